package tasks;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * Base of the view models whose work runs as background tasks: {@link #launchTask} starts a task (a
 * coroutine block) in the view model's scope on the IO dispatcher; it is cancelled with the view model.
 */
public abstract class BaseTaskViewModel extends ViewModel {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Job launchTask(Function2 task) {
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, task);
    }
}
