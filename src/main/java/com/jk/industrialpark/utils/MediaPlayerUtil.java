/*
 * Plays a raw sound once with a new MediaPlayer that releases itself on completion, so the caller
 * never has to hold it or stop it.
 */
package com.jk.industrialpark.utils;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * 播放 raw 下的短音效
 */
public class MediaPlayerUtil {

    public static void addresource(Context context, int rawRes) {
        if (context == null) {
            return;
        }
        MediaPlayer player = MediaPlayer.create(context, rawRes);
        // MediaPlayer.create returns null when the resource cannot be prepared, and then nothing
        // plays.
        if (player == null) {
            return;
        }
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        player.start();
    }
}
