/*
 * Holds a card's root layout, poster and two text views; the constructor fixes variant to 1, and
 * getRoot returns the same root for every variant.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class CardItemBinding
implements ViewBinding {
    public final int variant;
    public final RelativeLayout rootView;
    /**
     * Typed as Object, so callers must cast it back to ImageView; the constructor stores the
     * second image argument here.
     */
    public final Object posterImage;
    public final TextView titleText;
    public final TextView subtitleText;

    public CardItemBinding(RelativeLayout relativeLayout, CardView cardView, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2) {
        this.variant = 1;
        this.rootView = relativeLayout;
        this.posterImage = imageView2;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            default: {
                return this.rootView;
            }
            case 1: 
        }
        return this.rootView;
    }
}
