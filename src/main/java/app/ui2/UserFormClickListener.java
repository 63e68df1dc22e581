package app.ui2;

import android.view.View;

/**
 * The add-user form's buttons: 0 (add user) and 1 (log in) both submit the form; MultiUserFragment
 * validates the server, saves the profile and signs in with it.
 */
public final class UserFormClickListener implements View.OnClickListener {
    public final MultiUserFragment fragment;
    public final int kind;

    public UserFormClickListener(MultiUserFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.submit();
    }
}
