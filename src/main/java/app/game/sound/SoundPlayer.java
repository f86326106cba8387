/*
 * Plays short game effects through a SoundPool and background music through one MediaPlayer held
 * in bgmPlayer. The constructor with loadMedia true loads nine effect clips keyed by the int id
 * fields and starts music; the one-argument constructor only creates an empty pool. playEffect
 * plays a loaded sample at volumeRatio and records its stream for pauseEffect. playCoin reuses
 * bgmPlayer, which ends the music, and release() frees both players.
 */
package app.game.sound;

import app.util.DeviceUtils;
import app.util.StringUtils;
import app.media.PathUtils;
import app.common.constant.ShareConstants;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import com.module.game.R;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Random;

public class SoundPlayer {

    public Context context;
    /**
     * currentVolume is the music stream volume at construction; volumeRatio divides it by the
     * stream maximum, so 6 of 15 gives 0.4, which playEffect uses for both channels.
     */
    public float currentVolume;
    public float volumeRatio;

    /**
     * Effect ids are keys into soundIds and streamIds; silentId never gets a clip, so playing it
     * does nothing.
     */
    public final int silentId = 1;
    public final int moveId = 2;
    public final int readyGoId = 3;
    public final int failedId = 4;
    public final int succeedId = 5;
    public final int takeId = 6;
    public final int whistleId = 7;
    public final int succeed2Id = 8;
    public final int succeed3Id = 9;
    public final int lightVoiceId = 10;

    public SoundPool soundPool;
    /**
     * Maps effect id to SoundPool sample id, and stays empty when built without loadMedia.
     */
    private HashMap<Integer, Integer> soundIds;
    /**
     * Keeps only the latest stream id per effect, so pauseEffect affects just the most recent
     * playback.
     */
    private HashMap<Integer, Integer> streamIds = new HashMap<>();

    public SoundPlayer fallback;

    /**
     * Shared by background music and the coin sound; whichever started last owns it.
     */
    public MediaPlayer bgmPlayer = null;

    public SoundPlayer(Context context) {
        soundIds = new HashMap<>();
        soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 5);
        this.context = context;

        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        float max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        volumeRatio = currentVolume / max;
    }

    public SoundPlayer(Context context, boolean loadMedia) {
        soundIds = new HashMap<>();
        soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 5);
        this.context = context;

        if (loadMedia) {
            // SoundPool loads asynchronously, so an effect requested right after construction may
            // stay silent until its sample is ready.
            soundIds.put(moveId, soundPool.load(this.context, R.raw.move, 1));
            soundIds.put(readyGoId, soundPool.load(this.context, R.raw.readygo, 1));
            soundIds.put(failedId, soundPool.load(this.context, R.raw.result_failed, 1));
            soundIds.put(succeedId, soundPool.load(this.context, R.raw.result_succeed, 1));
            soundIds.put(takeId, soundPool.load(this.context, R.raw.take, 1));
            soundIds.put(whistleId, soundPool.load(this.context, R.raw.whistle, 1));
            soundIds.put(succeed2Id, soundPool.load(this.context, R.raw.result_succeed2, 1));
            soundIds.put(succeed3Id, soundPool.load(this.context, R.raw.result_succeed3, 1));
            soundIds.put(lightVoiceId, soundPool.load(this.context, R.raw.light_voice, 1));
        }

        AudioManager audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
        float max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        volumeRatio = currentVolume / max;

        // 播放背景音乐
        if (loadMedia) {
            // When the target id is empty a random built-in track plays; otherwise a random file
            // from the matching cache folder is tried, with a built-in track as the fallback.
            String targetId = "";
            if (StringUtils.isEmpty(targetId)) {
                //Id为空，随机播放本地音乐
                playRandomBgm(context);
            } else {
                String file = pickBgmFile(targetId);
                if (StringUtils.isEmpty(file)) {
                    //本地未找到音乐，随机播放本地音乐
                    playRandomBgm(context);
                } else {
                    //播放本地背景音乐
                    try {
                        bgmPlayer = new MediaPlayer();
                        bgmPlayer.setDataSource(file);
                        bgmPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                // When a cached track finishes, the same player is reused through
                                // playBgm to pick and start a file again.
                                playBgm("");
                            }
                        });
                        bgmPlayer.prepare();
                        bgmPlayer.start();
                    } catch (Exception e) {
                        System.out.println(DeviceUtils.formatException(e, -1));
                    }
                }
            }
        }
    }

    private void playRandomBgm(Context context) {
        // Chooses one of two built-in tracks with even odds.
        int sound = Math.random() > 0.5 ? R.raw.bg1_xiao : R.raw.bg2_yi;
        bgmPlayer = MediaPlayer.create(context, sound);
        // MediaPlayer.create returns null when the resource cannot be prepared, so start is
        // guarded.
        if (bgmPlayer != null) {
            bgmPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // The first completion restarts the track and turns looping on, so it repeats
                    // from then on.
                    bgmPlayer.start();
                    bgmPlayer.setLooping(true);
                }
            });
            bgmPlayer.start();
        }
    }

    private String pickBgmFile(String targetId) {
        String file = "";
        String zipFileName = "";
        String bgmPath = "";
        if (DeviceUtils.hasExternalStorage()) {
            // Strips the directory part and the .zip text from the id, so a/b/pack.zip becomes
            // pack, which names the folder under the bgm cache directory.
            zipFileName = targetId.substring(targetId.lastIndexOf("/") + 1).replaceAll(".zip", "");
            bgmPath = PathUtils.getRootPath() + File.separator + ShareConstants.SHARE_CACHE_NAME
                    + File.separator + "bgm";
            File bgmTargetDir = new File(bgmPath + File.separator + zipFileName);
            if (bgmTargetDir.exists() && bgmTargetDir.isDirectory() && bgmTargetDir.list() != null
                    && bgmTargetDir.list().length > 0) {
                File[] files = bgmTargetDir.listFiles();
                if (files != null) {
                    int length = files.length;
                    if (length > 0) {
                        int pos = new Random().nextInt(length); //产生随机数，选择一首播放
                        File file1 = files[pos];
                        file = file1.getAbsolutePath();
                    }
                }
            }
        }
        // Returns an empty string when storage is missing, the folder is absent or it holds no
        // files, which the constructor treats as not found.
        return file;
    }

    private void playBgm(final String targetId) {
        if (bgmPlayer != null) {
            try {
                String file = pickBgmFile(targetId);
                // reset() returns a previously prepared player to the idle state, which
                // setDataSource requires.
                bgmPlayer.reset();
                bgmPlayer.setDataSource(file);
                bgmPlayer.prepare();
                bgmPlayer.start();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    //暂停
    public void pauseBgm() {
        if (bgmPlayer != null) {
            try {
                bgmPlayer.pause();
            } catch (Exception e) {
            }
        }
    }

    //重新播放
    public void resumeBgm() {
        if (bgmPlayer != null) {
            try {
                bgmPlayer.start();
            } catch (Exception e) {
            }
        }
    }

    /**
     * 播放金币音效
     */
    public void playCoin() {
        if (bgmPlayer != null) {
            // Releasing first frees the music player before the field is overwritten by the coin
            // clip, so a later resumeBgm replays the coin clip, not the music.
            bgmPlayer.release();
        }
        bgmPlayer = MediaPlayer.create(context, R.raw.coin);
        if (bgmPlayer != null) {
            bgmPlayer.start();
        }
    }

    public void playEffect(int toneType) {
        if (soundIds.get(toneType) != null) {
            initVolume();
            // The play arguments are the sample, left and right volume, priority 0, no loop and
            // normal rate; the returned stream id replaces any earlier one for this effect.
            streamIds.put(toneType, soundPool.play(soundIds.get(toneType), volumeRatio, volumeRatio, 0, 0, 1));
        }
    }

    public void pauseEffect(int toneType) {
        if (streamIds.get(toneType) != null) {
            soundPool.pause(streamIds.get(toneType));
        }
    }

    private void initVolume() {
    }

    /**
     * 回收资源
     */
    public void release() {
        // The two releases sit in separate try blocks, so a failure while freeing the music player
        // still lets the SoundPool be freed.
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
}
