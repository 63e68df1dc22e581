/*
 * Builds one of two objects from three providers, chosen by kind. The providers are read and cast
 * on every get, so each call yields a new instance.
 */
package transport.backend;

import android.content.Context;

import clock.Clock;

import factories.InstanceFactory;

import inject.Provider;

import providers.ValueProvider;

import storage.StorageHelper;

public final class BackendProviderFactory implements InstanceFactory {
    public final int kind;
    public final Provider contextProvider;
    public final Provider firstProvider;
    public final Provider secondProvider;

    /**
     * The two value providers must hold the types the chosen kind casts to: two Clocks for kind 0,
     * and a String and an Integer otherwise. A mismatch throws ClassCastException on get.
     */
    public BackendProviderFactory(Provider contextProvider, ValueProvider firstProvider, ValueProvider secondProvider, int i) {
        this.kind = i;
        this.contextProvider = contextProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.contextProvider.get();
                Clock wallClock = (Clock) this.firstProvider.get();
                Clock monotonicClock = (Clock) this.secondProvider.get();
                // Context, wall clock and monotonic clock are passed in that order.
                return new BackendConfig(context, wallClock, monotonicClock);
            default:
                // Any kind other than 0 builds a StorageHelper. The Integer provider must not
                // yield null, because intValue is called on it.
                Context context2 = (Context) this.contextProvider.get();
                String s = (String) this.firstProvider.get();
                int intValue = ((Integer) this.secondProvider.get()).intValue();
                return new StorageHelper(intValue, context2, s);
        }
    }
}
