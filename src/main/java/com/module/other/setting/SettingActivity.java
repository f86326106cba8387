/*
 * Main settings screen: it restores and persists the music and sound switches, shows the image
 * cache size, checks for a new app version through SettingModel, and routes each settings row to
 * its screen, dialog or web page. onCreate binds the layout, obtains the model, registers this
 * activity as the observer of its Integer codes and then runs init, which fires the version
 * request. When the model posts CODE_VERSION_UPDATED, onChanged refreshes the version label. The
 * version row later reads the same stored bean to choose between the update download and a toast.
 * Logout and account closing share one dialog instance.
 */
package com.module.other.setting;

import core.lib.base.cache.CacheCleaner;
import app.channel.ChannelConfig;
import app.channel.UpdateDialogHelper;
import app.channel.VersionInfo2;
import app.dialog.CommonTwoButtonDialog;
import app.core.common.net.ApiClient;
import app.core.common.image.ImageLoader;
import core.lib.base.util.PrefsHelper;
import app.util.StringUtils;
import app.viewmodel.ViewModelUtils;
import juvenile.JuvenileFlag;
import player.VideoTypeDialog;

import com.azhon.appupdate.config.UpdateConfiguration;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.module.common.app.AppVersionBean;
import com.module.common.base.BaseActivity;
import com.module.common.base.CommonOpt;
import com.module.common.user.UserInfoManager;
import com.module.common.web.WebViewActivity;
import com.module.old.activity.dollpage.MyDollActivity;
import com.module.old.activity.dollpage.SelectAddressActivity;
import com.module.old.activity.me.userinfo.UserInfoEditActivity;
import com.module.other.AboutAppActivity;
import com.module.other.FeedBackActivity;
import com.module.other.LanguageSelectedActivity;
import com.module.other.R;
import com.module.other.juvenile.JuvenilePasswordActivity;
import com.module.other.juvenile.JuvenileSettingActivity;
import com.module.other.privacy.PrivacySettingActivity;
import com.module.ui.databinding.UiActivitySettingBinding;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SettingActivity extends BaseActivity implements Observer<Integer> {

    /**
     * Created lazily and shared by the logout and close-account prompts; the isShowing checks skip
     * showing a prompt while either one is on screen.
     */
    private CommonTwoButtonDialog dialog;

    private UiActivitySettingBinding binding;
    private SettingModel viewModel;

    public static void start(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    /**
     * Order: clears the stored user, routes to the login selection page, posts a CommonOpt with
     * type 100 on the default EventBus for other subscribers, and only then resets ApiClient.
     */
    private void doLogout() {
        //退出当前用户登陆信息
        UserInfoManager.getInstance().logout();
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/login/select").navigation();
        CommonOpt opt = new CommonOpt();
        opt.type = 100;
        EventBus.getDefault().post(opt);
        // 清除登录信息
        ApiClient.reset();
    }

    private void showLogoutDialog() {
        if (dialog == null) {
            dialog = new CommonTwoButtonDialog(this);
        }
        if (!dialog.isShowing()) {
            // Only a confirm listener is given here; the second listener slot is null, unlike in
            // the close-account prompt.
            dialog.showTwoButtons(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doLogout();
                }
                },
                    "确定退出当前账号？",
                    null,
                    "取消",
                    "确定",
                    null);
        }
    }

    private void showCloseAccountDialog() {
        if (dialog == null) {
            dialog = new CommonTwoButtonDialog(this);
        }
        if (!dialog.isShowing()) {
            dialog.showTwoButtons(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The close request is sent and doLogout runs right away, without
                            // waiting for the server response.
                            viewModel.requestCloseAccount();
                            doLogout();
                        }
                    },
                    "是否注销\n15个工作日内未登陆账号则清理账号数据信息",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    },
                    "取消",
                    "确定",
                    "申请");
        }
    }

    /**
     * Index 0 gives the "用户协议" title with the plain URL. Index 1 gives "隐私政策" with "&privacy=1"
     * appended.
     */
    private void loadAgreement(int index) {
        // With uid 42 and loginKey k the query becomes ?uid=42&loginKey=k, read from
        // UserInfoManager at click time.
        String url = UserInfoManager.getInstance().getAppCnf().getWebBaseUrl() + ChannelConfig.protocolPath + "?uid=" + UserInfoManager.getInstance().getUid() + "&loginKey=" + UserInfoManager.getInstance().getLoginKey();
        WebViewActivity.openWebPage(this,
                index == 0 ? "用户协议" : "隐私政策"
                , index == 1 ? url + "&privacy=1" : url);
    }

    private void showUpdateDialog() {
        // Expects a non-null bean with versionInfo set; the version_ll click checks both before
        // calling this.
        VersionInfo2 updateEntity = viewModel.getVersionBean().versionInfo;
        // The download is marked forced when the required value is above zero: 1 forces it, 0
        // leaves it optional.
        UpdateConfiguration update = new UpdateConfiguration()
                .setEnableLog(false)
                .setJumpInstallPage(true)
                .setDialogImage(-1)
                .setShowNotification(true)
                .setShowBgdToast(false)
                .setForcedUpgrade(updateEntity.getRequired() > 0);

        String url = updateEntity.getDownloadUrl();

        // Takes the text after the last slash as the APK file name, so .../pkg/app-3.apk gives
        // app-3.apk; with no slash, lastIndexOf returns -1 and the whole URL is used.
        String fileName = url.substring(url.lastIndexOf("/") + 1);

        // The version name shown is built from the numeric version code through
        // StringUtils.formatVersion.
        com.azhon.appupdate.manager.DownloadManager.getInstance(this)
                .setApkName(fileName)
                // 文件下载 url
                .setApkUrl(updateEntity.getDownloadUrl())
                // 应用 icon
                .setSmallIcon(R.mipmap.ic_launcher)
                .setShowNewerToast(true)
                .setConfiguration(update)
                .setApkVersionCode(updateEntity.getVersionCode())
                .setApkVersionName(StringUtils.formatVersion(updateEntity.getVersionCode()))
                .setApkDescription(updateEntity.getUpdateInfo())
                .download();
    }

    private void init() {
        UserInfoManager.getInstance().getAppCnf();

        // Both switches default to on. Their states are set before the listeners are attached, so
        // restoring them does not trigger a write back.
        binding.bgMusicSwitch.setChecked(PrefsHelper.getBoolean("isMusic", true));
        binding.soundSwitch.setChecked(PrefsHelper.getBoolean("isSound", true));

        binding.bgMusicSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PrefsHelper.putValue("isMusic", isChecked);
            }
        });

        binding.soundSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PrefsHelper.putValue("isSound", isChecked);
            }
        });

        // The size is read once here, and the version check then starts. Clearing the cache later
        // only sets this label to 0M.
        binding.cacheSize.setText(ImageLoader.getInstance().getCacheSize(this));
        //检查版本信息
        viewModel.requestVersionInfo();
    }

    /**
     * Closes the settings screen when a JuvenileFlag event with enabled set is delivered on the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void juvenileEvent(JuvenileFlag flag) {
        if (flag.enabled) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.ui_activity_setting);
        viewModel = ViewModelUtils.getViewModel(this, SettingModel.class);
        // The observer is registered before init starts the version request, which later posts
        // CODE_VERSION_UPDATED to onChanged.
        viewModel.observe(this, this);
        init();
    }

    /**
     * Click handler that dispatches on the clicked view's id; an id matching none of the branches
     * does nothing.
     */
    public void onSettingClick(View v) {
        if (v.getId() == R.id.setting_back) {
            finish();
        } else if (v.getId() == R.id.loginOut) {
            showLogoutDialog();
        } else if (v.getId() == R.id.agreement_tv) {
            WebViewActivity.openWebPage(SettingActivity.this, "重要提醒", ChannelConfig.closePageUrl);
        } else if (v.getId() == R.id.close_account) {
            showCloseAccountDialog();
        } else if (v.getId() == R.id.version_ll) {
            UpdateDialogHelper helper = new UpdateDialogHelper();
            // Runs on every tap of the version row, before the null check below.
            helper.savePatchVersion(10);
            // A null bean means no successful version response has been stored yet, so the tap
            // does nothing more.
            if (viewModel.getVersionBean() == null) return;
            // The model stores a bean even when its state flag is false, so this branch can run
            // without onChanged having fired. A null versionInfo is treated as already up to date.
            if (viewModel.getVersionBean().versionInfo != null) {
                showUpdateDialog();
            } else {
                Toast.makeText(this,"当前已经是最新版本",Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.contact) {
            AboutAppActivity.start(SettingActivity.this);
        } else if (v.getId() == R.id.feedback) {
            FeedBackActivity.start(SettingActivity.this);
        } else if (v.getId() == R.id.package_rl) {
            Intent intent = new Intent(SettingActivity.this, MyDollActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.address_rl) {
            Intent intent = new Intent(SettingActivity.this, SelectAddressActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.juvenile_item) {
            // A young value of 1 opens JuvenilePasswordActivity with mode 2. Any other value opens
            // the juvenile settings directly, as the yong row always does.
            if (UserInfoManager.getInstance().getUserInfo().getYoung() == 1) {
                JuvenilePasswordActivity.start(this, 2);
            } else {
                JuvenileSettingActivity.start(this);
            }
        } else if (v.getId() == R.id.language_ll) {
            LanguageSelectedActivity.start(this);
        } else if (v.getId() == R.id.video_player_selected) {
            VideoTypeDialog.showDialog(this);
        } else if (v.getId() == R.id.modify_pws) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/login/psw").withInt("type", 3).navigation();
        } else if (v.getId() == R.id.userPrivacy) {
            PrivacySettingActivity.start(this);
        } else if (v.getId() == R.id.userAgreement) {
            // Only index 0 is used from this screen.
            loadAgreement(0);
        } else if (v.getId() == R.id.yong) {
            JuvenileSettingActivity.start(this);
        } else if (v.getId() == R.id.user_edit_info) {
            UserInfoEditActivity.start(SettingActivity.this);
        } else if (v.getId() == R.id.user_account_safe) {
            UserAccountSafeSettingActivity.start(this);
        } else if (v.getId() == R.id.clearCache) {
            // The label is reset to 0M at once, before the new thread has finished
            // CacheCleaner.clearAll, which runs off the main thread.
            binding.cacheSize.setText("0M");
            new Thread(new Runnable() {
                @Override
                public void run() {
                    CacheCleaner.getInstance(SettingActivity.this).clearAll();
                }
            }).start();
        }
    }

    @Override
    public void onChanged(Integer integer) {
        // Only CODE_VERSION_UPDATED is handled; other codes such as CODE_REQUEST_DONE are ignored
        // here.
        if (integer == SettingModel.CODE_VERSION_UPDATED) {
            updateVersionText();
        }
    }

    private void updateVersionText() {
        String versionInfo;
        AppVersionBean versionBean = viewModel.getVersionBean();
        // Returns without touching the label when no version response has been stored.
        if (versionBean == null) return;
        if (versionBean.versionInfo == null) {
            versionInfo = "当前已是最新版本";
            binding.versionInfoTv.setText(versionInfo);
        } else {
            versionInfo = "发现新版本";
            binding.versionInfoTv.setText(versionInfo);
            // The red colour is set only in the new-version branch.
            binding.versionInfoTv.setTextColor(Color.parseColor("#D70000"));
        }

    }
}
