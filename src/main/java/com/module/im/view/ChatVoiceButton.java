/*
 * Turns press-and-hold on a chat button into a voice recording. A touch down checks storage and
 * record permissions, names a new recording, points the audio helper at an .mp3 in the external
 * cache directory, then starts the encoder and a one-second tick on a main-looper handler. Moves
 * switch between the recording and cancel looks by vertical distance, and release either sends or
 * discards the take. The record view shows elapsed seconds, and each gesture ends in resetUi,
 * which stops the ticks and hides that view. init must run before any touch, and release when the
 * host is done.
 */
package com.module.im.view;

import app.util.DensityUtil;
import lib.core.common.util.PermissionUtil;
import app.util.StringUtils;
import app.util.ToastUtil;
import lib.core.chat.helper.AudioConfig;
import lib.core.chat.helper.AudioPathHelper;
import lib.media.record.AudioEncoder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.module.im.R;

public class ChatVoiceButton extends AppCompatButton {
    /**
     * Button look states; setState redraws only when the state actually changes.
     */
    private static final int STATE_IDLE = 1;
    private static final int STATE_RECORDING = 2;
    private static final int STATE_CANCEL = 3;
    /**
     * Only ACTION_UP reads this to choose between sending and discarding.
     */
    private int state = STATE_IDLE;
    private AudioEncoder audioRecorder;
    private AppCompatActivity activity;
    /**
     * True from a permitted touch down until release, auto-send or an encoder error; while false,
     * moves and releases leave the recorder alone.
     */
    private boolean recording = false;
    private int touchDownY;
    /**
     * Vertical drag, in pixels, from the touch-down point at which the gesture counts as cancel;
     * set in init from 80dp.
     */
    private int maxCancelDistance;
    private ChatVoiceRecordView recordView;
    /**
     * Counts whole seconds from the timer, so a release at 1.9 s still reads 1.
     */
    private int recordSeconds;
    private Handler timerHandler;
    private boolean initialized;
    private VoiceSendListener listener;
    /**
     * Recording length cap in seconds; the tick that reaches it sends the file itself.
     */
    private final int maxSeconds = 60;
    /**
     * Base file name used both in the path given to the audio helper on touch down and in the path
     * reported to the listener, so both name the same .mp3.
     */
    private String recordName;

    public ChatVoiceButton(Context context) {
        super(context);
    }

    public ChatVoiceButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Every branch updates recordView, so a real state change needs init to have run.
     */
    private void setState(int newState) {
        if (state != newState) {
            state = newState;
            switch (newState) {
                case STATE_IDLE:
                    // 恢复默认样式
                    setBackgroundResource(R.drawable.bg_send_voice_normal);
                    setText("按住 说话");
                    recordView.showRecordingBackground();
                    break;
                case STATE_RECORDING:
                    // 改为按住状态样式
                    setBackgroundResource(R.drawable.bg_send_voice_press);
                    setText("松开 结束");
                    recordView.showRecordingBackground();
                    break;
                case STATE_CANCEL:
                    // 滑动到取消状态
                    setBackgroundResource(R.drawable.bg_send_voice_press);
                    setText("松开 结束");
                    recordView.showCancelBackground();
                    break;
            }
        }
    }

    private boolean isOutOfCancelZone(int y) {
        // Uses the absolute difference, so dragging down by the same distance also cancels; e.g.
        // down at y 900 with a 240 px limit cancels at 660 or 1140.
        return Math.abs(y - touchDownY) >= maxCancelDistance;
    }

    private void stopAndDiscard() {
        // Stops the encoder without calling the listener, so nothing is reported for this take.
        audioRecorder.stop();
    }

    private void sendVoiceFile(int durationSecs) {
        // Stops the encoder before reporting the path, which is rebuilt from recordName the same
        // way as on touch down.
        audioRecorder.stop();
        String name = recordName;
        listener.onVoiceRecorded(activity.getExternalCacheDir().getPath() + "/" + name + ".mp3", durationSecs, name);
    }

    private void resetUi() {
        //清空Timer
        timerHandler.removeMessages(999);
        recording = false;
        //恢复按钮UI
        setState(STATE_IDLE);
        //重置计时字段
        recordSeconds = 0;
        //隐藏语音录制UI
        recordView.reset();
        recordView.setVisibility(View.GONE);
    }

    private void initHandler() {
        timerHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 999) {
                    //Timer逻辑，每秒+1s，到达60s后自动发送
                    recordSeconds++;
                    recordView.setTime(recordSeconds);
                    if (recordSeconds == maxSeconds) {
                        sendVoiceFile(maxSeconds);
                        // Clearing the flag makes the later ACTION_UP of this gesture skip a
                        // second send and only reset the UI.
                        recording = false;
                        resetUi();
                    } else {
                        timerHandler.sendEmptyMessageDelayed(999, 1000);
                    }
                }
            }
        };
    }

    public void init(AppCompatActivity activity, ChatVoiceRecordView recordView, VoiceSendListener listener) {
        // Later calls are ignored, so the first activity, record view and listener stay in use.
        if (initialized)
            return;
        initialized = true;
        this.activity = activity;
        this.recordView = recordView;
        this.listener = listener;
        maxCancelDistance = DensityUtil.dp2px(getContext(), 80.0F);
        // 初始化录音工具
        audioRecorder = new AudioEncoder(new AudioEncoder.ErrorListener() {
            @Override
            public void onError(Exception e) {
                //录音出错，停止录音并重置UI
                stopAndDiscard();
                recording = false;
                resetUi();
            }
        });
        initHandler();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        event.getX();
        int y = (int) event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                //检查权限
                if (!PermissionUtil.hasStoragePermission(getContext())) {
                    ToastUtil.show("存储权限被禁用,不能正常录音！");
                    PermissionUtil.requestStoragePermission(activity);
                    setState(STATE_IDLE);
                    // Returning false on the down event means the view gets no further events of
                    // this gesture, so recording waits for a new press after permission is
                    // granted.
                    return false;
                }
                if (!PermissionUtil.hasRecordPermission(getContext())) {
                    ToastUtil.show("录音权限被禁用,不能正常录音！");
                    setState(STATE_IDLE);
                    PermissionUtil.requestRecordPermission(activity);
                    return false;
                }
                //保存按下时的y位置
                touchDownY = y;
                recording = true;
                //更新录音按钮为按下状态
                setState(STATE_RECORDING);
                //显示录音视图
                showRecordView();
                //开始录音
                recordName = StringUtils.generateName();
                AudioPathHelper.configure(AudioConfig.getDefault(), activity.getExternalCacheDir().getPath() + "/" + recordName + ".mp3");
                audioRecorder.start(null);
                //开始计时
                timerHandler.sendEmptyMessageDelayed(999, 1000);
                break;
            case MotionEvent.ACTION_MOVE:
                if (recording) {
                    // Dragging back inside the zone returns to recording, so the user can change
                    // their mind before releasing.
                    if (isOutOfCancelZone(y)) {
                        setState(STATE_CANCEL);
                    } else {
                        setState(STATE_RECORDING);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (recording) {
                    if (state == STATE_RECORDING) {
                        // Fewer than two completed ticks is too short; e.g. a release after 1.5 s
                        // has recordSeconds 1 and is discarded with a toast.
                        if (recordSeconds < 2) {
                            ToastUtil.show("说话时间太短");
                            stopAndDiscard();
                        } else
                            sendVoiceFile(recordSeconds);
                    } else if (state == STATE_CANCEL) {
                        stopAndDiscard();
                    }
                }
                // Reset runs on every release, also after auto-send or an error, so each gesture
                // leaves the button idle.
                recording = false;
                resetUi();
                break;
            case MotionEvent.ACTION_CANCEL:
                if (recording) {
                    // A system cancel, such as a parent taking over the touch, drops the take
                    // without sending.
                    stopAndDiscard();
                    recording = false;
                    resetUi();
                }
                break;
        }
        // Returns the base result, so the button's own press and click handling still apply.
        return super.onTouchEvent(event);
    }

    public void release() {
        // Null only when init never ran; in that case the handler is unset too, so both are
        // skipped together.
        if (audioRecorder != null) {
            audioRecorder.release();
            timerHandler.removeCallbacksAndMessages(null);
        }
    }

    public void showRecordView() {
        recordView.reset();
        recordView.setVisibility(View.VISIBLE);
    }

    public interface VoiceSendListener {
        /**
         * Receives the .mp3 path, the length in whole seconds and the base file name.
         */
        void onVoiceRecorded(String audioPath, int durationSecs, String audioExtraInfo);
    }
}
