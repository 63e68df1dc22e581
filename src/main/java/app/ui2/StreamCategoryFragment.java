/*
 * Fragment that lists the stream categories of one content type, with search, sort and
 * pull-to-refresh. onCreate takes the type from saved state or the arguments, and setupViews
 * builds the adapter and reads the localized labels. observeData subscribes to the view model's
 * categories and triggers the first load. Loads go through requestCategories, and results come
 * back through CategoryListCallback into categoryList and showCategories. Nearly every method
 * reads the view binding through a null check that throws, so those methods must run only while
 * the view exists.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.CategoryFragmentBinding;
import app.playback.dispatch.MultiCallback;
import app.ui.CallbackAdapter;
import app.ui.ObserverWrapper;
import app.ui.ViewClickDispatcher;
import app.ui.shared.CategoryAdapter;
import app.ui.shared.CategoryListener;
import utils.AppUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import runnables.DelayedTask;

import com.peltevel.R;
import com.peltevel.devplayer.activities.StreamFragmentActivity;
import com.peltevel.devplayer.viewmodels.StreamCatViewModel;

import java.util.ArrayList;

public final class StreamCategoryFragment extends BaseBindingFragment2 implements View.OnClickListener, CategoryListener {
    /**
     * Created on first getValue from a store, extras and factory that all resolve this fragment as
     * their owner.
     */
    public final Lazy viewModel;
    public DelayedTask pendingAction;
    public CategoryAdapter adapter;
    public Handler handler;

    /**
     * Defaults to movie and is overwritten in onCreate. It is saved across recreation and passed
     * to the adapter, the search screen, the sort dialog and every load.
     */
    public String type = "movie";

    /**
     * English fallbacks. setupViews replaces these four labels with resource strings, and
     * loadCategories receives whatever values they hold when a request is made.
     */
    public String recentWatchLabel = "Recent Watch";

    public String favoritesLabel = "FAVORITES";

    public String allLabel = "all";

    public String uncategorizedLabel = "UnCategories";

    /**
     * Replaced as a whole by CategoryListCallback on each delivery and by setupViews when the view
     * is built.
     */
    public ArrayList categoryList = new ArrayList<>();

    public static final int DEFAULT_MODE = 0;

    public StreamCategoryFragment() {
        super(VodBindingInflater.INSTANCE, 2);
        Function0 ownerProducer = () -> this;
        // one lazily resolved owner shared by the store, extras and factory providers
        Lazy ownerLazy = LazyKt.lazy(new ProviderOwnerResolver(ownerProducer, 4));
        viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(StreamCatViewModel.class), new ViewModelStoreProvider(ownerLazy, 4),
                new CreationExtrasProvider(ownerLazy, 4), new DefaultFactoryProvider(this, ownerLazy, 4));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Saved state wins over the arguments. When a bundle exists, only its type is read, so a
        // bundle without a type falls back to movie even if the arguments carry one. For example,
        // arguments holding series plus a saved bundle lacking a type gives movie.
        String savedType = "movie";
        String string;
        if (bundle != null) {
            string = bundle.getString("type");
            if (string != null) {
                savedType = string;
            }
        } else {
            BaseBundle argument = getArguments();
            if (argument != null) {
                string = argument.getString("type");
                if (string != null) {
                    savedType = string;
                }
            }
        }
        this.type = savedType;
    }

    @Override
    public final void onResume() {
        // Both ad containers are optional in the binding and are hidden on every resume.
        super.onResume();
        androidx.viewbinding.ViewBinding bindingValue = this.binding;
        AppUtils.checkNotNull(bindingValue);
        CategoryFragmentBinding categoryBinding = (CategoryFragmentBinding) bindingValue;
        androidx.viewbinding.ViewBinding bindingValue2 = this.binding;
        AppUtils.checkNotNull(bindingValue2);
        CategoryFragmentBinding categoryBinding2 = (CategoryFragmentBinding) bindingValue2;
        View view = categoryBinding.adLayout;
        if (view != null) {
            view.setVisibility(8);
        }
        View view2 = categoryBinding2.secondAdLayout;
        if (view2 != null) {
            view2.setVisibility(8);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // The key matches what onCreate reads back, so the type survives recreation.
        bundle.putString("type", this.type);
    }

    @Override
    public final void setupListeners() {
        androidx.viewbinding.ViewBinding bindingValue = this.binding;
        AppUtils.checkNotNull(bindingValue);
        CategoryFragmentBinding categoryBinding = (CategoryFragmentBinding) bindingValue;
        View searchButton = categoryBinding.searchIcon;
        if (searchButton != null) {
            searchButton.setOnClickListener(this);
        }
        View sortButton = categoryBinding.sortIcon;
        if (sortButton != null) {
            sortButton.setOnClickListener(this);
        }
        TextView textView = categoryBinding.searchEditText;
        AppUtils.checkNotNullExpressionValue(textView, "etSearchText");
        // Two watchers of different variants are attached to the same field, and both run on each
        // text change.
        textView.addTextChangedListener(new SearchTextWatcher(this, 1));
        AppUtils.checkNotNullExpressionValue(textView, "etSearchText");
        textView.addTextChangedListener(new SearchTextWatcher(this, 0));
        // The cancel icon's click handler is given the binding and this fragment.
        ViewClickDispatcher clickDispatcher = new ViewClickDispatcher(categoryBinding, this, 8);
        categoryBinding.cancelSearchIcon.setOnClickListener(clickDispatcher);
    }

    @Override
    public final void observeData() {
        androidx.viewbinding.ViewBinding bindingValue = this.binding;
        AppUtils.checkNotNull(bindingValue);
        ((CategoryFragmentBinding) bindingValue).recyclerView.setVisibility(0);
        androidx.viewbinding.ViewBinding bindingValue2 = this.binding;
        AppUtils.checkNotNull(bindingValue2);
        ((LinearLayout) ((CategoryFragmentBinding) bindingValue2).noDataBinding.noDataLayout).setVisibility(8);

        StreamCatViewModel streamCatViewModel = (StreamCatViewModel) this.viewModel.getValue();
        LifecycleOwner owner = getViewLifecycleOwner();
        // Variant 0 receives the category list. The observer is tied to the view lifecycle, so it
        // stops with the view, and a recreated view subscribes again.
        CategoryListCallback callback = new CategoryListCallback(this, 0);
        ObserverWrapper observer = new ObserverWrapper(callback, 15);
        streamCatViewModel.categories.observe(owner, observer);
        // Starts the first load; its result reaches showCategories through the observer registered
        // above.
        requestCategories();
    }

    @Override
    public final void setupViews() {
        androidx.viewbinding.ViewBinding bindingValue = this.binding;
        AppUtils.checkNotNull(bindingValue);
        CategoryFragmentBinding categoryBinding = (CategoryFragmentBinding) bindingValue;
        // Chooses a list or a grid before the adapter is attached below.
        setupLayoutManager();

        androidx.viewbinding.ViewBinding bindingValue2 = this.binding;
        AppUtils.checkNotNull(bindingValue2);
        ((CategoryFragmentBinding) bindingValue2).recyclerView.setHasFixedSize(true);
        AppUtils.setNoDataImage(getContext(), (ImageView) categoryBinding.noDataBinding.placeholderImage);
        AppUtils.setGoneIf(categoryBinding.searchAppBar, true);
        String recentWatch = getString(R.string.recent_watch);
        AppUtils.checkNotNullExpressionValue(recentWatch, "getString(R.string.recent_watch)");
        this.recentWatchLabel = recentWatch;
        String favorites = getString(R.string.favorites);
        AppUtils.checkNotNullExpressionValue(favorites, "getString(R.string.favorites)");
        this.favoritesLabel = favorites;
        String all = getString(R.string.all);
        AppUtils.checkNotNullExpressionValue(all, "getString(R.string.all)");
        this.allLabel = all;
        String uncategories = getString(R.string.uncategories);
        AppUtils.checkNotNullExpressionValue(uncategories, "getString(R.string.uncategories)");
        this.uncategorizedLabel = uncategories;
        // A recreated view starts with an empty list until the next delivery.
        this.categoryList = new ArrayList<>();
        int[] colors = {R.color.colorAccent};
        SwipeRefreshLayout swipeRefreshLayout = categoryBinding.swipeRefreshLayout;
        swipeRefreshLayout.setColorSchemeResources(colors);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.colorWhite);
        // A pull-to-refresh reloads with the current type and labels; the spinner stops in
        // showCategories.
        swipeRefreshLayout.setOnRefreshListener(this::requestCategories);
        // Kept in a field so showCategories can push new lists into it; while it is null, those
        // updates are skipped.
        CategoryAdapter categoryAdapter = this.adapter = new CategoryAdapter(this.type, this);
        categoryBinding.recyclerView.setAdapter(categoryAdapter);
    }

    @Override
    public final void onClick(View view) {
        // A null view yields a null id, which matches neither branch, so nothing happens.
        Integer viewId = view != null ? Integer.valueOf(view.getId()) : null;
        if (viewId != null && viewId.intValue() == R.id.ivSearch) {
            Bundle bundle = new Bundle();
            // The type travels twice, once as a direct extra and once inside the bundle merged by
            // putExtras, along with the search flag; both land under the same type key.
            bundle.putString("type", this.type);
            bundle.putBoolean("action_search", true);
            Intent intent = new Intent(getContext(), StreamFragmentActivity.class);
            intent.setAction("action_search");
            intent.putExtra("type", this.type);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (viewId != null && viewId.intValue() == R.id.ivSort) {
            Context context = getContext();
            if (context != null) {
                // The sort dialog needs a context, so taps after detachment are ignored. The
                // dialog's outcome goes to a MultiCallback that holds this fragment.
                app.util.AppUtils.showSortDialog(context, this.type, new MultiCallback(2, this));
            }
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        AppUtils.checkNotNullParameter(configuration, "newConfig");
        super.onConfigurationChanged(configuration);
        // Reapplies the list or grid choice under the new configuration.
        setupLayoutManager();
    }

    public final void requestCategories() {
        androidx.viewbinding.ViewBinding bindingValue = this.binding;
        AppUtils.checkNotNull(bindingValue);
        ((LinearLayout) ((CategoryFragmentBinding) bindingValue).progressBarBinding.mainLayout).setVisibility(0);
        ((StreamCatViewModel) this.viewModel.getValue()).loadCategories(this.type, this.uncategorizedLabel, this.recentWatchLabel,
                this.favoritesLabel, this.allLabel, false);
    }

    /**
     * Shows the categories the view model delivered: the adapter gets categoryList, the refresh
     * spinner stops, and an empty list shows the no-data layout instead of the list.
     */
    public final void showCategories() {
        androidx.viewbinding.ViewBinding bindingValue = this.binding;
        AppUtils.checkNotNull(bindingValue);
        CategoryFragmentBinding categoryBinding = (CategoryFragmentBinding) bindingValue;
        // Stops the pull-to-refresh spinner whatever started the load.
        categoryBinding.swipeRefreshLayout.setRefreshing(false);
        CategoryAdapter categoryAdapter = this.adapter;
        if (categoryAdapter != null) {
            categoryAdapter.updateList(this.categoryList);
        }
        // Example: an empty list hides the recycler view and shows the no-data layout, while a
        // list of three items does the opposite.
        boolean empty = this.categoryList.isEmpty();
        AppUtils.setGoneIf(categoryBinding.recyclerView, empty);
        AppUtils.setVisibleIf((LinearLayout) categoryBinding.noDataBinding.noDataLayout, empty);
    }

    public final void setupLayoutManager() {
        androidx.viewbinding.ViewBinding bindingValue = this.binding;
        AppUtils.checkNotNull(bindingValue);
        CategoryFragmentBinding categoryBinding = (CategoryFragmentBinding) bindingValue;
        // A vertical list is set first, so the recycler has a layout manager even when getContext
        // returns null and the branch below is skipped.
        LinearLayoutManager defaultManager = new LinearLayoutManager(getContext(), 1, false);
        categoryBinding.recyclerView.setLayoutManager(defaultManager);
        Context context = getContext();
        if (context != null) {
            // TV and tablet screens get a two-column grid, phones a plain list
            if (!AppUtils.isTvDevice(context) && !AppUtils.isTablet(context)) {
                androidx.viewbinding.ViewBinding bindingValue2 = this.binding;
                AppUtils.checkNotNull(bindingValue2);
                CategoryFragmentBinding categoryBinding2 = (CategoryFragmentBinding) bindingValue2;
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, 1, false);
                categoryBinding2.recyclerView.setLayoutManager(linearLayoutManager);
            } else {
                androidx.viewbinding.ViewBinding bindingValue2 = this.binding;
                AppUtils.checkNotNull(bindingValue2);
                CategoryFragmentBinding categoryBinding2 = (CategoryFragmentBinding) bindingValue2;
                GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
                categoryBinding2.recyclerView.setLayoutManager(gridLayoutManager);
            }
        }
    }
}
