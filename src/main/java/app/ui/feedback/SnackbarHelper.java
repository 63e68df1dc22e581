package app.ui.feedback;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * The app's message toasts. The type picks the colour of the message: 0 information, 1 success,
 * 2 warning, 3 error. A duration above two seconds shows it long, any other short.
 */
public final class SnackbarHelper {
    private static final int[] TYPE_COLORS = {0xFF1E88E5, 0xFF43A047, 0xFFFB8C00, 0xFFE53935};

    private SnackbarHelper() {
    }

    public static Toast create(int duration, int type, Context context, CharSequence message) {
        TextView text = new TextView(context);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        text.setPadding(padding * 2, padding, padding * 2, padding);
        text.setGravity(Gravity.CENTER);
        text.setTextColor(Color.WHITE);
        text.setBackgroundColor(TYPE_COLORS[type >= 0 && type < TYPE_COLORS.length ? type : 0]);
        text.setText(message);
        Toast toast = new Toast(context);
        toast.setView(text);
        toast.setDuration(duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        return toast;
    }

    public static Toast make(int duration, int type, Context context, CharSequence message) {
        return create(duration, type, context, message);
    }
}
