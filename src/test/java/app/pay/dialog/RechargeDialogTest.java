/*
 * Shows RechargeDialog twice in one activity. The first call passes no tier list and only checks
 * that the dialog opens. The second call passes one tier marked as used; tapping it must show the
 * one-time limit toast and leave the dialog open. The outer test empties the server's novice list
 * for the duration and puts the seeded one back in finally, so later tests see the seed.
 */
package app.pay.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.module.pay.R;
import com.module.pay.dialog.DialogRechargeBean;
import com.yqjzwsycx.app.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

public class RechargeDialogTest extends AppTestCase {

    @Test
    public void aUsedTierIsRefusedAndAMissingListOpensEmpty() {
        app();
        // no novice list on the server (the seed has one): its answer would replace the tiers shown
        com.google.gson.JsonElement novice = server.state.get("novice");
        server.state.add("novice", new JsonArray());
        try {
            refusesTheUsedTier();
        } finally {
            server.state.add("novice", novice);
        }
    }

    private void refusesTheUsedTier() {
        ComponentActivity host = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // A null bean is the missing list: the dialog must still open, with no tiers to show.
        RechargeDialog.showRecharge(host, null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        DialogRechargeBean bean = new DialogRechargeBean();
        bean.data = new ArrayList<>();
        DialogRechargeBean.DialogRechargeItem used = new DialogRechargeBean.DialogRechargeItem();
        used.name = "6元";
        used.price = "6";
        // A use value of 1 marks this tier as already bought, so a tap is refused.
        used.use = 1;
        bean.data.add(used);
        RechargeDialog.showRecharge(host, bean);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView grid = dialog.findViewById(R.id.drGrid);
        // A fixed 600x600 layout plus a main-looper idle makes the RecyclerView bind its row, so
        // child 0 exists to click.
        grid.measure(0, 0);
        grid.layout(0, 0, 600, 600);
        ShadowLooper.idleMainLooper();
        grid.getChildAt(0).performClick();
        assertEquals("每个档位仅限一次", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
    }
}
