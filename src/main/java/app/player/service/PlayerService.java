package app.player.service;

import android.app.Service;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public abstract class PlayerService extends Service {

    /**
     * One player shared across the whole process. It stays null until something assigns it.
     */
    public static IMediaPlayer mediaPlayer = null;
}
