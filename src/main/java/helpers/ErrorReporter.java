package helpers;

import android.util.Log;

/**
 * Reports a failed database read of a store: the store's class and the cause go to the log, and
 * the caller carries on with its default value.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Object store, String cause) {
        Log.e(store.getClass().getSimpleName(), "database read failed: " + cause);
    }
}
