package app.ui;

import android.content.ContentResolver;
import android.content.Context;

import androidx.appcompat.widget.j4_2;

import com.peltevel.devplayer.players.viewmodels.AutoPlayViewModel;
import com.peltevel.devplayer.players.viewmodels.ExternalPlayerViewModel;
import com.peltevel.devplayer.players.viewmodels.PlayerViewModel;
import com.peltevel.devplayer.viewmodels.AppUpdateViewModel;
import com.peltevel.devplayer.viewmodels.BackUpViewModel;
import com.peltevel.devplayer.viewmodels.CatchUpViewModel;
import com.peltevel.devplayer.viewmodels.EditProfileViewModel;
import com.peltevel.devplayer.viewmodels.ImportViewModel;
import com.peltevel.devplayer.viewmodels.LogViewModel;
import com.peltevel.devplayer.viewmodels.MovieSeriesViewModel;
import com.peltevel.devplayer.viewmodels.MultiUserViewModel;
import com.peltevel.devplayer.viewmodels.StreamAdapterViewModel;
import com.peltevel.devplayer.viewmodels.StreamCatViewModel;
import com.peltevel.ndplayer.viewmodels.AppViewModel;

import common.CommonUtils;
import content.ContentRepository;
import data.SessionManager;
import data.StreamRepository;
import mapper.ModelConverter;
import mapper.ModelMapper;
import network.NetworkManager;
import network.StreamFetcher;
import storage.CacheDatabase;
import storage.ContextStoreDatabase;
import storage.ParentalDatabase;
import storage.ParentalSettingsDatabase;
import storage.PlayerDatabase;
import storage.RecentWatchDatabase;
import storage.RepositoryDatabase;
import storage.ToastHelper;

/**
 * Provider for one view model, chosen by index. Each get() call builds a new instance, so two
 * calls never return the same object.
 */
public final class ViewModelFactory implements xb.a_2 {
    public final AppComponent component;
    public final ProviderFactory2 parentComponent;
    /**
     * Must be 0 to 14. A wrong value is not rejected here; it only fails later, when get() throws
     * AssertionError.
     */
    public final int index;

    public ViewModelFactory(AppComponent component, ProviderFactory2 parentComponent, int index) {
        this.component = component;
        this.parentComponent = parentComponent;
        this.index = index;
    }

    @Override
    public final Object get() {
        AppComponent component = this.component;
        ProviderFactory2 parentComponent = this.parentComponent;
        int index = this.index;
        // The network manager always comes from component. Session managers, use cases and content
        // repositories come from parentComponent. Indices 2 and 13 use neither component.
        switch (index) {
            case 0:
                return new AppUpdateViewModel(
                        ProviderFactory2.provideSessionManager(parentComponent),
                        AppComponent.createSessionFactory(component),
                        (NetworkManager) this.component.networkProvider.get()
                );
            case 1: {
                ContentRepository contentRepository = ProviderFactory2.provideContentRepository(parentComponent);
                return new AppViewModel(contentRepository);
            }
            case 2:
                return new AutoPlayViewModel();
            case 3: {
                AppComponent parent = parentComponent.component;
                // All five databases are read from the parent's component, not from component,
                // even though the network manager below comes from component.
                j4_2 backupHelper = new j4_2((ParentalSettingsDatabase) parent.parentalSettingsProvider.get(), (RecentWatchDatabase) parent.parentalGateProvider.get(), (ParentalDatabase) parent.parentalDbProvider.get(), (PlayerDatabase) parent.playerProvider.get(), (ContextStoreDatabase) parent.contextStoreProvider.get(), new ModelMapper(24), new ToastHelper(24));
                NetworkManager networkManager = (NetworkManager) this.component.networkProvider.get();
                // The content resolver is taken from the parent's stored context, so that context
                // must be set before index 3 is requested.
                Context context = parentComponent.component.moduleHolder.context;
                CommonUtils.checkNotNull(context);
                ContentResolver contentResolver = context.getContentResolver();
                return new BackUpViewModel(backupHelper, networkManager, contentResolver);
            }
            case 4:
                return new CatchUpViewModel(
                        ProviderFactory2.provideSessionManager(parentComponent),
                        (NetworkManager) this.component.networkProvider.get()
                );
            case 5:
                return new EditProfileViewModel(
                        AppComponent.createSessionFactory(component)
                );
            case 6:
                return new ExternalPlayerViewModel(
                        new ModelConverter((ContextStoreDatabase) parentComponent.component.contextStoreProvider.get(), new ModelMapper(24)),
                        (NetworkManager) this.component.networkProvider.get()
                );
            case 7: {
                StreamRepository useCase = ProviderFactory2.provideUseCase(parentComponent);
                SessionManager sessionManager = ProviderFactory2.provideSessionManager(parentComponent);
                return new ImportViewModel(
                        sessionManager,
                        useCase,
                        (NetworkManager) this.component.networkProvider.get()
                );
            }
            case 8:
                return new LogViewModel(
                        AppComponent.createSessionFactory(component),
                        (NetworkManager) this.component.networkProvider.get()
                );
            case 9:
                return new MovieSeriesViewModel(
                        ProviderFactory2.provideSessionManager(parentComponent),
                        ProviderFactory2.provideUseCase(parentComponent),
                        (NetworkManager) this.component.networkProvider.get()
                );
            case 10:
                return new MultiUserViewModel(
                        AppComponent.createSessionFactory(component),
                        (NetworkManager) this.component.networkProvider.get()
                );
            case 11:
                // Indices 11 and 12 build two different PlayerViewModel classes; index 12 uses the
                // fully qualified name to tell them apart.
                return new PlayerViewModel(
                        ProviderFactory2.provideUseCase(parentComponent),
                        ProviderFactory2.provideSessionManager(parentComponent),
                        new ModelMapper((ParentalSettingsDatabase) this.parentComponent.component.parentalSettingsProvider.get(), (NetworkManager) this.parentComponent.component.networkProvider.get()),
                        (NetworkManager) this.component.networkProvider.get()
                );
            case 12: {
                ContentRepository contentRepository = ProviderFactory2.provideContentRepository(parentComponent);
                return new com.peltevel.ndplayer.viewmodels.PlayerViewModel(contentRepository);
            }
            case 13:
                return new StreamAdapterViewModel();
            case 14:
                // Unlike indices 7, 9 and 11, the repository is built here from component's own
                // providers on every call, not through provideUseCase. networkProvider is asked
                // several times within this one construction.
                return new StreamCatViewModel(
                        new StreamRepository(
                                (ParentalSettingsDatabase) component.parentalSettingsProvider.get(),
                                (RecentWatchDatabase) component.parentalGateProvider.get(),
                                (ParentalDatabase) component.parentalDbProvider.get(),
                                (RepositoryDatabase) component.repositoryProvider.get(),
                                (CacheDatabase) component.cacheProvider.get(),
                                new StreamFetcher((CacheDatabase) component.cacheProvider.get(), new ModelMapper(24), (NetworkManager) component.networkProvider.get(), new ModelConverter((NetworkManager) component.networkProvider.get())),
                                new ModelMapper(24),
                                (NetworkManager) this.component.networkProvider.get()
                        ),
                        (NetworkManager) this.component.networkProvider.get(),
                        new ModelMapper((ParentalSettingsDatabase) this.parentComponent.component.parentalSettingsProvider.get(), (NetworkManager) this.parentComponent.component.networkProvider.get())
                );
            default:
                // Reached only for an index outside 0 to 14.
                throw new AssertionError(index);
        }
    }
}
