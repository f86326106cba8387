/*
 * Opens SelectHeaderActivity as 10001, taps the second of four default avatars and confirms. Once
 * the screen finishes, the user's head on the server must equal entry 1 of the server's avatar
 * list.
 */
package com.module.user.header;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import app.core.common.net.ApiClient;
import app.user.api.UserApi;

import com.google.gson.JsonObject;
import com.module.user.R;
import com.yqjzwsycx.app.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SelectHeaderActivityTest extends AppTestCase {

    @Test
    public void theTappedDefaultAvatarBecomesTheHead() throws Exception {
        app();
        JsonObject user = signIn("10001");
        // the Me tab the user comes from has asked for the jewel tips with the session
        ApiClient.create(UserApi.class).getJewelTips(10001, "key10001").blockingFirst();
        SelectHeaderActivity screen = Robolectric.buildActivity(SelectHeaderActivity.class).setup().visible().get();
        RecyclerView grid = screen.findViewById(R.id.header_list);
        waitFor(() -> grid.getChildCount() == 4);
        grid.getChildAt(1).performClick();
        screen.findViewById(R.id.header_sure).performClick();
        // Waiting until the activity finishes lets the update reach the server before the user
        // record is read.
        waitFor(screen::isFinishing);
        // The object returned by signIn reflects the server's change here, so it is read only
        // after the wait.
        assertEquals(server.state.getAsJsonArray("avatars").get(1).getAsString(), user.get("head").getAsString());
    }
}
