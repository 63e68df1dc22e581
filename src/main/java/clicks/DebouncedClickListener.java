package clicks;

import android.os.SystemClock;
import android.view.View;

/**
 * Passes a click on only when the previous one passed on lies at least intervalMs back, so a
 * double tap does not open a screen twice.
 */
public final class DebouncedClickListener implements View.OnClickListener {
    public final long intervalMs;
    public final View.OnClickListener listener;
    private long lastClick;

    public DebouncedClickListener(long intervalMs, View.OnClickListener listener) {
        this.intervalMs = intervalMs;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (lastClick != 0 && now - lastClick < intervalMs) {
            return;
        }
        lastClick = now;
        listener.onClick(view);
    }
}
