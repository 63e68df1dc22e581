package player;

import com.peltevel.devplayer.players.exo.FileExoIJKPlayerActivity;
import com.peltevel.devplayer.players.exo.StreamExoIJKPlayerActivity;
import com.peltevel.ndplayer.models.FileModel;
import com.peltevel.ndplayer.viewmodels.PlayerViewModel;

import app.player.binding.PlaybackController;

/**
 * Answer of the resume question: 1 resumes at the kept position, 2 starts over, 0 closes the
 * player. Kind 0 is the file player (whose kept position is forgotten on a start over), any other
 * kind the movie / episode player.
 */
public final class PlaybackCallback implements ResumeStartListener {
    public final PlaybackController activity;
    public final int kind;

    public PlaybackCallback(PlaybackController activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onResumeChoice(int choice) {
        if (kind != 0) {
            ((StreamExoIJKPlayerActivity) activity).startFrom(choice);
            return;
        }
        FileExoIJKPlayerActivity player = (FileExoIJKPlayerActivity) activity;
        FileModel file = FileExoIJKPlayerActivity.currentFile;
        String id = file != null ? file.getId() : "";
        PlayerViewModel viewModel = (PlayerViewModel) player.viewModelDelegate.getValue();
        switch (choice) {
            case 1: {
                long position = viewModel.mediaInfo.dao.getPosition(id);
                player.playCurrentFile();
                player.seekTo(position);
                break;
            }
            case 2:
                viewModel.mediaInfo.dao.delete(id);
                player.playCurrentFile();
                break;
            default:
                player.finish();
        }
    }
}
