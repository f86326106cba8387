/*
 * Opens the reward-apps screen and waits for its tip text to report the single reward app in the
 * test server's seed. app() first prepares the application.
 */
package com.module.other.jp;


import android.widget.TextView;

import com.module.other.R;
import com.yqjzwsycx.app.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class JPRewardActivityTest extends AppTestCase {

    @Test
    public void showsTheServersRewardApps() throws Exception {
        app();
        JPRewardActivity screen = Robolectric.buildActivity(JPRewardActivity.class).setup().get();
        TextView tip = screen.findViewById(R.id.list_tip);
        waitFor(() -> "共1个奖励应用".equals(tip.getText().toString()));
    }
}
