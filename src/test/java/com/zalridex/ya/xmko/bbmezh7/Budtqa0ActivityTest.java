/*
 * Builds Budtqa0Activity with Robolectric's full setup (create, start, resume, visible). It then
 * checks that exactly one view sits under the content root. It also checks that the layout's
 * generated resource ID resolves by name in the com.yqjzwsycx.app package.
 */
package com.zalridex.ya.xmko.bbmezh7;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import com.module.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class Budtqa0ActivityTest {
    @Test
    public void startsFromTheManifestWithItsLayout() {
        try (ActivityController<Budtqa0Activity> controller = Robolectric.buildActivity(Budtqa0Activity.class).setup()) {
            ViewGroup content = controller.get().findViewById(android.R.id.content);
            // A count of 0 would mean the activity set no content view at all.
            assertEquals(1, content.getChildCount());
            // getIdentifier gives 0 when no layout has that name in that package, so this fails if
            // the resources are merged under another package name.
            assertEquals(R.layout.wqzse_com_zalridex_ya_xmko_bbmezh7_activity_budtqa0,
                    controller.get().getResources().getIdentifier(
                            "wqzse_com_zalridex_ya_xmko_bbmezh7_activity_budtqa0", "layout", "com.yqjzwsycx.app"));
        }
    }
}
