package widgets;

import android.content.Context;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * Builds the rows of the player's track dialog.
 */
public final class LayoutUtils {
    private LayoutUtils() {
    }

    /** A full-width radio button with the text and the view id given. */
    public static RadioButton createRadioButton(Context context, String text, int id) {
        RadioButton button = new RadioButton(context);
        button.setId(id);
        button.setText(text);
        button.setFocusable(true);
        button.setLayoutParams(new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT,
                RadioGroup.LayoutParams.WRAP_CONTENT));
        return button;
    }
}
