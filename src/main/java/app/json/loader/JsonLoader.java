/*
 * Reads a whole asset file or raw resource into a JSONArray. Both public loaders share readJson
 * and return an empty array on any failure.
 */
package app.json.loader;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONException;

public class JsonLoader {
    public static JSONArray loadFromAssets(Context context, String assetsFileName){
        JSONArray json = null;
        try (InputStream is = context.getAssets().open(assetsFileName)) {
            json = readJson(is);
        } catch (Exception e) {
            json = new JSONArray();
        }
        return json;
    }

    public static JSONArray loadFromRaw(Context context, int loadIdRawId){
        JSONArray json = null;
        try (InputStream is = context.getResources().openRawResource(loadIdRawId)) {
            json = readJson(is);
        } catch (Exception e) {
            json = new JSONArray();
        }
        return json;
    }

    private static JSONArray readJson(InputStream is) throws JSONException {
        // Lines are joined with no separator, so line breaks are dropped, and the bytes are
        // decoded with the platform default charset.
        String s = new BufferedReader(new InputStreamReader(is)).lines().collect(Collectors.joining());
        JSONArray jsonArray = new JSONArray(s);
        return jsonArray;
    }
}
