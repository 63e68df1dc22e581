/*
 * Supplies a new RetainedLifecycleImpl on every get(), so no instance is shared between callers.
 */
package app.ui;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import javax.inject.Provider;

public final class NewInstanceProvider implements Provider {
    @Override
    public final Object get() {
        return new RetainedLifecycleImpl();
    }
}
