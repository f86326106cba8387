/*
 * Reads the response body into a string once, then tries it as JSON. When state is true and the
 * request code is one this class knows, it parses the payload and calls the listener's onSuccess
 * itself. Otherwise the same text is wrapped in a fresh stream and given to
 * ResponseHandler.onResponse, so the parent sees the body unchanged. listener, requestCode and
 * extra are inherited from the parent.
 */
package lib.core.mall.net.request;

import android.content.Context;

import app.module.old.http.IoUtils;
import app.module.old.request.api.ResultListener;
import app.net.handler.ResponseHandler;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.module.old.bean.BannerInfo;
import com.module.old.bean.InviteRewardInfo;
import com.module.old.bean.InviteRewardMine;
import com.module.old.bean.UserAddressInfo;
import com.module.old.bean.UserInfo;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * ResponseHandler that also reads the successful answers of the doll record, address and invite
 * requests; every other answer, and every failed one, goes to ResponseHandler.
 */
public class ApiRequestExecutor extends ResponseHandler {

    /**
     * One Gson instance is shared by all executors; Gson instances are thread-safe.
     */
    private static final Gson gson = new Gson();

    public ApiRequestExecutor(Context context, ResultListener listener, String url, int requestCode) {
        super(context, listener, url, requestCode);
    }

    @Override
    public void onResponse(InputStream responseStream) throws IOException {
        // A stream can be read only once, so the text is kept for the fallback below.
        String text = IoUtils.readString(responseStream);
        try {
            JSONObject root = new JSONObject(text);
            // A missing state reads as false, so such answers go to the parent.
            if (root.optBoolean("state") && handle(root)) {
                return;
            }
        } catch (JSONException e) {
            // not JSON: ResponseHandler reports the failure
        }
        // Rebuilt from the same text as UTF-8 bytes.
        super.onResponse(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
    }

    /** Answers one of this executor's requests; false for any other request code. */
    private boolean handle(JSONObject root) throws JSONException {
        // The message defaults to "" when absent.
        String msg = root.optString("msg", "");
        switch (requestCode) {
            // A user entry that is not an object throws JSONException. It leaves handle and is
            // caught in onResponse, and the answer then goes to the parent.
            case 1140: { // doll record: players, banners and the record image
                List<UserInfo> users = new ArrayList<>();
                JSONArray jUsers = root.optJSONArray("users");
                if (jUsers != null) {
                    for (int i = 0; i < jUsers.length(); i++) {
                        UserInfo user = new UserInfo();
                        user.parseUser(jUsers.getJSONObject(i));
                        users.add(user);
                    }
                }
                ArrayList<BannerInfo> banners = listOf(root.optJSONArray("banners"), new TypeToken<ArrayList<BannerInfo>>() { });
                // isNull covers both a missing key and a JSON null, so neither comes out as text.
                String imageUrl = root.isNull("imageUrl") ? null : root.optString("imageUrl");
                // onSuccess has four payload slots; unused ones are null and the two trailing ints
                // are 0.
                listener.onSuccess(users, banners, imageUrl, null, requestCode, extra, 0, 0);
                return true;
            }
            case 1511: // default address, null when the user has none
                // A missing or null data field gives null; otherwise Gson maps the object to the
                // address bean.
                listener.onSuccess(root.isNull("data") ? null : gson.fromJson(root.getJSONObject("data").toString(), UserAddressInfo.class),
                        null, null, null, requestCode, extra, 0, 0);
                return true;
            case 1515: // address list
                // A missing data array gives an empty list rather than null.
                listener.onSuccess(listOf(root.optJSONArray("data"), new TypeToken<ArrayList<UserAddressInfo>>() { }),
                        null, null, null, requestCode, extra, 0, 0);
                return true;
            case 1522: { // invite page: own data, invited and assisting users, invite link
                InviteRewardMine mine = root.isNull("data") ? null : gson.fromJson(root.getJSONObject("data").toString(), InviteRewardMine.class);
                String inviteUrl = root.isNull("inviteUrl") ? null : root.optString("inviteUrl");
                // The slots hold, in order: own data, invited users, assisting users, and the
                // invite link.
                listener.onSuccess(mine, listOf(root.optJSONArray("invites"), new TypeToken<ArrayList<InviteRewardInfo>>() { }),
                        listOf(root.optJSONArray("assists"), new TypeToken<ArrayList<InviteRewardInfo>>() { }), inviteUrl,
                        requestCode, extra, 0, 0);
                return true;
            }
            case 1531: // invite image
                // "" when the answer has no url.
                listener.onSuccess(root.optString("url", ""), null, null, null, requestCode, extra, 0, 0);
                return true;
            case 1514: // address added
            case 1516: // address changed
            case 1523: // reward claimed
            case 1548: // address selected
                // These four write requests report only the server's message.
                listener.onSuccess(msg, null, null, null, requestCode, extra, 0, 0);
                return true;
            default:
                // False makes onResponse hand the answer to the parent.
                return false;
        }
    }

    /**
     * A missing array gives an empty list. The anonymous TypeToken subclass carries the element
     * type, which Gson needs because generics are erased at runtime.
     */
    private static <T> ArrayList<T> listOf(JSONArray array, TypeToken<ArrayList<T>> type) {
        if (array == null) {
            return new ArrayList<>();
        }
        return gson.fromJson(array.toString(), type.getType());
    }
}
