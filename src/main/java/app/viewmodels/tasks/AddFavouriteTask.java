package app.viewmodels.tasks;

import com.peltevel.devplayer.models.StreamDataModel;
import com.peltevel.devplayer.viewmodels.StreamCatViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import utils.AppUtils;

/**
 * Adds the stream to the favourites of its type.
 */
public final class AddFavouriteTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final StreamDataModel model;
    public final StreamCatViewModel viewModel;

    /** completion is the coroutine builder's continuation slot (callers pass null). */
    public AddFavouriteTask(StreamDataModel model, StreamCatViewModel viewModel, Continuation<?> completion) {
        this.model = model;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        viewModel.repository.addFavourite(model);
        // The type's cached category list is dropped, so its Favourites row is counted again.
        AppUtils.clearCacheForType(model.getStreamType());
        return Unit.INSTANCE;
    }
}
