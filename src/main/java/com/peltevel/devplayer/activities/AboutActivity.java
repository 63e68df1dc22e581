/*
 * Builds the About screen from its binding. setupViews fills in the version line and a list of
 * four link entries, and setupListeners gives AboutClickListener modes 0 to 4 to the back button
 * and the contact icons. A tapped list entry comes back through MultiCallback kind 0 to
 * onOptionSelected. The entry's item id picks the action there, not its translated label, so the
 * ids set by addItem and the switch cases must match. openLink is the way in for named external
 * pages.
 */
package com.peltevel.devplayer.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.peltevel.R;
import com.peltevel.devplayer.models.ProfileFragmentModel;

import java.util.ArrayList;

import app.binding.ActivityAboutBinding;
import app.playback.dispatch.MultiCallback;
import app.ui.AboutBindingFactory;
import app.ui.AboutClickListener;
import app.ui.BaseBindingActivity;
import app.ui.shared.CastAdapter;
import utils.AppUtils;

/**
 * About screen: app version, contact icons (AboutClickListener modes 1 to 4) and a list of links
 * whose selection comes back through MultiCallback kind 0 to {@link #onOptionSelected}.
 */
public final class AboutActivity extends BaseBindingActivity {
    public static final int REQUEST_CODE = 0;

    public AboutActivity() {
        // The casts to ActivityAboutBinding in this class expect the binding that this factory
        // builds.
        super(AboutBindingFactory.instance);
    }

    @Override
    public final void setupData() {
    }

    @Override
    public final void setupViews() {
        ActivityAboutBinding binding = (ActivityAboutBinding) getBinding();
        binding.includeAppBar.title.setText(getString(R.string.about_us));
        // Starts empty, so a failed lookup still gives the version label followed by a single
        // space and no number.
        String version = "";
        try {
            // Looking up the app's own package is expected to succeed; the catch only logs and
            // leaves the version empty.
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        binding.tvAppVersion.setText(getString(R.string.version) + " " + version);
        // No handler exists for this icon, so it is not shown.
        binding.ivGram.setVisibility(View.GONE);
        // Each id is fixed English text that onOptionSelected matches, while the shown name is
        // localized. Renaming an id means changing its case in the switch too.
        ArrayList<ProfileFragmentModel> items = new ArrayList<>();
        addItem(items, "Check Update", getString(R.string.check_update));
        addItem(items, "Other Apps", getString(R.string.other_application));
        addItem(items, "Share", getString(R.string.share_app));
        addItem(items, "Rate", getString(R.string.rate_app));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // MultiCallback kind 0, bound to this activity, carries the adapter's selection back to
        // onOptionSelected.
        binding.recyclerView.setAdapter(new CastAdapter(this, items, new MultiCallback(0, this)));
    }

    private void addItem(ArrayList<ProfileFragmentModel> items, String id, String name) {
        ProfileFragmentModel model = new ProfileFragmentModel();
        model.setItemId(id);
        model.setName(name);
        items.add(model);
    }

    @Override
    public final void setupListeners() {
        ActivityAboutBinding binding = (ActivityAboutBinding) getBinding();
        // AboutClickListener picks its action by this integer, so each view keeps its own number:
        // 0 for back, then 1 to 4 for the four shown icons in this order.
        binding.includeAppBar.backButton.setOnClickListener(new AboutClickListener(this, 0));
        binding.ivSkype.setOnClickListener(new AboutClickListener(this, 1));
        binding.ivTele.setOnClickListener(new AboutClickListener(this, 2));
        binding.ivWhatsApp.setOnClickListener(new AboutClickListener(this, 3));
        binding.ivYoutube.setOnClickListener(new AboutClickListener(this, 4));
    }

    /** Opens the page of a named link in the browser. */
    public final void openLink(String name) {
        // Only the name "youtube" opens a page; any other name does nothing.
        if ("youtube".equals(name)) {
            AppUtils.openUrl(this, "https://www.youtube.com/");
        }
    }

    /** Runs the entry picked in the list; its id was set in setupViews. */
    public final void onOptionSelected(String type) {
        switch (type) {
            case "Check Update":
                startActivity(new Intent(this, AppUpdateActivity.class));
                break;
            case "Other Apps":
                startActivity(new Intent(this, OtherAppActivity.class));
                break;
            case "Share": {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // The shared text is built from the installed package name, so it follows the
                // application id and needs no fixed app name.
                share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(Intent.createChooser(share, getString(R.string.share_app)));
                break;
            }
            case "Rate":
                AppUtils.openPlayStore(this);
                break;
            // An id with no case here is ignored, for example an entry added in setupViews without
            // a matching branch.
            default:
                break;
        }
    }
}
