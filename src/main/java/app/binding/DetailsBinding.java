/*
 * Holds the text views of the person facts block as passed to the constructor, which stores them
 * without lookup. The name is carried by two separate views, tvName and tvNameText. All six
 * parameters share the TextView type, so swapping two arguments would compile and bind the wrong
 * text.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** The facts block of the cast person screen (the "details" include): birth date and place, gender, department, name. */
public final class DetailsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvDateOfBirth;
    public final TextView tvGender;
    public final TextView tvKnownFor;
    public final TextView tvName;
    public final TextView tvNameText;
    public final TextView tvPlaceOfBirth;

    public DetailsBinding(LinearLayout rootView, TextView tvDateOfBirth, TextView tvGender, TextView tvKnownFor, TextView tvName,
            TextView tvNameText, TextView tvPlaceOfBirth) {
        this.rootView = rootView;
        this.tvDateOfBirth = tvDateOfBirth;
        this.tvGender = tvGender;
        this.tvKnownFor = tvKnownFor;
        this.tvName = tvName;
        this.tvNameText = tvNameText;
        this.tvPlaceOfBirth = tvPlaceOfBirth;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
