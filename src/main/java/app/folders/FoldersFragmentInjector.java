package app.folders;

/**
 * Injector marker of the fragment component (FragmentDependencies).
 */
public interface FoldersFragmentInjector {
}
