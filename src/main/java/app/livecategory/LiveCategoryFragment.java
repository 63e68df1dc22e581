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
import androidx.fragment.app.e1_2;
import androidx.lifecycle.x0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentLiveCategoryBinding;
import app.player.binding.PlaybackController;
import utils.AppUtils;
import support.KotlinSupport;
import app.player.menu.PopUpHelper;
import app.ui.ObserverWrapper;
import app.ui.shared.CategoryListAdapter;
import providers.CreationExtrasProvider;
import providers.FactoryProvider;
import app.ui2.ItemClickCallback;
import app.ui2.ProviderOwnerResolver;
import providers.ViewModelStoreProvider;
import app.viewmodels.tasks.LiveCategoryLoader;

import com.peltevel.R;
import com.peltevel.devplayer.models.CategoryModel;
import com.peltevel.devplayer.models.StreamDataModel;
import com.peltevel.devplayer.players.exo.StreamLiveExoIJKPlayerActivity;
import com.peltevel.devplayer.viewmodels.StreamCatViewModel;

import jvm.Reflection;

import viewbinding.ViewBinding;

import adapters.LiveStreamAdapter;

import lazy.LazyHolder;
import lazy.LazyString;

import java.util.ArrayList;

/**
 * Side panel listing live categories and the streams of the chosen one. Selection is read from and
 * written back to PlaybackController's static fields, so it outlives this fragment.
 */
public final class LiveCategoryFragment extends BaseDialogFragment {
    /**
     * Set only when the host is StreamLiveExoIJKPlayerActivity; under any other context it stays
     * null.
     */
    public LiveStreamHost listener;
    public PopUpHelper popUpHelper;
    public final x0_2 viewModel;
    public LiveStreamAdapter streamAdapter;
    public CategoryListAdapter categoryAdapter;
    public static final int INITIAL_INDEX;
    public int selectedIndex;
    /**
     * Both labels are resolved on first use, not at construction. fetchCategories requires both to
     * be non-null.
     */
    public final LazyString favouriteText;
    public final LazyString unCategoryText;

    static {
        INITIAL_INDEX = 0;
    }

    public LiveCategoryFragment() {
        super(DefaultFactoryProvider.INSTANCE, 1);
        final StringProvider favouriteText = new StringProvider(this, 0);
        this.favouriteText = new LazyString(favouriteText);
        final StringProvider unCategoryText = new StringProvider(this, 1);
        this.unCategoryText = new LazyString(unCategoryText);
        final e1_2 fragmentOwner = new e1_2(11, this);
        // One lazy owner is shared by the store, extras and factory providers, so all three
        // resolve the same owner.
        LazyHolder ownerProducer = KotlinSupport.createLazy(new ProviderOwnerResolver(fragmentOwner, 10));
        this.viewModel = com.bumptech.glide.c_2.u(this, Reflection.kotlinClass(StreamCatViewModel.class), new ViewModelStoreProvider(ownerProducer, 10), new CreationExtrasProvider(ownerProducer, 10), new FactoryProvider(this, ownerProducer, 10));
    }

    @Override
    public void onAttach(final Context context) {
        AppUtils.checkParamNotNull(context, "context");
        super.onAttach(context);
        try {
            // Only this activity type is taken as the host; the instanceof test guards the cast
            // below.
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
            outState.putParcelable("model", PlaybackController.selectedStream);
            outState.putParcelable("model", PlaybackController.selectedCategory);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {

        super.onStart();
        // The dialog can be absent. -1, -1 is MATCH_PARENT, so the panel fills the screen.
        final Dialog dialog = this.z0;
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
        if (FragmentManager.isLoggingEnabled(2)) {
            Log.d("FragmentManager", "Setting style and theme for DialogFragment " + this + " to 1, 2132082999");
        }
        // Dialog style 1 with the left-to-right animation theme
        this.s0 = 1;
        this.t0 = R.style.DialogAnimationLeftToRight;
        // Tapping outside or pressing back dismisses the panel.
        onCreateDialog.setCanceledOnTouchOutside(true);
        onCreateDialog.setCancelable(true);
        final Window window = onCreateDialog.getWindow();
        if (window != null) {
            final Context context = window.getContext();
            AppUtils.requireNotNullParam(context, "context");
            // On non-tablets, flag 8 is FLAG_NOT_FOCUSABLE, so this window takes no key focus.
            // Tablets keep normal focus.
            if (!AppUtils.isTablet(context)) {
                window.setFlags(8, 8);
            }
            final WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                // The window animation matches the theme chosen above.
                attributes.windowAnimations = R.style.DialogAnimationLeftToRight;
            }
            // Transparent background, flag 2 (FLAG_DIM_BEHIND) cleared and dim 0, so the content
            // behind stays fully visible.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.clearFlags(2);
            window.setDimAmount(0.0f);
        }
        return onCreateDialog;
    }

    @Override
    public void onViewCreated() {
        ViewBinding binding = this.binding;
        AppUtils.checkNotNullNpe(binding);
        FragmentLiveCategoryBinding fragmentLiveCategoryBinding = (FragmentLiveCategoryBinding)binding;

        // ClickListener's second argument, 0 to 3, selects the action for each view.
        fragmentLiveCategoryBinding.firstActionView.setOnClickListener(new ClickListener(this, 0));
        fragmentLiveCategoryBinding.secondActionView.setOnClickListener(new ClickListener(this, 1));
        fragmentLiveCategoryBinding.thirdActionView.setOnClickListener(new ClickListener(this, 2));
        final View defaultFocusView = fragmentLiveCategoryBinding.defaultFocusView;
        defaultFocusView.setOnClickListener(new ClickListener(this, 3));
        // Key navigation starts from defaultFocusView.
        defaultFocusView.requestFocus();
    }

    @Override
    public void observeViewModel() {

        // Each list gets its own CategoryChangeCallback index: 0 for categories, 1 for
        // movieCategories.
        final x0_2 viewModelLazy = this.viewModel;
        ((StreamCatViewModel)viewModelLazy.getValue()).categories.d(this, new ObserverWrapper(new CategoryChangeCallback(this, 0), 24));
        ((StreamCatViewModel)viewModelLazy.getValue()).movieCategories.d(this, new ObserverWrapper(new CategoryChangeCallback(this, 1), 24));
    }

    @Override
    public final void fetchCategories() {

        ViewBinding binding = this.binding;
        AppUtils.checkNotNullNpe(binding);
        FragmentLiveCategoryBinding fragmentLiveCategoryBinding = (FragmentLiveCategoryBinding)binding;
        LinearLayout progressBar = (LinearLayout)fragmentLiveCategoryBinding.includeProgressBar.progressLayout;
        // 0 is View.VISIBLE, so the progress layout shows before loading starts.
        progressBar.setVisibility(0);
        final StreamCatViewModel viewModel = (StreamCatViewModel)this.viewModel.getValue();
        final String unCategory = (String)this.unCategoryText.getValue();
        final String favourite = (String)this.favouriteText.getValue();
        // Both labels are handed to LiveCategoryLoader and must not be null.
        AppUtils.checkParamNotNull(unCategory, "unCategoryText");
        AppUtils.checkParamNotNull(favourite, "favouriteText");
        try {
            KotlinSupport.startCoroutine(com.bumptech.glide.c_2.D(viewModel), new LiveCategoryLoader(viewModel, unCategory, favourite, null));
        }
        catch (Exception e) {
            e.printStackTrace();
            // If the loader cannot be started, null is published in place of a category list.
            viewModel.publishCategories(null);
        }
    }

    public final void loadLiveStreams() {

        ViewBinding binding = this.binding;
        AppUtils.checkNotNullNpe(binding);
        FragmentLiveCategoryBinding fragmentLiveCategoryBinding = (FragmentLiveCategoryBinding)binding;
        LinearLayout progressBar = (LinearLayout)fragmentLiveCategoryBinding.includeProgressBar.progressLayout;
        progressBar.setVisibility(0);
        final StreamCatViewModel viewModel = (StreamCatViewModel)this.viewModel.getValue();
        final CategoryModel selectedCategory = PlaybackController.selectedCategory;
        // With no selected category, a null id is passed.
        viewModel.loadItems("live", (selectedCategory != null) ? selectedCategory.getCategoryId() : null, "live", false);
    }

    /**
     * Finds the category holding the selected stream, marks it locked and selected, then builds
     * the category list. After that it either loads streams, when the cached list is empty, or
     * shows the cached ones.
     */
    public final void restoreSelection() {

        try {
            final CategoryModel selectedCategory = PlaybackController.selectedCategory;
            // Category id "-3" skips the search and goes straight to position 0.
            if (selectedCategory == null || !AppUtils.equalsSafe(selectedCategory.getCategoryId(), "-3")) {
                final int size;
                if ((size = PlaybackController.categoriesList.size()) > 0) {
                    int index = 0;
                    do {
                        final Object value = PlaybackController.categoriesList.get(index);
                        AppUtils.requireNotNullParam(value, "categoriesList[index]");
                        final CategoryModel categoryModel = (CategoryModel)value;
                        final String categoryId = categoryModel.getCategoryId();
                        final StreamDataModel selectedStream = PlaybackController.selectedStream;
                        // selectedStream must be non-null whenever the search runs; otherwise the
                        // exception is caught below.
                        AppUtils.checkNotNullNpe(selectedStream);
                        Object categoryId2 = selectedStream.getCategoryId();
                        if (categoryId2 == null) {
                            categoryId2 = 0;
                        }
                        if (AppUtils.equalsSafe(categoryId, categoryId2)) {
                            // The first matching category wins and the loop stops.
                            PlaybackController.selectedCategory = categoryModel;
                            categoryModel.setLocked(true);
                            final ViewBinding binding = this.binding;
                            AppUtils.checkNotNullNpe(binding);
                            ((FragmentLiveCategoryBinding)binding).categoryRecyclerView.f0(index);
                            break;
                        }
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
                ((FragmentLiveCategoryBinding)binding2).categoryRecyclerView.f0(0);
            }
            // Runs after selectedCategory may have been replaced, so the adapter gets the restored
            // selection.
            this.setupCategoryList();
            // An empty cache triggers a fetch. Otherwise the progress layout is hidden and the
            // cached streams are reused.
            if (PlaybackController.streamList.isEmpty()) {
                this.loadLiveStreams();
            }
            else {
                final ViewBinding binding3 = this.binding;
                AppUtils.checkNotNullNpe(binding3);
                AppUtils.setGoneIf((LinearLayout)((FragmentLiveCategoryBinding)binding3).includeProgressBar.progressLayout, true);
                this.setupStreamList();
            }
        }
        catch (Exception e) {
            // Any failure during restore is logged and swallowed; the panel stays as far as it
            // got.
            e.printStackTrace();
        }
    }

    /**
     * Builds the stream adapter from the shared streamList and the current selection. Then it
     * passes the first position whose stream id equals the selected stream's id.
     */
    public final void setupStreamList() {

        ViewBinding binding = this.binding;
        AppUtils.checkNotNullNpe(binding);
        FragmentLiveCategoryBinding fragmentLiveCategoryBinding = (FragmentLiveCategoryBinding)binding;
        this.Z();

        // 1 is LinearLayoutManager.VERTICAL.
        LinearLayoutManager layoutManager = new LinearLayoutManager(1);
        RecyclerView listViewStreams = fragmentLiveCategoryBinding.streamRecyclerView;
        listViewStreams.setLayoutManager(layoutManager);
        final Context context = Z();
        final PopUpHelper popUpHelper = this.popUpHelper;
        if (popUpHelper == null) {
            // popUpHelper must be assigned before this runs; otherwise the call ends here.
            AppUtils.throwUninitialized("popUpHelper");
            throw null;
        }
        final LiveStreamAdapter streamAdapter =
                new LiveStreamAdapter(context,
                        PlaybackController.streamList,
                        PlaybackController.selectedStream,
                        PlaybackController.selectedCategory, true,
                        popUpHelper, new ItemClickCallback(1, this));
        this.streamAdapter = streamAdapter;
        ViewBinding binding2 = this.binding;
        AppUtils.checkNotNullNpe(binding2);
        listViewStreams = ((FragmentLiveCategoryBinding)binding2).streamRecyclerView;
        listViewStreams.setAdapter(this.streamAdapter);

        int index = 0;
        for (final int size = PlaybackController.streamList.size(); index < size; ++index) {
            Object value = PlaybackController.streamList.get(index);
            AppUtils.requireNotNullParam(value, "streamList[index]");
            final StreamDataModel streamDataModel = (StreamDataModel)value;
            final StreamDataModel selectedStream = PlaybackController.selectedStream;
            // selectedStream must be non-null whenever streamList has entries.
            AppUtils.checkNotNullNpe(selectedStream);
            if (AppUtils.equalsSafe(selectedStream.getStreamId(), streamDataModel.getStreamId())) {
                ViewBinding binding3 = this.binding;
                AppUtils.checkNotNullNpe(binding3);
                listViewStreams = ((FragmentLiveCategoryBinding)binding3).streamRecyclerView;
                listViewStreams.f0(index);
                break;
            }
        }
    }

    /**
     * Builds the category adapter from the shared categoriesList and passes the position of the
     * selected category.
     */
    public final void setupCategoryList() {

        ViewBinding binding = this.binding;
        AppUtils.checkNotNullNpe(binding);
        FragmentLiveCategoryBinding fragmentLiveCategoryBinding = (FragmentLiveCategoryBinding)binding;
        this.r();
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(1);
        RecyclerView listViewCategories = fragmentLiveCategoryBinding.categoryRecyclerView;
        listViewCategories.setLayoutManager(layoutManager2);
        final ArrayList categoriesList = PlaybackController.categoriesList;
        Context context = Z();
        final CategoryListAdapter categoryListAdapter = new CategoryListAdapter(categoriesList, context, "live", PlaybackController.selectedCategory, new ItemClickCallback(1, this), false);
        this.categoryAdapter = categoryListAdapter;
        ViewBinding binding1 = this.binding;
        AppUtils.checkNotNullNpe(binding1);
        listViewCategories = ((FragmentLiveCategoryBinding)binding1).categoryRecyclerView;
        listViewCategories.setAdapter(this.categoryAdapter);

        for (int size = PlaybackController.categoriesList.size(), last = size - 1, i = 0; i < last; ++i) {
            // Matching uses the selected category's id; with none selected, null is compared.
            final CategoryModel selectedCategory = PlaybackController.selectedCategory;
            if (AppUtils.equalsSafe((selectedCategory != null) ? selectedCategory.getCategoryId() : null, ((CategoryModel)PlaybackController.categoriesList.get(i)).getCategoryId())) {
                ViewBinding binding2 = this.binding;
                AppUtils.checkNotNullNpe(binding2);
                listViewCategories = ((FragmentLiveCategoryBinding)binding2).categoryRecyclerView;
                listViewCategories.f0(i);
                break;
            }
        }
    }
}
