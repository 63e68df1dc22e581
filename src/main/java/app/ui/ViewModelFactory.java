/*
 * Builds view models on request: get() switches on index and constructs a new instance of one of
 * fifteen view model types on each call. Dependencies come from two sources. The component
 * supplies the network notifier, cast to DownloadNotifier, plus its own stores and session
 * factory. The parentComponent supplies sessions and repositories through ProviderFactory2's
 * static provide methods, and stores through its own component. An index outside 0 to 14 fails
 * with an AssertionError that carries the index.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;

import app.backup.BackUpHelper;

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

import app.database.CacheStore;
import app.database.ContextStore;
import app.database.LocalRepository;
import app.database.ParentalDatabase;
import app.database.ParentalGateStore;
import app.database.ParentalSettingsStore;
import app.database.PlayerStore;
import app.player.menu.DownloadNotifier;
import content.ContentRepository;
import repository.SessionManager;
import mapper.ModelConverter;
import app.dialog.DialogManager;
import app.player.menu.PlaybackMenuRepository;
import app.common.DownloadHelper;
import repository.AppDispatchers;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ViewModelFactory implements Provider {
    public final AppComponent component;
    /**
     * Parent scope: ProviderFactory2's static provide methods are called with it, and its own
     * component holds the stores used by the backup, converter and dialog cases.
     */
    public final ProviderFactory2 parentComponent;
    /**
     * Selects which view model get() builds; it is fixed at construction.
     */
    public final int index;

    public ViewModelFactory(AppComponent component, ProviderFactory2 parentComponent, int index) {
        this.component = component;
        this.parentComponent = parentComponent;
        this.index = index;
    }

    /**
     * Each call constructs a new object, and nothing is cached in this provider.
     */
    @Override
    public final Object get() {
        AppComponent component = this.component;
        ProviderFactory2 parentComponent = this.parentComponent;
        int index = this.index;
        switch (index) {
            case 0:
                return new AppUpdateViewModel(
                        ProviderFactory2.provideSessionManager(parentComponent),
                        AppComponent.createSessionFactory(component),
                        (DownloadNotifier) this.component.networkProvider.get()
                );
            case 1: {
                // This is content.ContentRepository, a different class from the
                // repository.ContentRepository used by cases 7, 9, 11 and 14.
                ContentRepository contentRepository = ProviderFactory2.provideMediaInfoTableBuilder(parentComponent);
                return new AppViewModel(contentRepository);
            }
            case 2:
                // Cases 2 and 13 need no dependencies.
                return new AutoPlayViewModel();
            case 3: {
                AppComponent parent = parentComponent.component;
                // The backup helper gets five stores from the parent's component, read from its
                // providers on each call.
                BackUpHelper backupHelper = new BackUpHelper((ParentalSettingsStore) parent.parentalSettingsProvider.get(), (ParentalGateStore) parent.parentalGateProvider.get(), (ParentalDatabase) parent.parentalDbProvider.get(), (PlayerStore) parent.playerProvider.get(), (ContextStore) parent.contextStoreProvider.get());
                DownloadNotifier networkManager = (DownloadNotifier) this.component.networkProvider.get();
                // checkNotNullFromProvides throws if the module's context is null, before its
                // content resolver is taken for the backup view model.
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(parentComponent.component.moduleHolder);
                Preconditions.checkNotNullFromProvides(context);
                ContentResolver contentResolver = context.getContentResolver();
                return new BackUpViewModel(backupHelper, networkManager, contentResolver);
            }
            case 4:
                return new CatchUpViewModel(
                        ProviderFactory2.provideSessionManager(parentComponent),
                        (DownloadNotifier) this.component.networkProvider.get()
                );
            case 5:
                // Only the session factory is passed here, with no network notifier.
                return new EditProfileViewModel(
                        AppComponent.createSessionFactory(component)
                );
            case 6:
                return new ExternalPlayerViewModel(
                        new ModelConverter((ContextStore) parentComponent.component.contextStoreProvider.get(), new AppDispatchers()),
                        (DownloadNotifier) this.component.networkProvider.get()
                );
            case 7: {
                // Cases 7, 9 and 11 take repository.ContentRepository from the parent's
                // provideContentRepository, while case 14 builds one inline.
                repository.ContentRepository useCase = ProviderFactory2.provideContentRepository(parentComponent);
                SessionManager sessionManager = ProviderFactory2.provideSessionManager(parentComponent);
                return new ImportViewModel(
                        sessionManager,
                        useCase,
                        (DownloadNotifier) this.component.networkProvider.get()
                );
            }
            case 8:
                return new LogViewModel(
                        AppComponent.createSessionFactory(component),
                        (DownloadNotifier) this.component.networkProvider.get()
                );
            case 9:
                return new MovieSeriesViewModel(
                        ProviderFactory2.provideSessionManager(parentComponent),
                        ProviderFactory2.provideContentRepository(parentComponent),
                        (DownloadNotifier) this.component.networkProvider.get()
                );
            case 10:
                return new MultiUserViewModel(
                        AppComponent.createSessionFactory(component),
                        (DownloadNotifier) this.component.networkProvider.get()
                );
            case 11:
                return new PlayerViewModel(
                        ProviderFactory2.provideContentRepository(parentComponent),
                        ProviderFactory2.provideSessionManager(parentComponent),
                        new DialogManager((ParentalSettingsStore) this.parentComponent.component.parentalSettingsProvider.get(), (DownloadNotifier) this.parentComponent.component.networkProvider.get()),
                        (DownloadNotifier) this.component.networkProvider.get()
                );
            case 12: {
                ContentRepository contentRepository = ProviderFactory2.provideMediaInfoTableBuilder(parentComponent);
                // This has the same simple class name as case 11's view model but comes from a
                // different package, and it is built only from content.ContentRepository.
                return new com.peltevel.ndplayer.viewmodels.PlayerViewModel(contentRepository);
            }
            case 13:
                return new StreamAdapterViewModel();
            case 14:
                // The repository is put together here from component's stores, a new
                // PlaybackMenuRepository with its own DownloadHelper, and fresh AppDispatchers
                // instances, so each call gets a new repository object.
                return new StreamCatViewModel(
                        new repository.ContentRepository(
                                (ParentalSettingsStore) component.parentalSettingsProvider.get(),
                                (ParentalGateStore) component.parentalGateProvider.get(),
                                (ParentalDatabase) component.parentalDbProvider.get(),
                                (LocalRepository) component.repositoryProvider.get(),
                                (CacheStore) component.cacheProvider.get(),
                                new PlaybackMenuRepository((CacheStore) component.cacheProvider.get(), new AppDispatchers(), (DownloadNotifier) component.networkProvider.get(), new DownloadHelper((DownloadNotifier) component.networkProvider.get())),
                                new AppDispatchers(),
                                (DownloadNotifier) this.component.networkProvider.get()
                        ),
                        (DownloadNotifier) this.component.networkProvider.get(),
                        new DialogManager((ParentalSettingsStore) this.parentComponent.component.parentalSettingsProvider.get(), (DownloadNotifier) this.parentComponent.component.networkProvider.get())
                );
            default:
                // Reaching this line means the index given at construction was outside 0 to 14.
                throw new AssertionError(index);
        }
    }
}
