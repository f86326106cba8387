/*
 * Lists the current address followed by the other addresses and lets each row open the address
 * editor. initData reads both extras into current and others, then builds rows, the single list
 * the adapter reads. A 102 from the editor is passed straight up and closes this screen. Back,
 * whether from the hardware key or the title's left button, returns the objects as received, with
 * 101.
 */
package com.module.old.activity.dollpage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.module.old.R;
import com.module.old.activity.base.BaseActivity;
import com.module.old.bean.UserAddressInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * "修改地址" from SelectAddressActivity: the current address ("useraddressinfo") and the others
 * ("userAddressInfos"), each with an edit button that opens AddAddressActivity in edit mode.
 * After an edit the result is 102 (reload); leaving without one hands both back with 101.
 */
public class UpdateAddressActivity extends BaseActivity implements View.OnClickListener {

    private UserAddressInfo current;
    /**
     * Starts empty so that onBackPressed has a list to put in the result even when the intent
     * carried none.
     */
    private List<UserAddressInfo> others = new ArrayList<UserAddressInfo>();
    /**
     * Display order is current first, when present, then others; the list is filled once in
     * initData and not changed afterwards.
     */
    private final List<UserAddressInfo> rows = new ArrayList<UserAddressInfo>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_address_layout);
        initViews();
        initData();
    }

    @Override
    public void initViews() {
        super.initViews();
        initTitleViews();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initData() {
        super.initData();
        titleText.setText("修改地址");
        leftImageButton.setOnClickListener(this);
        current = (UserAddressInfo) getIntent().getSerializableExtra("useraddressinfo");
        List<UserAddressInfo> list = (List<UserAddressInfo>) getIntent().getSerializableExtra("userAddressInfos");
        if (list != null) {
            // others now refers to the list read from the extra, and that same list is what
            // onBackPressed returns.
            others = list;
        }
        if (current != null) {
            rows.add(current);
        }
        rows.addAll(others);
        ListView listView = findViewById(R.id.listview);
        listView.setAdapter(new RowAdapter());
    }

    private void edit(UserAddressInfo info) {
        Intent intent = new Intent(this, AddAddressActivity.class);
        intent.putExtra("useraddressinfo", info);
        // Request code 102; onActivityResult checks only the result code, so any child that
        // returns 102 triggers the reload path.
        startActivityForResult(intent, 102);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 102) {
            setResult(102);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("useraddressinfo", current);
        // The cast is needed because putExtra takes a Serializable; it holds for the ArrayList
        // built here and for a list that came from getSerializableExtra.
        intent.putExtra("userAddressInfos", (Serializable) others);
        setResult(101, intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.left_img) {
            onBackPressed();
        }
    }

    private class RowAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return rows.size();
        }

        @Override
        public Object getItem(int position) {
            return rows.get(position);
        }

        @Override
        public long getItemId(int position) {
            return rows.get(position).getId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(UpdateAddressActivity.this).inflate(R.layout.update_address_item, parent, false);
            }
            final UserAddressInfo info = rows.get(position);
            ((TextView) convertView.findViewById(R.id.addressTv)).setText(info.getProvince() + info.getCity() + info.getDistrict() + info.getFullAddress());
            ((TextView) convertView.findViewById(R.id.name_phone_tv)).setText(info.getReceiver() + "  " + info.getPhone());
            // info is final for each row, so the listener edits the address the row was bound for,
            // even when convertView is reused.
            convertView.findViewById(R.id.btn_update).setOnClickListener(v -> edit(info));
            return convertView;
        }
    }
}
