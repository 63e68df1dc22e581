package pager;

import android.os.Handler;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.peltevel.devplayer.activities.MovieDetailActivity;

/**
 * Page listener of a detail screen's backdrop pager (kind 0: MovieDetailActivity): once a page is
 * selected, the next one follows after a few seconds (advanceBackdrop stops at the last page).
 */
public final class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public static final long PAGE_DELAY_MS = 5000;
    public final Object owner;
    public final int kind;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable pending;

    public PageChangeListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        if (pending != null) {
            handler.removeCallbacks(pending);
        }
        pending = () -> ((MovieDetailActivity) owner).advanceBackdrop(position);
        handler.postDelayed(pending, PAGE_DELAY_MS);
    }
}
