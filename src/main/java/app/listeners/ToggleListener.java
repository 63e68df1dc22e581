package app.listeners;

/**
 * A view whose visibility follows a toggle and can be put back to its start state.
 */
public interface ToggleListener {
    void onToggle(boolean visible);

    void onReset();
}
