package tasks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * A step of the import as a coroutine block for the view model's scope: its blocking work (panel
 * calls, downloads, database writes) runs on the IO dispatcher.
 */
public abstract class IoTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> {
            run();
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    protected abstract void run();
}
