package di;

/**
 * Marker of the view-model component, implemented by ProviderFactory2.
 */
public interface SingletonProvider {
}
