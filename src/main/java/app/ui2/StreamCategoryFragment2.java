/*
 * Shows one category of streams (movie, live, series or radio) next to a column of categories,
 * with a search box and a switchable list or grid. onCreate fixes the stream type and the selected
 * category from the arguments. setupViews wires the app bar, reads the view preferences, builds
 * the grid and calls loadCategories, which either asks the view model for categories or, for
 * radio, builds its own category and goes straight to loadStreams. The observers set in
 * observeData receive the view model's results, and setupAdapter, updateAdapter and
 * updateEmptyState build the lists from the streams and categories fields. The liveItemType
 * preference is read again at each decision rather than cached.
 */
package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.os.BundleCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AppBarBinding2;
import androidx.viewbinding.ViewBinding;
import app.binding.StreamCatBinding;
import utils.AppUtils;
import app.player.menu.PopUpHelper;
import app.ui.AppComponentImpl;
import dagger.hilt.internal.GeneratedComponentManager;
import app.state.AppState;
import app.ui.ObserverWrapper;
import app.livestream.LiveStreamAdapter;
import app.ui.shared.CategoryAdapter2;
import app.ui.shared.CategoryListAdapter;
import app.viewmodels.tasks.SearchStreamsTaskKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.peltevel.R;
import com.peltevel.devplayer.models.CategoryModel;
import com.peltevel.devplayer.models.StreamDataModel;
import com.peltevel.devplayer.viewmodels.StreamCatViewModel;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Holds list state between view model callbacks: streams is the unfiltered stream list that search
 * works on, categories feeds the side column, and category is the selection whose id and type
 * every stream request uses.
 */
public final class StreamCategoryFragment2 extends BaseBindingFragment2 {
    /**
     * Resolved on the first getViewModel call; the owner producer in the constructor returns this
     * fragment, so the view model lives in the fragment's own store rather than the activity's.
     */
    public final Lazy viewModelDelegate;
    /**
     * Starts empty; searchStreams does nothing while it is empty, and setupAdapter copies it into
     * each new adapter.
     */
    public ArrayList streams = new ArrayList<>();
    /**
     * Null until filled; updateAdapter does nothing while it is null or empty.
     */
    public ArrayList categories;
    public CategoryModel category;
    /**
     * Empty only until onCreate, which always assigns it and falls back to movie.
     */
    public String streamType = "";
    public boolean isFromActivity;
    /**
     * Read by the next loadStreams call and then reset to false, so it affects one request.
     */
    public boolean forceRefresh;
    public boolean isActionSearch;
    public PopUpHelper popUpHelper;
    public Handler handler;
    public Runnable pendingRunnable;
    /**
     * Set true by loadStreams before each stream request.
     */
    public boolean hasPendingLoad;
    public CategoryAdapter2 categoryAdapter;
    public LiveStreamAdapter liveAdapter;
    /**
     * Default true until setupViews reads the isStreamSmallView preference; it picks the menu
     * icon, whether the category column shows and, on tablets and TVs, the span count.
     */
    public boolean isSmallView;
    /**
     * setupViewModeButton sets this from liveItemType for live streams and forces true for other
     * types; setupLayoutManager reads it.
     */
    public boolean isGridEnabled;
    public CategoryListAdapter streamAdapter;
    public GridLayoutManager gridLayoutManager;
    /**
     * These four lazy strings are computed on first access, in loadCategories, and passed there as
     * primary, secondary, tertiary and extra in that order; they come from CategoryTitleProvider2
     * built with the integer arguments 3, 2, 1 and 0 respectively.
     */
    public final Lazy tertiaryLoadParam;
    public final Lazy primaryLoadParam;
    public final Lazy secondaryLoadParam;
    public final Lazy extraLoadParam;
    public static final int sInitialIndex;

    public StreamCategoryFragment2() {
        super(StreamLayoutInflater.INSTANCE, 5);
        // The owner producer returns this fragment, so the view model store, creation extras and
        // default factory below all come from the fragment itself.
        Function0 ownerProducer = () -> this;
        Lazy ownerLazy = LazyKt.lazy(new ProviderOwnerResolver(ownerProducer, 7));
        // Nothing is created yet; the lazy builds StreamCatViewModel on its first getValue, so
        // getViewModel has to wait until the fragment is attached and has a view model store.
        this.viewModelDelegate = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(StreamCatViewModel.class),
                new ViewModelStoreProvider(ownerLazy, 7), new CreationExtrasProvider(ownerLazy, 7),
                new DefaultFactoryProvider(this, ownerLazy, 7));
        // Both view flags start true, so anything built before setupViews reads the preferences
        // uses the small view with the grid on.
        this.isSmallView = true;
        this.isGridEnabled = true;
        Lazy lazyString1 = LazyKt.lazy(new CategoryTitleProvider2(this, 1));
        this.tertiaryLoadParam = lazyString1;
        Lazy lazyString2 = LazyKt.lazy(new CategoryTitleProvider2(this, 3));
        this.primaryLoadParam = lazyString2;
        Lazy lazyString3 = LazyKt.lazy(new CategoryTitleProvider2(this, 2));
        this.secondaryLoadParam = lazyString3;
        Lazy lazyString4 = LazyKt.lazy(new CategoryTitleProvider2(this, 0));
        this.extraLoadParam = lazyString4;
    }

    @Override
    public void onAttach(Context context) {
        // The helper must be in place before setupAdapter, which throws an uninitialized-property
        // error while it is null; the cast throws ClassCastException if the host activity is not a
        // generated component manager.
        super.onAttach(context);
        // Injected helper (the generated Hilt base class is gone): the host's activity component.
        this.popUpHelper = ((AppComponentImpl) ((GeneratedComponentManager) requireActivity()).generatedComponent()).createImportRepository();
    }

    /**
     * Filters the unfiltered streams list by searchValue. Only live streams with liveItemType 1
     * count as the live list; every other case, including live with other item types, goes to
     * movieCategories.
     */
    public static final void searchStreams(StreamCategoryFragment2 fragment, String searchValue) {
        boolean isLiveList;
        if (AppUtils.areEqual(fragment.streamType, "live")) {
            SharedPreferences prefs = AppState.prefs;
            // A missing preferences object counts as item type 1.
            isLiveList = (prefs != null ? prefs.getInt("liveItemType", 1) : 1) == 1;
        } else {
            isLiveList = false;
        }
        AppUtils.checkNotNullParameter(searchValue, "searchValue");
        // Nothing happens before the first stream load has filled the list.
        if (!fragment.streams.isEmpty()) {
            if (StringsKt.isBlank(searchValue)) {
                if (isLiveList) {
                    // A blank query restores the full, unfiltered list to the same LiveData that a
                    // search result would fill.
                    fragment.getViewModel().liveCategories.postValue(fragment.streams);
                } else {
                    fragment.getViewModel().movieCategories.postValue(fragment.streams);
                }
            } else {
                StreamCatViewModel model = fragment.getViewModel();
                ArrayList streams = fragment.streams;
                // Example: 2500 streams give isLargeList true and 1999 give false. The search runs
                // as a coroutine in the view model's scope and receives the fragment's list object
                // itself, not a copy.
                boolean isLargeList = streams.size() >= 2000;
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> SearchStreamsTaskKt.SearchStreamsTask(model, isLargeList, searchValue, streams, isLiveList, continuation));
            }
        }
    }

    /**
     * Rebuilds the category column from categories and scrolls it to the selected category; a null
     * or empty list leaves the column as it was.
     */
    public static final void updateAdapter(StreamCategoryFragment2 fragment) {
        Collection categories = fragment.categories;
        int index = 0;
        if (categories != null && !categories.isEmpty()) {
            ViewBinding binding = fragment.binding;
            AppUtils.checkNotNull(binding);
            RecyclerView categoryList = ((StreamCatBinding) binding).rvCategories;
            if (categoryList != null) {
                // Orientation 1 is vertical, and false means not reversed.
                categoryList.setLayoutManager(new LinearLayoutManager(fragment.requireContext(), 1, false));
            }
            ArrayList categoryItems = fragment.categories;
            AppUtils.checkNotNull(categoryItems);
            Context context = fragment.requireContext();
            String streamType = fragment.streamType;
            CategoryModel category = fragment.category;
            ItemClickCallback callback = new ItemClickCallback(0, fragment);
            // The adapter gets the stream type, the selected category and a click callback that
            // holds a reference to this fragment.
            fragment.streamAdapter = new CategoryListAdapter(categoryItems, context, streamType, category, callback, true);
            ViewBinding binding2 = fragment.binding;
            AppUtils.checkNotNull(binding2);
            RecyclerView categoryList2 = ((StreamCatBinding) binding2).rvCategories;
            if (categoryList2 != null) {
                categoryList2.setAdapter(fragment.streamAdapter);
            }
            Iterable items = fragment.categories;
            if (items != null) {
                // scroll to the currently selected category
                for (Object item : items) {
                    int nextIndex = index + 1;
                    // index starts at 0 and grows by one per item, so it turns negative only after
                    // an int overflow, which is reported as an error.
                    if (index < 0) {
                        AppUtils.throwIndexOverflow();
                        throw null;
                    }
                    CategoryModel model = (CategoryModel) item;
                    CategoryModel selected = fragment.category;
                    // Items are matched by category id, not by identity, and nothing scrolls when
                    // no category is selected. Example: a match on the third item scrolls to
                    // position 2; if several items share the id, the last match wins.
                    if (selected != null && AppUtils.areEqual(selected.getCategoryId(), model.getCategoryId())) {
                        ViewBinding binding3 = fragment.binding;
                        AppUtils.checkNotNull(binding3);
                        RecyclerView recycler = ((StreamCatBinding) binding3).rvCategories;
                        if (recycler != null) {
                            recycler.scrollToPosition(index);
                        }
                    }
                    index = nextIndex;
                }
            }
        }
    }

    /**
     * Shows the no-data layout exactly when the adapter for the chosen list kind has zero items;
     * if that adapter does not exist yet, the layout is left as it is.
     */
    public final void updateEmptyState(boolean isLiveList) {
        boolean visible = true;
        if (isLiveList) {
            LiveStreamAdapter liveAdapter = this.liveAdapter;
            if (null != liveAdapter) {
                ViewBinding binding = this.binding;
                AppUtils.checkNotNull(binding);
                AppUtils.setVisibleIf((LinearLayout) ((StreamCatBinding) binding).includeEmpty.noDataLayout,
                        liveAdapter.getItemCount() != 0 ? false : visible);
            }
        } else {
            CategoryAdapter2 adapter = this.categoryAdapter;
            if (null != adapter) {
                ViewBinding binding = this.binding;
                AppUtils.checkNotNull(binding);
                AppUtils.setVisibleIf((LinearLayout) ((StreamCatBinding) binding).includeEmpty.noDataLayout,
                        adapter.getItemCount() != 0 ? false : visible);
            }
        }
    }

    /**
     * Rebuilds the stream grid's layout manager from screen width, device kind, stream type, item
     * type and isSmallView. Views in layout and the recycled pool are dropped first, so cells
     * measured for the old span count are not reused.
     */
    public final void setupLayoutManager() {
        ViewBinding binding = this.binding;
        AppUtils.checkNotNull(binding);
        ((StreamCatBinding) binding).rvStreams.removeAllViewsInLayout();
        ViewBinding binding2 = this.binding;
        AppUtils.checkNotNull(binding2);
        ((StreamCatBinding) binding2).rvStreams.getRecycledViewPool().clear();
        Context context = getContext();
        int spanCount = 2;
        if (context != null) {
            if (this.isGridEnabled) {
                int columns;
                try {
                    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                    // Columns are the screen width in dp divided by 180, truncated. Example: 1280
                    // px at density 2 is 640 dp, 3.55, so 3 columns.
                    columns = (int) (metrics.widthPixels / metrics.density / 180);
                } catch (Exception e) {
                    // If reading the metrics throws, tablets fall back to 4 columns and other
                    // devices to 3.
                    if (AppUtils.isTablet(context)) {
                        columns = 4;
                    } else {
                        columns = 3;
                    }
                }
                if (AppUtils.isTablet(context)) {
                    // Tablet, live, not simple mode: with item types other than 3 the span is
                    // columns minus 2 in the small view and columns minus 1 otherwise (3 columns
                    // give 1 or 2); with item type 3 it is columns plus 1 in the small view and
                    // plus 2 otherwise.
                    if (AppUtils.areEqual(this.streamType, "live") && !AppUtils.isSimpleMode()) {
                        SharedPreferences prefs = AppState.prefs;
                        if ((prefs != null ? prefs.getInt("liveItemType", 1) : 1) != 3) {
                            if (!this.isSmallView) {
                                spanCount = 1;
                            }
                            columns -= spanCount;
                            spanCount = columns;
                        } else {
                            if (this.isSmallView) {
                                spanCount = 1;
                            }
                            spanCount += columns;
                        }
                    } else {
                        // Other tablet cases: the span becomes columns minus 1 in the small view
                        // and columns plus 2 otherwise.
                        if (this.isSmallView) {
                            spanCount = -1;
                        }
                        spanCount += columns;
                    }
                } else {
                    // TV: live outside simple mode with an item type other than 3 loses a column
                    // in the small view and keeps the count otherwise; every other TV case adds 1
                    // in the small view and 2 otherwise.
                    if (AppUtils.isTv(context)) {
                        if (AppUtils.areEqual(this.streamType, "live") && !AppUtils.isSimpleMode()) {
                            SharedPreferences prefs = AppState.prefs;
                            if ((prefs != null ? prefs.getInt("liveItemType", 1) : 1) != 3) {
                                if (this.isSmallView) {
                                    columns--;
                                }
                            } else if (this.isSmallView) {
                                columns++;
                            } else {
                                columns += 2;
                            }
                        } else if (this.isSmallView) {
                            columns++;
                        } else {
                            columns += 2;
                        }
                    } else if (AppUtils.areEqual(this.streamType, "live")) {
                        SharedPreferences prefs = AppState.prefs;
                        if ((prefs != null ? prefs.getInt("liveItemType", 1) : 1) == 3) {
                            columns++;
                        }
                    } else {
                        columns++;
                    }
                    spanCount = columns;
                }
            } else if (!AppUtils.isTablet(context) && !AppUtils.isTv(context)) {
                spanCount = 1;
            }
            // Guards against small results such as 1 column minus 2 giving -1, because
            // GridLayoutManager rejects a span below 1.
            if (spanCount <= 0) {
                spanCount = 1;
            }
        }

        // With no context, the span stays at its starting value of 2.
        this.gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
        ViewBinding binding3 = this.binding;
        AppUtils.checkNotNull(binding3);
        StreamCatBinding streamBinding = (StreamCatBinding) binding3;
        GridLayoutManager manager = this.gridLayoutManager;
        streamBinding.rvStreams.setLayoutManager(manager);
    }

    /**
     * Syncs the app bar with isSmallView: the small view gets the cross icon, the wide view the
     * menu icon, and except for radio the category column's visibility is set from the same flag.
     */
    public final void updateToolbar() {
        Context context = getContext();
        if (null != context) {
            ViewBinding binding = this.binding;
            AppUtils.checkNotNull(binding);
            ImageView menuIcon = (ImageView) ((StreamCatBinding) binding).includeAppBar.ivMenu;
            if (null != menuIcon) {
                int iconRes = this.isSmallView ? R.drawable.ic_cross : R.drawable.ic_menu_unselected;
                menuIcon.setImageDrawable(ContextCompat.getDrawable(context, iconRes));
            }
        }

        if (!AppUtils.areEqual(this.streamType, "radio")) {
            ViewBinding binding = this.binding;
            AppUtils.checkNotNull(binding);
            LinearLayout layout = ((StreamCatBinding) binding).layoutCategories;
            if (null != layout) {
                AppUtils.setVisible(layout, this.isSmallView);
            }
        }
    }

    /**
     * Builds a fresh adapter for the stream grid from a copy of streams: LiveStreamAdapter for
     * live with item type 1, CategoryAdapter2 for everything else. Because each call copies the
     * list, later changes to streams reach the screen only on the next call.
     */
    public final void setupAdapter() {
        if (AppUtils.areEqual(this.streamType, "live")) {
            SharedPreferences prefs = AppState.prefs;
            if ((prefs != null ? prefs.getInt("liveItemType", 1) : 1) == 1) {
                // The grid and refresh icon are made visible before the adapter goes in.
                this.setLoading(true);
                ArrayList arrayList = new ArrayList<>();
                arrayList.addAll(this.streams);
                Context context = requireContext();
                CategoryModel category = this.category;
                PopUpHelper popUpHelper = this.popUpHelper;
                // onAttach must already have set the helper; otherwise this throws before any
                // adapter is built.
                if (null == popUpHelper) {
                    AppUtils.throwUninitializedProperty("popUpHelper");
                    throw null;
                }
                ItemClickCallback callback = new ItemClickCallback(0, this);
                this.liveAdapter = new LiveStreamAdapter(context, arrayList, null, category, false, popUpHelper, callback);
                ViewBinding binding = this.binding;
                AppUtils.checkNotNull(binding);
                ((StreamCatBinding) binding).rvStreams.setAdapter(this.liveAdapter);
                // The empty state is checked once now; the observer registered next is attached to
                // this new adapter only.
                this.updateEmptyState(true);
                RecyclerView.Adapter adapter = this.liveAdapter;
                if (null != adapter) {
                    EmptyStateUpdater observer = new EmptyStateUpdater(this, 2);
                    adapter.registerAdapterDataObserver(observer);
                }
                return;
            }
        }

        ArrayList arrayList = new ArrayList<>();
        arrayList.addAll(this.streams);
        this.setLoading(true);
        Context context = requireContext();
        String streamType = this.streamType;
        CategoryModel category = this.category;
        // CategoryAdapter2 receives only the category id, which is null when no category is
        // selected.
        String categoryId = category != null ? category.getCategoryId() : null;
        PopUpHelper popUpHelper = this.popUpHelper;
        if (null == popUpHelper) {
            AppUtils.throwUninitializedProperty("popUpHelper");
            throw null;
        }

        this.categoryAdapter = new CategoryAdapter2(arrayList, context, streamType, categoryId, true, this, popUpHelper);
        ViewBinding binding = this.binding;
        AppUtils.checkNotNull(binding);
        ((StreamCatBinding) binding).rvStreams.getRecycledViewPool().clear();
        ViewBinding binding2 = this.binding;
        AppUtils.checkNotNull(binding2);
        ((StreamCatBinding) binding2).rvStreams.setAdapter(this.categoryAdapter);
        this.updateEmptyState(false);
        RecyclerView.Adapter adapter = this.categoryAdapter;
        if (null != adapter) {
            EmptyStateUpdater observer = new EmptyStateUpdater(this, 3);
            adapter.registerAdapterDataObserver(observer);
        }
    }

    /**
     * Reads liveItemType to set grid mode and the view-type icon: item type 1 turns the grid off
     * and shows ic_grid_epg, 3 shows ic_list_view, and any other value shows ic_grid_view, both
     * with the grid on. It must run before setupLayoutManager, which reads isGridEnabled.
     */
    public final void setupViewModeButton() {
        SharedPreferences prefs = AppState.prefs;
        this.isGridEnabled = (prefs != null ? prefs.getInt("liveItemType", 1) : 1) != 1;
        if (AppUtils.areEqual(this.streamType, "live")) {
            ViewBinding binding = this.binding;
            AppUtils.checkNotNull(binding);
            ((ImageView) ((StreamCatBinding) binding).includeAppBar.ivViewType).setVisibility(0);
            Context context = getContext();
            if (null != context) {
                SharedPreferences prefs1 = AppState.prefs;
                int itemType;
                if (prefs1 != null) {
                    itemType = prefs1.getInt("liveItemType", 1);
                } else {
                    itemType = 1;
                }
                int iconRes;
                if (itemType != 1) {
                    iconRes = R.drawable.ic_grid_view;
                    if (itemType == 3) {
                        iconRes = R.drawable.ic_list_view;
                    }
                } else {
                    iconRes = R.drawable.ic_grid_epg;
                }
                Drawable drawable = ContextCompat.getDrawable(context, iconRes);
                ViewBinding binding2 = this.binding;
                AppUtils.checkNotNull(binding2);
                ((ImageView) ((StreamCatBinding) binding2).includeAppBar.ivViewType).setImageDrawable(drawable);
            }
        } else {
            // Non-live types always use the grid, whatever the preference says.
            this.isGridEnabled = true;
            ViewBinding binding = this.binding;
            AppUtils.checkNotNull(binding);
            ((ImageView) ((StreamCatBinding) binding).includeAppBar.ivViewType).setVisibility(8);
        }

        // The click listener is attached in both branches, even when the button is gone.
        ViewBinding binding = this.binding;
        AppUtils.checkNotNull(binding);
        ((ImageView) ((StreamCatBinding) binding).includeAppBar.ivViewType)
                .setOnClickListener(new StreamCatClickListener(this, 6));
    }

    /**
     * true shows the stream grid and, except for radio, the refresh icon; false hides the grid,
     * the refresh icon and the category column. The progress layout is not touched here;
     * loadCategories and loadStreams show it themselves.
     */
    public final void setLoading(boolean isLoading) {
        if (isLoading) {
            ViewBinding binding = this.binding;
            AppUtils.checkNotNull(binding);
            ((StreamCatBinding) binding).rvStreams.setVisibility(0);
            if (!AppUtils.areEqual(this.streamType, "radio")) {
                ViewBinding binding2 = this.binding;
                AppUtils.checkNotNull(binding2);
                ((StreamCatBinding) binding2).includeAppBar.ivRefresh.setVisibility(0);
            }
        } else {
            ViewBinding binding = this.binding;
            AppUtils.checkNotNull(binding);
            AppUtils.setGone(((StreamCatBinding) binding).rvStreams, true);
            ViewBinding binding2 = this.binding;
            AppUtils.checkNotNull(binding2);
            ((StreamCatBinding) binding2).includeAppBar.ivRefresh.setVisibility(8);
            ViewBinding binding3 = this.binding;
            AppUtils.checkNotNull(binding3);
            View layout = ((StreamCatBinding) binding3).layoutCategories;
            if (null != layout) {
                layout.setVisibility(8);
            }
        }
    }

    /**
     * Radio has no category list, so a local category with id -6, the radio label and type radio
     * is built and its streams are requested at once. Other types show the progress layout and ask
     * the view model for categories, passing the four lazy strings, computed here on first use,
     * and false as the last argument.
     */
    public final void loadCategories() {
        if (AppUtils.areEqual(this.streamType, "radio")) {
            (this.category = new CategoryModel()).setCategoryId("-6");
            CategoryModel model = this.category;
            if (null != model) {
                model.setCategoryName(getString(R.string.radio));
            }

            CategoryModel model1 = this.category;
            if (null != model1) {
                model1.setCategoryType("radio");
            }

            this.loadStreams();
        } else {
            ViewBinding binding = this.binding;
            AppUtils.checkNotNull(binding);
            AppUtils.setVisibleIf((LinearLayout) ((StreamCatBinding) binding).includeProgress.mainLayout, true);
            this.getViewModel().loadCategories(this.streamType, (String) this.primaryLoadParam.getValue(),
                    (String) this.secondaryLoadParam.getValue(), (String) this.tertiaryLoadParam.getValue(),
                    (String) this.extraLoadParam.getValue(), false);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // A model parcelable in the arguments becomes the category, and its category type, if not
        // null, sets streamType; without a model the type argument is used, and movie is the
        // fallback. Example: no model and type live give live with no category.
        super.onCreate(savedInstanceState);
        String type = "movie";
        if (savedInstanceState != null) {
            String string = savedInstanceState.getString("type");
            this.streamType = string == null ? "movie" : string;
        }
        CategoryModel model;
        // API 33 and above use the typed BundleCompat lookup; older versions use the untyped
        // getParcelable and a cast.
        if (Build.VERSION.SDK_INT >= 33) {
            Bundle args = getArguments();
            if (args != null) {
                model = BundleCompat.getParcelable(args, "model", CategoryModel.class);
            } else {
                model = null;
            }
        } else {
            Bundle args = getArguments();
            if (args != null) {
                model = (CategoryModel) args.getParcelable("model");
            } else {
                model = null;
            }
        }
        this.category = model;
        if (model == null) {
            BaseBundle args = getArguments();
            if (args != null) {
                String string = args.getString("type");
                if (string != null) {
                    type = string;
                }
            }
        } else {
            String string = model.getCategoryType();
            if (string != null) {
                type = string;
            }
        }
        this.streamType = type;
        BaseBundle args = getArguments();
        // Both flags are false when there are no arguments or the keys are missing.
        this.isFromActivity = args != null ? args.getBoolean("is_from_activity", false) : false;
        BaseBundle args1 = getArguments();
        this.isActionSearch = args1 != null ? args1.getBoolean("action_search", false) : false;
    }

    @Override
    public final void onResume() {
        // Every resume hides the top and bottom views, whatever state they were left in.
        super.onResume();
        ViewBinding binding = this.binding;
        AppUtils.checkNotNull(binding);
        StreamCatBinding streamBinding = (StreamCatBinding) binding;
        ViewBinding binding2 = this.binding;
        AppUtils.checkNotNull(binding2);
        StreamCatBinding streamBinding2 = (StreamCatBinding) binding2;
        View top = streamBinding.viewTop;
        if (null != top) {
            top.setVisibility(8);
        }
        View bottom = streamBinding2.viewBottom;
        if (null != bottom) {
            bottom.setVisibility(8);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // A null view is rejected before the call reaches the base class.
        AppUtils.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public final void setupListeners() {
    }

    @Override
    public final void observeData() {
        // Subscribes to five view model streams: categories, refreshEvent, movieCategories, errors
        // and liveCategories, each handled by a StreamCatCallback with its own index from 0 to 4.
        // They are tied to the view's lifecycle owner, so LiveData stops delivering once the view
        // is destroyed. searchStreams posts to movieCategories and liveCategories, so search
        // results come back through these same observers.
        StreamCatViewModel model = getViewModel();
        LifecycleOwner owner = getViewLifecycleOwner();
        ObserverWrapper observer = new ObserverWrapper(new StreamCatCallback(this, 0), 17);
        model.categories.observe(owner, observer);
        StreamCatViewModel model1 = getViewModel();
        LifecycleOwner owner1 = getViewLifecycleOwner();
        ObserverWrapper observer1 = new ObserverWrapper(new StreamCatCallback(this, 1), 17);
        model1.refreshEvent.observe(owner1, observer1);
        StreamCatViewModel model2 = getViewModel();
        LifecycleOwner owner2 = getViewLifecycleOwner();
        ObserverWrapper observer2 = new ObserverWrapper(new StreamCatCallback(this, 2), 17);
        model2.movieCategories.observe(owner2, observer2);
        StreamCatViewModel model3 = getViewModel();
        LifecycleOwner owner3 = getViewLifecycleOwner();
        ObserverWrapper observer3 = new ObserverWrapper(new StreamCatCallback(this, 3), 17);
        model3.errors.observe(owner3, observer3);
        StreamCatViewModel model4 = getViewModel();
        LifecycleOwner owner4 = getViewLifecycleOwner();
        ObserverWrapper observer4 = new ObserverWrapper(new StreamCatCallback(this, 4), 17);
        model4.liveCategories.observe(owner4, observer4);
    }

    @Override
    public final void setupViews() {
        ViewBinding binding = this.binding;
        AppUtils.checkNotNull(binding);
        StreamCatBinding streamBinding = (StreamCatBinding) binding;
        String streamType = this.streamType;
        AppBarBinding2 appBar = streamBinding.includeAppBar;
        // Sorting is offered only for movie, live and series; other types hide the sort icon,
        // which still gets its listener.
        boolean isStreamType = streamType.equals("movie") || streamType.equals("live") || streamType.equals("series");
        if (!isStreamType) {
            ImageView sortIcon = (ImageView) appBar.ivSort;
            if (sortIcon != null) {
                AppUtils.setGone(sortIcon, true);
            }
        } else {
            ImageView sortIcon = (ImageView) appBar.ivSort;
            if (sortIcon != null) {
                AppUtils.setVisible(sortIcon, true);
            }
        }
        View sortView = (ImageView) appBar.ivSort;
        if (sortView != null) {
            sortView.setOnClickListener(new StreamCatClickListener(this, 0));
        }
        // When opened from an activity, the back button shows and the settings and home icons are
        // set gone.
        boolean fromActivity = this.isFromActivity;
        View backButton = appBar.ivBack;
        AppUtils.setVisible(backButton, fromActivity);
        View settingsIcon = (ImageView) appBar.ivSettings;
        if (settingsIcon != null) {
            AppUtils.setGone(settingsIcon, this.isFromActivity);
        }
        View homeIcon = appBar.ivHome;
        if (homeIcon != null) {
            AppUtils.setGone(homeIcon, this.isFromActivity);
        }
        boolean isRadio = AppUtils.areEqual(this.streamType, "radio");
        View refreshIcon = appBar.ivRefresh;
        TextView headerText = appBar.tvHeader;
        View menuView = appBar.ivMenu;
        // Radio has no menu, refresh button or category column, and shows a fixed radio header
        // instead.
        if (isRadio) {
            ImageView menuIcon = (ImageView) menuView;
            if (menuIcon != null) {
                AppUtils.setGone(menuIcon, true);
            }
            AppUtils.setGone(refreshIcon, true);
            ViewBinding binding2 = this.binding;
            AppUtils.checkNotNull(binding2);
            LinearLayout layout = ((StreamCatBinding) binding2).layoutCategories;
            if (layout != null) {
                AppUtils.setGone(layout, true);
            }
            headerText.setText(getString(R.string.radio));
            headerText.setVisibility(0);
        } else {
            ImageView menuIcon = (ImageView) menuView;
            if (menuIcon != null) {
                menuIcon.setVisibility(0);
            }
            AppUtils.setGone(headerText, true);
        }
        refreshIcon.setOnClickListener(new StreamCatClickListener(this, 1));
        ((ImageView) appBar.ivFilter).setOnClickListener(new StreamCatClickListener(this, 2));
        SharedPreferences prefs = AppState.prefs;
        // Read before updateToolbar so the first toolbar state follows the saved preference, which
        // defaults to true.
        this.isSmallView = prefs != null ? prefs.getBoolean("isStreamSmallView", true) : true;
        this.updateToolbar();
        backButton.setOnClickListener(new StreamCatClickListener(this, 3));
        View menuButton = (ImageView) menuView;
        if (menuButton != null) {
            menuButton.setOnClickListener(new StreamCatClickListener(this, 4));
        }
        if (settingsIcon != null) {
            settingsIcon.setOnClickListener(new StreamCatClickListener(this, 5));
        }
        ViewBinding binding2 = this.binding;
        AppUtils.checkNotNull(binding2);
        ((EditText) ((StreamCatBinding) binding2).includeAppBar.etSearch).setOnEditorActionListener((textView, actionId, event) -> {
            // The keyboard's search action (3, IME_ACTION_SEARCH) runs the search at once.
            if (actionId != 3) {
                return false;
            }
            searchStreams(this, textView.getText().toString());
            return true;
        });
        ViewBinding binding3 = this.binding;
        AppUtils.checkNotNull(binding3);
        ((EditText) ((StreamCatBinding) binding3).includeAppBar.etSearch)
                .addTextChangedListener(new SearchTextWatcher(this, 2));
        ViewBinding binding4 = this.binding;
        AppUtils.checkNotNull(binding4);
        TextView searchText = ((StreamCatBinding) binding4).tvSearch;
        if (searchText != null) {
            searchText.addTextChangedListener(new SearchTextWatcher(this, 3));
        }
        ViewBinding binding5 = this.binding;
        AppUtils.checkNotNull(binding5);
        ImageView searchIcon = (ImageView) ((StreamCatBinding) binding5).includeAppBar.ivSearch;
        AppUtils.checkNotNullExpressionValue(searchIcon, "binding.includeAppBar.ivSearch");
        app.util.AppUtils.setDebouncedClick(searchIcon, new StreamCatCallback(this, 5));
        ViewBinding binding6 = this.binding;
        AppUtils.checkNotNull(binding6);
        ImageView finalSearchIcon = (ImageView) ((StreamCatBinding) binding6).includeAppBar.ivFinalSearch;
        AppUtils.checkNotNullExpressionValue(finalSearchIcon, "binding.includeAppBar.ivFinalSearch");
        app.util.AppUtils.setDebouncedClick(finalSearchIcon, new StreamCatCallback(this, 6));
        // Order matters: setupViewModeButton sets isGridEnabled, setupLayoutManager then reads it,
        // and loadCategories runs only after the grid has a layout manager.
        this.setupViewModeButton();
        this.setupLayoutManager();
        Context context = getContext();
        ViewBinding binding7 = this.binding;
        AppUtils.checkNotNull(binding7);
        AppUtils.setNoDataImage(context, (ImageView) ((StreamCatBinding) binding7).includeEmpty.placeholderImage);
        this.loadCategories();
        // A search launch starts in the wide view: isSmallView becomes false and the toolbar is
        // refreshed before the search icon is clicked from code.
        if (this.isActionSearch) {
            this.isSmallView = false;
            this.updateToolbar();
            ((ImageView) appBar.ivSearch).performClick();
        }
    }

    /**
     * Shows the progress layout and requests streams for the selected category; with no category,
     * both the id and the type sent are empty strings.
     */
    public final void loadStreams() {
        ViewBinding binding = this.binding;
        AppUtils.checkNotNull(binding);
        AppUtils.setVisibleIf((LinearLayout) ((StreamCatBinding) binding).includeProgress.mainLayout, true);
        StreamCatViewModel model = this.getViewModel();
        String streamType = this.streamType;
        CategoryModel category = this.category;
        String categoryType = "";
        String categoryId;
        if (category == null || (categoryId = category.getCategoryId()) == null) {
            categoryId = "";
        }
        CategoryModel category1 = this.category;
        if (category1 != null) {
            String type = category1.getCategoryType();
            if (type != null) {
                categoryType = type;
            }
        }
        // forceRefresh applies to one request only and is cleared right after it is passed. The
        // list that answers is the unfiltered one (hasPendingLoad), not a search result.
        this.hasPendingLoad = true;
        model.loadStreams(streamType, categoryId, categoryType, this.forceRefresh);
        this.forceRefresh = false;
    }

    /** A favourite was toggled on a card: a shown favourites list of that type is loaded again. */
    public final void refreshStreams(String type) {
        // Only the favourites category, id -3, of the same stream type reloads; with no category
        // or a different type nothing happens.
        if (this.category != null && "-3".equals(this.category.getCategoryId()) && type.equals(this.streamType)) {
            this.loadStreams();
        }
    }

    /** Removing this stream from the recent-watch list was confirmed; the list reloads afterwards. */
    public final void onStreamConfirmed(StreamDataModel model) {
        this.getViewModel().removeRecentWatch(model, this.streamType);
    }

    /** Clearing the recent-watch list of this type was confirmed; the list reloads afterwards. */
    public final void onDialogConfirmed() {
        this.getViewModel().removeRecentWatch(null, this.streamType);
    }

    /**
     * Every call goes through the lazy delegate, so the first call creates or fetches the view
     * model and later calls return that same instance.
     */
    public final StreamCatViewModel getViewModel() {
        return (StreamCatViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * A null category is ignored; otherwise it becomes the selection, its name (empty if null)
     * goes into the title and its streams are loaded.
     */
    public final void setCategory(CategoryModel category) {
        if (null != category) {
            this.category = category;
            ViewBinding binding = this.binding;
            AppUtils.checkNotNull(binding);
            TextView textView = ((StreamCatBinding) binding).includeAppBar.tvTitle;
            CategoryModel current = this.category;
            String categoryName;
            if (current == null || (categoryName = current.getCategoryName()) == null) {
                categoryName = "";
            }
            textView.setText(categoryName);
            this.loadStreams();
        }
    }

    static {
        // Fixed at 0 when the class loads.
        sInitialIndex = 0;
    }
}
