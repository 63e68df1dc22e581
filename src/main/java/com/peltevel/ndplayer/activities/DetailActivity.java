package com.peltevel.ndplayer.activities;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.a3_2;
import androidx.lifecycle.x0_2;

import adapters.ItemAdapter;

import app.binding.ActivityDetailBinding;
import app.binding.NoDataBinding;
import app.binding.ToolbarSearchBinding;

import com.bumptech.glide.c_2;
import com.peltevel.R;
import com.peltevel.ndplayer.models.FolderModel;
import com.peltevel.ndplayer.viewmodels.AppViewModel;

import coroutines.CoroutineLauncher;

import helpers.SortSelectionCallback;

import loaders.FolderItemsLoader;

import org.jetbrains.annotations.NotNull;

import refs.Reflection;

import app.binding2.ActivityDetailBindingFactory;

import app.ui.ActivityCreationExtras;
import ui.BaseActivity;
import app.ui.ObserverWrapper;
import app.ui.ViewModelProviderSource;

import utils.AppUtils;

import java.util.ArrayList;

/**
 * Lists the items of one folder passed in the "model" extra. The grid or list choice and the sort
 * index live in shared preferences.
 */
public final class DetailActivity extends BaseActivity implements View.OnClickListener {
    public final x0_2 viewModel;
    /**
     * Defaults used when the intent carries no folder: an empty id and the video type.
     */
    public String folderId = "";
    public String type = "type_video";
    public ItemAdapter adapter;
    public int sortOrder;
    public ArrayList items;

    public DetailActivity() {
        super(ActivityDetailBindingFactory.INSTANCE, 16);
        ViewModelProviderSource factory = new ViewModelProviderSource(this, 8);
        x0_2 delegate = new x0_2(Reflection.forClass(AppViewModel.class), new ViewModelProviderSource(this, 9), factory, new ActivityCreationExtras(this, 19));
        this.viewModel = delegate;
    }

    @Override
    public final void setupViews() {
        ToolbarSearchBinding duration = ((ActivityDetailBinding) this.getBinding()).toolbar;
        duration.ivListView.setOnClickListener(this);
        duration.ivGridView.setOnClickListener(this);
        duration.ivBack.setOnClickListener(this);
        ((ImageView) duration.ivSearchCancel).setOnClickListener(this);
        duration.ivSearch.setOnClickListener(this);
        ((ImageView) duration.ivSort).setOnClickListener(this);
    }

    @Override
    public final void setupObservers() {
        AppViewModel value = (AppViewModel) this.viewModel.getValue();
        androidx.fragment.app.h_2 callback = new androidx.fragment.app.h_2(11, this);
        ObserverWrapper observerWrapper = new ObserverWrapper(callback, 26);
        value.folders.d(this, observerWrapper);
    }

    @Override
    public final void setupData() {
        // A missing extra keeps the defaults, so the load then runs with an empty folder id.
        FolderModel folder = (FolderModel) this.getIntent().getParcelableExtra("model");
        if (folder != null) {
            this.type = folder.getType();
            ((ActivityDetailBinding) this.getBinding()).toolbar.tvTitle.setText(folder.getFolderName());
            this.folderId = folder.getFolderId();
        }

        this.setupViewType();
        hideLayouts(((ActivityDetailBinding) this.getBinding()).bottomLayout, null);
    }

    @Override
    public void onClick(@NotNull View view) {
        AppUtils.checkParamNotNull(view, "view");
        ToolbarSearchBinding toolbarBinding = ((ActivityDetailBinding) this.getBinding()).toolbar;
        switch (view.getId()) {
            case R.id.ivBack:
                this.onBackPressed();
                break;
            case R.id.ivGridView: {
                // With a null editor nothing is saved and setupViewType keeps reading the old
                // value, or false, which means list view.
                SharedPreferences.Editor editor = AppUtils.prefsEditor;
                if (editor != null) {
                    editor.putBoolean("videodetailviewtype", true);
                }

                SharedPreferences.Editor applyEditor = AppUtils.prefsEditor;
                if (applyEditor != null) {
                    applyEditor.apply();
                }

                // Refreshes the toggle icons, then reloads the items for the new layout.
                this.setupViewType();
                this.loadFolderItems();
                break;
            }
            case R.id.ivListView: {
                SharedPreferences.Editor editor = AppUtils.prefsEditor;
                if (editor != null) {
                    editor.putBoolean("videodetailviewtype", false);
                }

                SharedPreferences.Editor applyEditor = AppUtils.prefsEditor;
                if (applyEditor != null) {
                    applyEditor.apply();
                }

                this.setupViewType();
                this.loadFolderItems();
                break;
            }
            case R.id.ivSearch:
                // Search mode swaps the title bar for the search field.
                AppUtils.setGoneIf(toolbarBinding.layoutToolbar, true);
                AppUtils.setVisibleIf((RelativeLayout) toolbarBinding.layoutSearch, true);
                break;
            case R.id.ivSearchCancel: {
                AppUtils.setVisibleIf(toolbarBinding.layoutToolbar, true);
                AppUtils.setGoneIf((RelativeLayout) toolbarBinding.layoutSearch, true);
                ItemAdapter itemAdapter = this.adapter;
                if (itemAdapter != null) {
                    // Clearing both the filter and the text field brings back the full list.
                    itemAdapter.getFilter().filter("");
                }

                ((EditText) toolbarBinding.etSearch).setText("");
                break;
            }
            case R.id.ivSort: {
                SharedPreferences prefs = AppUtils.prefs;
                // The current sort index falls back to 0 when preferences are unavailable.
                AppUtils.showSortDialog(this, prefs != null ? prefs.getInt("videodetailsort", 0) : 0, new SortSelectionCallback(1, this));
                break;
            }
            default:
                break;
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Items are fetched again every time the screen comes back to the foreground.
        this.loadFolderItems();
    }

    public final void updateEmptyState(boolean hasItems) {
        ActivityDetailBinding binding = (ActivityDetailBinding) this.getBinding();
        AppUtils.setVisibleIf(binding.contentView, hasItems);
        NoDataBinding noData = binding.noData;
        // The empty layout is hidden whatever hasItems is. Only the content view and the no-data
        // image depend on it.
        AppUtils.setGoneIf((LinearLayout) noData.layoutEmpty, true);
        if (!hasItems) {
            ((ImageView) noData.ivNoData).setImageResource(R.drawable.sorrygif);
        }

    }

    public final void setupViewType() {
        ToolbarSearchBinding toolbarBinding = ((ActivityDetailBinding) this.getBinding()).toolbar;
        AppUtils.setVisibleIf((LinearLayout) toolbarBinding.layoutViewType, true);
        SharedPreferences prefs = AppUtils.prefs;
        // true means grid. The toolbar then shows the list icon so the user can switch back, and
        // the reverse for list.
        boolean isGridView = prefs != null ? prefs.getBoolean("videodetailviewtype", false) : false;
        ImageView listView = toolbarBinding.ivListView;
        ImageView gridView = toolbarBinding.ivGridView;
        if (!isGridView) {
            AppUtils.setVisibleIf(gridView, true);
            AppUtils.setGoneIf(listView, true);
        } else {
            AppUtils.setGoneIf(gridView, true);
            AppUtils.setVisibleIf(listView, true);
        }

        EditText editSearch = (EditText) toolbarBinding.etSearch;
        editSearch.addTextChangedListener(new a3_2(3, this));
    }

    public final void loadFolderItems() {
        // Shows the spinner and hides the empty view before the load begins.
        AppUtils.setVisibleIf((LinearLayout) ((ActivityDetailBinding) this.getBinding()).loading.layoutLoading, true);
        AppUtils.setGoneIf((LinearLayout) ((ActivityDetailBinding) this.getBinding()).noData.layoutEmpty, true);
        AppViewModel value = (AppViewModel) this.viewModel.getValue();
        String folderType = this.type;
        String folder = this.folderId;
        AppUtils.checkParamNotNull(folderType, "type");
        AppUtils.checkParamNotNull(folder, "folderID");
        // Runs in the background; this method returns before any items arrive.
        CoroutineLauncher.launch(c_2.D(value), new FolderItemsLoader(value, folderType, folder, null));
    }
}
