/*
 * Panel shown while a voice message records: it inflates its own layout, swaps the container
 * background between the recording and cancel images, and shows elapsed seconds.
 */
package com.module.im.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.module.im.R;

public class ChatVoiceRecordView extends LinearLayout {
    private FrameLayout container;
    private TextView timeText;
    public ChatVoiceRecordView(Context context) {
        super(context);
        initView(context);
    }

    public ChatVoiceRecordView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void initView(Context context) {
        // Inflates with this view as parent, so the layout's children attach here and the lookups
        // below find them.
        LayoutInflater.from(context).inflate(R.layout.include_chat_voice_record, this);
        container = findViewById(R.id.chat_voice_record_fl);
        timeText = findViewById(R.id.record_time_tv);
    }

    public void showCancelBackground() {
        container.setBackgroundResource(R.mipmap.bg_voice_cancel);
    }

    public void showRecordingBackground() {
        container.setBackgroundResource(R.mipmap.bg_voice_recording);
    }

    public void reset() {
        // Back to the recording look with 0 seconds, ready for the next take.
        showRecordingBackground();
        setTime(0);
    }

    public void setTime(int seconds) {
        // Shows the count with a trailing seconds mark, e.g. 5 becomes 5″.
        timeText.setText(seconds + "″");
    }
}
