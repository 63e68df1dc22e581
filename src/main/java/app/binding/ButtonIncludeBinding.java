/*
 * Binds the two-button row: bind looks up both buttons under the given root, and the constructor
 * stores them.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.peltevel.R;

/**
 * The positive / negative button pair included in dialogs and forms (layout include_buttons).
 */
public final class ButtonIncludeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button btnPositive;
    public final Button btnNegative;

    public ButtonIncludeBinding(LinearLayout rootView, Button btnPositive, Button btnNegative) {
        this.rootView = rootView;
        this.btnPositive = btnPositive;
        this.btnNegative = btnNegative;
    }

    /**
     * Maps id buttonPositive to btnPositive and buttonNegative to btnNegative. A root that is not
     * a LinearLayout throws ClassCastException, and a missing button leaves its field null.
     */
    public static ButtonIncludeBinding bind(View view) {
        return new ButtonIncludeBinding((LinearLayout) view, (Button) view.findViewById(R.id.buttonPositive), (Button) view.findViewById(R.id.buttonNegative));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
