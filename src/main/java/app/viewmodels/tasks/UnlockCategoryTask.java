/*
 * A coroutine body that unlocks one category by id through the view model's repository and returns
 * Unit.
 */
package app.viewmodels.tasks;

import com.peltevel.devplayer.viewmodels.StreamCatViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Unlocks the category (parental control).
 */
public final class UnlockCategoryTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final StreamCatViewModel viewModel;
    public final String categoryId;

    /** completion is the coroutine builder's continuation slot (callers pass null). */
    public UnlockCategoryTask(StreamCatViewModel viewModel, String categoryId, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.categoryId = categoryId;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Unlike LockCategoryTask, this posts no refreshEvent, so screens keep their current lists
        // until something else reloads them.
        viewModel.repository.unlockCategory(categoryId);
        return Unit.INSTANCE;
    }
}
