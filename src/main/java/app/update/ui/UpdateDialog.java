/*
 * Shows the update prompt and follows the download it starts. The constructor copies the display
 * options from the shared settings, inflates the layout, sizes the window and binds the views, in
 * that order, because binding reads the copied options. Pressing update starts DownloadService,
 * and progress then arrives in onProgress. In force mode, onDownloaded tags the button so that the
 * next press installs the file instead of downloading again.
 */
package app.update.ui;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;
import com.azhon.appupdate.listener.OnButtonClickListener;
import com.azhon.appupdate.manager.DownloadManager;
import com.azhon.appupdate.utils.ApkUtil;
import com.azhon.appupdate.utils.DensityUtil;
import com.azhon.appupdate.utils.ScreenUtil;
import com.azhon.appupdate.utils.Constant;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.azhon.appupdate.R;
import com.azhon.appupdate.dialog.NumberProgressBar;
import com.azhon.appupdate.service.DownloadService;

import java.io.File;

/**
 * Update prompt configured from the DownloadManager singleton's settings. It registers itself as the
 * download callback, so progress and completion come back here to drive the bar and the button.
 */
public class UpdateDialog extends Dialog implements View.OnClickListener, OnDownloadListener {

    /**
     * Tag value that marks the update button as ready to install; onDownloaded sets it and onClick
     * compares against it.
     */
    private final int installTag = 1119;
    private Context context;
    private boolean forceUpdate;
    private OnButtonClickListener updateListener;

    private File apkFile;

    /**
     * A value of -1 in any of these four means keep the layout's own look, and initViews skips the
     * matching step.
     */
    private int backgroundResId;
    private int btnTextColor;
    private int btnBackgroundColor;
    private int progressColor;

    private DownloadManager updateInfo;
    private Button updateButton;
    private NumberProgressBar progressBar;

    public UpdateDialog(@NonNull Context context) {
        super(context, R.style.UpdateDialog);
        initData(context);
    }


    private void initViews(View view) {
        View ibClose = view.findViewById(R.id.ib_close);
        ImageView ivBg = view.findViewById(R.id.iv_bg);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvSize = view.findViewById(R.id.tv_size);
        TextView tvDesc = view.findViewById(R.id.tv_description);
        progressBar = view.findViewById(R.id.np_bar);
        // The bar starts visible only in force mode; onProgress hides a bar that is not visible
        // and never shows it again, so outside force mode it never appears.
        progressBar.setVisibility(forceUpdate ? View.VISIBLE : View.GONE);
        updateButton = view.findViewById(R.id.btn_update);
        // Starting at tag 0 lets onClick unbox the tag with an int cast without hitting a null.
        updateButton.setTag(0);
        View line = view.findViewById(R.id.line);

        updateButton.setOnClickListener(this);
        ibClose.setOnClickListener(this);
        if (backgroundResId != -1) {
            ivBg.setBackgroundResource(backgroundResId);
        }
        if (btnTextColor != -1) {
            updateButton.setTextColor(btnTextColor);
        }
        if (btnBackgroundColor != -1) {
            StateListDrawable stateListDrawable = new StateListDrawable();
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(btnBackgroundColor);
            // One rounded drawable with 3 dp corners serves both the pressed and default states,
            // so the button keeps one colour when pressed.
            gradientDrawable.setCornerRadius(DensityUtil.dip2px(context, 3));
            stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, gradientDrawable);
            stateListDrawable.addState(new int[]{}, gradientDrawable);
            updateButton.setBackgroundDrawable(stateListDrawable);
        }
        if (progressColor != -1) {
            progressBar.setReachedBarColor(progressColor);
            progressBar.setProgressTextColor(progressColor);
        }

        if (forceUpdate) {
            line.setVisibility(View.GONE);
            ibClose.setVisibility(View.GONE);
            // Returning true for the back key consumes it, so in force mode the dialog cannot be
            // closed with back; other keys pass through.
            setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return keyCode == KeyEvent.KEYCODE_BACK;
                }
            });
        }
        if (!TextUtils.isEmpty(updateInfo.getVersionName())) {
            tvTitle.setText(String.format(context.getResources().getString(R.string.dialog_new), updateInfo.getVersionName()));
        }
        // The size line is shown only when a size string exists, while the description is set
        // either way.
        if (!TextUtils.isEmpty(updateInfo.getApkSize())) {
            tvSize.setText(String.format(context.getResources().getString(R.string.dialog_new_size), updateInfo.getApkSize()));
            tvSize.setVisibility(View.VISIBLE);
        }
        tvDesc.setText(updateInfo.getDescription());
    }

    private void setWindowParams(Context context) {
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is 70% of the screen width, truncated to an int: 1080 px gives 756.
        params.width = (int) (ScreenUtil.getScreenWidth(context) * 0.7f);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    private void initData(Context context) {
        this.context = context;
        updateInfo = DownloadManager.getInstance();
        UpdateConfiguration settings = updateInfo.getSettings();
        // Registering this dialog routes the download's progress and completion into onProgress
        // and onDownloaded.
        settings.setDownloadCallback(this);
        forceUpdate = settings.isForceUpdate();
        updateListener = settings.getUpdateListener();
        backgroundResId = settings.getBackgroundResId();
        btnTextColor = settings.getButtonTextColor();
        btnBackgroundColor = settings.getButtonBackgroundColor();
        progressColor = settings.getProgressColor();

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_update, null);
        setContentView(view);
        setWindowParams(context);
        initViews(view);
    }


    /**
     * apkFile is set in onDownloaded, the same place that sets the install tag, so this runs only
     * after a finished download.
     */
    private void installApk() {
        ApkUtil.installApk(context, Constant.AUTHORITY, apkFile);
    }

    @Override
    public void start() {

    }

    /**
     * Converts progress to a percentage in double arithmetic so that integer division cannot round
     * it to 0: 30 of 120 gives 25. A max of -1 hides the bar.
     */
    @Override
    public void onProgress(int max, int progress) {
        if (max == -1 || progressBar.getVisibility() != View.VISIBLE) {
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setProgress((int) (((double) progress / (double) max) * 100));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Close dismisses the dialog only outside force mode, yet it always reports 1 to the
        // listener.
        if (id == R.id.ib_close) {
            if (!forceUpdate) {
                dismiss();
            }
            if (updateListener != null) {
                updateListener.onButtonClick(1);
            }
        } else if (id == R.id.btn_update) {
            // In the install state the press installs and returns early, so the listener is not
            // told and no new download starts.
            if ((int) updateButton.getTag() == installTag) {
                installApk();
                return;
            }
            // Force mode keeps the dialog up with the button disabled, which blocks repeat presses
            // until onDownloaded enables it again; otherwise the dialog closes and the download
            // runs in the service.
            if (forceUpdate) {
                updateButton.setEnabled(false);
                updateButton.setText(R.string.background_downloading);
            } else {
                dismiss();
            }
            if (updateListener != null) {
                updateListener.onButtonClick(0);
            }
            context.startService(new Intent(context, DownloadService.class));
        }
    }

    @Override
    public void onDownloaded(File apk) {
        this.apkFile = apk;
        // Outside force mode the dialog was dismissed on the update press, so only force mode
        // switches the button to install.
        if (forceUpdate) {
            updateButton.setTag(installTag);
            updateButton.setEnabled(true);
            updateButton.setText(R.string.click_hint);
        }
    }

    /**
     * Errors are not handled here, so in force mode the button stays disabled with its downloading
     * text.
     */
    @Override
    public void onError(Exception e) {

    }
}
