package jobs;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/**
 * The coroutine of a fire-and-forget launch (kotlinx.coroutines keeps its own, StandaloneCoroutine,
 * private). A failure nobody awaits goes to the context's CoroutineExceptionHandler, or else to the
 * thread's uncaught-exception handler.
 */
public class ScopedContinuation extends AbstractCoroutine<Unit> {
    public ScopedContinuation(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }
}
