package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the profile screens: the profiles list (activity_multi_user: list, empty view with its
 * add-user view, app bar, restore-backup view) or the add-user form (fragment_multi_user: server,
 * name and URL fields with the URL row, an optional extra row and the button pair). The views of
 * the other layout are null.
 */
public final class MultiUserBinding implements ViewBinding {
    public final View rootView;
    public final LinearLayout addUserView;
    public final LinearLayout emptyView;
    public final AppBarBinding appBar;
    public final RecyclerView recyclerView;
    public final LinearLayout restoreBackupView;
    public final EditText etServer;
    public final EditText etName;
    public final EditText etUrl;
    public final View urlLayout;
    public final View extraLayout;
    public final ButtonIncludeBinding includeButton;

    public MultiUserBinding(RelativeLayout rootView, LinearLayout addUserView, LinearLayout emptyView, AppBarBinding appBar, RecyclerView recyclerView, LinearLayout restoreBackupView) {
        this(rootView, addUserView, emptyView, appBar, recyclerView, restoreBackupView, null, null, null, null, null, null);
    }

    public MultiUserBinding(LinearLayout rootView, EditText etServer, EditText etName, EditText etUrl, View urlLayout, View extraLayout, ButtonIncludeBinding includeButton) {
        this(rootView, null, null, null, null, null, etServer, etName, etUrl, urlLayout, extraLayout, includeButton);
    }

    private MultiUserBinding(View rootView, LinearLayout addUserView, LinearLayout emptyView, AppBarBinding appBar, RecyclerView recyclerView, LinearLayout restoreBackupView,
                             EditText etServer, EditText etName, EditText etUrl, View urlLayout, View extraLayout, ButtonIncludeBinding includeButton) {
        this.rootView = rootView;
        this.addUserView = addUserView;
        this.emptyView = emptyView;
        this.appBar = appBar;
        this.recyclerView = recyclerView;
        this.restoreBackupView = restoreBackupView;
        this.etServer = etServer;
        this.etName = etName;
        this.etUrl = etUrl;
        this.urlLayout = urlLayout;
        this.extraLayout = extraLayout;
        this.includeButton = includeButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
