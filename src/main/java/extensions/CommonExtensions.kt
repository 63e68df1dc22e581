package extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A view-model job that runs in a coroutine (the player's EPG, stream and progress jobs).
 */
interface SuspendTask {
    suspend fun run()
}

object CommonExtensions {
    /** Starts the job in the scope (a view model's scope) and returns at once. */
    @JvmStatic
    fun launch(scope: CoroutineScope, task: SuspendTask): Job = scope.launch { task.run() }
}
