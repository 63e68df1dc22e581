/*
 * Exercises the local-file player and the player for shared or linked media under Robolectric.
 * FileExoIJKPlayerActivity gets a FileModel as its "model" extra and walks the folder list held in
 * AppState.videoFiles. It wraps at both ends, moves on when a file ends and keeps a position that
 * a reopened file resumes from. ExternalFilesExoIJKPlayerActivity is started from ACTION_SEND and
 * ACTION_VIEW intents. For it the tests check the URL played, the media kind picked from the MIME
 * type, and that it finishes when the source cannot be opened or the intent lacks data. Which
 * sources open is decided by Robolectric's ShadowMediaPlayer.
 */
package com.peltevel.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.peltevel.R;
import com.peltevel.devplayer.players.exo.ExternalFilesExoIJKPlayerActivity;
import com.peltevel.devplayer.players.exo.FileExoIJKPlayerActivity;
import com.peltevel.login.TestRun;
import com.peltevel.ndplayer.models.FileModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import app.state.AppState;

@RunWith(RobolectricTestRunner.class)
public class FilePlayerTest {

    /** Three videos of one folder, as the local library keeps them in AppState.videoFiles. */
    private static ArrayList<FileModel> folder() throws Exception {
        // Files go in the app's own files directory, so the test needs no storage permission.
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Clips");
        dir.mkdirs();
        ArrayList<FileModel> files = new ArrayList<>();
        for (String name : new String[] {"a.mp4", "b.mp4", "c.mp4"}) {
            File file = new File(dir, name);
            Files.write(file.toPath(), new byte[] {0, 0, 0, 24});
            FileModel model = new FileModel();
            model.setName(name);
            model.setPath(file.getPath());
            // The id is the path, the same key MediaInfoDao is later queried with for the resume
            // position.
            model.setId(file.getPath());
            model.setType("type_video");
            // All three files share one folder id, so the player treats them as one list.
            model.setFolderId(dir.getPath());
            files.add(model);
        }
        // The player reads the list from this static field, so it must be set before the activity
        // is built; each test calling folder() replaces it.
        AppState.videoFiles = files;
        return files;
    }

    private static Intent open(FileModel file) {
        // The FileModel travels as the "model" extra read when the player is created.
        return new Intent(RuntimeEnvironment.getApplication(), FileExoIJKPlayerActivity.class).putExtra("model", file);
    }

    @Test
    public void playsTheFolderAsAPlaylistAndResumesAFileWhereItWasLeft() throws Exception {
        AppState.setPrefString("movie_player_name", "Default Player");
        ArrayList<FileModel> files = folder();
        // Starts on b.mp4 (index 1), so both neighbours exist and wrap-around can be tried in both
        // directions.
        ActivityController<FileExoIJKPlayerActivity> first = Robolectric.buildActivity(FileExoIJKPlayerActivity.class, open(files.get(1))).setup();
        FileExoIJKPlayerActivity player = first.get();
        Panel.showSurface(player);
        assertEquals("b.mp4", player.getTitle().toString());
        assertEquals(files.get(1).getPath(), player.currentUrl);
        // Next from b goes to c; next from the last file, c, wraps to a; prev from a wraps back to
        // c.
        player.findViewById(R.id.nextBtn).performClick();
        assertEquals("c.mp4", player.getTitle().toString());
        player.findViewById(R.id.nextBtn).performClick();
        assertEquals("a.mp4", player.getTitle().toString());
        player.findViewById(R.id.prevBtn).performClick();
        assertEquals("c.mp4", player.getTitle().toString());
        // Fifteen seconds of looper time play c.mp4 past 14 s, the least position the resume check
        // accepts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        player.finish();
        // Tearing the activity down stores c.mp4's position; the write happens in the background,
        // hence the wait on MediaInfoDao.
        first.pause().stop().destroy();
        TestRun.until(() -> new db.MediaInfoDao(RuntimeEnvironment.getApplication()).getPosition(files.get(2).getPath()) >= 14000);

        // Reopening c.mp4 shows a resume dialog; its negative button is the choice that resumes,
        // as the position check shows.
        FileExoIJKPlayerActivity again = Robolectric.buildActivity(FileExoIJKPlayerActivity.class, open(files.get(2))).setup().get();
        Panel.showSurface(again);
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonNegative).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(files.get(2).getPath(), again.currentUrl);
        assertTrue(again.getCurrentPosition() >= 14000);
    }

    @Test
    public void anEndedFilePlaysTheNextOne() throws Exception {
        AppState.setPrefString("movie_player_name", "Default Player");
        ArrayList<FileModel> files = folder();
        FileExoIJKPlayerActivity player = Robolectric.buildActivity(FileExoIJKPlayerActivity.class, open(files.get(0))).setup().get();
        Panel.showSurface(player);
        // onMediaEnded is called directly, as the end of playback of a.mp4 would call it; b.mp4
        // must follow.
        player.onMediaEnded();
        TestRun.until(() -> "b.mp4".equals(player.getTitle().toString()));
        assertEquals(files.get(1).getPath(), player.currentUrl);
    }

    @Test
    public void aVideoSharedByContentUriPlays() {
        Uri shared = Uri.parse("content://media/external/video/media/7");
        // Robolectric's MediaPlayer opens only the sources it is told of: this one stands for the shared video.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), shared), new ShadowMediaPlayer.MediaInfo(60000, 0));
        // ACTION_SEND with a video MIME type carries the URI in EXTRA_STREAM, and the player must
        // play that URI string unchanged.
        Intent send = new Intent(Intent.ACTION_SEND).setType("video/*").putExtra(Intent.EXTRA_STREAM, shared);
        ExternalFilesExoIJKPlayerActivity player = Robolectric.buildActivity(ExternalFilesExoIJKPlayerActivity.class, send).setup().get();
        assertEquals(shared.toString(), player.currentUrl);
    }

    @Test
    public void aSharedVideoThatCannotBeOpenedIsRejected() {
        // Robolectric's MediaPlayer fails to open a source it is not told of, as a device fails on a broken file.
        Intent send = new Intent(Intent.ACTION_SEND).setType("video/*").putExtra(Intent.EXTRA_STREAM, Uri.parse("content://media/external/video/media/8"));
        // An unregistered URI fails to open, so the player finishes at once and toasts
        // cannot_play_media.
        ExternalFilesExoIJKPlayerActivity player = Robolectric.buildActivity(ExternalFilesExoIJKPlayerActivity.class, send).setup().get();
        assertTrue(player.isFinishing());
        assertEquals(player.getString(R.string.cannot_play_media), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAudioFileSharedAsAudioMpegPlaysAsAudio() {
        Uri shared = Uri.parse("content://media/external/audio/media/3");
        // The audio/mpeg type alone makes the player pick type_audio for this content URI.
        Intent send = new Intent(Intent.ACTION_SEND).setType("audio/mpeg").putExtra(Intent.EXTRA_STREAM, shared);
        ExternalFilesExoIJKPlayerActivity player = Robolectric.buildActivity(ExternalFilesExoIJKPlayerActivity.class, send).setup().get();
        assertEquals("type_audio", player.mediaKind);
        assertEquals(shared.toString(), player.currentUrl);
    }

    @Test
    public void anotherAppsVideoLinkPlaysAsLiveWithItsName() {
        // For a viewed http link, the title is the file name without ".ts" ("News"), and the kind
        // is live.
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse("http://127.0.0.1/live/u/p/News.ts"), "video/*");
        ExternalFilesExoIJKPlayerActivity player = Robolectric.buildActivity(ExternalFilesExoIJKPlayerActivity.class, view).setup().get();
        assertEquals("News", player.getTitle().toString());
        assertEquals("http://127.0.0.1/live/u/p/News.ts", player.currentUrl);
        assertEquals("live", player.mediaKind);
        // Intent.setType clears the data as well as the type, so this start has neither a URL nor
        // a type, and the activity finishes.
        view.setType(null);
        assertTrue(Robolectric.buildActivity(ExternalFilesExoIJKPlayerActivity.class, view).setup().get().isFinishing());
    }
}
