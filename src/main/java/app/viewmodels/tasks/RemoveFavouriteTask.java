package app.viewmodels.tasks;

import com.peltevel.devplayer.models.StreamDataModel;
import com.peltevel.devplayer.viewmodels.StreamCatViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import utils.AppUtils;

/**
 * Removes the stream from the favourites of its type; listType names the list it was shown in ("favourite").
 */
public final class RemoveFavouriteTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final StreamDataModel model;
    public final StreamCatViewModel viewModel;
    public final String listType;

    /** completion is the coroutine builder's continuation slot (callers pass null). */
    public RemoveFavouriteTask(StreamDataModel model, StreamCatViewModel viewModel, String listType, Continuation<?> completion) {
        this.model = model;
        this.viewModel = viewModel;
        this.listType = listType;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        viewModel.repository.removeFavourite(model);
        // The type's cached category list is dropped, so its Favourites row is counted again.
        AppUtils.clearCacheForType(model.getStreamType());
        return Unit.INSTANCE;
    }
}
