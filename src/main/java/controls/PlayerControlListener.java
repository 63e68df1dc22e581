package controls;

/**
 * What the player's control surfaces can ask of the IJK player view.
 */
public interface PlayerControlListener {
    void toggleControls();

    void onHide();

    void onShow();

    void onAttach();

    void onDetach();

    void enterPictureInPicture();

    void pauseAndDetach();

    void toggleOrientation();

    void showPlaybackMenu();
}
