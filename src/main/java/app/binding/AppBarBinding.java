/*
 * Binds the shared top bar: bind looks up each child of the given view by id and passes them to
 * the constructor, which only stores them. Other bindings hold the result as a nested field, and
 * screens reach the back button and title through it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.peltevel.R;

/**
 * The screens' top bar (layout include_app_bar): back button and title, an optional add button
 * with its label, a "more" button and two optional subtitle lines.
 */
public final class AppBarBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView backButton;
    public final TextView title;
    public final LinearLayout addButton;
    public final TextView actionText;
    public final ImageView moreButton;
    public final TextView primaryText;
    public final TextView secondaryText;

    public AppBarBinding(LinearLayout rootView, ImageView backButton, TextView title, LinearLayout addButton, TextView actionText, ImageView moreButton, TextView primaryText, TextView secondaryText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.title = title;
        this.addButton = addButton;
        this.actionText = actionText;
        this.moreButton = moreButton;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    /**
     * The root must be a LinearLayout or the cast throws ClassCastException. A missing id makes
     * findViewById return null, and casting null succeeds, so that field stays null. Ids differ
     * from field names: ivBack feeds backButton, llAdd feeds addButton and tvAdd feeds actionText.
     */
    public static AppBarBinding bind(View view) {
        return new AppBarBinding((LinearLayout) view, (ImageView) view.findViewById(R.id.ivBack), (TextView) view.findViewById(R.id.tvTitle),
                (LinearLayout) view.findViewById(R.id.llAdd), (TextView) view.findViewById(R.id.tvAdd), (ImageView) view.findViewById(R.id.ivMore),
                (TextView) view.findViewById(R.id.tvPrimary), (TextView) view.findViewById(R.id.tvSecondary));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
