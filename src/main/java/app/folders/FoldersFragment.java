package app.folders;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.a3_2;
import androidx.fragment.app.d1_2;
import androidx.fragment.app.e1_2;
import androidx.lifecycle.x0_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapters.FoldersAdapter;
import app.ui2.BaseBindingFragment2;
import base.CreationExtrasProvider;
import base.DefaultFactoryProvider;
import app.ui2.ProviderOwnerResolver;
import base.ViewModelStoreProvider;
import app.binding.FragmentFoldersBinding;
import app.binding.ToolbarSearchBinding;
import app.ui.CachedLiveCategories;
import app.ui.CallbackAdapter;
import app.ui.ObserverWrapper;
import app.ui.ViewVisibilityClickListener;
import utils.AppUtils;

import common.CoroutineUtils;

import core.LazyHolder;

import loaders.LoadFoldersBlock;

import com.peltevel.R;
import com.peltevel.ndplayer.viewmodels.AppViewModel;

import jvm.ClassReferences;

import viewbinding.BindingRoot;

import java.util.ArrayList;

/**
 * Lists folders of one media type, shown either as a list or as a grid depending on
 * folderviewtype.
 */
public final class FoldersFragment extends BaseBindingFragment2 {

    public final static int START_INDEX;
    static {
        START_INDEX = 0;
    }

    public FoldersFragment() {
        super(FoldersBindingInflater.INSTANCE, 7);
        e1_2 ownerProducer = new e1_2(12, this);

        // The store, extras and factory providers all share this one holder, so they resolve
        // against the same owner.
        LazyHolder holder = CoroutineUtils.createCoroutine(new ProviderOwnerResolver(ownerProducer, 11));

        viewModel = com.bumptech.glide.c_2.u(this, ClassReferences.classFor(AppViewModel.class),new ViewModelStoreProvider(holder, 11),new CreationExtrasProvider(holder, 11),new DefaultFactoryProvider(this, holder, 11));
        }


    public FoldersAdapter adapter;
    /**
     * Replaced in J() by the saved or argument value. It stays "type_video" when neither one
     * supplies it.
     */
    public String type = "type_video";

    /**
     * May be null. setupLayoutManager then uses an empty list but does not store it back here.
     */
    public ArrayList items;

    public final x0_2 viewModel;

    @Override
    public final void J(Bundle bundle) {
        super.J(bundle);
        String str = "type_video";
        // Saved state takes precedence over arguments. A missing "type" key in whichever bundle is
        // read falls back to "type_video".
        if (bundle != null) {
            String string = bundle.getString("type");
            if (string == null) {
                string = str;
            }
            str = string;
        } else {
            BaseBundle bundle2 = this.g;
            if (bundle2 != null) {
                String string2 = bundle2.getString("type");
                if (string2 == null) {
                    string2 = str;
                }
                str = string2;
            }
        }
        this.type = str;
    }

    @Override
    public final void R() {
        // Every time R() runs, folders are reloaded.
        this.W = true;
        loadFolders();
    }

    @Override
    public final void setupListeners() {
        BindingRoot viewBinding = this.binding;
        AppUtils.checkNotNullNpe(viewBinding);
        ToolbarSearchBinding appBar = ((FragmentFoldersBinding) viewBinding).includeAppBar;
        // Action numbers must match the switch in FoldersClickListener: 0 list, 1 grid, 2 close
        // search, 3 back, 4 sort.
        appBar.listViewButton.setOnClickListener(new FoldersClickListener(this, 0));
        ImageView imageButton2 = appBar.gridViewButton;
        FoldersClickListener gridListener = new FoldersClickListener(this, 1);
        imageButton2.setOnClickListener(gridListener);
        ((ImageView) appBar.closeSearchButton).setOnClickListener(new FoldersClickListener(this, 2));
        FoldersClickListener backListener = new FoldersClickListener(this, 3);
        appBar.backButton.setOnClickListener(backListener);
        ViewVisibilityClickListener searchListener = new ViewVisibilityClickListener(appBar, 1);
        appBar.searchButton.setOnClickListener(searchListener);
        ((ImageView) appBar.sortButton).setOnClickListener(new FoldersClickListener(this, 4));
        ((EditText) appBar.searchEditText).addTextChangedListener(new a3_2(4, this));
    }

    @Override
    public final void setupObservers() {
        AppViewModel homeViewModel = (AppViewModel) this.viewModel.getValue();
        d1_2 lifecycleOwner = z();
        androidx.fragment.app.h_2 observerCallback = new androidx.fragment.app.h_2(12, this);
        ObserverWrapper observer = new ObserverWrapper(observerCallback, 27);
        // The observer is bound to the z() lifecycle owner, so updates stop with it.
        homeViewModel.foldersLiveData.d(lifecycleOwner, observer);
    }

    @Override
    public final void setupViews() {
        BindingRoot viewBinding = this.binding;
        AppUtils.checkNotNullNpe(viewBinding);
        FragmentFoldersBinding fragmentFoldersBinding = (FragmentFoldersBinding) viewBinding;
        BindingRoot viewBinding2 = this.binding;
        AppUtils.checkNotNullNpe(viewBinding2);
        ((FragmentFoldersBinding) viewBinding2).includeAppBar.titleText.setText(AppUtils.equalsSafe(this.type, "type_video") ? v().getString(R.string.videos) : x(R.string.audio));
        CallbackAdapter callback = new CallbackAdapter(6, this);
        fragmentFoldersBinding.swipeRefreshLayout.setOnRefreshListener(callback);
        // Only the toggle buttons are set here. The layout manager is installed by
        // setupLayoutManager.
        updateViewTypeButtons();
    }

    public final void loadFolders() {
        BindingRoot viewBinding = this.binding;
        AppUtils.checkNotNullNpe(viewBinding);
        // The progress view is shown and the no-data view hidden before the load starts, so the
        // stale empty state is not shown while loading.
        AppUtils.setVisibleIf((LinearLayout) ((FragmentFoldersBinding) viewBinding).includeProgressBar.progressLayout, true);
        BindingRoot viewBinding2 = this.binding;
        AppUtils.checkNotNullNpe(viewBinding2);
        AppUtils.setGoneIf((LinearLayout) ((FragmentFoldersBinding) viewBinding2).includeNoDataFoundView.noDataLayout, true);
        AppViewModel homeViewModel = (AppViewModel) this.viewModel.getValue();
        String type = this.type;
        AppUtils.checkParamNotNull(type, "type");
        // The load runs in the view model's scope for the current type.
        CoroutineUtils.startCoroutine(com.bumptech.glide.c_2.D(homeViewModel), new LoadFoldersBlock(homeViewModel, type, null));
    }

    public final void setupLayoutManager() {
        Context context = r();
        // Without a context, nothing is changed, not even the adapter.
        if (context != null) {
            SharedPreferences prefs = AppUtils.prefs;
            // A value of 0 or missing prefs gives a vertical list. Any other stored value gives a
            // grid.
            int i = prefs != null ? prefs.getInt("folderviewtype", 0) : 0;
            if (i == 0) {
                BindingRoot viewBinding = this.binding;
                AppUtils.checkNotNullNpe(viewBinding);
                FragmentFoldersBinding fragmentFoldersBinding = (FragmentFoldersBinding) viewBinding;
                LinearLayoutManager layoutManager = new LinearLayoutManager(1);
                fragmentFoldersBinding.recyclerView.setLayoutManager(layoutManager);
            } else {
                // One more column than the number of 180dp widths that fit on screen.
                DisplayMetrics dm = context.getResources().getDisplayMetrics();
                // Truncates toward zero. For example, 1080 px at density 3 is 360 dp, which gives
                // 2 and then 3 columns. A 600 dp screen gives 3.33, then 3, then 4 columns.
                int width = (int) ((((float) dm.widthPixels) / dm.density) / ((float) 180));
                BindingRoot viewBinding2 = this.binding;
                AppUtils.checkNotNullNpe(viewBinding2);
                r();
                ((FragmentFoldersBinding) viewBinding2).recyclerView.setLayoutManager(new GridLayoutManager(width + 1));
            }
            BindingRoot viewBinding3 = this.binding;
            AppUtils.checkNotNullNpe(viewBinding3);
            ((FragmentFoldersBinding) viewBinding3).recyclerView.getClass();
            BindingRoot viewBinding4 = this.binding;
            AppUtils.checkNotNullNpe(viewBinding4);
            CachedLiveCategories.configureRecyclerView(((FragmentFoldersBinding) viewBinding4).recyclerView);
            ArrayList arrayList = this.items;
            if (arrayList == null) {
                arrayList = new ArrayList();
            }
            // A new adapter is built on each call, so switching view type drops the old adapter
            // and its filter. The cast fails with ClassCastException for any other context type.
            this.adapter = new FoldersAdapter((dagger.hilt.android.internal.managers.i_2) context, arrayList, this.type);
            BindingRoot viewBinding5 = this.binding;
            AppUtils.checkNotNullNpe(viewBinding5);
            FragmentFoldersBinding fragmentFoldersBinding2 = (FragmentFoldersBinding) viewBinding5;
            fragmentFoldersBinding2.recyclerView.setAdapter(this.adapter);
        }
    }

    public final void updateViewTypeButtons() {
        BindingRoot viewBinding = this.binding;
        AppUtils.checkNotNullNpe(viewBinding);
        ToolbarSearchBinding appBar = ((FragmentFoldersBinding) viewBinding).includeAppBar;
        // Only the button that switches away from the current mode is shown. List mode shows the
        // grid button, and grid mode shows the list button.
        AppUtils.setVisibleIf((LinearLayout) appBar.viewTypeLayout, true);
        SharedPreferences prefs = AppUtils.prefs;
        // Uses the same default of 0 as setupLayoutManager, so the buttons and layout agree when
        // prefs is null.
        if ((prefs != null ? prefs.getInt("folderviewtype", 0) : 0) == 0) {
            AppUtils.setVisibleIf(appBar.gridViewButton, true);
            AppUtils.setGoneIf(appBar.listViewButton, true);
            return;
        }
        AppUtils.setGoneIf(appBar.gridViewButton, true);
        AppUtils.setVisibleIf(appBar.listViewButton, true);
    }
}
