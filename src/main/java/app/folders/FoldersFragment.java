/*
 * Lists media folders of one type, "type_video" by default or as given in the arguments or saved
 * state, with a list/grid toggle, search, sort and pull-to-refresh. Its binding comes from
 * FoldersBindingInflater, and an AppViewModel is created lazily for this fragment. onResume and
 * pull-to-refresh call loadFolders, which shows the progress view and starts LoadFoldersBlock in
 * the view model's scope. Results arrive through foldersLiveData at showFolders, which keeps the
 * list and rebuilds the recycler through setupLayoutManager. The "folderviewtype" preference (0
 * for list, anything else for grid) is read by setupLayoutManager and updateViewTypeButtons and
 * written by FoldersClickListener.
 */
package app.folders;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapters.FoldersAdapter;
import app.ui2.BaseBindingFragment2;
import app.ui2.CreationExtrasProvider;
import app.ui2.DefaultFactoryProvider;
import app.ui2.ProviderOwnerResolver;
import app.ui2.ViewModelStoreProvider;
import app.binding.FragmentFoldersBinding;
import app.binding.ToolbarSearchBinding;
import app.ui.CachedLiveCategories;
import app.ui.CallbackAdapter;
import app.ui.ObserverWrapper;
import app.ui.ViewVisibilityClickListener;
import utils.AppUtils;

import extensions.CommonExtensions;

import kotlin.Unit;

import loaders.LoadFoldersBlock;

import com.peltevel.R;
import com.peltevel.ndplayer.viewmodels.AppViewModel;

import kotlin.jvm.functions.Function1;

import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;

public final class FoldersFragment extends BaseBindingFragment2 {

    public final static int START_INDEX;
    /** The same marker under the name app.ui.ViewVisibilityClickListener reads. */
    public final static int INIT_MARKER = 0;
    static {
        START_INDEX = 0;
    }

    public FoldersFragment() {
        // The base class receives the inflater function it uses to build the binding that the
        // methods below read through this.binding.
        super(FoldersBindingInflater.INSTANCE, 7);
        Function0 ownerProducer = () -> this;

        // The owner producer returns this fragment. Resolving it once inside a Lazy lets the
        // store, extras and factory providers below share that same owner.
        Lazy holder = kotlin.LazyKt.lazy(new ProviderOwnerResolver(ownerProducer, 11));

        // The AppViewModel is created only on the first viewModel.getValue(), which observeData
        // and loadFolders perform.
        viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppViewModel.class),new ViewModelStoreProvider(holder, 11),new CreationExtrasProvider(holder, 11),new DefaultFactoryProvider(this, holder, 11));
        }


    /**
     * Replaced on every setupLayoutManager call and null before the first one;
     * FoldersClickListener filters through it.
     */
    public FoldersAdapter adapter;
    /**
     * Chooses the title and is passed to both the folder loader and the adapter.
     */
    public String type = "type_video";

    /**
     * Latest list from the view model; it stays null until the first delivery, and
     * setupLayoutManager substitutes an empty list then.
     */
    public ArrayList items;

    public final Lazy viewModel;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String str = "type_video";
        // Saved state takes precedence over arguments when it holds a "type" key. A missing "type"
        // key in the arguments falls back to "type_video".
        if (bundle != null && bundle.getString("type") != null) {
            String string = bundle.getString("type");
            if (string == null) {
                string = str;
            }
            str = string;
        } else {
            // With no arguments at all, the type stays "type_video".
            BaseBundle bundle2 = getArguments();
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
    public final void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from another screen refreshes the list.
        loadFolders();
    }

    @Override
    public final void setupListeners() {
        ViewBinding viewBinding = this.binding;
        AppUtils.checkNotNullNpe(viewBinding);
        ToolbarSearchBinding appBar = ((FragmentFoldersBinding) viewBinding).includeAppBar;
        // Action codes must match the switch in FoldersClickListener: 0 list, 1 grid, 2 search
        // cancel, 3 back, 4 sort.
        appBar.listViewIcon.setOnClickListener(new FoldersClickListener(this, 0));
        ImageView imageButton2 = appBar.gridViewIcon;
        FoldersClickListener gridListener = new FoldersClickListener(this, 1);
        imageButton2.setOnClickListener(gridListener);
        ((ImageView) appBar.searchCancelIcon).setOnClickListener(new FoldersClickListener(this, 2));
        FoldersClickListener backListener = new FoldersClickListener(this, 3);
        appBar.backIcon.setOnClickListener(backListener);
        ViewVisibilityClickListener searchListener = new ViewVisibilityClickListener(appBar, 1);
        appBar.searchIcon.setOnClickListener(searchListener);
        ((ImageView) appBar.sortIcon).setOnClickListener(new FoldersClickListener(this, 4));
        ((EditText) appBar.searchEditText).addTextChangedListener(new SearchFilterWatcher(4, this));
    }

    @Override
    public final void observeData() {
        AppViewModel homeViewModel = (AppViewModel) this.viewModel.getValue();
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        // Each new folder list from the view model goes to showFolders.
        Function1 observerCallback = folders -> { showFolders((ArrayList) folders); return Unit.INSTANCE; };
        ObserverWrapper observer = new ObserverWrapper(observerCallback, 27);
        // Tied to the view lifecycle, so updates stop once the view, and the binding showFolders
        // uses, is destroyed.
        homeViewModel.foldersLiveData.observe(lifecycleOwner, observer);
    }

    @Override
    public final void setupViews() {
        ViewBinding viewBinding = this.binding;
        AppUtils.checkNotNullNpe(viewBinding);
        FragmentFoldersBinding fragmentFoldersBinding = (FragmentFoldersBinding) viewBinding;
        ViewBinding viewBinding2 = this.binding;
        AppUtils.checkNotNullNpe(viewBinding2);
        ((FragmentFoldersBinding) viewBinding2).includeAppBar.titleText.setText(AppUtils.equalsSafe(this.type, "type_video") ? requireContext().getString(R.string.videos) : getString(R.string.audio));
        // Pull-to-refresh reuses loadFolders; the spinner is stopped in showFolders when the data
        // arrives.
        SwipeRefreshLayout.OnRefreshListener callback = this::loadFolders;
        fragmentFoldersBinding.swipeRefreshLayout.setOnRefreshListener(callback);
        // Sets the icons from the stored view type before any data has loaded.
        updateViewTypeButtons();
    }

    public final void loadFolders() {
        ViewBinding viewBinding = this.binding;
        AppUtils.checkNotNullNpe(viewBinding);
        // The progress view shows and the no-data view hides until showFolders decides what to
        // display.
        AppUtils.setVisibleIf((LinearLayout) ((FragmentFoldersBinding) viewBinding).includeProgressBar.mainLayout, true);
        ViewBinding viewBinding2 = this.binding;
        AppUtils.checkNotNullNpe(viewBinding2);
        AppUtils.setGoneIf((LinearLayout) ((FragmentFoldersBinding) viewBinding2).includeNoDataFoundView.noDataLayout, true);
        AppViewModel homeViewModel = (AppViewModel) this.viewModel.getValue();
        String type = this.type;
        AppUtils.checkParamNotNull(type, "type");
        // The load runs in the view model's scope and its result returns through foldersLiveData,
        // not through this call.
        CommonExtensions.launch(ViewModelKt.getViewModelScope(homeViewModel), new LoadFoldersBlock(homeViewModel, type));
    }

    /**
     * The view model's folders arrived: keep them, stop the progress and refresh spinners, show the
     * no-data view when there are none and rebuild the list.
     */
    public final void showFolders(ArrayList folders) {
        this.items = folders;
        FragmentFoldersBinding foldersBinding = (FragmentFoldersBinding) this.binding;
        foldersBinding.swipeRefreshLayout.setRefreshing(false);
        AppUtils.setGoneIf(foldersBinding.includeProgressBar.mainLayout, true);
        // A null list and an empty list both show the no-data view.
        AppUtils.setVisibleIf(foldersBinding.includeNoDataFoundView.noDataLayout, folders == null || folders.isEmpty());
        setupLayoutManager();
    }

    public final void setupLayoutManager() {
        Context context = getContext();
        // Without a context (fragment detached) nothing is rebuilt and the previous adapter stays.
        if (context != null) {
            SharedPreferences prefs = AppUtils.prefs;
            // A stored 0 (or missing preferences) selects the list layout; any other value selects
            // the grid.
            int i = prefs != null ? prefs.getInt("folderviewtype", 0) : 0;
            if (i == 0) {
                ViewBinding viewBinding = this.binding;
                AppUtils.checkNotNullNpe(viewBinding);
                FragmentFoldersBinding fragmentFoldersBinding = (FragmentFoldersBinding) viewBinding;
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                fragmentFoldersBinding.recyclerView.setLayoutManager(layoutManager);
            } else {
                // One more column than the number of 180dp widths that fit on screen.
                DisplayMetrics dm = context.getResources().getDisplayMetrics();
                // Example: 1080 px at density 3.0 is 360 dp, and 360 / 180 = 2, giving 3 columns;
                // a screen narrower than 180 dp truncates to 0 and still gets 1 column.
                int width = (int) ((((float) dm.widthPixels) / dm.density) / ((float) 180));
                ViewBinding viewBinding2 = this.binding;
                AppUtils.checkNotNullNpe(viewBinding2);
                getContext();
                ((FragmentFoldersBinding) viewBinding2).recyclerView.setLayoutManager(new GridLayoutManager(context, width + 1));
            }
            ViewBinding viewBinding3 = this.binding;
            AppUtils.checkNotNullNpe(viewBinding3);
            ((FragmentFoldersBinding) viewBinding3).recyclerView.getClass();
            ViewBinding viewBinding4 = this.binding;
            AppUtils.checkNotNullNpe(viewBinding4);
            CachedLiveCategories.configureRecyclerView(((FragmentFoldersBinding) viewBinding4).recyclerView);
            ArrayList arrayList = this.items;
            // Before the first delivery the adapter starts with an empty list.
            if (arrayList == null) {
                arrayList = new ArrayList();
            }
            // A new adapter is built on each call, so switching view type drops the old adapter
            // and its filter.
            this.adapter = new FoldersAdapter(context, arrayList, this.type);
            ViewBinding viewBinding5 = this.binding;
            AppUtils.checkNotNullNpe(viewBinding5);
            FragmentFoldersBinding fragmentFoldersBinding2 = (FragmentFoldersBinding) viewBinding5;
            fragmentFoldersBinding2.recyclerView.setAdapter(this.adapter);
        }
    }

    /**
     * Shows the toggle for the mode not in use: in list mode only the grid icon is visible, and in
     * grid mode only the list icon.
     */
    public final void updateViewTypeButtons() {
        ViewBinding viewBinding = this.binding;
        AppUtils.checkNotNullNpe(viewBinding);
        ToolbarSearchBinding appBar = ((FragmentFoldersBinding) viewBinding).includeAppBar;
        // The options container holding both icons is made visible first, so one of them is always
        // visible.
        AppUtils.setVisibleIf((LinearLayout) appBar.appBarOptionView, true);
        SharedPreferences prefs = AppUtils.prefs;
        if ((prefs != null ? prefs.getInt("folderviewtype", 0) : 0) == 0) {
            AppUtils.setVisibleIf(appBar.gridViewIcon, true);
            AppUtils.setGoneIf(appBar.listViewIcon, true);
            return;
        }
        AppUtils.setGoneIf(appBar.gridViewIcon, true);
        AppUtils.setVisibleIf(appBar.listViewIcon, true);
    }
}
