/*
 * Signs in 10001 and drives the address screens against the addresses array in server state.
 * SelectAddressActivity shows the default address and lists the others, AddAddressActivity adds or
 * edits one through a region picker popup, and UpdateAddressActivity lists addresses for editing.
 * Each screen's next intent is taken from its shadow to build the next activity by hand, and
 * result codes are read from the shadows. Two more tests check the phone format check and that the
 * picker opens on a typed area.
 */
package com.module.old.activity.dollpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.module.old.R;
import com.module.other.SignedIn;
import com.yqjzwsycx.app.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SelectAddressActivityTest extends AppTestCase {

    /**
     * Searches by receiver and returns the first live JsonObject that matches, so later checks see
     * the server's changes, or null when none does.
     */
    private JsonObject stored(String receiver) {
        for (JsonElement e : server.state.getAsJsonArray("addresses")) {
            if (e.getAsJsonObject().get("receiver").getAsString().equals(receiver)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void defaultAddressListSelectAndAdd() throws Exception {
        SignedIn.as(app(), server, "10001");
        SelectAddressActivity screen = Robolectric.buildActivity(SelectAddressActivity.class).setup().get();
        // the header (addressTv comes before the list in the layout; name_phone_tv also names list rows)
        TextView current = screen.findViewById(R.id.addressTv);
        ListView list = screen.findViewById(R.id.listview);
        // At start the header shows the default address and the list holds the one other address.
        assertTrue(waitFor(() -> current.getText().toString().equals("广东省深圳市南山区科技园1号") && list.getAdapter().getCount() == 1));

        // Clicking row 0 makes it the default: the header changes and that receiver gets isDefault
        // 1 on the server.
        list.performItemClick(null, 0, 0);
        assertTrue(waitFor(() -> current.getText().toString().equals("北京市朝阳区建国路2号")));
        assertEquals(1, stored("李四").get("isDefault").getAsInt());

        screen.findViewById(R.id.btn_add_address).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class, next).setup().get();
        add.<EditText>findViewById(R.id.nameEt).setText("王五");
        add.<EditText>findViewById(R.id.phoneEt).setText("13900000003");
        add.findViewById(R.id.addressEt).performClick();
        // The region picker is the latest popup window; confirming without a change gives the
        // Beijing and Dongcheng selection.
        PopupWindow picker = shadowOf(app()).getLatestPopupWindow();
        picker.getContentView().findViewById(R.id.btn_confirm).performClick();
        assertEquals("北京市/东城区", add.<EditText>findViewById(R.id.addressEt).getText().toString());
        add.<EditText>findViewById(R.id.detailEt).setText("长安街3号");
        add.findViewById(R.id.btn_save).performClick();
        assertTrue(waitFor(add::isFinishing));
        // Saving a new address finishes with result code 100, and the server stores it with its
        // district and isDefault 1.
        assertEquals(100, shadowOf(add).getResultCode());
        JsonObject added = stored("王五");
        assertEquals("东城区", added.get("district").getAsString());
        assertEquals(1, added.get("isDefault").getAsInt());

        // edit: the current address comes first on the edit list and opens the form in edit mode
        screen.findViewById(R.id.title_right_tv).performClick();
        UpdateAddressActivity edit = Robolectric.buildActivity(UpdateAddressActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        ListView rows = edit.findViewById(R.id.listview);
        // Row 0's update button opens the form in edit mode, titled as a change.
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.btn_update).performClick();
        Intent form = shadowOf(edit).getNextStartedActivity();
        AddAddressActivity change = Robolectric.buildActivity(AddAddressActivity.class, form).setup().get();
        assertEquals("修改地址", change.<TextView>findViewById(R.id.title_tv).getText().toString());
        change.<EditText>findViewById(R.id.nameEt).setText("李四四");
        change.findViewById(R.id.btn_save).performClick();
        assertTrue(waitFor(change::isFinishing));
        // Saving an edit returns 102; calling onActivityResult by hand with 102 makes the edit
        // list pass 102 on as its own result.
        assertEquals(102, shadowOf(change).getResultCode());
        edit.onActivityResult(102, 102, null);
        assertEquals(102, shadowOf(edit).getResultCode());
        // The renamed record keeps its district.
        assertEquals("朝阳区", stored("李四四").get("district").getAsString());
    }

    @Test
    public void aPhoneWithSignsIsRefusedBeforeSaving() throws Exception {
        SignedIn.as(app(), server, "10001");
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
        add.<EditText>findViewById(R.id.nameEt).setText("王五");
        add.<EditText>findViewById(R.id.phoneEt).setText("139-0000-0003");
        add.<EditText>findViewById(R.id.addressEt).setText("北京市/东城区");
        add.<EditText>findViewById(R.id.detailEt).setText("长安街3号");
        add.findViewById(R.id.btn_save).performClick();
        // A phone with dashes is refused with the wrong-phone toast and the form stays open.
        assertEquals("请填写正确的联系电话", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }

    @Test
    public void thePickerOpensOnTheTypedAreaOfAnotherProvince() throws Exception {
        SignedIn.as(app(), server, "10001");
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
        EditText area = add.findViewById(R.id.addressEt);
        // An area in another province is typed in; confirming leaves the text unchanged, so the
        // picker opened on that area.
        area.setText("广东省/深圳市/南山区");
        area.performClick();
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_confirm).performClick();
        assertEquals("广东省/深圳市/南山区", area.getText().toString());
    }
}
