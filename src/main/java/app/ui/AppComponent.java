package app.ui;

import java.util.concurrent.TimeUnit;

import app.database.ParentalGateStore;
import app.database.ParentalSettingsStore;
import app.database.PlayerStore;
import app.database.SnackbarHelper;
import app.dialog.DialogManager;
import app.media.MediaInfoTableBuilder;
import app.network.RequestInterceptor;
import playlist.M3uParser;
import app.repository.LogRepository;

public final class AppComponent implements ApplicationComponent, eb.a_2, dagger.hilt.android.internal.managers.d_2, ib.a_2 {
  public final hb.a_2 moduleHolder;

  /**
   * Refers to this same component. Each ProviderFactory reads the other provider fields through
   * it.
   */
  public final AppComponent selfRef = this;

  public xb.a_2 contextStoreProvider;

  public xb.a_2 parentalSettingsProvider;

  public xb.a_2 parentalDbProvider;

  public xb.a_2 parentalGateProvider;

  public xb.a_2 cacheProvider;

  public xb.a_2 networkProvider;

  public xb.a_2 repositoryProvider;

  public xb.a_2 playerProvider;

  public xb.a_2 analyticsProvider;

  public AppComponent(hb.a_2 moduleHolder) {
    this.moduleHolder = moduleHolder;

    contextStoreProvider =
        jb.a_2.a(new ProviderFactory(selfRef, 0));
    // Assigned before the ids 1 and 3 providers because their get() reads this field.
    parentalDbProvider =
        jb.a_2.a(new ProviderFactory(selfRef, 2));
    parentalSettingsProvider =
        jb.a_2.a(new ProviderFactory(selfRef, 1));
    parentalGateProvider =
        jb.a_2.a(new ProviderFactory(selfRef, 3));
    cacheProvider =
        jb.a_2.a(new ProviderFactory(selfRef, 4));
    networkProvider =
        jb.a_2.a(new ProviderFactory(selfRef, 5));
    repositoryProvider =
        jb.a_2.a(new ProviderFactory(selfRef, 6));
    playerProvider =
        jb.a_2.a(new ProviderFactory(selfRef, 7));
    analyticsProvider =
        jb.a_2.a(new ProviderFactory(selfRef, 8));
  }

  /**
   * Builds a new client, interceptor and config on each call. playerProvider is read twice, once
   * for the repository and once for the M3uParser.
   */
  public static LogRepository createSessionFactory(AppComponent instance) {
    vc.l0_2 okHttpClientWrapper = buildHttpClient();
    RequestInterceptor requestInterceptor = new RequestInterceptor();

    jd.b_2 apiConfig = new jd.b_2();
    // Set to the same value as in buildHttpClient, so keep the two in step.
    apiConfig.c = 4;

    MediaInfoTableBuilder mediaInfoTableBuilder = new MediaInfoTableBuilder(okHttpClientWrapper, requestInterceptor, apiConfig);

    PlayerStore player = (PlayerStore) instance.playerProvider.get();
    ParentalSettingsStore settings = (ParentalSettingsStore) instance.parentalSettingsProvider.get();
    ParentalGateStore parentalGate = (ParentalGateStore) instance.parentalGateProvider.get();
    PlayerStore player2 = (PlayerStore) instance.playerProvider.get();
    M3uParser m3uParser = new M3uParser(player2);
    SnackbarHelper snackbarHelper = new SnackbarHelper(12);
    DialogManager dialogManager = new DialogManager(24);

    return new LogRepository(
        mediaInfoTableBuilder,
        player,
        settings,
        parentalGate,
        m3uParser,
        snackbarHelper,
        dialogManager);
  }

  /**
   * Every call returns a new client from a fresh builder, interceptor and config. Both duration
   * calls use one minute.
   */
  public static vc.l0_2 buildHttpClient() {
    RequestInterceptor requestInterceptor = new RequestInterceptor();

    jd.b_2 apiConfig = new jd.b_2();
    apiConfig.c = 4;

    vc.k0_2 builder = new vc.k0_2();
    builder.c(1L, TimeUnit.MINUTES);
    builder.f(1L, TimeUnit.MINUTES);
    builder.a(requestInterceptor);
    builder.a(apiConfig);
    return new vc.l0_2(builder);
  }
}
