package app.viewmodels.tasks;

import com.peltevel.devplayer.viewmodels.StreamCatViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Clears the favourites of a type (the clear-data screen); listType is the list cleared ("favourite").
 * The screens are asked to reload.
 */
public final class FavouriteAction implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final StreamCatViewModel viewModel;
    public final String type;
    public final String listType;

    /** completion is the coroutine builder's continuation slot (callers pass null). */
    public FavouriteAction(StreamCatViewModel viewModel, String type, String listType, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.type = type;
        this.listType = listType;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        viewModel.repository.clearFavourites(type);
        viewModel.refreshEvent.postValue(true);
        return Unit.INSTANCE;
    }
}
