package dialogs;

/**
 * Told the action a dialog over a player screen ends with (0: the guide should be reloaded).
 */
public interface DialogCallback {
    void onDialogAction(int action);
}
