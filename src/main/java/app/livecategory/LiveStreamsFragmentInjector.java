package app.livecategory;

/**
 * Injector marker of the fragment component (FragmentDependencies).
 */
public interface LiveStreamsFragmentInjector {
}
