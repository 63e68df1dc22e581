package app.ui2;

import android.os.BaseBundle;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.fragment.app.d1_2;
import androidx.fragment.app.e1_2;

import app.binding.ParentalCategoryBinding;
import app.ui.ObserverWrapper;
import app.ui.shared.ParentalCategoryListener;
import app.util.AppUtils;
import app.util.CommonUtils;
import app.viewmodels.tasks.LoadItemsTask;

import com.peltevel.devplayer.viewmodels.StreamCatViewModel;

import java.util.ArrayList;

/**
 * Loads items of mediaType into the shared category view model and starts with only the progress
 * bar visible.
 */
public final class ParentalCategoryFragment extends BaseBindingFragment2 implements ParentalCategoryListener {
    public final androidx.lifecycle.x0_2 viewModel;
    public ArrayList items;
    public static boolean sFlag;

    /**
     * Stays "" when there are no arguments. A null "type" argument also becomes "".
     */
    public String mediaType = "";


    public ParentalCategoryFragment() {
        super(ParentalCategoryInflater.INSTANCE, 3);
        e1_2 ownerProducer = new e1_2(6, this);
        yb.b_2 ownerLazy = CommonUtils.lazy(new ProviderOwnerResolver(ownerProducer, 5));
        viewModel = com.bumptech.glide.c_2.u(this, kc.q_2.a(StreamCatViewModel.class), new ViewModelStoreProvider(ownerLazy, 5),
                new CreationExtrasProvider(ownerLazy, 5), new DefaultFactoryProvider(this, ownerLazy, 5));
    }


    /**
     * Reads only the arguments. Saved state is ignored and no S override exists, so a recreated
     * fragment takes its type from the arguments again.
     */
    @Override
    public final void J(Bundle savedInstanceState) {
        super.J(savedInstanceState);
        BaseBundle arguments = this.g;
        if (arguments != null) {
            String type = arguments.getString("type");
            mediaType = type == null ? "" : type;
        }
    }


    @Override
    public final void setupListeners() {}

    @Override
    public final void observeData() {
        StreamCatViewModel streamCatViewModel = (StreamCatViewModel) viewModel.getValue();
        d1_2 owner = z();
        androidx.fragment.app.h_2 callback = new androidx.fragment.app.h_2(7, this);
        ObserverWrapper observer = new ObserverWrapper(callback, 16);
        streamCatViewModel.categories.d(owner, observer);
    }

    @Override
    public final void initViews() {
        // Hiding the list and the no-data view leaves the progress bar as the only visible state
        // until results arrive through the observer from observeData.
        p4.a_2 bindingValue = this.binding;
        AppUtils.checkNotNull(bindingValue);
        ParentalCategoryBinding parentalBinding = (ParentalCategoryBinding) bindingValue;
        ((LinearLayout) parentalBinding.includeNoDataLayout.noDataLayout).setVisibility(8);
        parentalBinding.recyclerView.setVisibility(8);
        ((LinearLayout) parentalBinding.includeProgressBar.container).setVisibility(0);

        StreamCatViewModel streamCatViewModel = (StreamCatViewModel) viewModel.getValue();
        String type = this.mediaType;
        AppUtils.checkNotNullParameter(type, "type");
        // The same type string is passed as both the second and third arguments of LoadItemsTask.
        CommonUtils.launch(com.bumptech.glide.c_2.D(streamCatViewModel), new LoadItemsTask(streamCatViewModel, type, type, false, null));
    }
}
