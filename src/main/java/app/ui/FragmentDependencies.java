/*
 * A Hilt fragment component in which one object implements every listed fragment injector
 * interface. It holds the application component and the activity component it was created from.
 * The only method it defines hands out the activity's view-model factory, so fragments under one
 * activity draw their default view models through that same factory.
 */
package app.ui;

import app.folders.FoldersFragmentInjector;
import app.livecategory.LiveCategoryFragmentInjector;
import app.livecategory.LiveStreamsFragmentInjector;
import app.ui2.AccountFragmentInjector;
import app.ui2.HomeFragmentInjector;
import app.ui2.LiveFragmentInjector;
import app.ui2.MoviesFragmentInjector;
import app.ui2.MultiScreenFragmentInjector;
import app.ui2.RecentFragmentInjector;
import app.ui2.SearchFragmentInjector;
import app.ui2.SeriesFragmentInjector;
import app.ui2.UiCallback;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public final class FragmentDependencies implements AccountFragmentInjector, HomeFragmentInjector, LiveFragmentInjector,
        MoviesFragmentInjector, MultiScreenFragmentInjector, RecentFragmentInjector, SearchFragmentInjector,
        SeriesFragmentInjector, UiCallback, LiveCategoryFragmentInjector, LiveStreamsFragmentInjector,
        FoldersFragmentInjector, DefaultViewModelFactories.FragmentEntryPoint, FragmentComponent, GeneratedComponent {
    /**
     * The application-wide component this fragment component was created under.
     */
    public final AppComponent app;
    /**
     * The activity component this fragment component belongs to; the view-model factory lookup is
     * delegated to it.
     */
    public final AppComponentImpl activityImpl;

    public FragmentDependencies(AppComponent appComponent, AppComponentImpl appComponentImpl) {
        this.app = appComponent;
        this.activityImpl = appComponentImpl;
    }

    // Fragments share the view-model factory of their activity.
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegating here, rather than building a factory, keeps fragment view models tied to the
        // activity component.
        return activityImpl.getHiltInternalFactoryFactory();
    }
}
