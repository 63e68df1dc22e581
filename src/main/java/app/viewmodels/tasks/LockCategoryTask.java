package app.viewmodels.tasks;

import com.peltevel.devplayer.models.CategoryModel;
import com.peltevel.devplayer.viewmodels.StreamCatViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Locks the category (parental control); with refresh set the screens are asked to reload.
 */
public final class LockCategoryTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final StreamCatViewModel viewModel;
    public final CategoryModel category;
    public final boolean refresh;

    /** completion is the coroutine builder's continuation slot (callers pass null). */
    public LockCategoryTask(StreamCatViewModel viewModel, CategoryModel category, boolean refresh, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.category = category;
        this.refresh = refresh;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        viewModel.repository.lockCategory(category);
        if (refresh) {
            viewModel.refreshEvent.postValue(true);
        }
        return Unit.INSTANCE;
    }
}
