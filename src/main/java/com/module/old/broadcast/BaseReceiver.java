package com.module.old.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import app.action.IntentListener;

/**
 * Receives the app's own broadcasts for a screen and hands each intent to its listener. The
 * screen registers the actions with registerActions and unregisters the receiver itself.
 */
public class BaseReceiver extends BroadcastReceiver {

    private final Context context;
    private final IntentListener listener;

    public BaseReceiver(Context context, IntentListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void registerActions(String[] actions) {
        IntentFilter filter = new IntentFilter();
        for (String action : actions) {
            filter.addAction(action);
        }
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(this, filter);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        listener.handleIntent(intent);
    }
}
