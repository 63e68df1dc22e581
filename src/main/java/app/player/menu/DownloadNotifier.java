package app.player.menu;

import android.content.Context;
import android.widget.Toast;

/**
 * The app-wide messenger of the view models: resource strings and short messages in the
 * application's context.
 */
public final class DownloadNotifier {
    public final Context context;

    public DownloadNotifier(Context context) {
        this.context = context;
    }

    public String getString(int resId) {
        return context.getString(resId);
    }

    public void show(int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
