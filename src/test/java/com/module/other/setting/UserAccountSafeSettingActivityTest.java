/*
 * Confirms account closing. The confirm dialog's second button must clear the local session at
 * once, and the server must mark user 10002 as closed.
 */
package com.module.other.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.module.common.user.UserInfoManager;
import com.module.other.R;
import com.module.other.SignedIn;
import com.yqjzwsycx.app.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class UserAccountSafeSettingActivityTest extends AppTestCase {

    @Test
    public void closingTheAccountTellsTheServerAndSignsOut() throws Exception {
        SignedIn.as(app(), server, "10002");
        UserAccountSafeSettingActivity screen = Robolectric.buildActivity(UserAccountSafeSettingActivity.class).setup().get();
        screen.findViewById(R.id.account_clean).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_dialog2).performClick();
        assertEquals(0, UserInfoManager.getInstance().getUid());
        assertTrue(waitFor(() -> server.user("10002").has("closed")));
        // The mark is removed so later tests using the same seed user start from an open account.
        server.user("10002").remove("closed");
    }
}
