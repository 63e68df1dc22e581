/*
 * Routes clicks from several player controls to an IJKPlayerHelper, with the action index fixed at
 * construction choosing what each click does. invoke is the Function1 entry point and passes the
 * view to handleClick, which runs one branch: lock toggle, media information dialog, orientation
 * toggle, play/pause, subtitle dialog, or a default play/pause. Several branches act only while
 * the helper reports its controls visible; otherwise a tap just shows the controls. The media
 * information branch reads sizes, duration and tracks from the helper's player, fills a table, and
 * shows it in a full-screen dialog stored on the helper.
 */
package app.player.controls;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.peltevel.R;
import com.peltevel.devplayer.players.ijk.activities.IJKPlayerHelper;

import mediainfo.MediaInfoTableBuilder;

import app.binding.IjkPlayerBinding;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;


import app.player.binding.PlaybackController;

import utils.AppUtils;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.misc.IMediaFormat;
import tv.danmaku.ijk.media.player.misc.ITrackInfo;
import tv.danmaku.ijk.media.player.misc.IjkMediaFormat;


import kotlin.Unit;

// One click listener shared by several player controls; the action index selects the behaviour.
public final class ControlClickHandler extends Lambda implements Function1 {
   /**
    * Selects the branch in handleClick; 0 to 4 each have their own case and any other value falls
    * to the default branch.
    */
   public final int action;
   public final IJKPlayerHelper playerHelper;

   public ControlClickHandler(IJKPlayerHelper playerHelper, int action) {
      // Arity 1 for the Kotlin Lambda base, matching the single View argument that invoke
      // receives.
      super(1);
      this.action = action;
      this.playerHelper = playerHelper;
   }

   @Override
   public final Object invoke(Object it) {
      // Every action returns Unit; an argument that is not a View fails at the cast before any
      // branch runs.
      Unit result = Unit.INSTANCE;
      switch (this.action) {
         case 0:
            handleClick((View)it);
            break;
         case 1:
            handleClick((View)it);
            break;
         case 2:
            handleClick((View)it);
            break;
         case 3:
            handleClick((View)it);
            break;
         case 4:
            handleClick((View)it);
            break;
         default:
            handleClick((View)it);
      }

      return result;
   }

   public final void handleClick(View it) {
      switch (this.action) {
         case 0:
            AppUtils.checkParamNotNull(it, "it");
            this.playerHelper.toggleLockedControls();
            break;
         case 1:
            AppUtils.checkParamNotNull(it, "it");
            // The dialog opens only while controls are visible, so the first tap on hidden
            // controls only reveals them.
            if (this.playerHelper.isControlsVisible()) {
               // Binding, player helper and media player are each null-checked in turn, and the
               // click does nothing if any is missing.
               IjkPlayerBinding binding = this.playerHelper.binding;
               if (binding != null) {
                  IJKPlayerHelper helper = binding.ijkPlayer;
                  if (helper != null) {
                     IMediaPlayer mediaPlayer = helper.mediaPlayer;
                     if (mediaPlayer != null) {
                        // Track types 1, 2 and 3 match the video, audio and timed-text cases of
                        // the type switch below; these indices decide which stream heading gets a
                        // selected label.
                        int videoTrackIndex = AppUtils.getSelectedTrack(mediaPlayer, 1);
                        int audioTrackIndex = AppUtils.getSelectedTrack(helper.mediaPlayer, 2);
                        int subtitleTrackIndex = AppUtils.getSelectedTrack(helper.mediaPlayer, 3);
                        Context context = helper.getContext();
                        MediaInfoTableBuilder table = new MediaInfoTableBuilder(context);
                        table.addSection(R.layout.table_media_info_section, context.getString(R.string.mi_media), null);
                        table.addRow(R.string.name, null);

                        int videoWidth = helper.videoWidth;
                        int videoHeight = helper.videoHeight;
                        int sarNum = helper.videoSarNum;
                        int sarDen = helper.videoSarDen;
                        // Builds for example "1920 x 1080", or "720 x 576[16:15]" when either part
                        // of the sample aspect ratio is above 1.
                        StringBuilder resolution = new StringBuilder();
                        resolution.append(videoWidth);
                        resolution.append(" x ");
                        resolution.append(videoHeight);
                        // Show the sample aspect ratio only when it is not square.
                        if (sarNum > 1 || sarDen > 1) {
                           resolution.append("[");
                           resolution.append(sarNum);
                           resolution.append(":");
                           resolution.append(sarDen);
                           resolution.append("]");
                        }
                        table.addRow(R.string.mi_resolution, resolution.toString());

                        // The duration is divided by 1000 into whole seconds; for example 3723500
                        // gives 3723 s, which is 1 h, 2 min and 3 s.
                        long duration = helper.mediaPlayer.getDuration();
                        long totalSeconds = duration / 1000;
                        long hours = totalSeconds / 3600;
                        long minutes = totalSeconds % 3600 / 60;
                        long seconds = totalSeconds % 60;
                        String length;
                        // Zero or negative durations show a placeholder; 100 hours or more prints
                        // hours unpadded, e.g. 125:00:00; 1 to 99 hours pads them, e.g. 01:02:03;
                        // under an hour omits them, e.g. 05:07.
                        if (duration <= 0L) {
                           length = "--:--";
                        } else if (hours >= 100L) {
                           length = String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
                        } else if (hours > 0L) {
                           length = String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
                        } else {
                           length = String.format(Locale.US, "%02d:%02d", minutes, seconds);
                        }
                        table.addRow(R.string.mi_length, length);

                        ITrackInfo[] trackInfo = helper.mediaPlayer.getTrackInfo();
                        if (trackInfo != null) {
                           // Starts at -1 and is incremented at the top of each pass, so it equals
                           // the current track's position in the array when compared against the
                           // selected indices.
                           int index = -1;
                           for (ITrackInfo info : trackInfo) {
                              index++;
                              int trackType = info.getTrackType();
                              // The checks run in order, so a track matching more than one
                              // selected index gets only the first label; other tracks get the
                              // plain stream heading.
                              if (index == videoTrackIndex) {
                                 table.addSection(R.layout.table_media_info_section, helper.getContext().getString(R.string.mi_stream_fmt1, index) + " " + helper.getContext().getString(R.string.mi__selected_video_track), null);
                              } else if (index == audioTrackIndex) {
                                 table.addSection(R.layout.table_media_info_section, helper.getContext().getString(R.string.mi_stream_fmt1, index) + " " + helper.getContext().getString(R.string.mi__selected_audio_track), null);
                              } else if (index == subtitleTrackIndex) {
                                 table.addSection(R.layout.table_media_info_section, helper.getContext().getString(R.string.mi_stream_fmt1, index) + " " + helper.getContext().getString(R.string.mi__selected_subtitle_track), null);
                              } else {
                                 table.addSection(R.layout.table_media_info_section, helper.getContext().getString(R.string.mi_stream_fmt1, index), null);
                              }

                              Context trackContext = helper.getContext();
                              String typeName;
                              switch (trackType) {
                                 case 1:
                                    typeName = trackContext.getString(R.string.TrackType_video);
                                    break;
                                 case 2:
                                    typeName = trackContext.getString(R.string.TrackType_audio);
                                    break;
                                 case 3:
                                    typeName = trackContext.getString(R.string.TrackType_timedtext);
                                    break;
                                 case 4:
                                    typeName = trackContext.getString(R.string.TrackType_subtitle);
                                    break;
                                 case 5:
                                    typeName = trackContext.getString(R.string.TrackType_metadata);
                                    break;
                                 default:
                                    typeName = trackContext.getString(R.string.TrackType_unknown);
                              }
                              table.addRow(R.string.mi_type, typeName);

                              // A null or empty language is shown as "und".
                              String language = info.getLanguage();
                              if (TextUtils.isEmpty(language)) {
                                 language = "und";
                              }
                              table.addRow(R.string.mi_language, language);

                              IMediaFormat format = info.getFormat();
                              // Details come only from IjkMediaFormat keys: video tracks get six
                              // rows, audio tracks five, and any other type gets none.
                              if (format != null && format instanceof IjkMediaFormat) {
                                 if (trackType != 1) {
                                    if (trackType == 2) {
                                       table.addRow(R.string.mi_codec, format.getString("ijk-codec-long-name-ui"));
                                       table.addRow(R.string.mi_profile_level, format.getString("ijk-profile-level-ui"));
                                       table.addRow(R.string.mi_sample_rate, format.getString("ijk-sample-rate-ui"));
                                       table.addRow(R.string.mi_channels, format.getString("ijk-channel-ui"));
                                       table.addRow(R.string.mi_bit_rate, format.getString("ijk-bit-rate-ui"));
                                    }
                                 } else {
                                    table.addRow(R.string.mi_codec, format.getString("ijk-codec-long-name-ui"));
                                    table.addRow(R.string.mi_profile_level, format.getString("ijk-profile-level-ui"));
                                    table.addRow(R.string.mi_pixel_format, format.getString("ijk-pixel-format-ui"));
                                    table.addRow(R.string.mi_resolution, format.getString("ijk-resolution-ui"));
                                    table.addRow(R.string.mi_frame_rate, format.getString("ijk-frame-rate-ui"));
                                    table.addRow(R.string.mi_bit_rate, format.getString("ijk-bit-rate-ui"));
                                 }
                              }
                           }
                        }

                        // The dialog uses the table's own context and view, and is stored on the
                        // helper before its listener, window settings and show call are applied.
                        AlertDialog.Builder builder = new AlertDialog.Builder((Context)table.context);
                        builder.setView((ViewGroup)table.view);
                        CharSequence title = ((Context)table.context).getText(R.string.media_information);
                        builder.setTitle(title);
                        builder.setNegativeButton(R.string.close, null);
                        AlertDialog dialog = builder.create();
                        helper.alertDialog = dialog;
                        if (dialog != null) {
                           dialog.setOnShowListener(new MediaInfoShowListener(helper));
                        }

                        // The window is set up before show so the flags and layout are in place
                        // when the dialog first appears.
                        Dialog infoDialog = helper.alertDialog;
                        if (infoDialog != null) {
                           Window window = infoDialog.getWindow();
                           if (window != null) {
                              // Not focusable, full screen.
                              window.setFlags(8, 8);
                              window.setLayout(-1, -1);
                           }
                        }

                        Dialog shownDialog = helper.alertDialog;
                        if (shownDialog != null) {
                           shownDialog.show();
                        }
                     }
                  }
               }
            } else {
               this.playerHelper.showControlsView();
            }
            break;
         case 2:
            AppUtils.checkParamNotNull(it, "it");
            // Unlike most branches, orientation, lock and play/pause act whether or not the
            // controls are visible.
            this.playerHelper.toggleOrientation();
            break;
         case 3:
            AppUtils.checkParamNotNull(it, "it");
            // Playback toggles only when the helper has a controller; otherwise the click has no
            // effect.
            PlaybackController controller = this.playerHelper.controller;
            if (controller != null) {
               ((PlaybackController)controller).togglePlayback();
            }
            break;
         case 4:
            AppUtils.checkParamNotNull(it, "it");
            if (this.playerHelper.isControlsVisible()) {
               // Controls are hidden first, so they are not left over the subtitle dialog.
               this.playerHelper.hideControls();
               this.playerHelper.showSubtitleDialog();
            } else {
               this.playerHelper.showControlsView();
            }
            break;
         default:
            AppUtils.checkParamNotNull(it, "it");
            // The default action toggles playback only while controls are visible and otherwise
            // just reveals them.
            if (this.playerHelper.isControlsVisible()) {
               PlaybackController handle = this.playerHelper.controller;
               if (handle != null) {
                  ((PlaybackController)handle).togglePlayback();
               }
            } else {
               this.playerHelper.showControlsView();
            }
      }
   }
}
