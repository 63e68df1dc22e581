// Stand-in for the ScrollingPagerIndicator library's ru.tinkoff.scrollingpagerindicator.ViewPagerAttacher
// (not served): keeps an indicator in step with a ViewPager's page count and selected page.
package ru.tinkoff.scrollingpagerindicator;

import android.database.DataSetObserver;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class ViewPagerAttacher {
    void attachToPager(final ScrollingPagerIndicator indicator, final ViewPager pager) {
        final PagerAdapter adapter = pager.getAdapter();
        // With no adapter this stub just returns, whereas the library's attacher throws
        // IllegalStateException.
        if (adapter == null) {
            return;
        }
        indicator.update(adapter.getCount(), pager.getCurrentItem());
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                indicator.update(adapter.getCount(), pager.getCurrentItem());
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.update(adapter.getCount(), position);
            }
        });
    }
}
