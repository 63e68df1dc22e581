package app.ui;

import app.di.viewmodel.MainThreadCloseables;

/**
 * Returns a new MainThreadCloseables on every get(). Nothing is cached.
 */
public final class NewInstanceProvider implements xb.a_2 {
    @Override
    public final Object get() {
        return new MainThreadCloseables();
    }
}
