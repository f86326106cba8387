package com.module.login.privacy;

import app.dialog.ProtocolDialog;
import app.util.SpHelper;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.module.login.R;

/**
 * Privacy page shown over the splash and the login screen: the agreement dialog asks for the
 * choice, which is kept in "user_privacy" (1 agreed, 2 declined); the page closes once it is made,
 * or at once when the user has already agreed.
 */
public class PrivacyWebViewActivity extends AppCompatActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, PrivacyWebViewActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (SpHelper.getInt("user_privacy", 0) == 1) {
            finish();
            return;
        }
        setContentView(R.layout.login_activity_privacy_webview);
        ProtocolDialog dialog = new ProtocolDialog(this);
        dialog.setCancelable(false);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                finish();
            }
        });
        dialog.setupAndShow(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpHelper.putValue("user_privacy", 2);
            }
        });
    }
}
