/*
 * Acts as the activity-level dependency component: it keeps the application component and a second
 * component object, and builds activity-scoped objects by pulling shared instances through the
 * application component's providers. getHiltInternalFactoryFactory() goes through
 * createViewModelMap(), which pairs a fixed set of view model class names with a
 * DefaultFactoryProvider built from both held components. createImportRepository() calls
 * createPlaybackRepository() and createSettingsStore(). Nothing is cached here, and each factory
 * method builds its result anew on every call.
 */
package app.ui;

import app.binding2.BindingEntryPoint;
import app.binding2.BindingEntryPoint2;
import app.dialog.DialogManager;
import app.common.DownloadHelper;
import repository.AppDispatchers;
import app.database.CacheStore;
import app.database.ContextStore;
import app.database.ParentalGateStore;
import app.database.ParentalSettingsStore;
import app.di.viewmodel.ViewModelScopeEntryPoint;
import app.lifecycle.LifecycleEntryPoint;
import app.player.binding.PlayerControlsEntryPoint;
import app.player.binding.PlayerMenuEntryPoint;
import app.player.binding.PlayerOverlayEntryPoint;
import app.player.binding.PlayerSurfaceEntryPoint;
import app.player.menu.DownloadNotifier;
import app.player.menu.PlaybackMenuRepository;
import app.player.menu.PopUpHelper;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import androidx.fragment.app.Fragment;

import java.util.Map;

public final class AppComponentImpl implements ActivityEntryPoint, FragmentEntryPoint, ServiceEntryPoint, DefaultFactoryProvider, ViewModelEntryPoint, ControllerEntryPoint, WorkerEntryPoint, ViewEntryPoint, ListEntryPoint, PresenterEntryPoint, AdapterEntryPoint, ReceiverEntryPoint, LayoutIds, ViewHolderEntryPoint, FlowEntryPoint,
        TaskEntryPoint, Tagged, ProviderEntryPoint, EmptyMarker, SheetEntryPoint, DialogEntryPoint, PlayerSurfaceEntryPoint, PlayerControlsEntryPoint, PlayerOverlayEntryPoint, PlayerMenuEntryPoint, BindingEntryPoint, BindingEntryPoint2, ViewModelScopeEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, LifecycleEntryPoint, ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint, GeneratedComponent {
    /**
     * Lets the anonymous builder below pass this instance to FragmentDependencies without
     * referring to the outer class's this.
     */
    public final AppComponentImpl self = this;
    /**
     * Both references are set once in the constructor. component supplies every provider read in
     * this class, and module is only passed on to DefaultFactoryProvider.
     */
    public final AppComponent component;
    public final HiltComponentImpl module;

    public AppComponentImpl(AppComponent appComponent, HiltComponentImpl hiltComponentImpl) {
        this.component = appComponent;
        this.module = hiltComponentImpl;
    }

    /**
     * The casts assume that parentalSettingsProvider and networkProvider yield exactly these
     * types.
     */
    public final DialogManager createSettingsStore() {
        return new DialogManager((ParentalSettingsStore) this.component.parentalSettingsProvider.get(), (DownloadNotifier) this.component.networkProvider.get());
    }

    public final PlaybackMenuRepository createPlaybackRepository() {
        // networkProvider is read twice, once for the repository and once for its DownloadHelper.
        // Each call also creates its own AppDispatchers.
        return new PlaybackMenuRepository((CacheStore) this.component.cacheProvider.get(), new AppDispatchers(), (DownloadNotifier) this.component.networkProvider.get(), new DownloadHelper((DownloadNotifier) this.component.networkProvider.get()));
    }

    // Class names of the view models that are provided by this component
    public final DefaultViewModelFactories.InternalFactoryFactory createViewModelMap() {
        // Nine of the fifteen names are held here and copied into slots 6 to 14 of objArr below.
        // The first six names are set one by one.
        String[] strArr = {"com.peltevel.devplayer.players.viewmodels.ExternalPlayerViewModel", "com.peltevel.devplayer.viewmodels.ImportViewModel", "com.peltevel.devplayer.viewmodels.LogViewModel", "com.peltevel.devplayer.viewmodels.MovieSeriesViewModel", "com.peltevel.devplayer.viewmodels.MultiUserViewModel", "com.peltevel.devplayer.players.viewmodels.PlayerViewModel", "com.peltevel.ndplayer.viewmodels.PlayerViewModel", "com.peltevel.devplayer.viewmodels.StreamAdapterViewModel", "com.peltevel.devplayer.viewmodels.StreamCatViewModel"};
        Object[] objArr = new Object[15];
        objArr[0] = "com.peltevel.devplayer.viewmodels.AppUpdateViewModel";
        objArr[1] = "com.peltevel.ndplayer.viewmodels.AppViewModel";
        objArr[2] = "com.peltevel.devplayer.players.viewmodels.AutoPlayViewModel";
        objArr[3] = "com.peltevel.devplayer.viewmodels.BackUpViewModel";
        objArr[4] = "com.peltevel.devplayer.viewmodels.CatchUpViewModel";
        objArr[5] = "com.peltevel.devplayer.viewmodels.EditProfileViewModel";
        // Copies all 9 entries starting at index 6, so 6 + 9 = 15 fills objArr exactly and leaves
        // no null slot, which ImmutableSet.copyOf would reject.
        System.arraycopy(strArr, 0, objArr, 6, 9);
        // Maps each name to TRUE. The two PlayerViewModel entries differ in package, so the set
        // keeps all 15 keys.
        Map keys = Maps.toMap(ImmutableSet.copyOf(objArr), name -> Boolean.TRUE);
        // Each call wraps the key map in LazyClassKeyMap and pairs it with a newly built
        // DefaultFactoryProvider.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(LazyClassKeyMap.of(keys), new app.di.DefaultFactoryProvider(this.component, this.module));
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return createViewModelMap();
    }

    // Each fragment gets its own fragment component on top of this activity component.
    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder() {
            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                // The fragment argument is not stored. The built component receives only the two
                // activity-level objects.
                return this;
            }

            @Override
            public FragmentComponent build() {
                return new FragmentDependencies(component, self);
            }
        };
    }

    /**
     * Each PopUpHelper gets its own PlaybackMenuRepository and DialogManager from the two factory
     * methods, so helpers do not share them.
     */
    public final PopUpHelper createImportRepository() {
        return new PopUpHelper((ContextStore) this.component.contextStoreProvider.get(), (ParentalSettingsStore) this.component.parentalSettingsProvider.get(), (ParentalGateStore) this.component.parentalGateProvider.get(), createPlaybackRepository(), createSettingsStore(), (DownloadNotifier) this.component.networkProvider.get());
    }
}
