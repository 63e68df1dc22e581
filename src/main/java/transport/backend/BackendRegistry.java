/*
 * Looks up transport backends by name and keeps each one it creates in a map. A missing name is
 * passed to BackendDiscovery to find a CctBackendFactory, which then builds the backend from the
 * shared config plus that name.
 */
package transport.backend;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

import discovery.BackendDiscovery;

public final class BackendRegistry {
    public final BackendDiscovery factory;
    public final BackendConfig config;
    public final HashMap backends;

    public BackendRegistry(Context context, BackendConfig backendConfig) {
        BackendDiscovery discovery = new BackendDiscovery(context);
        this.backends = new HashMap();
        this.factory = discovery;
        this.config = backendConfig;
    }

    /**
     * Synchronized, so two threads asking for the same name cannot both create a backend.
     */
    public final synchronized Backend getBackend(String backendName) {
        if (this.backends.containsKey(backendName)) {
            return (Backend) this.backends.get(backendName);
        } else {
            CctBackendFactory backendFactory = this.factory.findFactory(backendName);
            if (backendFactory == null) {
                // An unknown name caches nothing, so every later call for it repeats the discovery
                // lookup.
                return null;
            } else {
                BackendConfig config = this.config;
                Backend backend = backendFactory.create(
                        new BackendContext(config.context, config.wallClock, config.monotonicClock, backendName));
                this.backends.put(backendName, backend);
                return backend;
            }
        }
    }
}
