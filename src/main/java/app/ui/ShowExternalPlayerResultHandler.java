/*
 * Kotlin one-argument callback for ShowExternalPlayerListActivity, switched on kind. Kind 0 takes
 * a Boolean result and goes back when it is true. Any other kind takes the list of apps: a null or
 * empty list sets the loading state with false, while a non-empty one sets it with true and
 * installs a new AppInfoAdapter on the recycler view.
 */
package app.ui;

import com.peltevel.devplayer.activities.ShowExternalPlayerListActivity;

import java.util.ArrayList;

import app.apps.AppInfoAdapter;
import app.binding.ActivityShowExternalPlayerBinding;

public final class ShowExternalPlayerResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final ShowExternalPlayerListActivity activity;

    public ShowExternalPlayerResultHandler(ShowExternalPlayerListActivity showExternalPlayerListActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = showExternalPlayerListActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                Boolean bool = (Boolean) obj;
                // Only a true result (the player was added) leaves the screen.
                if (bool != null && bool.booleanValue()) activity.onBackPressed();
                break;
            }
            default: {
                ArrayList arrayList = (ArrayList) obj;
                boolean isEmpty = true;
                if (arrayList != null && !arrayList.isEmpty()) {
                    isEmpty = false;
                }
                if (isEmpty) {
                    // Null and empty lists take this same path, since isEmpty stays true unless
                    // the list has an element.
                    ShowExternalPlayerListActivity.setLoadingState(activity, false);
                } else {
                    ShowExternalPlayerListActivity.setLoadingState(activity, true);
                    ActivityShowExternalPlayerBinding binding = (ActivityShowExternalPlayerBinding) activity.getBinding();
                    // The activity is passed twice, as both the first and the third constructor
                    // argument.
                    AppInfoAdapter appInfoListAdapter = new AppInfoAdapter(activity, arrayList, activity);
                    binding.recyclerView.setAdapter(appInfoListAdapter);
                }
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
