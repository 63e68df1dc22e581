/*
 * Inflates one category row and binds it, finding the name and count TextViews by id inside the
 * inflated view. getRoot returns the row's LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.peltevel.R;

/**
 * One row of a category list (layout item_layout): the category name and its stream count.
 */
public final class ItemLayoutBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView title;
    public final TextView count;

    public ItemLayoutBinding(LinearLayout root, TextView title, TextView count) {
        this.root = root;
        this.title = title;
        this.count = count;
    }

    /**
     * When attachToParent is true, LayoutInflater.inflate returns the parent rather than the row.
     * The LinearLayout cast and both lookups would then act on the parent, so this binding is only
     * right with false.
     */
    public static ItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_layout, parent, attachToParent);
        return new ItemLayoutBinding((LinearLayout) view, (TextView) view.findViewById(R.id.title), (TextView) view.findViewById(R.id.count));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
