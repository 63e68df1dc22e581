/*
 * Keeps an IJKPlayerHelper's surface and player in step with surface lifecycle events from the
 * render layer. Each callback first checks that the surface's render callback is the helper's
 * renderView and only logs an error when it is not. Creation stores the surface and binds it to
 * the existing player or opens the video; a size change records the size and may seek and start
 * playback; destruction clears the stored surface and detaches the player's display.
 */
package app.player.controls;

import android.util.Log;

import com.peltevel.devplayer.players.ijk.activities.IJKPlayerHelper;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import render.RenderCallback;
import render.RenderSurface;
import render.SurfaceCallback;

public final class SurfaceEventHandler implements SurfaceCallback {
   public final IJKPlayerHelper helper;

   public SurfaceEventHandler(IJKPlayerHelper helper) {
      this.helper = helper;
   }

   public final void onSurfaceChanged(RenderSurface surface, int width, int height) {
      RenderCallback callback = surface.getRenderCallback();
      IJKPlayerHelper helper = this.helper;
      RenderCallback renderView = helper.renderView;
      if (callback != renderView) {
         Log.e(helper.logTag, "onSurfaceChanged: unmatched render callback\n");
      } else {
         helper.surfaceWidth = width;
         helper.surfaceHeight = height;
         // 3 is the playing state.
         boolean isValidState = helper.targetState == 3;
         // Passes when renderView is not ready, or when the new surface size equals the video
         // size, e.g. a 1280 x 720 video on a 1280 x 720 surface.
         boolean hasValidSize = !renderView.isReady() || helper.videoWidth == width && helper.videoHeight == height;
         if (helper.mediaPlayer != null && isValidState && hasValidSize) {
            int seekPosition = helper.pendingSeekPosition;
            // A non-zero pending seek position is applied before start.
            if (seekPosition != 0) {
               helper.seekTo(seekPosition);
            }

            helper.start();
         }
      }
   }

   public final void onSurfaceCreated(RenderSurface surface) {
      RenderCallback callback = surface.getRenderCallback();
      IJKPlayerHelper helper = this.helper;
      if (callback != helper.renderView) {
         Log.e(helper.logTag, "onSurfaceCreated: unmatched render callback\n");
      } else {
         // Stored before openVideo runs, so the surface is already on the helper when the video is
         // opened.
         helper.surfaceBinder = surface;
         IMediaPlayer mediaPlayer = helper.mediaPlayer;
         if (mediaPlayer != null) {
            surface.bindToMediaPlayer(mediaPlayer);
         } else {
            helper.openVideo();
         }
      }
   }

   public final void onSurfaceDestroyed(RenderSurface surface) {
      RenderCallback callback = surface.getRenderCallback();
      IJKPlayerHelper helper = this.helper;
      if (callback != helper.renderView) {
         Log.e(helper.logTag, "onSurfaceDestroyed: unmatched render callback\n");
      } else {
         // Clearing the stored surface and the player's display keeps the player from holding the
         // destroyed surface.
         helper.surfaceBinder = null;
         IMediaPlayer mediaPlayer = helper.mediaPlayer;
         if (mediaPlayer != null) {
            mediaPlayer.setDisplay(null);
         }
      }
   }
}
