/*
 * Wraps the shared empty-state block so screens can show or hide it and change its picture and
 * message. bind takes the block's root and finds the other two views by id.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.peltevel.R;

/**
 * Views of the "nothing to show" include (layout include_no_data): the whole block, its picture
 * and its message.
 */
public final class NoDataBinding implements ViewBinding {
    public final LinearLayout noDataLayout;
    public final ImageView placeholderImage;
    public final TextView messageText;

    public NoDataBinding(LinearLayout noDataLayout, ImageView placeholderImage, TextView messageText) {
        this.noDataLayout = noDataLayout;
        this.placeholderImage = placeholderImage;
        this.messageText = messageText;
    }

    /**
     * The view must be the include's LinearLayout root or the cast throws. A missing ivNoData or
     * tvNoData gives a null field rather than an error.
     */
    public static NoDataBinding bind(View view) {
        return new NoDataBinding((LinearLayout) view, (ImageView) view.findViewById(R.id.ivNoData), (TextView) view.findViewById(R.id.tvNoData));
    }

    @Override
    public LinearLayout getRoot() {
        return noDataLayout;
    }
}
