package app.viewmodels.tasks;

import com.peltevel.devplayer.viewmodels.StreamCatViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Clears the recently watched list of a type (the clear-data screen). The screens are asked to reload.
 */
public final class ProfileAction implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final StreamCatViewModel viewModel;
    public final String type;

    /** completion is the coroutine builder's continuation slot (callers pass null). */
    public ProfileAction(StreamCatViewModel viewModel, String type, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.type = type;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        viewModel.repository.clearRecentWatch(type);
        viewModel.refreshEvent.postValue(true);
        return Unit.INSTANCE;
    }
}
