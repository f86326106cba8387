/*
 * Collects a password of at least four characters and sends it to the server to switch juvenile
 * mode on or off, with the mode chosen by the "type" extra that init reads once. Typing into a
 * hidden input drives the four dot views. For types 1 and 2 the button calls submitPassword
 * directly; for type 3 it calls handleNextStep, which asks for the password twice before
 * submitting. The back view and system back share one rule: in step 2 of type 3 they return to
 * step 1 with the first entry restored. A successful reply updates the cached user, posts a
 * JuvenileFlag event and closes the screen.
 */
package com.module.other.juvenile;

import app.core.common.net.ApiClient;
import app.core.common.callback.ApiCallback;
import juvenile.JuvenileApi;
import juvenile.JuvenileFlag;
import app.util.DeviceUtils;
import app.util.ToastUtil;

import io.reactivex.rxjava3.annotations.NonNull;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.module.common.base.BaseActivity;
import com.module.common.base.RequestBean;
import com.module.common.rx.LifecycleObservable;
import com.module.common.user.UserInfoManager;
import com.module.im.chat.friends.FriendsActivity;
import com.module.other.R;
import com.module.other.databinding.ActivityJuvenilePasswordBinding;

public class JuvenilePasswordActivity extends BaseActivity {
    private ActivityJuvenilePasswordBinding binding;
    /**
     * Created in onCreate and used only by submitPassword.
     */
    private JuvenileApi pwService;

    /**
     * Mode from the extra: 1 opens, 2 closes, 3 sets a password and then opens. It stays 0 only
     * until init reads the intent.
     */
    private int openType = 0;
    /**
     * Only meaningful in type 3: 1 while the first entry is typed, 2 while it is being confirmed.
     */
    private int step = 1;

    /**
     * Holds the step 1 entry so step 2 can compare against it; reset to empty on a mismatch or
     * when going back.
     */
    private String firstPassword;

    // type: 1 opens, 2 closes, 3 sets a new password in two steps and then opens
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, JuvenilePasswordActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    private void init(){
        binding.juvenilePwInputClick.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                showPasswordDots(s.length());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        DeviceUtils.showKeyboard(this, binding.juvenilePwInputClick);
        // A missing extra falls back to type 1, which opens.
        openType = getIntent().getIntExtra("type", 1);
        // The extra text and the support link are shown only when closing.
        binding.textView6.setVisibility(openType == 2 ? View.VISIBLE : View.GONE);
        binding.juvenileKefu.setVisibility(openType == 2 ? View.VISIBLE : View.GONE);
        if (openType == 1) {
            binding.juvenilePwTitle.setText(getString(R.string.young_btn_open));
            binding.juvenilePwBtn.setText(getString(R.string.sure));
        } else if (openType == 2) {
            binding.juvenilePwTitle.setText(getString(R.string.young_btn_close));
            binding.juvenilePwBtn.setText(getString(R.string.sure));
        } else if (openType == 3) {
            binding.juvenilePwTitle.setText(getString(R.string.young_btn_open));
            binding.juvenilePwBtn.setText(getString(R.string.next));
            step = 1;
        }
    }

    /**
     * Fills one dot per typed character, capped at four; for example, length 2 fills dots 1 and 2
     * and leaves 3 and 4 empty. It runs on every text change, including setText("") resets, which
     * empty all dots.
     */
    private void showPasswordDots(int length) {
        binding.juvenilePwInput1.setBackgroundResource(length >= 1 ? R.drawable.shape_juvenile_pw_p : R.drawable.shape_juvenile_pw_n);
        binding.juvenilePwInput2.setBackgroundResource(length >= 2 ? R.drawable.shape_juvenile_pw_p : R.drawable.shape_juvenile_pw_n);
        binding.juvenilePwInput3.setBackgroundResource(length >= 3 ? R.drawable.shape_juvenile_pw_p : R.drawable.shape_juvenile_pw_n);
        binding.juvenilePwInput4.setBackgroundResource(length >= 4 ? R.drawable.shape_juvenile_pw_p : R.drawable.shape_juvenile_pw_n);
    }

    /**
     * Calls made outside type 3 do nothing.
     */
    private void handleNextStep() {
        if (openType != 3) {
            return;
        }
        if (step == 1) {
            String pass = binding.juvenilePwInputClick.getEditableText().toString();
            if (pass.length() < 4) {
                ToastUtil.show(getString(R.string.young_input_password));
                return;
            }
            binding.juvenilePwTitle.setText(getString(R.string.young_query_password));
            binding.juvenilePwBtn.setText(getString(R.string.young_sure_open));
            firstPassword = pass;
            binding.juvenilePwInputClick.setText("");
            step = 2;
        } else if (step == 2) {
            String pass = binding.juvenilePwInputClick.getEditableText().toString();
            if (pass.length() < 4) {
                ToastUtil.show(getString(R.string.young_input_password));
                return;
            }
            // When the entries differ, for example 1234 then 1243, the input and the stored entry
            // are cleared and the flow goes back to step 1.
            if (!firstPassword.equals(pass)) {
                ToastUtil.show(getString(R.string.young_input_ps_again));
                binding.juvenilePwInputClick.setText("");
                firstPassword = "";
                step = 1;
            } else {
                // The entries matched, so the field still holds the same text as firstPassword,
                // and submitPassword sends it with open set to true.
                submitPassword(true);
            }
        }
    }

    /**
     * Reads the password from the input field rather than from a parameter, so callers must leave
     * the entry in the field. It sends 1 to open or 0 to close, and the request is disposed when
     * the activity is destroyed.
     */
    private void submitPassword(boolean open) {
        String password = binding.juvenilePwInputClick.getEditableText().toString();
        if (password.length() < 4) {
            ToastUtil.show(getString(R.string.young_input_password));
            return;
        }
        pwService.updateConfig(open ? 1 : 0, password).compose(LifecycleObservable.bindUntilDestroy(this)).subscribe(new ApiCallback<RequestBean>() {
            @Override
            public void onSuccess(@NonNull RequestBean requestBean) {
                // Local data changes only when the reply has state true. In that case the cached
                // user's young flag follows the request, the event informs listeners such as the
                // setting screen, and this screen closes. Otherwise the server message is shown
                // and the input is kept.
                if (requestBean.isState()) {
                    UserInfoManager.getInstance().getUserInfo().setYoung(open ? 1 : 0);
                    EventBus.getDefault().post(new JuvenileFlag(open));
                    finish();
                } else {
                    ToastUtil.show(requestBean.getMsg());
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_juvenile_password);
        // The service must exist before any button click can reach submitPassword.
        pwService = ApiClient.create(JuvenileApi.class);
        init();
    }

    /**
     * Click handler shared by the back, confirm and support views, which it tells apart by view
     * id.
     */
    public void onJuvenilePwClick(View view) {
        int id = view.getId();
        if (id == R.id.juvenile_back) {
            if (openType == 3 && step == 2) {
                binding.juvenilePwTitle.setText(getString(R.string.young_btn_open));
                binding.juvenilePwBtn.setText(getString(R.string.next));
                // Going back from confirmation puts the first entry back into the field, so the
                // dots show it again and Next can go on at once.
                binding.juvenilePwInputClick.setText(firstPassword);
                firstPassword = "";
                step = 1;
            } else {
                finish();
            }
        } else if (id == R.id.juvenile_pw_btn) {
            if (openType == 1) {
                submitPassword(true);
            } else if (openType == 2) {
                submitPassword(false);
            } else if (openType == 3) {
                handleNextStep();
            }
        } else if (id == R.id.juvenile_kefu) {
            FriendsActivity.start(this);
        }
    }

    /**
     * Applies the same step 2 rule as the back view, so system back also steps back instead of
     * closing.
     */
    @Override
    public void onBackPressed() {
        if (openType == 3 && step == 2) {
            binding.juvenilePwTitle.setText(getString(R.string.young_btn_open));
            binding.juvenilePwBtn.setText(getString(R.string.next));
            binding.juvenilePwInputClick.setText(firstPassword);
            firstPassword = "";
            step = 1;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the keyboard when the screen leaves the foreground; only init shows it again.
        DeviceUtils.hideKeyboard(this, binding.juvenilePwInputClick);
    }
}
