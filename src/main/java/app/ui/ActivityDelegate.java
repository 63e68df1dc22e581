package app.ui;

import androidx.appcompat.app.o_2;

import player.ActivityCallback;

/**
 * Stores the given activity and mode; defines no methods of its own.
 */
public final class ActivityDelegate implements ActivityCallback {
	public final int mode;
	public final o_2 activity;

	public ActivityDelegate(o_2 activity, int i) {
		this.mode = i;
		this.activity = activity;
	}
}
