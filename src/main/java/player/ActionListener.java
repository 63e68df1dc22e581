package player;

import com.peltevel.devplayer.players.ijk.activities.IJKPlayerHelper;

/**
 * Answer of the IJK player's option and speed pop-ups (kind 2: the IJK player view).
 */
public final class ActionListener {
    public final IJKPlayerHelper helper;
    public final int kind;

    public ActionListener(IJKPlayerHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    /** 0 the track dialog, 1 the speed choice, 2 lock, 3 picture-in-picture. */
    public void onOptionSelected(int option) {
        switch (option) {
            case 0:
                helper.showSubtitleDialog();
                break;
            case 1:
                helper.showPlaybackMenu();
                break;
            case 2:
                helper.toggleLockedControls();
                break;
            default:
                helper.enterPictureInPicture();
        }
    }

    /** Plays on at the chosen speed. */
    public void onSpeedSelected(float speed, boolean checked) {
        helper.setSpeedChecked(checked);
        helper.setSpeed(speed);
        helper.setPlayingSpeed(speed);
        helper.setSpeedPlaying(true);
    }
}
