/*
 * Lists the files of one media folder and lets the user switch between grid and list layouts, sort
 * the files and filter them by search text. setupData takes the folder from the "model" intent
 * extra. Each onResume and each layout toggle calls loadFolderItems, which shows the spinner and
 * launches FolderItemsLoader on the AppViewModel. The folders LiveData observed in setupObservers
 * passes the result to showItems, which hides the spinner and rebuilds the layout manager and
 * ItemAdapter. The layout mode and sort order are kept in shared preferences under
 * "videodetailviewtype" and "videodetailsort" and are reread on every load.
 */
package com.peltevel.ndplayer.activities;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.folders.SearchFilterWatcher;
import androidx.lifecycle.ViewModelLazy;

import adapters.ItemAdapter;

import app.binding.ActivityDetailBinding;
import app.binding.NoDataBinding;
import app.binding.ToolbarSearchBinding;

import androidx.lifecycle.ViewModelKt;
import com.peltevel.R;
import com.peltevel.ndplayer.models.FolderModel;
import com.peltevel.ndplayer.viewmodels.AppViewModel;

import extensions.CommonExtensions;

import app.playback.dispatch.MultiCallback;

import loaders.FolderItemsLoader;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Reflection;

import app.binding2.ActivityDetailBindingFactory;

import app.ui.ActivityCreationExtras;
import ui.BaseActivity;
import app.ui.ObserverWrapper;
import app.ui.ViewModelProviderSource;

import utils.AppUtils;

import java.util.ArrayList;

public final class DetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Resolved on the first getValue() call rather than at construction.
     */
    public final ViewModelLazy viewModel;
    /**
     * These defaults apply when the intent has no "model" extra, and loadFolderItems passes them
     * to the loader as they are.
     */
    public String folderId = "";
    public String type = "type_video";
    /**
     * Replaced on every showItems call; it is null until the first result arrives, which the
     * search-cancel branch checks for.
     */
    public ItemAdapter adapter;
    public int sortOrder;
    /**
     * Never null after showItems, because a null result becomes an empty list.
     */
    public ArrayList items;

    public DetailActivity() {
        super(ActivityDetailBindingFactory.INSTANCE, 16);
        ViewModelProviderSource factory = new ViewModelProviderSource(this, 8);
        ViewModelLazy delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AppViewModel.class), new ViewModelProviderSource(this, 9), factory, new ActivityCreationExtras(this, 19));
        this.viewModel = delegate;
    }

    @Override
    public final void setupViews() {
        // This activity is the single listener for all toolbar buttons, and onClick tells them
        // apart by view id.
        ToolbarSearchBinding duration = ((ActivityDetailBinding) this.getBinding()).toolbar;
        duration.listViewIcon.setOnClickListener(this);
        duration.gridViewIcon.setOnClickListener(this);
        duration.backIcon.setOnClickListener(this);
        ((ImageView) duration.searchCancelIcon).setOnClickListener(this);
        duration.searchIcon.setOnClickListener(this);
        ((ImageView) duration.sortIcon).setOnClickListener(this);
        // Added once here: setupViewType runs again on every grid/list toggle.
        ((EditText) duration.searchEditText).addTextChangedListener(new SearchFilterWatcher(3, this));
    }

    @Override
    public final void setupObservers() {
        // With this activity as owner, delivery pauses while it is not started and the observer is
        // removed when it is destroyed.
        AppViewModel value = (AppViewModel) this.viewModel.getValue();
        kotlin.jvm.functions.Function1 callback = files -> { showItems((ArrayList) files); return kotlin.Unit.INSTANCE; };
        ObserverWrapper observerWrapper = new ObserverWrapper(callback, 26);
        value.folders.observe(this, observerWrapper);
    }

    @Override
    public final void setupData() {
        // A missing extra keeps the default type and the empty folder id, and leaves the title
        // unchanged.
        FolderModel folder = (FolderModel) this.getIntent().getParcelableExtra("model");
        if (folder != null) {
            this.type = folder.getType();
            ((ActivityDetailBinding) this.getBinding()).toolbar.titleText.setText(folder.getFolderName());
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
            // Saves grid mode, then swaps the toolbar icons and reloads, because the layout
            // manager is chosen only in showItems.
            case R.id.ivGridView: {
                // apply updates the in-memory preferences at once and writes them to disk later.
                SharedPreferences.Editor editor = AppUtils.prefsEditor;
                if (editor != null) {
                    editor.putBoolean("videodetailviewtype", true);
                }

                SharedPreferences.Editor applyEditor = AppUtils.prefsEditor;
                if (applyEditor != null) {
                    applyEditor.apply();
                }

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
            // Swaps the normal app bar for the search bar.
            case R.id.ivSearch:
                AppUtils.setGoneIf(toolbarBinding.appBarView, true);
                AppUtils.setVisibleIf((RelativeLayout) toolbarBinding.searchAppBar, true);
                break;
            // Restores the app bar, filters the adapter with an empty string and empties the
            // search field.
            case R.id.ivSearchCancel: {
                AppUtils.setVisibleIf(toolbarBinding.appBarView, true);
                AppUtils.setGoneIf((RelativeLayout) toolbarBinding.searchAppBar, true);
                ItemAdapter itemAdapter = this.adapter;
                if (itemAdapter != null) {
                    itemAdapter.getFilter().filter("");
                }

                ((EditText) toolbarBinding.searchEditText).setText("");
                break;
            }
            case R.id.ivSort: {
                SharedPreferences prefs = AppUtils.prefs;
                // The saved sort index preselects the dialog, falling back to 0 when no
                // preferences are available; MultiCallback receives the choice.
                AppUtils.showSortDialog(this, prefs != null ? prefs.getInt("videodetailsort", 0) : 0, new MultiCallback(1, this));
                break;
            }
            default:
                break;
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        // The folder is fetched again each time the screen returns to the foreground, not only
        // once.
        this.loadFolderItems();
    }

    /**
     * When hasItems is true the content list shows; when false, the empty layout and its
     * placeholder image take its place.
     */
    public final void updateEmptyState(boolean hasItems) {
        ActivityDetailBinding binding = (ActivityDetailBinding) this.getBinding();
        AppUtils.setVisibleIf(binding.contentView, hasItems);
        NoDataBinding noData = binding.noData;
        // The empty layout shows only when there are no items, in place of the content view.
        AppUtils.setVisibleIf((LinearLayout) noData.noDataLayout, !hasItems);
        if (!hasItems) {
            ((ImageView) noData.placeholderImage).setImageResource(R.drawable.sorrygif);
        }

    }

    /**
     * The folder's files arrived: hide the spinner, show the list or the empty state, then lay the
     * files out as the saved view type says (grid: one more column than the 180dp widths that fit)
     * in the saved "videodetailsort" order.
     */
    public final void showItems(ArrayList files) {
        ActivityDetailBinding binding = (ActivityDetailBinding) this.getBinding();
        // A null result is treated as an empty folder.
        this.items = files == null ? new ArrayList() : files;
        AppUtils.setGoneIf(binding.loading.mainLayout, true);
        updateEmptyState(!this.items.isEmpty());
        SharedPreferences prefs = AppUtils.prefs;
        // The sort order is reread on every delivery, so a newly saved order takes effect at the
        // next load.
        this.sortOrder = prefs != null ? prefs.getInt("videodetailsort", 0) : 0;
        if (prefs != null && prefs.getBoolean("videodetailviewtype", false)) {
            android.util.DisplayMetrics metrics = this.getResources().getDisplayMetrics();
            // Column count example: a screen 1080 px wide at density 3 is 360 dp, 360 / 180 = 2,
            // plus 1 gives 3 columns. A 411 dp width truncates to 2 and also gives 3.
            binding.contentView.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(this, (int) (metrics.widthPixels / metrics.density / 180) + 1));
        } else {
            binding.contentView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        }
        // A new adapter is built for every result, so a filter applied to the previous adapter
        // does not carry over.
        this.adapter = new ItemAdapter(this, this.items, this.sortOrder);
        binding.contentView.setAdapter(this.adapter);
    }

    /**
     * Shows the toolbar options and only the icon for the mode not in use: the grid icon in list
     * mode and the list icon in grid mode.
     */
    public final void setupViewType() {
        ToolbarSearchBinding toolbarBinding = ((ActivityDetailBinding) this.getBinding()).toolbar;
        AppUtils.setVisibleIf((LinearLayout) toolbarBinding.appBarOptionView, true);
        SharedPreferences prefs = AppUtils.prefs;
        boolean isGridView = prefs != null ? prefs.getBoolean("videodetailviewtype", false) : false;
        ImageView listView = toolbarBinding.listViewIcon;
        ImageView gridView = toolbarBinding.gridViewIcon;
        if (!isGridView) {
            AppUtils.setVisibleIf(gridView, true);
            AppUtils.setGoneIf(listView, true);
        } else {
            AppUtils.setGoneIf(gridView, true);
            AppUtils.setVisibleIf(listView, true);
        }

    }

    public final void loadFolderItems() {
        // The spinner goes on and the empty layout goes off before loading, so an earlier empty
        // state does not show during the reload.
        AppUtils.setVisibleIf((LinearLayout) ((ActivityDetailBinding) this.getBinding()).loading.mainLayout, true);
        AppUtils.setGoneIf((LinearLayout) ((ActivityDetailBinding) this.getBinding()).noData.noDataLayout, true);
        AppViewModel value = (AppViewModel) this.viewModel.getValue();
        String folderType = this.type;
        String folder = this.folderId;
        AppUtils.checkParamNotNull(folderType, "type");
        AppUtils.checkParamNotNull(folder, "folderID");
        // Runs in the view model's scope, so the load survives a configuration change of this
        // activity and ends when the view model is cleared.
        CommonExtensions.launch(ViewModelKt.getViewModelScope(value), new FolderItemsLoader(value, folderType, folder));
    }
}
