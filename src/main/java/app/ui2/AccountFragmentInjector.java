package app.ui2;

/**
 * Injector marker of the fragment component (FragmentDependencies).
 */
public interface AccountFragmentInjector {
}
