/*
 * Submits a reward code on UseInviteActivity as 10001 and checks the screen after it is accepted.
 */
package com.module.user.invite;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import com.module.user.R;
import com.yqjzwsycx.app.AppTestCase;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class UseInviteActivityTest extends AppTestCase {

    @After
    public void giveBackTheReward() throws Exception {
        // the code's reward adds to 10001's coins, which other screens' tests read
        restoreSeed("users");
    }

    @Test
    public void anOfficialCodeIsTakenAndTheFriendFieldLocks() throws Exception {
        app();
        signIn("10001");
        UseInviteActivity screen = Robolectric.buildActivity(UseInviteActivity.class).setup().visible().get();
        View commit = screen.findViewById(R.id.invite_friend_code_commit);
        // Waiting for the friend-code commit button to show lets the screen's first load finish
        // before any code is typed.
        waitFor(() -> commit.getVisibility() == View.VISIBLE);
        ((EditText) screen.findViewById(R.id.user_appcompatedittext2)).setText("GIFT2024");
        screen.findViewById(R.id.invite_reward_code_commit).performClick();
        // Submitting the reward code hides the friend-code commit button, which marks the request
        // as done.
        waitFor(() -> commit.getVisibility() == View.GONE);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // no friend's code was given: the friend field stays empty
        assertEquals("", ((EditText) screen.findViewById(R.id.user_appcompatedittext)).getText().toString());
    }
}
