package storage;

import player.PlayerSession;

/**
 * Moves the live session to another entry of its channel list.
 */
public final class PositionState {
    public void setPosition(int position) {
        PlayerSession.currentIndex = position;
    }
}
