package app.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Observer that hands every value to a screen's callback function. kind names the screen that
 * built it (kept as the screen passed it).
 */
public class ObserverWrapper implements Observer {
    public final Function1 callback;
    public final int kind;

    public ObserverWrapper(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        callback.invoke(value);
    }
}
