/*
 * Fragment that shows the categories of one media type and acts as their list's listener. The
 * constructor wires a view model lazy scoped to this fragment, and onCreate reads the type from
 * the arguments. setupViews shows only the progress bar and starts the loading coroutine.
 * observeData subscribes to the view model's categories, and each update reaches showCategories,
 * which swaps the progress bar for the list or the empty view.
 */
package app.ui2;

import android.os.BaseBundle;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

import app.binding.ParentalCategoryBinding;
import app.ui.ObserverWrapper;
import app.ui.shared.ParentalCategoryListener;
import utils.AppUtils;
import kotlin.jvm.functions.Function0;
import app.viewmodels.tasks.LoadItemsTaskKt;

import com.peltevel.devplayer.viewmodels.StreamCatViewModel;

import java.util.ArrayList;

public final class ParentalCategoryFragment extends BaseBindingFragment2 implements ParentalCategoryListener {
    /**
     * Resolved on first getValue. The store, extras and factory all come from the same owner Lazy,
     * which here yields this fragment.
     */
    public final kotlin.Lazy viewModel;
    public ArrayList items;
    public static boolean sFlag;

    /**
     * Stays empty until onCreate reads the type argument, and also stays empty when the arguments
     * or that key are missing.
     */
    public String mediaType = "";


    public ParentalCategoryFragment() {
        super(ParentalCategoryInflater.INSTANCE, 3);
        Function0 ownerProducer = () -> this;
        kotlin.Lazy ownerLazy = kotlin.LazyKt.lazy(new ProviderOwnerResolver(ownerProducer, 5));
        viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StreamCatViewModel.class), new ViewModelStoreProvider(ownerLazy, 5),
                new CreationExtrasProvider(ownerLazy, 5), new DefaultFactoryProvider(this, ownerLazy, 5));
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            // getString returns null for an absent key; that null is mapped to the empty string so
            // the non-null check in setupViews holds.
            String type = arguments.getString("type");
            mediaType = type == null ? "" : type;
        }
    }


    @Override
    public final void setupListeners() {}

    @Override
    public final void observeData() {
        StreamCatViewModel streamCatViewModel = (StreamCatViewModel) viewModel.getValue();
        LifecycleOwner owner = getViewLifecycleOwner();
        // Each emitted list goes straight to showCategories, so the whole list view is rebuilt on
        // every update.
        kotlin.jvm.functions.Function1 callback = list -> { showCategories((ArrayList) list); return kotlin.Unit.INSTANCE; };
        ObserverWrapper observer = new ObserverWrapper(callback, 16);
        streamCatViewModel.categories.observe(owner, observer);
    }

    @Override
    public final void setupViews() {
        androidx.viewbinding.ViewBinding bindingValue = this.binding;
        AppUtils.checkNotNull(bindingValue);
        ParentalCategoryBinding parentalBinding = (ParentalCategoryBinding) bindingValue;
        ((LinearLayout) parentalBinding.includeNoDataLayout.noDataLayout).setVisibility(8);
        parentalBinding.recyclerView.setVisibility(8);
        ((LinearLayout) parentalBinding.includeProgressBar.mainLayout).setVisibility(0);

        StreamCatViewModel streamCatViewModel = (StreamCatViewModel) viewModel.getValue();
        String type = this.mediaType;
        AppUtils.checkNotNullParameter(type, "type");
        // Loading runs in the view model's scope, so it is cancelled when the view model is
        // cleared rather than when this view goes away. The type is passed as both of the task's
        // first two arguments.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(streamCatViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> LoadItemsTaskKt.LoadItemsTask(streamCatViewModel, type, type, false, continuation));
    }

    /**
     * Shows the loaded categories with their lock icons (CastAdapter; a tap locks or unlocks, see
     * ActionClickListener 3), or the no-data view when there are none.
     */
    public final void showCategories(ArrayList list) {
        items = list == null ? new ArrayList() : list;
        ParentalCategoryBinding parentalBinding = (ParentalCategoryBinding) this.binding;
        parentalBinding.includeProgressBar.mainLayout.setVisibility(8);
        parentalBinding.includeNoDataLayout.noDataLayout.setVisibility(items.isEmpty() ? 0 : 8);
        parentalBinding.recyclerView.setVisibility(items.isEmpty() ? 8 : 0);
        parentalBinding.recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(requireContext()));
        parentalBinding.recyclerView.setAdapter(new app.ui.shared.CastAdapter(requireContext(), items, this));
    }
}
