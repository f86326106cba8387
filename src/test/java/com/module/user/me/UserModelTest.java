/*
 * Drives UserModel directly, owned by a bare ComponentActivity, and records every state code it
 * emits so each test can wait for the code its call produces. model() signs in, creates the model
 * through ViewModelProvider and attaches the observer, and must run before any request. The tests
 * cover invite codes, changing the default avatar and the jewel tips. Each reads its result from
 * the model's getters or the server's user record.
 */
package com.module.user.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonObject;
import com.yqjzwsycx.app.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

public class UserModelTest extends AppTestCase {
    /**
     * Filled by the observer and read by waitFor. A code seen earlier stays in it unless the list
     * is cleared, so contains would match it again.
     */
    private final List<Integer> states = new ArrayList<>();

    private UserModel model(String uid) {
        app();
        signIn(uid);
        ComponentActivity owner = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        UserModel model = new ViewModelProvider(owner).get(UserModel.class);
        model.observe(owner, states::add);
        return model;
    }

    @Test
    public void aFriendCodeIsTakenOnceAndLocksTheField() throws Exception {
        UserModel model = model("10002");
        // The first invite passes the user's own id, 10002, and invitedCode is then expected to
        // stay 0. The second, with 10001, sets it and hides the input.
        model.addInvite(1, "10002");
        waitFor(() -> states.contains(11));
        model.loadInviteStatus();
        waitFor(() -> states.contains(10));
        assertEquals(0, model.getInviteStatus().invitedCode);

        // Cleared so the second round waits for fresh 11 and 10 codes rather than those left by
        // the first.
        states.clear();
        model.addInvite(1, "10001");
        waitFor(() -> states.contains(11));
        model.loadInviteStatus();
        waitFor(() -> states.contains(10));
        assertEquals(10001, model.getInviteStatus().invitedCode);
        assertFalse(model.getInviteStatus().showInput);
    }

    @Test
    public void theChosenDefaultAvatarBecomesTheUsersHead() throws Exception {
        UserModel model = model("10001");
        // the Me tab the user comes from has asked for the jewel tips with the session
        model.refreshJewelTips();
        waitFor(() -> states.contains(UserModel.STATE_JEWEL));
        model.loadAvatarList();
        waitFor(() -> states.contains(UserModel.STATE_AVATAR_LIST));
        // init fills headerUIList before updateSelected picks its third entry, whose avatar
        // getSelectedAvatar then returns.
        model.getDefaultAvatar().init();
        model.getDefaultAvatar().updateSelected(model.getDefaultAvatar().headerUIList.get(2));
        String avatar = model.getDefaultAvatar().getSelectedAvatar();
        model.updateAvatar(avatar);
        // After state 100, both the server record and the local session must hold the chosen head.
        waitFor(() -> states.contains(100));
        JsonObject user = server.user("10001");
        assertEquals(avatar, user.get("head").getAsString());
        assertEquals(avatar, com.module.common.user.UserInfoManager.getInstance().getUserInfo().getHead());
    }

    @Test
    public void jewelTipsAndCoinsComeFromTheServer() throws Exception {
        UserModel model = model("10001");
        model.refreshJewelTips();
        waitFor(() -> states.contains(UserModel.STATE_JEWEL));
        assertEquals(server.user("10001").get("jewel").getAsInt(), model.getJewelInfo().jewel);
        // Only a positive rate is checked, not any particular value.
        assertTrue(model.getJewelInfo().rate > 0);
    }
}
