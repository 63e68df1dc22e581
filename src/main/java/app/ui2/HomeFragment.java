/*
 * Builds the home tab from StreamCatViewModel. The base class calls setupListeners, setupViews and
 * observeData in that order once the view exists. setupViews lays out four rows horizontally and
 * asks the view model to load them. observeData registers one HomeResultConsumer per LiveData,
 * kinds 0 to 6, each wrapped in an ObserverWrapper. The view model is built on first read through
 * createViewModelLazy. popUpHelper comes from the activity component in onAttach, before any view
 * exists, and getPopUpHelper throws if it is read earlier. showAll turns a list of streams into
 * the backdrop pager and its dot indicator.
 */
package app.ui2;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.peltevel.devplayer.models.StreamDataModel;
import com.peltevel.devplayer.viewmodels.StreamCatViewModel;

import java.util.ArrayList;

import adapters.BackdropPagerAdapter;
import app.binding.FragmentHomeBinding;
import app.player.menu.PopUpHelper;
import app.ui.AppComponentImpl;
import dagger.hilt.internal.GeneratedComponentManager;
import app.ui.CallbackAdapter;
import app.ui.ObserverWrapper;
import app.ui.shared.CategoryAdapter2;
import app.ui.shared.PlaylistAdapter;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import utils.AppUtils;

/**
 * The dashboard's home tab: a backdrop pager of recently added titles, rows of recently added
 * movies and series, continue watching (movies and series) and playlists. Each row is filled by
 * HomeResultConsumer and hides while it has nothing to show.
 */
public final class HomeFragment extends BaseBindingFragment2 {
    // Items per recently-added row.
    public static final int PAGE_SIZE = 20;
    public static final int INIT_MARKER = 0;
    /**
     * The StreamCatViewModel lazy. The model is created the first time getValue is called, in
     * observeData or reloadData.
     */
    public final Lazy viewModel;
    public PopUpHelper popUpHelper;
    public ArrayList movies;
    public ArrayList series;
    public ArrayList playlists;
    // The recently added movies row.
    public CategoryAdapter2 adapter;
    public CategoryAdapter2 seriesAdapter;
    public CategoryAdapter2 recentWatchMovieAdapter;
    public CategoryAdapter2 recentWatchSeriesAdapter;
    public PlaylistAdapter playlistAdapter;

    public HomeFragment() {
        // HomeLayoutInflater supplies the binding inflater. Kind 0 is passed to the base as is.
        super(HomeLayoutInflater.INSTANCE, 0);
        Function0 ownerProducer = () -> this;
        // One owner lazy is shared by the store, extras and factory producers, so all three
        // resolve the same owner from ownerProducer, which returns this fragment.
        Lazy ownerLazy = LazyKt.lazy(new ProviderOwnerResolver(ownerProducer, 0));
        this.viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(StreamCatViewModel.class), new ViewModelStoreProvider(ownerLazy, 0),
                new CreationExtrasProvider(ownerLazy, 0), new DefaultFactoryProvider(this, ownerLazy, 0));
    }

    @Override
    public void onAttach(Context context) {
        // After this, popUpHelper is taken from the activity's component. The host must implement
        // GeneratedComponentManager with an AppComponentImpl component, or a cast throws
        // ClassCastException.
        super.onAttach(context);
        // Injected helper (the generated Hilt base class is gone): the host's activity component.
        this.popUpHelper = ((AppComponentImpl) ((GeneratedComponentManager) requireActivity()).generatedComponent()).createImportRepository();
    }

    public final PopUpHelper getPopUpHelper() {
        PopUpHelper helper = this.popUpHelper;
        // Null means onAttach has not run yet. The throw null after the call means this path never
        // returns, whatever throwUninitializedProperty does.
        if (helper == null) {
            AppUtils.throwUninitializedProperty("popUpHelper");
            throw null;
        }
        return helper;
    }

    @Override
    public final void setupListeners() {
        // Scrolling past the backdrop gives the dashboard header its solid colour.
        ((FragmentHomeBinding) this.binding).outerNestedScrollView.setOnScrollChangeListener(new CallbackAdapter(INIT_MARKER, this));
    }

    @Override
    public final void setupViews() {
        FragmentHomeBinding homeBinding = (FragmentHomeBinding) this.binding;
        // Orientation 0 is horizontal and false keeps normal order, so each of the four rows
        // scrolls sideways.
        homeBinding.recyclerViewRecentMovie.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        homeBinding.recyclerViewRecentSeries.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        homeBinding.recyclerViewRecentWatchMovie.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        homeBinding.recyclerViewRecentWatchSeries.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        // The load starts before observeData registers the observers. LiveData gives each new
        // observer its latest value, so results that arrive first are not lost.
        reloadData();
    }

    @Override
    public final void observeData() {
        StreamCatViewModel model = (StreamCatViewModel) this.viewModel.getValue();
        // The view's lifecycle owner, not the fragment, so the observers are dropped with the view
        // and not doubled when the view is recreated.
        LifecycleOwner owner = getViewLifecycleOwner();
        // Each LiveData gets its own HomeResultConsumer, kinds 0 to 6 from refreshEvent to
        // recentWatchSeries, wrapped by an ObserverWrapper with the same 25.
        model.refreshEvent.observe(owner, new ObserverWrapper(new HomeResultConsumer(this, 0), 25));
        model.recentMovies.observe(owner, new ObserverWrapper(new HomeResultConsumer(this, 1), 25));
        model.recentSeries.observe(owner, new ObserverWrapper(new HomeResultConsumer(this, 2), 25));
        model.allItems.observe(owner, new ObserverWrapper(new HomeResultConsumer(this, 3), 25));
        model.homePlaylists.observe(owner, new ObserverWrapper(new HomeResultConsumer(this, 4), 25));
        model.recentWatchMovies.observe(owner, new ObserverWrapper(new HomeResultConsumer(this, 5), 25));
        model.recentWatchSeries.observe(owner, new ObserverWrapper(new HomeResultConsumer(this, 6), 25));
    }

    /** Loads every row again. */
    public final void reloadData() {
        ((StreamCatViewModel) this.viewModel.getValue()).loadHome(PAGE_SIZE);
    }

    /** Fills the backdrop pager with the given titles, one backdrop image per page. */
    public final void showAll(ArrayList items) {
        // Needs a live view: binding is null after onDestroyView, so a call then would fail on the
        // cast result.
        FragmentHomeBinding homeBinding = (FragmentHomeBinding) this.binding;
        ArrayList<String> images = new ArrayList<>();
        for (Object item : items) {
            // Every item must be a StreamDataModel. Its stream icon string becomes one backdrop
            // page, so 5 streams give 5 pages.
            images.add(((StreamDataModel) item).getStreamIcon());
        }
        // Each call sets a new adapter, replacing the pages of any earlier call.
        homeBinding.viewPager.setAdapter(new BackdropPagerAdapter(getContext(), images));
        // Attached after the adapter is set, through a ViewPagerAttacher, so the dots follow the
        // pager.
        homeBinding.indicator.attachToPager(homeBinding.viewPager, new ru.tinkoff.scrollingpagerindicator.ViewPagerAttacher());
    }
}
