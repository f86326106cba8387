/*
 * Collects feedback text and contact details, checks that the text is not empty, and passes both
 * to SettingModel. The activity observes the model as an Observer<Integer>. The screen closes only
 * when the model sends CODE_REQUEST_DONE.
 */
package com.module.other;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.Observer;

import com.module.common.base.BaseActivity;
import com.module.other.setting.SettingModel;

import app.util.ToastUtil;
import app.viewmodel.ViewModelUtils;

/**
 * Feedback: the user writes what happened and how to reach them; SettingModel posts it
 * (api/feedback/add) and the screen closes once the server has taken it.
 */
public class FeedBackActivity extends BaseActivity implements Observer<Integer> {

    private SettingModel viewModel;
    private EditText content;
    private EditText contact;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, FeedBackActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        content = findViewById(R.id.feedback_content);
        contact = findViewById(R.id.feedback_contact);
        // The model is created and observed before the submit listener is set, because onChanged
        // is how the screen learns the request has finished.
        viewModel = ViewModelUtils.getViewModel(this, SettingModel.class);
        viewModel.observe(this, this);
        findViewById(R.id.feedback_back).setOnClickListener(v -> finish());
        findViewById(R.id.feedback_submit).setOnClickListener(this::onSubmit);
    }

    /**
     * Both fields are trimmed, so text made only of spaces counts as empty. In that case a toast
     * is shown and nothing is sent.
     */
    private void onSubmit(View v) {
        String text = content.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtil.show("请输入反馈内容");
            return;
        }
        // Contact may be empty; only the content is required.
        viewModel.submitFeedback(contact.getText().toString().trim(), text, 0, "");
    }

    /**
     * Any other code leaves the screen open, so the user can submit again.
     */
    @Override
    public void onChanged(Integer code) {
        if (code == SettingModel.CODE_REQUEST_DONE) {
            ToastUtil.show("提交成功");
            finish();
        }
    }
}
