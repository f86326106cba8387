/*
 * Models one tab with optional sub-tabs and selection state, filled by setters or from a JSON
 * object, and holds an observable value for UI observers. Java serialization restores the plain
 * fields, and the readObject hook rebuilds the transient LiveData that serialization skips.
 */
package app.game.bean;

import androidx.lifecycle.MutableLiveData;

import com.module.game.bean.GameSubTabInfo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

public class GameTabInfo implements Serializable {
    private String name;
    private int type;

    public List<GameSubTabInfo> sub;
    public String icon;

    public int sort = 0;

    private int special;

    public int subSelectedIndex = 0;
    /**
     * readFromJson touches only name and type, so these defaults and sub, icon, sort and special
     * keep whatever they held before.
     */
    public int subType = -1;

    /**
     * Each instance gets its own LiveData, created when the object is constructed or deserialized.
     */
    public transient MutableLiveData<Integer> liveData = new MutableLiveData<>();

    public GameTabInfo() {

    }

    public GameTabInfo(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public int getSpecial() {
        return special;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setSpecial(int special) {
        this.special = special;
    }

    public void readFromJson(JSONObject jsonObject) {
        name = jsonObject.optString("name", "");
        type = jsonObject.optInt("type", 0);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // Field initializers do not run when an object is deserialized, and transient fields come
        // back null, so liveData would be null without this line.
        liveData = new MutableLiveData<>();
    }
}
