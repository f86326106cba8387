/*
 * Screen for picking a delivery address, opened with an optional current address in the
 * "useraddressinfo" extra. With that address it shows it at once and fetches the other addresses.
 * Without it, it first fetches the default address and then the list. Every network reply reaches
 * onSuccess or onFailure, which wrap it in a Message whose what is the request tag, and the
 * Handler from initHandler updates the views per tag. Picking a row posts a select request, and
 * its reply either returns that row to the caller with result code 101 or reloads the default
 * address. Screens started from here report back through onActivityResult result codes 100, 101
 * and 102.
 */
package com.module.old.activity.dollpage;

import app.util.ToastUtil;
import app.channel.AppConfig;
import lib.core.mall.net.request.ApiRequestExecutor;
import app.net.handler.RequestExecutor;
import lib.core.mall.net.api.ApiEndpoints;
import app.module.old.request.api.ResultListener;
import lib.core.mall.adapter.AddressListAdapter;
import app.message.dao.UserPrefs;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.module.common.base.CommonApplication;
import com.module.common.user.UserInfoManager;
import com.module.old.R;
import com.module.old.activity.base.BaseActivity;
import com.module.old.bean.UserAddressInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Receives network callbacks as a ResultListener and clicks on the title bar, add button and
 * current-address block as an OnClickListener.
 */
public class SelectAddressActivity extends BaseActivity implements ResultListener, View.OnClickListener {
    private TextView addressText, namePhoneText,addAddressButton,noAddressText;
    private ImageView selectImage;
    private ListView addressListView;
    private AddressListAdapter addressAdapter;
    /**
     * The adapter holds this same list, so every update clears and refills it in place and then
     * calls notifyDataSetChanged instead of assigning a new list.
     */
    private List<UserAddressInfo> addressList = new ArrayList<UserAddressInfo>();
    private UserAddressInfo selectedAddress;
    private Intent resultIntent;
    private LinearLayout addressLayout,bodyLayout;
    /**
     * Set only when the screen opened without an address; then a successful select or add reloads
     * the default address instead of finishing.
     */
    private boolean noInitialAddress;
    /**
     * Written by onItemClick and read when the 1548 reply arrives, so it indexes whatever
     * addressList holds at that moment.
     */
    private int selectedIndex;
    /**
     * Posts uid and loginKey to the address-list endpoint; the reply lands in handler case 1515,
     * which fills addressList.
     */
    private void fetchAddressList(boolean showProgress) {

        if (showProgress) {
            showLoading(R.string.loading_data, null);
        }
        AppConfig appConfig = UserInfoManager.getInstance().getAppCnf();
        String endpoint = ApiEndpoints.addressListUrl;
        RequestExecutor executor = new ApiRequestExecutor(
                CommonApplication.getInstance(), this,
                appConfig.getHttpApi() + endpoint, 1515);
        HashMap<String, Object> reqParams = new HashMap<String, Object>();
        reqParams.put("uid", UserPrefs.getUserLong(
                CommonApplication.getInstance(), "uid", 0l));
        reqParams.put("loginKey", UserPrefs.getUserString(
                CommonApplication.getInstance(), "loginKey", ""));
        executor.postParams(reqParams, 0, null);

    }
    /**
     * Posts the chosen address id with tag 1548; the handler then closes the screen or reloads the
     * default, depending on noInitialAddress.
     */
    private void requestSelectAddress(long id) {

        AppConfig appConfig = UserInfoManager.getInstance().getAppCnf();
        String endpoint = ApiEndpoints.selectAddressUrl;
        RequestExecutor executor = new ApiRequestExecutor(
                CommonApplication.getInstance(), this,
                appConfig.getHttpApi() + endpoint, 1548);
        HashMap<String, Object> reqParams = new HashMap<String, Object>();
        reqParams.put("uid", UserPrefs.getUserLong(
                CommonApplication.getInstance(), "uid", 0l));
        reqParams.put("loginKey", UserPrefs.getUserString(
                CommonApplication.getInstance(), "loginKey", ""));
        reqParams.put("id", id);
        executor.postParams(reqParams, 0, null);

    }

    /**
     * Requests the default address with tag 1511; a null result shows the empty-state text.
     */
    private void fetchUserAddresses(boolean showProgress) {
        if (showProgress) {
            showLoading(R.string.loading_data, null);
        }
        AppConfig appConfig = UserInfoManager.getInstance().getAppCnf();
        String endpoint = ApiEndpoints.defaultAddressUrl;
        RequestExecutor executor = new ApiRequestExecutor(
                CommonApplication.getInstance(), this,
                appConfig.getHttpApi() + endpoint, 1511);

        HashMap<String, Object> reqParams = new HashMap<String, Object>();
        reqParams.put("uid", UserPrefs.getUserLong(
                CommonApplication.getInstance(), "uid", 0l));
        reqParams.put("loginKey", UserPrefs.getUserString(
                CommonApplication.getInstance(), "loginKey", ""));
        executor.postParams(reqParams, 0, null);
    }

    @Override
    public void initHandler() {
        // Built in onCreate on the main thread, so the no-argument Handler runs messages on the UI
        // looper and the view updates below happen there.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Drops replies that arrive after finish() so nothing is written to a closing
                // screen.
                if (isFinishing()) return;
                // Runs for every tag, including failures, so a spinner from any request is always
                // dismissed.
                hideLoading();
                switch (msg.what) {
                    // Tag 1511 carries the default address or null.
                    case 1511:
                        selectedAddress = (UserAddressInfo) msg.obj;
                        if (selectedAddress != null) {
                            bodyLayout.setVisibility(View.VISIBLE);
                            titleRightText.setVisibility(View.VISIBLE);
                            noAddressText.setVisibility(View.GONE);
                            addressText.setText(selectedAddress.getProvince() + selectedAddress.getCity() + selectedAddress.getDistrict() + selectedAddress.getFullAddress());
                            namePhoneText.setText(selectedAddress.getReceiver() + "  " + selectedAddress.getPhone());
                            // Sets the adapter's marked address, which fetchAddressList does not
                            // do on the initData path.
                            addressAdapter.setSelectedAddress(selectedAddress);

                            // Requested only after selectedAddress is set, so case 1515 can remove
                            // it from the list; false avoids a second spinner.
                            fetchAddressList(false);
                        } else {
                            bodyLayout.setVisibility(View.GONE);
                            titleRightText.setVisibility(View.GONE);
                            noAddressText.setVisibility(View.VISIBLE);
                        }

                        break;
                    case 1548:
                        // With an initial address the tapped row goes back to the caller;
                        // otherwise the default is reloaded so the chosen address appears as the
                        // current one.
                        if (!noInitialAddress) {
                            resultIntent = new Intent();
                            // Uses the row position saved in onItemClick.
                            resultIntent.putExtra("useraddressinfo", (Serializable) addressList.get(selectedIndex));
                            setResult(101, resultIntent);
                            finish();
                        } else {
                            fetchUserAddresses(true);
                        }

                        break;
                    case 1515:
                        // A successful list reply shows the body even when it came from the
                        // no-initial-address path, where both were hidden.
                        bodyLayout.setVisibility(View.VISIBLE);
                        titleRightText.setVisibility(View.VISIBLE);
                        noAddressText.setVisibility(View.GONE);
                        addressList.clear();
                        addressList.removeAll(addressList);
                        addressList.addAll((List<UserAddressInfo>) msg.obj);
                        // the current address is shown above the list, so leave it out of the list
                        for (int i = 0; i < addressList.size(); i++) {
                            // Ids [5, 7, 9] with current id 7 leave [5, 9]. The break removes at
                            // most one entry, so the index shift after remove() is never used.
                            if (selectedAddress != null && selectedAddress.getId() == addressList.get(i).getId()) {
                                addressList.remove(i);
                                break;
                            }
                        }
                        addressAdapter.notifyDataSetChanged();
                        break;

                    // 100000 is the tag onFailure uses; the server message is shown as a toast.
                    case 100000:
                        ToastUtil.show((String) msg.obj);
                        break;
                    default:
                        break;
                }

            }
        };
    }

    @Override
    public void onFailure(String msg, String url, int reqType, int what, int reqTag, int arg) {
        // Goes through the handler like successes so the toast and hideLoading run on the UI
        // thread; arg1 and arg2 are not read there.
        Message message = new Message();
        message.what = 100000;
        message.obj = msg;
        message.arg1 = reqType;
        message.arg2 = what;
        handler.sendMessage(message);

    }

    @Override
    public void initViews() {
        super.initViews();
        initTitleViews();
        addressLayout=findViewById(R.id.address_ll);
        addressText = findViewById(R.id.addressTv);
        namePhoneText = findViewById(R.id.name_phone_tv);
        selectImage = findViewById(R.id.select_img);
        addressListView = findViewById(R.id.listview);
        addAddressButton=findViewById(R.id.btn_add_address);
        bodyLayout=findViewById(R.id.body_ll);
        noAddressText=findViewById(R.id.noAddress);
    }

    @Override
    public void initData() {
        super.initData();
        // Null when the caller passed no address; this choice decides which request starts below.
        selectedAddress = (UserAddressInfo) getIntent().getSerializableExtra("useraddressinfo");
        titleText.setText("选择收货地址");
        titleRightText.setText("修改地址");
        leftImageButton.setOnClickListener(this);
        titleRightText.setOnClickListener(this);
        addAddressButton.setOnClickListener(this);
        addressLayout.setOnClickListener(this);
        if (selectedAddress != null) {
            bodyLayout.setVisibility(View.VISIBLE);
            titleRightText.setVisibility(View.VISIBLE);
            noAddressText.setVisibility(View.GONE);
            addressText.setText(selectedAddress.getProvince() + selectedAddress.getCity() + selectedAddress.getDistrict() + selectedAddress.getFullAddress());
            namePhoneText.setText(selectedAddress.getReceiver() + "  " + selectedAddress.getPhone());
            fetchAddressList(true);
        } else {
            bodyLayout.setVisibility(View.GONE);
            titleRightText.setVisibility(View.GONE);
            // The empty-state text stays hidden until the 1511 reply says whether a default
            // exists.
            noAddressText.setVisibility(View.GONE);
            noInitialAddress=true;
            fetchUserAddresses(true);
        }
        // Created after the requests are fired; this is fine because replies go through handler
        // messages, which run only after onCreate returns.
        addressAdapter = new AddressListAdapter(this, addressList);
        addressListView.setAdapter(addressAdapter);
        addressListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Saved for case 1548, which reads addressList at this index.
                selectedIndex=position;
                requestSelectAddress(addressList.get(position).getId());
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_address_layout);
        // The handler must exist before initData fires requests, and views must be bound before
        // initData writes to them.
        initHandler();
        initViews();
        initData();
    }

    @Override
    public void onSuccess(Object object, Object extra1, Object extra2, Object extra3, int reqTag, int reqType, int typeCode, int count) {
        Message message = new Message();
        message.what = reqTag;
        message.obj = object;
        message.arg1 = reqType;
        handler.sendMessage(message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on the child's result code, not the request code.
        switch (resultCode) {
            // 100 with an initial address passes 100 up and closes; without one, the default is
            // reloaded.
            case 100:
                if (!noInitialAddress) {
                    setResult(100);
                    finish();
                } else {
                    fetchUserAddresses(true);
                }

                break;
            // 101 brings a new current address and a full replacement list under
            // "userAddressInfos"; this path does not remove the current entry from the list.
            case 101:
                selectedAddress = (UserAddressInfo) data.getSerializableExtra("useraddressinfo");
                addressText.setText(selectedAddress.getProvince() + selectedAddress.getCity() + selectedAddress.getDistrict() + selectedAddress.getFullAddress());
                namePhoneText.setText(selectedAddress.getReceiver() + "  " + selectedAddress.getPhone());
                addressList.clear();
                addressList.removeAll(addressList);
                addressList.addAll((List<UserAddressInfo>) data.getSerializableExtra("userAddressInfos"));
                addressAdapter.notifyDataSetChanged();
                break;
            // 102 reloads the list from the server with a spinner.
            case 102:
                fetchAddressList(true);
                break;
        }

    }

    @Override
    public void onBackPressed() {
        // Back returns the current address with code 101, even if it is null because no default
        // was found.
        resultIntent = new Intent();
        resultIntent.putExtra("useraddressinfo", selectedAddress);
        setResult(101, resultIntent);
        finish();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Left title button returns the current address with 101, the same as back.
        if (viewId == R.id.left_img) {
            resultIntent = new Intent();
            resultIntent.putExtra("useraddressinfo", selectedAddress);
            setResult(101, resultIntent);
            finish();
        } else if (viewId == R.id.title_right_tv) {
            // The edit screen gets the full list and the current address; request code 102.
            resultIntent = new Intent(SelectAddressActivity.this, UpdateAddressActivity.class);
            resultIntent.putExtra("userAddressInfos", (Serializable) addressList);
            resultIntent.putExtra("useraddressinfo", selectedAddress);
            startActivityForResult(resultIntent, 102);
        } else if (viewId == R.id.btn_add_address) {
            // Add screen is started with request code 100.
            resultIntent = new Intent(SelectAddressActivity.this, AddAddressActivity.class);
            startActivityForResult(resultIntent, 100);
        } else if (viewId == R.id.address_ll && !noInitialAddress) {
            resultIntent = new Intent();
            resultIntent.putExtra("useraddressinfo", selectedAddress);
            setResult(101, resultIntent);
            finish();
        }

    }

}
