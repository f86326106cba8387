/*
 * Shared base for the module's screens. onCreate reads the screen size, hides the title bar and
 * makes the status bar transparent. It also registers a receiver that finishes the activity when a
 * fixed broadcast action arrives. onDestroy unregisters that receiver, dismisses the loading
 * dialog and clears pending handler messages. Subclasses set their layout after super.onCreate,
 * fill in the empty init hooks, and call initTitleViews to bind the common title bar. One loading
 * dialog is built lazily and reused, and the login key, user id and name are cached from UserPrefs
 * on first read. On API level 26, translucent or floating windows have their fixed orientation
 * cleared and later orientation requests dropped.
 */
package com.module.old.activity.base;

import app.module.old.request.api.RequestSender;
import app.module.old.request.api.ResultListener;
import app.util.StatusBarUtils;
import app.util.StringUtils;
import app.message.dao.UserPrefs;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.module.old.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class BaseActivity extends AppCompatActivity implements ResultListener, RequestSender{
    /**
     * Created by subclasses in initHandler; when it is non-null, onDestroy removes all its pending
     * callbacks and messages.
     */
    public Handler handler;
    /**
     * Built on the first showLoadingDialog call and reused afterwards, so its context is the one
     * passed that first time.
     */
    private Dialog loadingDialog;
    public View statusView;
    /**
     * Cached by getLoginKey; an empty value makes the next call read UserPrefs again.
     */
    private String loginKey;
    /**
     * Cached by getUid; 0 means not yet loaded, so a stored id of 0 is read again on every call.
     */
    private long userId;
    private String userName;
    private TextView dialogText;
    private ProgressBar progressBar;
    /**
     * Set by showLoading and cleared by hideLoading; showDialog leaves it unchanged.
     */
    public boolean isLoading = false;
    /**
     * The title bar views below are bound by initTitleViews and stay null until a subclass calls
     * it after setting its layout.
     */
    public ImageButton leftImageButton;
    public  ImageView titleImageView;
    public TextView titleText;
    public ImageButton rightImageButton;
    public TextView titleRightText;
    // screen width
    public int screenWidth = 0;
    // screen height
    public int screenHeight = 0;
    public String callBackData1Key = "call_back_data1";
    public String callBackData2Key = "call_back_data2";
    public String callBackDataIntKey = "call_back_data_int";
    /**
     * When true, onCreate skips making the status bar transparent.
     */
    public boolean initDone = false;

    // Reflectively checks whether the window theme is translucent or floating.
    private boolean hasTranslucentWindow() {
        // Returns true only when the internal Window styleable array resolves and the hidden
        // isTranslucentOrFloating check reports true; any reflection failure prints the trace and
        // yields false.
        boolean rel = false;

        try {
            Class cls = Class.forName("com.android.internal.R$styleable");
            Field field = cls.getField("Window");
            int[] mWindow = (int[])field.get(null);

            // Resolves the theme's window attributes so the hidden check reads the same values the
            // platform would.
            TypedArray typedArray = this.obtainStyledAttributes(mWindow);
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", new Class[]{TypedArray.class});
            method.setAccessible(true);
            Boolean bool = (Boolean)method.invoke(null, new Object[]{typedArray});
            rel = bool.booleanValue();
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rel;
    }

    // Reflectively resets the activity's declared screen orientation.
    private boolean clearFixedOrientation() {
        // Returns true only when the private mActivityInfo field was reached and its orientation
        // rewritten; on failure the declared orientation stays as it was.
        boolean ret = false;

        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) field.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            ret = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate so the platform's onCreate sees an unspecified orientation
        // for translucent or floating windows on API level 26.
        if (Build.VERSION.SDK_INT == 26 && this.hasTranslucentWindow()) {
            this.clearFixedOrientation();
        }

        super.onCreate(savedInstanceState);
        // Must come before any content is set; subclasses call setContentView only after this
        // super call returns.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Fills screenWidth and screenHeight in pixels; both stay 0 until this runs.
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        this.screenWidth = dm.widthPixels;
        this.screenHeight = dm.heightPixels;
        this.getIntent().getBooleanExtra("fromNotification", false);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.module.old.action.activity.finish");
        // finishReceiver is assigned by its field initializer during construction, so it is
        // non-null here; onDestroy unregisters it.
        this.registerReceiver(this.finishReceiver, filter);
        if(!initDone){
            StatusBarUtils.makeStatusBarTransparent(this);
        }

    }

    public void initData() {
    }

    /** Order-screen hooks: subclasses that take goods and pay values override these. */
    public void initParams(Object postData, Object goodsDesc, Object goodsName, Object uid, int price,
            int activityId, int sId, int type) {
    }

    public void initData(String uid, String price, int goodsId, int sId, int type, int shopId) {
    }

    public void initHandler() {
    }

    public void initViews() {
    }

    /**
     * Needs the layout to be set first; a layout without statusView is left untouched. The view is
     * sized to the status bar height and colored with ui_main so content sits below the
     * transparent status bar.
     */
    public void initStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.statusView = this.findViewById(R.id.statusView);
            if (this.statusView == null) {
                return;
            }

            this.statusView.setVisibility(View.VISIBLE);
            this.statusView.setBackgroundColor(this.getResources().getColor(R.color.ui_main));
            ViewGroup.LayoutParams params = this.statusView.getLayoutParams();
            params.height = StatusBarUtils.getStatusBarHeight(this);
            this.statusView.setLayoutParams(params);
        }

    }

    public void initTitleViews() {
        this.leftImageButton = this.findViewById(R.id.left_img);
        this.titleImageView = this.findViewById(R.id.title_img);
        this.titleText = this.findViewById(R.id.title_tv);
        this.rightImageButton = this.findViewById(R.id.right_img);
        this.titleRightText = this.findViewById(R.id.title_right_tv);
        this.initStatusBar();
    }

    @Override
    public void onDestroy() {
        // Dismissing the dialog here keeps its window from outliving the activity, and clearing
        // the handler stops queued messages from reaching a destroyed screen.
        super.onDestroy();
        this.hideLoading();
        if (this.finishReceiver != null) {
            this.unregisterReceiver(this.finishReceiver);
        }

        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The argument order is swapped when forwarding: the string goes first and the resource id
     * second, and the string wins when it is non-null.
     */
    public void showLoading(int msg1, String msg2) {
        this.isLoading = true;
        this.showLoadingDialog(this, msg2, msg1);
    }

    public void hideLoading() {
        if (this.isLoading) {
            this.isLoading = false;
        }

        this.dismissLoadingDialog();
    }

    /**
     * Exceptions from dismiss are caught and printed so teardown continues.
     */
    public void dismissLoadingDialog() {
        try {
            if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
                this.loadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Drops the request under the same API 26 translucent condition that onCreate handles,
        // keeping the orientation unspecified for such windows.
        if (Build.VERSION.SDK_INT != 26 || !this.hasTranslucentWindow()) {
            super.setRequestedOrientation(requestedOrientation);
        }

    }

    public void showLoadingDialog(Context context, String msg, int msgId) {
        try {
            // The dialog, its text view and its progress bar are created only once; later calls
            // just change the text and show the dialog again.
            if (this.loadingDialog == null) {
                this.loadingDialog = new Dialog(context, R.style.MyDialogStyle);
                View mdialogView = LayoutInflater.from(context).inflate(R.layout.loading_dialog, null);
                this.dialogText = mdialogView.findViewById(R.id.dialog_text);
                this.progressBar = mdialogView.findViewById(R.id.progress);
                this.progressBar.setVisibility(View.VISIBLE);
                this.loadingDialog.setContentView(mdialogView);
            }

            // Example: showLoading(R.string.operationing, null) shows the resource text, while a
            // non-null msg replaces it and msgId is ignored.
            if (msg == null) {
                this.dialogText.setText(msgId);
            } else {
                this.dialogText.setText(msg);
            }

            // A back press cancels the dialog and the listener dismisses it; cancelling does not
            // reset isLoading.
            this.loadingDialog.setCancelable(true);
            this.loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface mdialog) {
                    if (mdialog != null) {
                        mdialog.dismiss();
                    }

                }
            });
            this.loadingDialog.show();
        } catch (OutOfMemoryError error) {
            // An out-of-memory error while inflating or showing only requests a collection, and no
            // dialog appears.
            System.gc();
        } catch (Exception e) {
        }

    }

    public String getLoginKey() {
        // Reads UserPrefs only while the cached key is empty, so an empty stored key causes a read
        // on every call.
        if (StringUtils.isEmpty(this.loginKey)) {
            this.loginKey = UserPrefs.getUserString(this, "loginKey", "");
        }

        return this.loginKey;
    }

    public long getUid() {
        if (this.userId == 0L) {
            this.userId = UserPrefs.getUserLong(this, "uid", 0L);
        }

        return this.userId;
    }

    public String getName() {
        if (StringUtils.isEmpty(this.userName)) {
            this.userName = UserPrefs.getUserString(this, "name", "");
        }

        return this.userName;
    }

    /**
     * Default no-op request callbacks; subclasses override them to forward results to their
     * handler.
     */
    @Override
    public void onFailure(String errMsg, String action, int sequence, int errcode, int errtype, int state) {
    }

    @Override
    public void onSuccess(Object response, Object response2, Object response3, Object custom, int sequence, int errcode, int errtype, int state) {
    }

    public void showDialog(int msgId, String msg) {
        this.showLoadingDialog(this, msg, msgId);
    }

    /**
     * Finishes this activity when the broadcast action arrives, so one broadcast closes every live
     * screen built on this class.
     */
    private BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.module.old.action.activity.finish")) {
                BaseActivity.this.finish();
            }

        }
    };
}
