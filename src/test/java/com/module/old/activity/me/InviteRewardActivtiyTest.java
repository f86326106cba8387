/*
 * Drives the invite-reward screen end to end for seed user 10001 against the test server. It signs
 * the user in, checks the invite code, claims the first reward row and then follows the share
 * button into the share screen. The coin count is read from the server before the screen opens, so
 * the claim can be checked as a difference of 50. Results that arrive after setup are polled with
 * waitFor rather than read once.
 */
package com.module.old.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.module.old.R;
import com.module.old.activity.CommShareActivity;
import com.module.other.SignedIn;
import com.yqjzwsycx.app.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class InviteRewardActivtiyTest extends AppTestCase {

    @Test
    public void inviteCodeShownRewardClaimedOnceAndShareHandedOn() throws Exception {
        SignedIn.as(app(), server, "10001");
        // Read before the claim so the gain can be checked: if the seed user starts with 120
        // coins, the server must hold 170 afterwards.
        int coins = server.user("10001").get("coin").getAsInt();
        InviteRewardActivtiy screen = Robolectric.buildActivity(InviteRewardActivtiy.class).setup().get();
        TextView code = screen.findViewById(R.id.inviteCode);
        assertTrue(waitFor(() -> "10001".contentEquals(code.getText())));

        androidx.viewpager.widget.ViewPager pager = screen.findViewById(R.id.viewPager);
        // instantiateItem builds the ViewPager's first page directly, so its ListView can be
        // reached without a layout pass.
        ListView invites = ((View) pager.getAdapter().instantiateItem(pager, 0)).findViewById(R.id.listview);
        View row = invites.getAdapter().getView(0, null, invites);
        assertEquals("领取", ((TextView) row.findViewById(R.id.reward_get)).getText().toString());
        row.findViewById(R.id.reward_get).performClick();
        assertTrue(waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("领取成功")));
        assertEquals(coins + 50, server.user("10001").get("coin").getAsInt());
        // A fresh row view is taken on each poll, so the check sees the adapter's updated data
        // rather than the row built before the click.
        assertTrue(waitFor(() -> !invites.getAdapter().getView(0, null, invites).findViewById(R.id.reward_get).isEnabled()));

        // Storage permission is granted before the share click, so the share flow runs with it
        // already held.
        shadowOf(app()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen.findViewById(R.id.shareQzone).performClick();
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(CommShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("一起来玩", share.getStringExtra("share_title"));
        CommShareActivity sharing = Robolectric.buildActivity(CommShareActivity.class, share).setup().get();
        // The share screen finishes right after setup and leaves a toast behind, which the next
        // assert requires to be non-empty.
        assertTrue(sharing.isFinishing());
        assertFalse(String.valueOf(ShadowToast.getTextOfLatestToast()).isEmpty());
    }
}
