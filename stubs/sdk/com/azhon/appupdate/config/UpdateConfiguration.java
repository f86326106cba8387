// Stand-in for app-update's UpdateConfiguration (com.azhon:appupdate 3.x, not served): the update
// dialog's and download's settings. A colour or image of -1 keeps the layout's default.
package com.azhon.appupdate.config;

import com.azhon.appupdate.listener.OnButtonClickListener;
import com.azhon.appupdate.listener.OnDownloadListener;

public class UpdateConfiguration {
    /**
     * In this stub, enableLog, showNotification and showBgdToast are stored but never read, and no
     * setter reaches the three colours or the button listener, so those stay -1 and null. The
     * library has setters for these and acts on the flags.
     */
    private boolean enableLog;
    private boolean jumpInstallPage;
    private boolean showNotification;
    private boolean showBgdToast;
    private boolean forcedUpgrade;
    private int dialogImage = -1;
    private int dialogButtonColor = -1;
    private int dialogButtonTextColor = -1;
    private int dialogProgressBarColor = -1;
    private OnButtonClickListener buttonClickListener;
    private OnDownloadListener downloadListener;

    public UpdateConfiguration setEnableLog(boolean enableLog) {
        this.enableLog = enableLog;
        return this;
    }

    public UpdateConfiguration setJumpInstallPage(boolean jumpInstallPage) {
        this.jumpInstallPage = jumpInstallPage;
        return this;
    }

    public UpdateConfiguration setDialogImage(int dialogImage) {
        this.dialogImage = dialogImage;
        return this;
    }

    public UpdateConfiguration setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    public UpdateConfiguration setShowBgdToast(boolean showBgdToast) {
        this.showBgdToast = showBgdToast;
        return this;
    }

    public UpdateConfiguration setForcedUpgrade(boolean forcedUpgrade) {
        this.forcedUpgrade = forcedUpgrade;
        return this;
    }

    public boolean isForceUpdate() {
        return forcedUpgrade;
    }

    public boolean isJumpInstallPage() {
        return jumpInstallPage;
    }

    public int getBackgroundResId() {
        return dialogImage;
    }

    public int getButtonBackgroundColor() {
        return dialogButtonColor;
    }

    public int getButtonTextColor() {
        return dialogButtonTextColor;
    }

    public int getProgressColor() {
        return dialogProgressBarColor;
    }

    public OnButtonClickListener getUpdateListener() {
        return buttonClickListener;
    }

    public void setDownloadCallback(OnDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    public OnDownloadListener getDownloadCallback() {
        return downloadListener;
    }
}
