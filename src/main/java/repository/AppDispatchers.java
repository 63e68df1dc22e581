package repository;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The coroutine dispatchers the repositories' callers switch to (io for database and network work). */
public final class AppDispatchers {
    public final CoroutineDispatcher io = Dispatchers.getIO();
}
