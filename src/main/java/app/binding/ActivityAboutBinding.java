/*
 * Holds the views of activity_about as public fields for the about screen: the included app bar as
 * a nested binding, five icon views, a list and the version text. The root is a ScrollView
 * returned by getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_about: app bar, contact icons, link list and version text.
 */
public final class ActivityAboutBinding implements ViewBinding {
    public final ScrollView rootView;
    public final AppBarBinding includeAppBar;
    public final ImageView ivGram;
    public final ImageView ivSkype;
    public final ImageView ivTele;
    public final ImageView ivWhatsApp;
    public final ImageView ivYoutube;
    public final RecyclerView recyclerView;
    public final TextView tvAppVersion;

    /**
     * The views are passed in, not looked up, so the inflating code must supply each one; a
     * swapped ImageView argument still compiles but fills the wrong field.
     */
    public ActivityAboutBinding(ScrollView rootView, AppBarBinding includeAppBar, ImageView ivGram, ImageView ivSkype, ImageView ivTele, ImageView ivWhatsApp, ImageView ivYoutube, RecyclerView recyclerView, TextView tvAppVersion) {
        this.rootView = rootView;
        this.includeAppBar = includeAppBar;
        this.ivGram = ivGram;
        this.ivSkype = ivSkype;
        this.ivTele = ivTele;
        this.ivWhatsApp = ivWhatsApp;
        this.ivYoutube = ivYoutube;
        this.recyclerView = recyclerView;
        this.tvAppVersion = tvAppVersion;
    }

    /**
     * Narrows the return type to ScrollView, so callers get the concrete root without a cast.
     */
    @Override
    public final ScrollView getRoot() {
        return rootView;
    }
}
