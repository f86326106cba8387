// Stand-in for the video player library the chat opens with VideoPlayer.with(activity).play(url):
// hands the video to the system's player (ACTION_VIEW).
package com.media.player.video;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class VideoPlayer {
    private final Activity activity;

    private VideoPlayer(Activity activity) {
        this.activity = activity;
    }

    public static VideoPlayer with(Activity activity) {
        return new VideoPlayer(activity);
    }

    public void play(String url) {
        Uri uri = url.contains("://") ? Uri.parse(url) : Uri.fromFile(new java.io.File(url));
        activity.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "video/*"));
    }
}
