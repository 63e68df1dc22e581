package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the p2pLayout include of the player layouts (the peer-to-peer status area).
 */
public final class P2pLayoutHelper implements ViewBinding {
    public final View root;

    private P2pLayoutHelper(View root) {
        this.root = root;
    }

    public static P2pLayoutHelper bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new P2pLayoutHelper(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
