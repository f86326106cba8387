package com.module.player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.player.control.VolumeEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives the system volume change broadcast and posts the changed stream type as a VolumeEvent,
 * which the players apply to their playout volume.
 */
public class VolumeBroadCastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!"android.media.VOLUME_CHANGED_ACTION".equals(intent.getAction())) {
            return;
        }
        VolumeEvent event = new VolumeEvent();
        event.value = intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", 3);
        EventBus.getDefault().post(event);
    }
}
