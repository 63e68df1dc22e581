package autoplay;

import com.peltevel.devplayer.players.viewmodels.AutoPlayViewModel;

/**
 * The auto-play countdown: each second it posts the seconds left to countdownText, and at 0 it
 * posts true to playNext.
 */
public final class AutoPlayRunnable implements Runnable {
    public final AutoPlayViewModel viewModel;

    public AutoPlayRunnable(AutoPlayViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        AutoPlayViewModel model = viewModel;
        if (model.countdown > 0) {
            model.countdownText.setValue(String.valueOf(model.countdown));
            model.countdown--;
            model.handler.postDelayed(this, 1000L);
        } else {
            model.autoPlayRunnable = null;
            model.playNext.setValue(Boolean.TRUE);
        }
    }
}
