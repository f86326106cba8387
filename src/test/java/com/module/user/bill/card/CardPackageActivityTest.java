/*
 * Checks CardPackageActivity against the server's cards as 10001, first by activating a card
 * through its confirm dialog. It then tests refresh and paging. That test copies the first seeded
 * card 24 times with ids 100 to 123 and expects a first page of 20. It renames the first card in
 * the server state and drags down until the new title shows, then scrolls to the end and drags up
 * for the remaining rows. The cards array is restored at the end.
 */
package com.module.user.bill.card;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonArray;
import com.module.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.yqjzwsycx.app.AppTestCase;
import com.yqjzwsycx.app.Gestures;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class CardPackageActivityTest extends AppTestCase {

    @Test
    public void aCardIsActivatedAfterTheConfirmation() throws Exception {
        app();
        signIn("10001");
        CardPackageActivity screen = Robolectric.buildActivity(CardPackageActivity.class).setup().visible().get();
        RecyclerView list = screen.findViewById(R.id.user_card_list);
        // Two rows load here, and the paging test's count of 26 (two plus 24 copies) also rests on
        // there being two cards.
        waitFor(() -> list.getChildCount() == 2);
        list.getChildAt(0).findViewById(R.id.user_card_btn).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // btn_dialog2 on the confirm dialog sends the activation. The test then polls the server's
        // first card until its status reads 1.
        confirm.findViewById(R.id.btn_dialog2).performClick();
        // This is the live object in the server state, so the status change made by the server
        // shows through it while waitFor polls.
        JsonObject card = server.state.getAsJsonArray("cards").get(0).getAsJsonObject();
        waitFor(() -> card.get("status").getAsInt() == 1);
    }

    @Test
    public void aDragDownRefreshesAndADragUpLoadsTheNextPage() throws Exception {
        app();
        signIn("10001");
        JsonArray cards = server.state.getAsJsonArray("cards");
        try {
            JsonObject first = cards.get(0).getAsJsonObject();
            for (int i = 0; i < 24; i++) {
                // deepCopy keeps each added card separate from first, so the later rename changes
                // only the original.
                JsonObject card = first.deepCopy();
                card.addProperty("id", 100 + i);
                cards.add(card);
            }
            CardPackageActivity screen = Robolectric.buildActivity(CardPackageActivity.class).setup().visible().get();
            RecyclerView list = screen.findViewById(R.id.user_card_list);
            SmartRefreshLayout refresh = screen.findViewById(R.id.user_card_refresh);
            waitFor(() -> list.getAdapter().getItemCount() == 20 && refresh.getState() == RefreshState.None);

            // The title is changed on the server only, so the screen can show it only after a
            // reload.
            first.addProperty("title", "renamed");
            Gestures.drag(refresh, 10, refresh.getHeight() - 10);
            waitFor(() -> list.getChildCount() > 0
                    && "renamed".equals(((TextView) list.getChildAt(0).findViewById(R.id.user_card_name)).getText().toString()));

            // 26 cards: the second page brings the last 6
            waitFor(() -> refresh.getState() == RefreshState.None);
            list.scrollToPosition(19);
            waitFor(() -> !list.canScrollVertically(1));
            Gestures.drag(refresh, refresh.getHeight() - 10, 10);
            waitFor(() -> list.getAdapter().getItemCount() == 26);
        } finally {
            restoreSeed("cards");
        }
    }
}
