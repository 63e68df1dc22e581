/*
 * Keeps the series detail pager from staying on a page index past the end of the activity's
 * pagerItems list. Only onPageSelected does any work; the scroll callbacks are empty.
 */
package app.ui;

import androidx.viewpager.widget.ViewPager;

import app.binding.SeriesDetailBinding;
import utils.AppUtils;

import com.peltevel.devplayer.activities.SeriesDetailActivity;

import java.util.ArrayList;

public final class SeriesPagerListener implements ViewPager.OnPageChangeListener {
    public final SeriesDetailActivity activity;

    public SeriesPagerListener(SeriesDetailActivity seriesDetailActivity) {
        this.activity = seriesDetailActivity;
    }

    @Override
    public final void onPageSelected(int i) {
        SeriesDetailActivity seriesDetailActivity = this.activity;
        ArrayList arrayList = seriesDetailActivity.pagerItems;
        // pagerItems must already be set when a page is selected.
        AppUtils.checkNotNullNpe(arrayList);
        int size = arrayList.size();
        // Jump to the last page without animation when the selection lies past it
        if (i >= size) {
            ViewPager viewPager = ((SeriesDetailBinding) seriesDetailActivity.getBinding()).viewPager;
            // Jumps with no smooth scroll. For 4 items and a selection of 4, the pager moves to 3;
            // the second onPageSelected call then sees 3 < 4 and stops.
            viewPager.setCurrentItem(size - 1, false);
        }
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int i, float f, int px) {
    }
}
