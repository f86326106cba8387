/*
 * Lets the user create a shipping address, or edit one passed in the intent under
 * "useraddressinfo". onCreate sets the layout, then builds the handler, binds the views and fills
 * the data, in that order. The region field takes no typing: tapping it opens a city picker popup,
 * whose choice is written back as a slash-separated province/city/district string. Save validates
 * the form, then posts either addAddress or updateAddress. The request executor's onSuccess or
 * onFailure then posts a Message to the handler, which hides the loading dialog and shows a toast;
 * on success it also sets a result code and finishes.
 */
package com.module.old.activity.dollpage;

import app.channel.AppConfig;
import app.util.ToastUtil;
import lib.core.mall.net.request.ApiRequestExecutor;
import app.net.handler.RequestExecutor;
import lib.core.mall.net.api.ApiEndpoints;
import app.module.old.request.api.ResultListener;
import lib.core.base.widget.popup.AddressPopupHelper;
import lib.core.base.widget.picker.CityPicker;
import app.media.AppUtils;
import app.util.StringUtils;
import app.message.dao.UserPrefs;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.module.common.base.CommonApplication;
import com.module.common.user.UserInfoManager;
import com.module.old.R;
import com.module.old.activity.base.BaseActivity;
import com.module.old.bean.UserAddressInfo;

import java.util.HashMap;

public class AddAddressActivity extends BaseActivity implements ResultListener,View.OnClickListener{

    private EditText nameEdit,phoneEdit,detailEdit,addressEdit;
    private TextView saveButton;
    private UserAddressInfo address;
    private View cityPopupView;
    private RelativeLayout parentLayout;

    /**
     * Sent with request code 1516, which the handler matches to set result 102; the id comes from
     * the address passed in, so this runs only in edit mode.
     */
    private void updateAddress(){
        showLoading(R.string.operationing,null);
        AppConfig appConfig = UserInfoManager.getInstance().getAppCnf();
        RequestExecutor executor = new ApiRequestExecutor(CommonApplication.getInstance(),
                this, appConfig.getHttpApi() + ApiEndpoints.UPDATE_ADDRESS_URL, 1516);
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("uid", UserPrefs.getUserLong(CommonApplication.getInstance(), "uid", 0L));
        map.put("loginKey", UserPrefs.getUserString(CommonApplication.getInstance(), "loginKey", ""));
        map.put("id", address.getId());
        map.put("receiver", nameEdit.getText().toString().trim());
        // onClick has already checked that the trimmed text parses as a long, so this does not
        // throw when reached from save.
        map.put("phone", Long.parseLong(phoneEdit.getText().toString().trim()));
        // Example: "A/B/C" sends province A, city B and district C; "A/B" sends province A and
        // district B with no city; "A" sends the province only.
        String[] addressStr = addressEdit.getText().toString().trim().split("/");//地区
        map.put("province", addressStr[0]);//省、市、区
        if(addressStr.length>2){
            map.put("city", addressStr[1]);//省、市、区
            map.put("district", addressStr[2]);//省、市、区
        }else if(addressStr.length>1){
            map.put("district", addressStr[1]);//省、市、区
        }
        map.put("fullAddress", detailEdit.getText().toString().trim());
        // Edits are sent with isDefault 0, while addAddress sends 1.
        map.put("isDefault", 0);
        executor.postParams(map, 0,null);
    }

    private void addAddress(){
        showLoading(R.string.operationing,null);
        AppConfig appConfig = UserInfoManager.getInstance().getAppCnf();
        RequestExecutor executor = new ApiRequestExecutor(CommonApplication.getInstance(),
                this, appConfig.getHttpApi() + ApiEndpoints.ADD_ADDRESS_URL, 1514);
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("uid", UserPrefs.getUserLong(CommonApplication.getInstance(), "uid", 0L));
        map.put("loginKey", UserPrefs.getUserString(CommonApplication.getInstance(), "loginKey", ""));
        map.put("receiver", nameEdit.getText().toString().trim());
        map.put("phone", Long.parseLong(phoneEdit.getText().toString().trim()));
        String[] addressStr = addressEdit.getText().toString().trim().split("/");//地区
        map.put("province", addressStr[0]);//省、市、区
        if(addressStr.length>2){
            map.put("city", addressStr[1]);//省、市、区
            map.put("district", addressStr[2]);//省、市、区
        }else if(addressStr.length>1){
            map.put("district", addressStr[1]);//省、市、区
        }
        map.put("fullAddress", detailEdit.getText().toString().trim());
        map.put("isDefault", 1);
        executor.postParams(map, 0,null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews looks up views, and initViews must run before
        // initData, which uses them.
        setContentView(R.layout.add_address_layout);
        initHandler();
        initViews();
        initData();
    }


    @Override
    public void initHandler() {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                // Messages arriving after finish are dropped, so no toast or result is set on a
                // closing screen.
                if (isFinishing() == true)
                    return;

                // Every message, success or failure, ends the loading state started by the
                // request.
                hideLoading();
                switch (msg.what) {
                    case 1514:{
                        ToastUtil.show((String) msg.obj);
                        setResult(100);
                        finish();
                        break;
                    }
                    case 1516:{
                        ToastUtil.show((String) msg.obj);
                        setResult(102);
                        finish();
                        break;
                    }
                    // Failure path from onFailure; the toast shows errMsg and the screen stays
                    // open for a retry.
                    case 100000:
                        ToastUtil.show((String)msg.obj);
                        break;
                    default:
                        break;
                }
            }

        };

    }

    @Override
    public void onFailure(String errMsg, String action, int sequence, int errcode, int errtype, int state) {
        // sequence and errcode ride in arg1 and arg2, but the handler uses only what and obj.
        Message msg = new Message();
        msg.what = 100000;
        msg.obj = errMsg;
        msg.arg1 = sequence;
        msg.arg2 = errcode;
        handler.sendMessage(msg);
    }

    @Override
    public void initData() {
        super.initData();
        // The title text depends on whether an address to edit was passed in.
        titleText.setText(getIntent().getSerializableExtra("useraddressinfo") != null ? "修改地址" : "新增地址");
        leftImageButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        // Making the field unfocusable keeps the keyboard away, so a tap only triggers onClick and
        // the picker.
        addressEdit.setCursorVisible(false);
        addressEdit.setFocusable(false);
        addressEdit.setFocusableInTouchMode(false);
        addressEdit.setOnClickListener(this);
        parentLayout.setOnClickListener(this);
        if(getIntent().getSerializableExtra("useraddressinfo")!=null){
            address = (UserAddressInfo) getIntent().getSerializableExtra("useraddressinfo");
            nameEdit.setText(address.getReceiver());
            phoneEdit.setText(address.getPhone() + "");
            // Rebuilds the slash string: city and district give P/C/D, only a city gives P/C, only
            // a district gives P/D, and neither leaves the province alone.
            String str = address.getProvince();
            if(!StringUtils.isEmpty(address.getCity())&&!StringUtils.isEmpty(address.getDistrict())){
                str = str+"/"+address.getCity()+"/"+address.getDistrict();
            }else if(!StringUtils.isEmpty(address.getCity())){
                str = str+ "/"+address.getCity();
            }else if(!StringUtils.isEmpty(address.getDistrict())){
                str = str+ "/"+address.getDistrict();
            }
            addressEdit.setText(str);
            detailEdit.setText(address.getFullAddress());
        }
        AppUtils.showKeyboard(this,nameEdit);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.left_img) {
            finish();
        } else if (id == R.id.btn_save) {
            if(StringUtils.isEmpty(nameEdit.getText().toString())){
                ToastUtil.show("请填写收货人");
                return;
            }
            if(StringUtils.isEmpty(phoneEdit.getText().toString())){
                ToastUtil.show("请填写联系电话");
                return;
            }
            // Checks the untrimmed length, so 5 or 21 characters are rejected. A 20-digit value
            // passes here but exceeds the long range, so the parse below rejects it with the same
            // toast.
            if(phoneEdit.getText().toString().length()<6||phoneEdit.getText().toString().length()>20){
                ToastUtil.show("请填写正确的联系电话");
                return;
            }
            try {
                Long.parseLong(phoneEdit.getText().toString().trim());
            } catch (NumberFormatException e) {
                ToastUtil.show("请填写正确的联系电话");
                return;
            }
            if(StringUtils.isEmpty(addressEdit.getText().toString())){
                ToastUtil.show("请填写地区");
                return;
            }
            if(StringUtils.isEmpty(detailEdit.getText().toString())){
                ToastUtil.show("请填写详细地址");
                return;
            }
            // address is set only when an address was passed in, which picks update over add.
            if(address==null){
                addAddress();
            }else{
                updateAddress();
            }
        } else if (id == R.id.addressEt) {
            // Hides the keyboard for each text field so it does not cover the picker popup.
            AppUtils.hideKeyboard(this,nameEdit);
            AppUtils.hideKeyboard(this,phoneEdit);
            AppUtils.hideKeyboard(this,detailEdit);
            showCityPicker();
        } else if (id == R.id.parent_rl) {
            AppUtils.hideKeyboard(this,nameEdit);
            AppUtils.hideKeyboard(this,phoneEdit);
            AppUtils.hideKeyboard(this,detailEdit);
        }
    }

    private void showCityPicker(){
        addressHelper.show(cityPopupView);
        // Presets the picker from the current text: three parts set all levels, two parts set
        // province and district with an empty city, and one part sets the province. Empty text or
        // a picker error falls back to a fixed default area.
        String value = addressEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(value)) {
            String[] array = value.split("/");
            try {
                if (array.length>2) {
                    cityPicker.setArea(array[0], array[1], array[2]);
                } else if (array.length>1){
                    cityPicker.setArea(array[0], "", array[1]);
                } else {
                    cityPicker.setArea(array[0], "", "");
                }
            } catch (Exception e) {
                cityPicker.setArea("北京市", "", "东城区");
            }
        } else {
            cityPicker.setArea("北京市", "", "东城区");
        }
        // The helper is attached and given a fresh listener each time the picker opens.
        addressHelper.attach(addressEdit);
        addressHelper.setListener(new AddressPickListener());
    }

    /**
     * Static accessors used by AddressPickListener to reach the picker and region field of the
     * owning activity.
     */
    public static CityPicker getCityPicker(AddAddressActivity accountDetailActivity) {
        return accountDetailActivity.cityPicker;
    }

    public static EditText getAddressEdit(AddAddressActivity accountDetailActivity) {
        return accountDetailActivity.addressEdit;
    }

    private CityPicker cityPicker;
    private AddressPopupHelper addressHelper;

    public class AddressPickListener implements AddressPopupHelper.OnPickListener {
        private AddressPickListener() {
        }

        @Override
        public void onPick(View view) {
            // Only picks made for the region field are applied, and an empty selection leaves the
            // current text unchanged.
            if (view == getAddressEdit(AddAddressActivity.this)) {
                String province = cityPicker.getSelectedArea();
                if (!TextUtils.isEmpty(province)) {
                    getAddressEdit(AddAddressActivity.this).setText(province);
                }
            }
        }
    }

    @Override
    public void onSuccess(Object response, Object response2, Object response3, Object custom, int sequence, int errcode, int errtype, int state) {
        // sequence becomes msg.what so the handler can tell add (1514) from update (1516); the
        // handler casts obj to String for its toast.
        Message msg = new Message();
        msg.what = sequence;
        msg.obj = response;
        msg.arg1 = errcode;
        handler.sendMessage(msg);
    }

    @Override
    public void initViews() {
        super.initViews();
        // Title views are bound here because initData sets the title text and the back button
        // listener.
        initTitleViews();
        parentLayout = findViewById(R.id.parent_rl);
        nameEdit = findViewById(R.id.nameEt);
        phoneEdit = findViewById(R.id.phoneEt);
        addressEdit = findViewById(R.id.addressEt);
        detailEdit = findViewById(R.id.detailEt);
        saveButton = findViewById(R.id.btn_save);
        // One popup view is inflated and shared by the picker, which fills it, and the helper,
        // which shows it.
        cityPopupView = View.inflate(this, R.layout.pop_select_city, null);
        cityPicker = new CityPicker(cityPopupView,this);
        addressHelper = new AddressPopupHelper(this);
    }
}
