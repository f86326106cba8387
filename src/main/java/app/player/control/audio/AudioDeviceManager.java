/*
 * Listens for the headset plug broadcast from creation until release and keeps the last plug
 * state. On each change it works out the available outputs, switches the speakerphone and tells
 * the listener. Setting a listener triggers an update at once, so the new listener hears the
 * current state straight away. release must be called exactly once to unregister the receiver.
 */
package app.player.control.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Tracks the audio outputs of a WebRTC call (speaker, wired headset, earpiece) and picks one:
 * a plugged headset wins, otherwise the speaker. The listener hears the choice and the available set
 * whenever a headset is plugged or unplugged.
 */
public class AudioDeviceManager {

    public enum AudioDevice { SPEAKER_PHONE, WIRED_HEADSET, EARPIECE }

    public interface DeviceChangeListener {
        void onDevicesChanged(AudioDevice selected, Set<AudioDevice> available);
    }

    private final Context context;
    private final AudioManager audioManager;
    private DeviceChangeListener listener;
    private boolean headset;
    private final BroadcastReceiver headsetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            // The state extra is 1 when a headset is plugged; any other or missing value counts as
            // unplugged.
            headset = intent.getIntExtra("state", 0) == 1;
            update();
        }
    };

    private AudioDeviceManager(Context context) {
        // The application context is kept so that the receiver registration is not tied to an
        // activity's lifetime.
        this.context = context.getApplicationContext();
        audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
        this.context.registerReceiver(headsetReceiver, new IntentFilter(Intent.ACTION_HEADSET_PLUG));
    }

    public static AudioDeviceManager create(Context context) {
        return new AudioDeviceManager(context);
    }

    public void setDeviceChangeListener(DeviceChangeListener listener) {
        this.listener = listener;
        update();
    }

    private void update() {
        Set<AudioDevice> available = new LinkedHashSet<>();
        available.add(AudioDevice.SPEAKER_PHONE);
        // The earpiece is listed only when no headset is plugged, and it is never selected.
        available.add(headset ? AudioDevice.WIRED_HEADSET : AudioDevice.EARPIECE);
        // With a headset plugged, available is {SPEAKER_PHONE, WIRED_HEADSET}, WIRED_HEADSET is
        // selected and the speakerphone is off. Unplugged, available is {SPEAKER_PHONE, EARPIECE},
        // SPEAKER_PHONE is selected and the speakerphone is on.
        AudioDevice selected = headset ? AudioDevice.WIRED_HEADSET : AudioDevice.SPEAKER_PHONE;
        if (audioManager != null) {
            audioManager.setSpeakerphoneOn(selected == AudioDevice.SPEAKER_PHONE);
        }
        if (listener != null) {
            listener.onDevicesChanged(selected, available);
        }
    }

    public void release() {
        // The listener is cleared so that no change is reported after release.
        listener = null;
        context.unregisterReceiver(headsetReceiver);
    }
}
