package app.player.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class PlayerService extends Service {

    /**
     * One player shared across the whole process. It stays null until something assigns it.
     */
    public static IMediaPlayer mediaPlayer = null;

    /** Started by the IJK player view, never bound. */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** The shared player goes with the service. */
    @Override
    public void onDestroy() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }
}
