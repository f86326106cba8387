package com.module.user.bill.card;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.module.user.R;
import com.yqjzwsycx.app.AppTestCase;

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
        waitFor(() -> list.getChildCount() == 2);
        list.getChildAt(0).findViewById(R.id.user_card_btn).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_dialog2).performClick();
        JsonObject card = server.state.getAsJsonArray("cards").get(0).getAsJsonObject();
        waitFor(() -> card.get("status").getAsInt() == 1);
    }
}
