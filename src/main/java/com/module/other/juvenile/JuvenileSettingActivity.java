/*
 * Offers open and close entries for juvenile mode. Open starts the password screen in type 3
 * (enter twice, then open) and close starts it in type 2. When a JuvenileFlag event is delivered
 * on the main thread this screen finishes, so after a successful password change the user lands
 * back past this menu.
 */
package com.module.other.juvenile;

import juvenile.JuvenileFlag;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.module.common.base.BaseActivity;
import com.module.other.R;
import com.module.other.databinding.ActivityJuvenileSettingBinding;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JuvenileSettingActivity extends BaseActivity {
    private ActivityJuvenileSettingBinding binding;

    public static void start(Context context) {
        Intent intent = new Intent(context, JuvenileSettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_juvenile_setting);
        init();
    }

    private void init() {
    }

    public void onJuvenileClick(View view) {
        int id = view.getId();
        if (id == R.id.juvenile_open) {
            JuvenilePasswordActivity.start(this, 3);
        } else if (id == R.id.juvenile_close) {
            JuvenilePasswordActivity.start(this, 2);
        } else if (id == R.id.juvenile_back) {
            finish();
        }
    }

    /**
     * Any flag value finishes the screen, whether the mode was switched on or off.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJuvenileEvent(JuvenileFlag event) {
        finish();
    }
}
