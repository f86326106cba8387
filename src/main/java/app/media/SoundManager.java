/*
 * Plays short effects through a SoundPool and background music through a MediaPlayer. The
 * two-argument constructor loads nine effect samples keyed by the int constants when useMusic is
 * set. When the "isMusic" preference (default true) also allows it, the constructor starts music.
 * The music is a random file from a downloaded pack folder named after the "bgm_url" preference,
 * or else one of two bundled tracks. A pack track picks another random file on completion through
 * onBgmFinished and playBgm, while a bundled track loops. Callers must call release when done,
 * since it frees both the player and the pool.
 */
package app.media;

import app.util.StringUtils;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import com.module.common.base.CommonApplication;
import com.module.old.R;
import app.common.constant.ShareConstants;
import app.message.dao.AppPrefs;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Random;

public class SoundManager {
    /**
     * No sample is ever loaded for this key, so playSound with it does nothing.
     */
    public final int soundNone = 1;
    public final int soundMove = 2;
    public final int soundReadyGo = 3;
    public final int soundResultFailed = 4;
    public final int soundResultSucceed = 5;
    public final int soundTake = 6;
    public final int soundWhistle = 7;
    public final int soundResultSucceed2 = 8;
    public final int soundResultSucceed3 = 9;
    public final int soundLightVoice = 10;

    /**
     * Plays on the music stream with up to 10 streams at once.
     */
    public SoundPool soundPool;
    /**
     * Maps each sound constant to the sample id returned by SoundPool.load. It stays empty when
     * nothing was loaded.
     */
    private HashMap<Integer, Integer> soundIds;
    /**
     * Holds only the most recent stream id per sound constant, so pauseSound stops just the latest
     * play of that sound.
     */
    private HashMap<Integer, Integer> streamIds = new HashMap<Integer, Integer>();
    public Context context;
    public SoundManager peer;
    public MediaPlayer bgmPlayer = null;
    /**
     * Current music volume divided by its maximum, fixed at construction. For example, 7 of 15
     * gives about 0.47 for both channels.
     */
    public float volumeRatio;
    public float currentVolume;

    public SoundManager(Context context, boolean useMusic) {
        soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 5);
        soundIds = new HashMap<Integer, Integer>();
        this.context = context;
        if (useMusic) {
            soundIds.put(soundMove, soundPool.load(this.context, R.raw.move, 1));
            soundIds.put(soundReadyGo, soundPool.load(this.context, R.raw.readygo, 1));
            soundIds.put(soundResultFailed, soundPool.load(this.context, R.raw.result_failed, 1));
            soundIds.put(soundResultSucceed, soundPool.load(this.context, R.raw.result_succeed, 1));
            soundIds.put(soundTake, soundPool.load(this.context, R.raw.take, 1));
            soundIds.put(soundWhistle, soundPool.load(this.context, R.raw.whistle, 1));
            soundIds.put(soundResultSucceed2, soundPool.load(this.context, R.raw.result_succeed2, 1));
            soundIds.put(soundResultSucceed3, soundPool.load(this.context, R.raw.result_succeed3, 1));
            soundIds.put(soundLightVoice, soundPool.load(this.context, R.raw.light_voice, 1));
        }

        AudioManager am = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);

        float audioMaxVolumn = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        currentVolume = am.getStreamVolume(AudioManager.STREAM_MUSIC);
        volumeRatio = currentVolume / audioMaxVolumn;

        final boolean isMusic = AppPrefs.getAppBoolean(context, "isMusic", true);
        // useMusic false skips music even when the preference allows it, since no samples were
        // loaded in that case either.
        if (isMusic && useMusic) {
            final String bgm_url = AppPrefs.getAppString(CommonApplication.getInstance(), "bgm_url", "");
            if (StringUtils.isEmpty(bgm_url)) {
                playDefaultBgm(context);
            } else {
                String bgm_path = findBgmFile(bgm_url);
                // A configured URL whose pack folder is missing or empty falls back to a bundled
                // track.
                if (StringUtils.isEmpty(bgm_path)){
                    playDefaultBgm(context);
                }else{
                    try {
                        bgmPlayer = new MediaPlayer();
                        bgmPlayer.setDataSource(bgm_path);
                        bgmPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                // Routes completion to playBgm, which picks a new random file from
                                // the same pack.
                                onBgmFinished(SoundManager.this, bgm_url);
                            }
                        });
                        bgmPlayer.prepare();
                        bgmPlayer.start();
                    } catch (Exception e) {
                        System.out.println(AppUtils.getStackTraceText(e, -1));
                    }
                }
            }
        }
    }

    private void playDefaultBgm(Context context) {
        // MediaPlayer.create returns an already prepared player, or null on failure, so start can
        // follow directly.
        bgmPlayer = MediaPlayer.create(context, Math.random() > 0.5 ? R.raw.bg1_xiao : R.raw.bg2_yi);
        if (bgmPlayer != null) {
            bgmPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // The first play is not looping. After it ends, it restarts and looping is
                    // turned on, so later plays repeat without this callback firing again.
                    bgmPlayer.start();
                    bgmPlayer.setLooping(true);
                }
            });
            bgmPlayer.start();
        }
    }

    public static void onBgmFinished(SoundManager sm, String bgm_url) {
        sm.playBgm(bgm_url);
    }

    private String findBgmFile(String bgm_url) {
        if (AppUtils.isExternalStorageMounted()) {
            // Takes the text after the last "/" and removes ".zip", so ".../rain.zip" selects the
            // folder <external>/<SHARE_CACHE_NAME>/bgm/rain.
            String packName = bgm_url.substring(bgm_url.lastIndexOf("/") + 1).replaceAll(".zip", "");
            StringBuffer sb = new StringBuffer();
            sb.append(PathUtils.getExternalPath())
                    .append(File.separator)
                    .append(ShareConstants.SHARE_CACHE_NAME)
                    .append(File.separator)
                    .append("bgm");

            File packFolder = new File(sb.toString() + File.separator + packName);
            if (packFolder.exists() && packFolder.isDirectory() && packFolder.list() != null && packFolder.list().length > 0) {
                File[] files = packFolder.listFiles();
                if (files != null) {
                    int count = files.length;
                    if (count > 0) {
                        // Any entry in the folder can be chosen, picked uniformly at random.
                        int position = new Random().nextInt(count);
                        return files[position].getAbsolutePath();
                    }
                }
            }
        }
        return "";
    }

    /**
     * Reuses the existing player through reset when a pack file is found. Otherwise it releases
     * the player and replaces it with a bundled track. Only IOException is caught here.
     */
    private void playBgm(String bgm_url) {
        if (bgmPlayer != null) {
            try {
                String bgm_path = findBgmFile(bgm_url);
                if (StringUtils.isEmpty(bgm_path)) {
                    bgmPlayer.release();
                    playDefaultBgm(context);
                    return;
                }
                bgmPlayer.reset();
                bgmPlayer.setDataSource(bgm_path);
                bgmPlayer.prepare();
                bgmPlayer.start();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void playSound(int proto) {
        if (soundIds.get(proto) != null) {
            onBeforePlay();
            // Plays once (loop 0) at normal rate 1 and priority 0, at the same volume on both
            // channels.
            int streamId = soundPool.play(soundIds.get(proto), volumeRatio, volumeRatio, 0, 0, 1);
            streamIds.put(proto, streamId);
        }
    }

    public void pauseSound(int proto) {
        if (soundIds.get((proto)) != null && streamIds.get(proto) != null) {
            soundPool.pause(streamIds.get(proto));
        }
    }

    /**
     * Errors such as calling pause on a released player are swallowed.
     */
    public void pauseMusic() {
        try {
            if (bgmPlayer != null) {
                bgmPlayer.pause();
            }
        } catch (Exception e) {

        }
    }

    public void resumeMusic() {
        try {
            if (bgmPlayer != null) {
                bgmPlayer.start();
            }
        } catch (Exception e) {

        }
    }

    /**
     * The player and the pool are released in separate try blocks, so a failure with the player
     * still lets the pool be freed. This object cannot play anything afterwards.
     */
    public void release() {
        try {
            if (bgmPlayer != null) {
                if (bgmPlayer.isPlaying()) {
                    bgmPlayer.stop();
                }
                bgmPlayer.release();
            }
        } catch (Exception e) {

        }
        try {
            soundPool.release();
        } catch (Exception e) {

        }
    }

    /**
     * Replaces the background music player with the coin sound, which plays once. After this,
     * resumeMusic restarts the coin sound rather than the music.
     */
    public void playCoin() {
        if (bgmPlayer != null) {
            bgmPlayer.release();
        }
        bgmPlayer = MediaPlayer.create(context, R.raw.coin);
        if (bgmPlayer != null) {
            bgmPlayer.start();
        }
    }

    /**
     * Loads no samples and starts no music, so playSound has no effect for any key. Only the
     * volume ratio is set up.
     */
    public SoundManager(Context context) {
        soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 5);
        soundIds = new HashMap<Integer, Integer>();
        this.context = context;
        AudioManager am = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);

        float audioMaxVolumn = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        currentVolume = am.getStreamVolume(AudioManager.STREAM_MUSIC);
        volumeRatio = currentVolume / audioMaxVolumn;
    }

    // Called before each sound is played; does nothing.
    private void onBeforePlay() {}
}
