/*
 * Holds auto-play countdown state for a player screen, with a pending AutoPlayRunnable posted on a
 * main-looper handler. onCleared cancels that runnable, so no callback runs after the view model
 * is discarded.
 */
package com.peltevel.devplayer.players.viewmodels;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import autoplay.AutoPlayRunnable;

public final class AutoPlayViewModel extends ViewModel {
    public AutoPlayRunnable autoPlayRunnable;
    public int countdown;
    public final MutableLiveData countdownText = new MutableLiveData();
    public final MutableLiveData playNext = new MutableLiveData();
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void onCleared() {
        cancelAutoPlay();
    }

    /**
     * Removes the pending callback and forgets it; calling it again with nothing pending does
     * nothing.
     */
    public final void cancelAutoPlay() {
        AutoPlayRunnable runnable = this.autoPlayRunnable;
        if (runnable != null) {
            handler.removeCallbacks(runnable);
            this.autoPlayRunnable = null;
        }
    }
}
