/*
 * Builds a BackendRegistry on each get from a context provider and a BackendProviderFactory.
 */
package transport.backend;

import android.content.Context;

import factories.InstanceFactory;
import factories.InstanceHolder;

import inject.Provider;

public final class BackendRegistryProvider implements InstanceFactory {
    public final Provider contextProvider;
    public final Provider backendFactoryProvider;

    public BackendRegistryProvider(InstanceHolder contextProvider, BackendProviderFactory backendFactoryProvider) {
        this.contextProvider = contextProvider;
        this.backendFactoryProvider = backendFactoryProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        // The factory must be built with kind 0, because only that kind yields the BackendConfig
        // this cast requires. Each call builds a new registry with an empty cache.
        return new BackendRegistry(context, (BackendConfig) this.backendFactoryProvider.get());
    }
}
