/*
 * Plays the trailer whose YouTube id is in the intent, starting at the beginning of the video once
 * the embedded player reports it is ready.
 */
package com.peltevel.devplayer.activities;

import androidx.annotation.NonNull;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

import app.binding.YouTubePlayerBinding;
import app.ui.BaseBindingActivity;
import app.ui.YouTubePlayerBindingFactory;

/** Plays a trailer full screen: the YouTube video id comes in the "youtube_trailer" extra. */
public final class YouTubePlayerActivity extends BaseBindingActivity {

    public YouTubePlayerActivity() {
        super(YouTubePlayerBindingFactory.INSTANCE);
    }

    @Override
    public void setupViews() {
        String videoId = getIntent().getStringExtra("youtube_trailer");
        YouTubePlayerBinding binding = (YouTubePlayerBinding) getBinding();
        // Registering the player view as a lifecycle observer lets it follow the activity's pause
        // and destroy.
        getLifecycle().addObserver(binding.youtubePlayerView);
        binding.youtubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                // A missing id is passed as an empty string, and playback starts at 0 seconds.
                youTubePlayer.loadVideo(videoId == null ? "" : videoId, 0f);
            }
        });
    }
}
