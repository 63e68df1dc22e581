package helpers;

import app.ui.ObserverWrapper;

import kotlin.jvm.functions.Function1;

/**
 * A LiveData observer that hands each value to a function: the players' name for
 * {@link ObserverWrapper}.
 */
public final class FunctionObserver extends ObserverWrapper {

    public FunctionObserver(Function1<Object, ?> function, int kind) {
        super(function, kind);
    }
}
