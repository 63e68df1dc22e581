package app.ui;

import androidx.viewpager.widget.ViewPager;

import app.binding.SeriesDetailBinding;
import utils.AppUtils;

import com.peltevel.devplayer.activities.SeriesDetailActivity;

import java.util.ArrayList;

public final class SeriesPagerListener implements q4.f_2 {
    public final SeriesDetailActivity activity;

    public SeriesPagerListener(SeriesDetailActivity seriesDetailActivity) {
        this.activity = seriesDetailActivity;
    }

    @Override
    public final void a(int i) {
        SeriesDetailActivity seriesDetailActivity = this.activity;
        ArrayList arrayList = seriesDetailActivity.pagerItems;
        AppUtils.checkNotNullNpe(arrayList);
        int size = arrayList.size();
        // Jump to the last page without animation
        ViewPager viewPager = ((SeriesDetailBinding) seriesDetailActivity.getBinding()).viewPager;
        viewPager.v = false;
        viewPager.v(size - 1, 0, false, false);
    }

    @Override
    public final void b(int i) {
    }

    @Override
    public final void c(int i, float f) {
    }
}
