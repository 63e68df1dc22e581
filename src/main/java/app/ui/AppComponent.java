/*
 * Builds the application-wide dependency graph. The constructor wraps one ProviderFactory per
 * dependency id in a DoubleCheck provider, so each store or repository is created on its first
 * get() and then reused for the life of this component. ProviderFactory reads the owner's provider
 * fields while it builds, so ids 1 and 3 get their ParentalDatabase through parentalDbProvider
 * instead of making their own. createSessionFactory takes shared stores from these providers and
 * joins them with a new HTTP client from buildHttpClient to form a LogRepository.
 * retainedComponentBuilder hands out per-activity retained components, each given a reference to
 * this component.
 */
package app.ui;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import app.database.ParentalGateStore;
import app.database.ParentalSettingsStore;
import app.database.PlayerStore;
import repository.AppDispatchers;
import app.dialog.DialogManager;

import app.network.RequestInterceptor;
import playlist.M3uParser;
import repository.LogRepository;

public final class AppComponent implements ApplicationComponent, AppActivityComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
  /**
   * Source of the application Context; every ProviderFactory case reads its Context through this
   * module.
   */
  public final ApplicationContextModule moduleHolder;

  public final AppComponent selfRef = this;

  public Provider contextStoreProvider;

  public Provider parentalSettingsProvider;

  public Provider parentalDbProvider;

  public Provider parentalGateProvider;

  public Provider cacheProvider;

  public Provider networkProvider;

  public Provider repositoryProvider;

  public Provider playerProvider;

  public Provider analyticsProvider;

  public AppComponent(ApplicationContextModule moduleHolder) {
    this.moduleHolder = moduleHolder;

    // Ids map to types in ProviderFactory: 0 ContextStore, 1 ParentalSettingsStore, 2
    // ParentalDatabase, 3 ParentalGateStore, 4 CacheStore, 5 DownloadNotifier, 6 LocalRepository,
    // 7 PlayerStore, 8 MediaInfoRepository. The order of assignment does not matter, because
    // factories look up parentalDbProvider only inside get(), and the constructor calls no get().
    contextStoreProvider =
        DoubleCheck.provider(new ProviderFactory(selfRef, 0));
    parentalDbProvider =
        DoubleCheck.provider(new ProviderFactory(selfRef, 2));
    parentalSettingsProvider =
        DoubleCheck.provider(new ProviderFactory(selfRef, 1));
    parentalGateProvider =
        DoubleCheck.provider(new ProviderFactory(selfRef, 3));
    cacheProvider =
        DoubleCheck.provider(new ProviderFactory(selfRef, 4));
    networkProvider =
        DoubleCheck.provider(new ProviderFactory(selfRef, 5));
    repositoryProvider =
        DoubleCheck.provider(new ProviderFactory(selfRef, 6));
    playerProvider =
        DoubleCheck.provider(new ProviderFactory(selfRef, 7));
    analyticsProvider =
        DoubleCheck.provider(new ProviderFactory(selfRef, 8));
  }

  // The retained (per-activity) component is built on request of the Hilt runtime.
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedComponentBuilder() {
      @Override
      public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        return this;
      }

      @Override
      public ActivityRetainedComponent build() {
        // Each build() call creates a separate HiltComponentImpl that receives this component.
        return new HiltComponentImpl(selfRef);
      }
    };
  }

  // No module contributes to the fragment getContext() fix flag.
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.emptySet();
  }

  public static LogRepository createSessionFactory(AppComponent instance) {
    // A new OkHttpClient is built on every call, so each LogRepository gets its own client.
    OkHttpClient okHttpClientWrapper = buildHttpClient();
    RequestInterceptor requestInterceptor = new RequestInterceptor();

    HttpLoggingInterceptor apiConfig = new HttpLoggingInterceptor();
    apiConfig.setLevel(HttpLoggingInterceptor.Level.NONE);

    OkHttpClient mediaInfoTableBuilder = okHttpClientWrapper;

    // Both lookups return the same PlayerStore because playerProvider memoizes its first instance,
    // so the parser and the repository share one store.
    PlayerStore player = (PlayerStore) instance.playerProvider.get();
    ParentalSettingsStore settings = (ParentalSettingsStore) instance.parentalSettingsProvider.get();
    ParentalGateStore parentalGate = (ParentalGateStore) instance.parentalGateProvider.get();
    PlayerStore player2 = (PlayerStore) instance.playerProvider.get();
    M3uParser m3uParser = new M3uParser(player2);
    // Two separate AppDispatchers instances are passed rather than one shared instance.
    AppDispatchers snackbarHelper = new AppDispatchers();
    AppDispatchers dialogManager = new AppDispatchers();

    return new LogRepository(
        mediaInfoTableBuilder,
        player,
        settings,
        parentalGate,
        m3uParser,
        snackbarHelper,
        dialogManager);
  }

  public static OkHttpClient buildHttpClient() {
    RequestInterceptor requestInterceptor = new RequestInterceptor();

    HttpLoggingInterceptor apiConfig = new HttpLoggingInterceptor();
    apiConfig.setLevel(HttpLoggingInterceptor.Level.NONE);

    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    // Connecting and reading may each take up to one minute before the call fails.
    builder.connectTimeout(1L, TimeUnit.MINUTES);
    builder.readTimeout(1L, TimeUnit.MINUTES);
    // Application interceptors run in the order they are added, so RequestInterceptor sees each
    // request before the logging interceptor. At level NONE, that interceptor writes nothing.
    builder.addInterceptor(requestInterceptor);
    builder.addInterceptor(apiConfig);
    return builder.build();
  }
}
