/*
 * Pairs an activity with an integer mode, both fixed at construction, for code that expects a
 * player ActivityCallback.
 */
package app.ui;

import androidx.appcompat.app.AppCompatActivity;

import player.ActivityCallback;

public final class ActivityDelegate implements ActivityCallback {
	public final int mode;
	public final AppCompatActivity activity;

	public ActivityDelegate(AppCompatActivity activity, int i) {
		this.mode = i;
		this.activity = activity;
	}
}
