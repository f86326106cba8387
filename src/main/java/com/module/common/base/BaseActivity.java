/*
 * Base activity that stays registered with the default EventBus from onCreate to onDestroy and
 * handles CommonOpt events on the main thread: logging out, finishing, hiding the loading dialog
 * or showing an account error dialog. checkPermission stores a callback and launches a
 * multi-permission request. The result handler then either runs the callback or opens the app
 * settings page. One LoadingDialog and one two-button dialog are created lazily and reused for the
 * life of the activity.
 */
package com.module.common.base;

import com.alibaba.android.arouter.launcher.ARouter;
import app.dialog.LoadingDialog;
import app.dialog.CommonTwoButtonDialog;
import app.util.ScreenUtils;
import app.util.ToastUtil;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.module.common.user.UserInfoManager;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BaseActivity extends AppCompatActivity {
    private LoadingDialog loadingDialog;
    private CommonTwoButtonDialog commDialog;
    public boolean canLogoutToFinish = true;
    /**分享之后需要finish*/
    public boolean canShareToFinish = false;
    public boolean exitNeedKillProcess = false;
    public View.OnClickListener permissionListener;
    /**
     * Registered as a field initializer so it exists before the activity starts, as the activity
     * result API requires.
     */
    public ActivityResultLauncher<String[]> permissionResultLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {
        @Override
        public void onActivityResult(Map<String, Boolean> result) {
            boolean allGranted = true;
            // Stops at the first denied permission and sends the user to the app settings page; an
            // empty result map leaves allGranted true and runs the callback.
            for (boolean granted : result.values()) {
                if (!granted) {
                    allGranted = false;
                    jumpToPermissionSetting();
                    break;
                }
            }

            if (allGranted && permissionListener != null) {
                // The callback receives a null view, so it must not use its argument.
                permissionListener.onClick(null);
            }
            // Cleared in every case so that a later result cannot run an old callback.
            permissionListener = null;
        }
    });



    private void jumpToPermissionSetting() {
        // Runs only on API 23 and above, where runtime permissions exist; below that nothing
        // opens.
        if (Build.VERSION.SDK_INT >= 23) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
            startActivity(intent);
        }
    }

    public void checkPermission(String[] permissions, View.OnClickListener permissionListener) {
        this.permissionListener = permissionListener;
        permissionResultLauncher.launch(permissions);
    }

    public void killAppProcess() {
        //注意：不能先杀掉主进程，否则逻辑代码无法继续执行，需先杀掉相关进程最后杀掉主进程

        List<ActivityManager.RunningAppProcessInfo> mRunningProcess = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo mProcess : mRunningProcess) {
            // The app's other processes are killed first and this process last, since killing this
            // one ends execution.
            if (mProcess.pid != android.os.Process.myPid()) {
                android.os.Process.killProcess(mProcess.pid);
            }
        }
        android.os.Process.killProcess(android.os.Process.myPid());

        System.exit(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommonOpt(CommonOpt opt){
        switch (opt.type){
            case CommonOpt.type_do_logout:
                doLogout();
                break;
            case CommonOpt.type_logout:
                if (canLogoutToFinish) {
                    finish();
                }
                break;
            case CommonOpt.type_cancel_loading:
                hideLoading();
                break;
            // This value has no named constant in CommonOpt; it only sets exitNeedKillProcess.
            case 1001:
                exitNeedKillProcess = true;
                break;
            case CommonOpt.type_account_error:
                accountError(opt.msg);
                break;
            case CommonOpt.type_change_language:
                // An activity whose local class name is SplashActivity stays open on a language
                // change; every other subclass finishes.
                if (!getLocalClassName().equals("SplashActivity")) {
                    finish();
                }
                break;
            case CommonOpt.type_share:
                if(canShareToFinish) {

                    finish();
                }
                break;

            default:
                break;
        }
    }

    private void accountError(String msg) {
        if (commDialog == null) {
            commDialog = new CommonTwoButtonDialog(this);
        }
        // The dialog is reused, and a second error while it is visible is ignored, so only the
        // first message shows.
        if (!commDialog.isShowing()) {
            commDialog.showOneButton(msg, "确定", "提示", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doLogout();
                }
            });
        }
    }

    private void doLogout() {
        UserInfoManager.getInstance().logout();
        // Posting type_logout reaches every registered BaseActivity, including this one, and each
        // of them finishes if canLogoutToFinish is true.
        ARouter.getInstance().build("/login/select").navigation();// 跳转到登录页
        CommonOpt opt = new CommonOpt();
        opt.type = CommonOpt.type_logout;
        EventBus.getDefault().post(opt);
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.adaptDensity(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Dismissing here keeps the loading dialog from outliving the activity window.
        hideLoading();
        ToastUtil.cancel();
    }

    /**
     * Has no effect before the first showLoading call creates the dialog.
     */
    public void setLoadingTitle(String title){
        if (loadingDialog != null){
            loadingDialog.setMessage(title);
        }
    }

    public void showLoading(String msg) {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.create(this,msg);
        } else {
            loadingDialog.setMessage(msg);
        }
        // A dialog already on screen is dismissed and shown again with the new message.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

}
