/*
 * Shows a full-screen, non-dimming dialog with two lists: live categories and the live streams of
 * the chosen category. The lists come from static fields on PlaybackController (category list,
 * stream list, current stream and current category), so the fragment reads and writes the same
 * selection state as the rest of the player. The view model loads categories and streams, and
 * observeViewModel routes its category updates to callbacks. restoreSelection rebuilds both lists
 * from the shared state and fetches streams only when the stream list is empty. onAttach must run
 * before setupStreamList, because the stream adapter needs the popup helper obtained there.
 */
package app.livecategory;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentLiveCategoryBinding;
import app.player.binding.PlaybackController;
import utils.AppUtils;
import app.player.menu.PopUpHelper;
import app.ui.AppComponentImpl;
import dagger.hilt.internal.GeneratedComponentManager;
import app.ui.ObserverWrapper;
import app.ui.shared.CategoryListAdapter;
import app.ui2.CreationExtrasProvider;
import app.ui2.DefaultFactoryProvider;
import app.ui2.ItemClickCallback;
import app.ui2.ProviderOwnerResolver;
import app.ui2.ViewModelStoreProvider;
import app.viewmodels.tasks.LiveCategoryLoaderKt;

import com.peltevel.R;
import com.peltevel.devplayer.models.CategoryModel;
import com.peltevel.devplayer.models.StreamDataModel;
import com.peltevel.devplayer.players.exo.StreamLiveExoIJKPlayerActivity;
import com.peltevel.devplayer.viewmodels.StreamCatViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.viewbinding.ViewBinding;

import app.livestream.LiveStreamAdapter;

import java.util.ArrayList;

public final class LiveCategoryFragment extends BaseDialogFragment {
    /**
     * Set only when the attaching context is the live player activity; it stays null for any other
     * host.
     */
    public LiveStreamHost listener;
    public PopUpHelper popUpHelper;
    /**
     * Resolved lazily on first getValue, so the view model is created only when a method first
     * needs it.
     */
    public final Lazy viewModel;
    public LiveStreamAdapter streamAdapter;
    public CategoryListAdapter categoryAdapter;
    public static final int INITIAL_INDEX;
    public int selectedIndex;
    /**
     * Both text values are produced by StringProvider only on first getValue, which happens in
     * fetchCategories.
     */
    public final Lazy favouriteText;
    public final Lazy unCategoryText;

    static {
        INITIAL_INDEX = 0;
    }

    public LiveCategoryFragment() {
        super(LiveCategoryInflater.INSTANCE, 1);
        final StringProvider favouriteText = new StringProvider(this, 0);
        this.favouriteText = LazyKt.lazy(favouriteText);
        final StringProvider unCategoryText = new StringProvider(this, 1);
        this.unCategoryText = LazyKt.lazy(unCategoryText);
        // The owner producer returns this fragment. The single lazy built from it is shared by the
        // store, extras and factory providers, so all three resolve the same owner.
        final Function0 fragmentOwner = () -> this;
        Lazy ownerProducer = LazyKt.lazy(new ProviderOwnerResolver(fragmentOwner, 10));
        this.viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(StreamCatViewModel.class), new ViewModelStoreProvider(ownerProducer, 10), new CreationExtrasProvider(ownerProducer, 10), new DefaultFactoryProvider(this, ownerProducer, 10));
    }

    @Override
    public void onAttach(final Context context) {
        AppUtils.checkParamNotNull(context, "context");
        super.onAttach(context);
        // Injected helper (the generated Hilt base class is gone): the host's activity component.
        this.popUpHelper = ((AppComponentImpl) ((GeneratedComponentManager) requireActivity()).generatedComponent()).createImportRepository();
        // The catch matters only if the cast fails; it replaces the exception with one whose
        // message includes the context.
        try {
            if (context instanceof StreamLiveExoIJKPlayerActivity) {
                this.listener = (LiveStreamHost)context;
            }
        }
        catch (ClassCastException e) {
            throw new ClassCastException(context + " must implement LogoutUser");
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {

        super.onSaveInstanceState(outState);
        try {
            // Saves the shared current stream and category under the keys "model" and "category".
            // Any exception is printed and swallowed, so saving state never fails here.
            outState.putParcelable("model", PlaybackController.currentStream);
            outState.putParcelable("category", PlaybackController.currentCategory);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {

        super.onStart();
        // Done in onStart because the dialog window exists by then. -1 for width and height is
        // MATCH_PARENT, so the dialog covers the whole screen.
        final Dialog dialog = getDialog();
        if (dialog != null) {
            Window window;
            if ((window = dialog.getWindow()) != null) {
                window.setLayout(-1, -1);
            }
        }
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {

        final Dialog onCreateDialog = super.onCreateDialog(savedInstanceState);
        // Mirrors DialogFragment's own log line for style changes and prints only when
        // FragmentManager logging is at verbose level.
        if (FragmentManager.isLoggingEnabled(2)) {
            Log.d("FragmentManager", "Setting style and theme for DialogFragment " + this + " to 1, 2132082999");
        }
        // Dialog style 1 with the left-to-right animation theme
        setStyle(1, R.style.DialogAnimationLeftToRight);
        // Touching outside the window or pressing back both dismiss the dialog.
        onCreateDialog.setCanceledOnTouchOutside(true);
        onCreateDialog.setCancelable(true);
        final Window window = onCreateDialog.getWindow();
        if (window != null) {
            final Context context = window.getContext();
            AppUtils.requireNotNullParam(context, "context");
            // On non-tablets, flag 8 (FLAG_NOT_FOCUSABLE) stops the window from taking input
            // focus; on tablets it stays focusable.
            if (!AppUtils.isTablet(context)) {
                window.setFlags(8, 8);
            }
            final WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                attributes.windowAnimations = R.style.DialogAnimationLeftToRight;
            }
            // Colour 0 gives a fully transparent background. Clearing flag 2 (FLAG_DIM_BEHIND) and
            // setting a dim amount of 0 leave the content behind the dialog undarkened.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.clearFlags(2);
            window.setDimAmount(0.0f);
        }
        return onCreateDialog;
    }

    @Override
    public void onViewCreated() {
        // The binding must already exist. Each action view gets a ClickListener with its own index
        // from 0 to 3, and that index selects what a tap does.
        ViewBinding binding = this.binding;
        AppUtils.checkNotNullNpe(binding);
        FragmentLiveCategoryBinding fragmentLiveCategoryBinding = (FragmentLiveCategoryBinding)binding;

        fragmentLiveCategoryBinding.firstActionView.setOnClickListener(new ClickListener(this, 0));
        fragmentLiveCategoryBinding.secondActionView.setOnClickListener(new ClickListener(this, 1));
        fragmentLiveCategoryBinding.thirdActionView.setOnClickListener(new ClickListener(this, 2));
        final View defaultFocusView = fragmentLiveCategoryBinding.defaultFocusView;
        defaultFocusView.setOnClickListener(new ClickListener(this, 3));
        // Focus is requested only after its listener is set, so the focused view is already
        // clickable.
        defaultFocusView.requestFocus();
    }

    @Override
    public void observeViewModel() {

        // Both LiveData streams are observed with this fragment as lifecycle owner and sent to
        // CategoryChangeCallback with codes 0 and 1, so one callback class handles live and movie
        // category updates.
        final Lazy viewModelLazy = this.viewModel;
        ((StreamCatViewModel)viewModelLazy.getValue()).categories.observe(this, new ObserverWrapper(new CategoryChangeCallback(this, 0), 24));
        ((StreamCatViewModel)viewModelLazy.getValue()).movieCategories.observe(this, new ObserverWrapper(new CategoryChangeCallback(this, 1), 24));
    }

    @Override
    public final void fetchCategories() {

        ViewBinding binding = this.binding;
        AppUtils.checkNotNullNpe(binding);
        FragmentLiveCategoryBinding fragmentLiveCategoryBinding = (FragmentLiveCategoryBinding)binding;
        // Visibility 0 is VISIBLE, so the progress overlay shows before loading starts;
        // restoreSelection hides it again when streams are already present.
        LinearLayout progressBar = (LinearLayout)fragmentLiveCategoryBinding.includeProgressBar.mainLayout;
        progressBar.setVisibility(0);
        final StreamCatViewModel viewModel = (StreamCatViewModel)this.viewModel.getValue();
        // Reading the lazies here is their first use, which makes StringProvider compute both
        // labels.
        final String unCategory = (String)this.unCategoryText.getValue();
        final String favourite = (String)this.favouriteText.getValue();
        AppUtils.checkParamNotNull(unCategory, "unCategoryText");
        AppUtils.checkParamNotNull(favourite, "favouriteText");
        try {
            // The loader runs in the view model's scope, so it is cancelled when the view model is
            // cleared rather than with this dialog's view. launch returns at once, so this catch
            // only sees failures in starting the coroutine; in that case it publishes null
            // categories.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LiveCategoryLoaderKt.LiveCategoryLoader(viewModel, unCategory, favourite, continuation));
        }
        catch (Exception e) {
            e.printStackTrace();
            viewModel.publishCategories(null);
        }
    }

    public final void loadLiveStreams() {

        ViewBinding binding = this.binding;
        AppUtils.checkNotNullNpe(binding);
        FragmentLiveCategoryBinding fragmentLiveCategoryBinding = (FragmentLiveCategoryBinding)binding;
        // The progress overlay is shown again before stream loading, matching fetchCategories.
        LinearLayout progressBar = (LinearLayout)fragmentLiveCategoryBinding.includeProgressBar.mainLayout;
        progressBar.setVisibility(0);
        final StreamCatViewModel viewModel = (StreamCatViewModel)this.viewModel.getValue();
        final CategoryModel selectedCategory = PlaybackController.currentCategory;
        // A null current category passes null as the id. Results arrive through the view model,
        // not as a return value.
        viewModel.loadItems("live", (selectedCategory != null) ? selectedCategory.getCategoryId() : null, "live", false);
    }

    public final void restoreSelection() {

        try {
            final CategoryModel selectedCategory = PlaybackController.currentCategory;
            // When the current category's id is "-3", no search is done and the category list is
            // scrolled to the top. Otherwise the category matching the current stream's category
            // is looked up.
            if (selectedCategory == null || !AppUtils.equalsSafe(selectedCategory.getCategoryId(), "-3")) {
                final int size;
                if ((size = PlaybackController.categoriesList.size()) > 0) {
                    int index = 0;
                    // Linear search for the first category whose id equals the current stream's
                    // category id. For example, with ids "1", "5" and "9" and a stream in "5",
                    // index 1 becomes the current category, is locked and is scrolled to.
                    do {
                        final Object value = PlaybackController.categoriesList.get(index);
                        AppUtils.requireNotNullParam(value, "categoriesList[index]");
                        final CategoryModel categoryModel = (CategoryModel)value;
                        final String categoryId = categoryModel.getCategoryId();
                        final StreamDataModel selectedStream = PlaybackController.currentStream;
                        AppUtils.checkNotNullNpe(selectedStream);
                        Object categoryId2 = selectedStream.getCategoryId();
                        // A null stream category id is replaced by 0 before the comparison.
                        if (categoryId2 == null) {
                            categoryId2 = 0;
                        }
                        if (AppUtils.equalsSafe(categoryId, categoryId2)) {
                            PlaybackController.currentCategory = categoryModel;
                            categoryModel.setLocked(true);
                            final ViewBinding binding = this.binding;
                            AppUtils.checkNotNullNpe(binding);
                            ((FragmentLiveCategoryBinding)binding).categoryRecyclerView.scrollToPosition(index);
                            break;
                        }
                        // index advances until it reaches size. The do-while then ends without a
                        // match and leaves the current category unchanged.
                        if (index != size) {
                            ++index;
                            continue;
                        }
                        break;
                    } while (index != size);
                }
            }
            else {
                ViewBinding binding2 = this.binding;
                AppUtils.checkNotNullNpe(binding2);
                ((FragmentLiveCategoryBinding)binding2).categoryRecyclerView.scrollToPosition(0);
            }
            // Both lists are rebuilt after the selection is settled, so the category adapter gets
            // the updated current category. An empty stream list triggers a load instead of an
            // empty adapter.
            this.setupCategoryList();
            if (PlaybackController.streamList.isEmpty()) {
                this.loadLiveStreams();
            }
            else {
                final ViewBinding binding3 = this.binding;
                AppUtils.checkNotNullNpe(binding3);
                AppUtils.setGoneIf((LinearLayout)((FragmentLiveCategoryBinding)binding3).includeProgressBar.mainLayout, true);
                this.setupStreamList();
            }
        }
        catch (Exception e) {
            // Any exception during restoration is printed and swallowed, so the remaining list
            // setup steps are skipped.
            e.printStackTrace();
        }
    }

    public final void setupStreamList() {

        ViewBinding binding = this.binding;
        AppUtils.checkNotNullNpe(binding);
        FragmentLiveCategoryBinding fragmentLiveCategoryBinding = (FragmentLiveCategoryBinding)binding;
        // Orientation 1 is VERTICAL, not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), 1, false);
        RecyclerView listViewStreams = fragmentLiveCategoryBinding.streamRecyclerView;
        listViewStreams.setLayoutManager(layoutManager);
        final Context context = requireContext();
        final PopUpHelper popUpHelper = this.popUpHelper;
        // popUpHelper is assigned in onAttach, so calling this before attach fails here instead of
        // building an adapter without it.
        if (popUpHelper == null) {
            AppUtils.throwUninitialized("popUpHelper");
            throw null;
        }
        // The adapter takes the shared stream list and current selections directly. Each call
        // creates a new adapter and replaces any earlier one.
        final LiveStreamAdapter streamAdapter =
                new LiveStreamAdapter(context,
                        PlaybackController.streamList,
                        PlaybackController.currentStream,
                        PlaybackController.currentCategory, true,
                        popUpHelper, new ItemClickCallback(1, this));
        this.streamAdapter = streamAdapter;
        ViewBinding binding2 = this.binding;
        AppUtils.checkNotNullNpe(binding2);
        listViewStreams = ((FragmentLiveCategoryBinding)binding2).streamRecyclerView;
        listViewStreams.setAdapter(this.streamAdapter);

        int index = 0;
        // Scrolls to the first stream whose id matches the current stream's id; with no match, no
        // scroll is requested. The current stream must be non-null whenever the list has items.
        for (final int size = PlaybackController.streamList.size(); index < size; ++index) {
            Object value = PlaybackController.streamList.get(index);
            AppUtils.requireNotNullParam(value, "streamList[index]");
            final StreamDataModel streamDataModel = (StreamDataModel)value;
            final StreamDataModel selectedStream = PlaybackController.currentStream;
            AppUtils.checkNotNullNpe(selectedStream);
            if (AppUtils.equalsSafe(selectedStream.getStreamId(), streamDataModel.getStreamId())) {
                ViewBinding binding3 = this.binding;
                AppUtils.checkNotNullNpe(binding3);
                listViewStreams = ((FragmentLiveCategoryBinding)binding3).streamRecyclerView;
                listViewStreams.scrollToPosition(index);
                break;
            }
        }
    }

    public final void setupCategoryList() {

        ViewBinding binding = this.binding;
        AppUtils.checkNotNullNpe(binding);
        FragmentLiveCategoryBinding fragmentLiveCategoryBinding = (FragmentLiveCategoryBinding)binding;
        // Vertical, non-reversed layout, the same as the stream list.
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext(), 1, false);
        RecyclerView listViewCategories = fragmentLiveCategoryBinding.categoryRecyclerView;
        listViewCategories.setLayoutManager(layoutManager2);
        final ArrayList categoriesList = PlaybackController.categoriesList;
        Context context = requireContext();
        // Each call creates a fresh adapter over the shared category list and passes the current
        // category and an ItemClickCallback with the same code as the stream list.
        final CategoryListAdapter categoryListAdapter = new CategoryListAdapter(categoriesList, context, "live", PlaybackController.currentCategory, new ItemClickCallback(1, this), false);
        this.categoryAdapter = categoryListAdapter;
        ViewBinding binding1 = this.binding;
        AppUtils.checkNotNullNpe(binding1);
        listViewCategories = ((FragmentLiveCategoryBinding)binding1).categoryRecyclerView;
        listViewCategories.setAdapter(this.categoryAdapter);

        // currentCategory is reread on each pass. When it is null, null is compared with each
        // category id, and the loop stops at the first match.
        for (int size = PlaybackController.categoriesList.size(), i = 0; i < size; ++i) {
            final CategoryModel selectedCategory = PlaybackController.currentCategory;
            if (AppUtils.equalsSafe((selectedCategory != null) ? selectedCategory.getCategoryId() : null, ((CategoryModel)PlaybackController.categoriesList.get(i)).getCategoryId())) {
                ViewBinding binding2 = this.binding;
                AppUtils.checkNotNullNpe(binding2);
                listViewCategories = ((FragmentLiveCategoryBinding)binding2).categoryRecyclerView;
                listViewCategories.scrollToPosition(i);
                break;
            }
        }
    }
}
