package viewholder;

import android.app.Activity;
import android.view.View;

/**
 * Finds views of the IJK player view by id and shows or hides them: selectView picks the view,
 * the other calls act on it (a missing view is ignored).
 */
public final class MediaInfoTableBuilder {
    public final View root;
    public final Activity activity;
    public View currentView;

    public MediaInfoTableBuilder(View root, Activity activity) {
        this.root = root;
        this.activity = activity;
    }

    /** The view with this id, from the player view or else from the whole screen. */
    public void selectView(int id) {
        View view = root.findViewById(id);
        currentView = view != null ? view : activity.findViewById(id);
    }

    public void show() {
        if (currentView != null) {
            currentView.setVisibility(View.VISIBLE);
        }
    }

    public void hide() {
        if (currentView != null) {
            currentView.setVisibility(View.GONE);
        }
    }
}
