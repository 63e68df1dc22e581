/*
 * Shows one full-bleed ImageView per entry of images in a ViewPager, loading each URL through
 * AppUtils.loadImage. The pager asks for pages as they are needed: instantiateItem builds and
 * attaches a page, and destroyItem detaches it. The page view itself is the key object the pager
 * keeps for each page.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import utils.AppUtils;

/** Pages of a backdrop pager (home, detail screens): one image per backdrop URL (an empty URL shows nothing). */
public final class BackdropPagerAdapter extends PagerAdapter {
    public final Context context;
    public final List images;

    public BackdropPagerAdapter(Context context, List images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the ImageView itself as the key, so an identity check is enough
        // to match a page to its key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Each entry is cast to String, so the list must hold only strings; any other entry throws
        // ClassCastException here.
        AppUtils.loadImage(context, (String) images.get(position), image);
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
