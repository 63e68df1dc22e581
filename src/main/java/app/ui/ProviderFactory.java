/*
 * Creates the dependency chosen by providerId each time get() is called. AppComponent wraps each
 * factory in DoubleCheck, so each id is built once per component. Every case first gets the
 * application Context from the owner's ApplicationContextModule and passes it to
 * checkProvidedNotNull. Ids 1 and 3 also pull the ParentalDatabase through the owner's
 * parentalDbProvider, so the settings store and the gate store wrap the same database instance.
 */
package app.ui;

import android.content.Context;

import repository.MediaInfoRepository;
import app.database.CacheStore;
import app.database.ContextStore;
import app.database.LocalRepository;
import app.database.ParentalDatabase;
import app.database.ParentalGateStore;
import app.database.ParentalSettingsStore;
import app.database.PlayerStore;
import utils.AppUtils;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.player.menu.DownloadNotifier;

public final class ProviderFactory implements Provider {
  /**
   * Read lazily inside get(), so its provider fields must be assigned before the first get();
   * AppComponent's constructor assigns them all.
   */
  public final AppComponent owner;

  /**
   * Valid range is 0 to 8; any other value makes get() throw an AssertionError carrying the id.
   */
  public final int providerId;

  public ProviderFactory(AppComponent owner, int providerId) {
    this.owner = owner;
    this.providerId = providerId;
  }

  // Builds the dependency selected by providerId.
  @Override
  public final Object get() {
    switch (providerId) {
      case 0:
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(owner.moduleHolder);
        app.util.AppUtils.checkProvidedNotNull(context);
        return new ContextStore(context);

      case 1:
        Context context1 = ApplicationContextModule_ProvideContextFactory.provideContext(owner.moduleHolder);
        app.util.AppUtils.checkProvidedNotNull(context1);
        // Fetching through the owner's memoizing provider keeps one database shared with id 3. On
        // first use, this call also builds id 2.
        ParentalDatabase parentalDb = (ParentalDatabase) owner.parentalDbProvider.get();
        AppUtils.checkParamNotNull(parentalDb, "parentalDb");
        return new ParentalSettingsStore(context1, parentalDb);

      case 2:
        Context context2 = ApplicationContextModule_ProvideContextFactory.provideContext(owner.moduleHolder);
        app.util.AppUtils.checkProvidedNotNull(context2);
        return new ParentalDatabase(context2);

      case 3:
        Context context3 = ApplicationContextModule_ProvideContextFactory.provideContext(owner.moduleHolder);
        app.util.AppUtils.checkProvidedNotNull(context3);
        ParentalDatabase parentalDb2 = (ParentalDatabase) owner.parentalDbProvider.get();
        AppUtils.checkParamNotNull(parentalDb2, "parentalDb");
        return new ParentalGateStore(context3, parentalDb2);

      case 4:
        Context context4 = ApplicationContextModule_ProvideContextFactory.provideContext(owner.moduleHolder);
        app.util.AppUtils.checkProvidedNotNull(context4);
        return new CacheStore(context4);

      case 5:
        Context context5 = ApplicationContextModule_ProvideContextFactory.provideContext(owner.moduleHolder);
        app.util.AppUtils.checkProvidedNotNull(context5);
        return new DownloadNotifier(context5);

      case 6:
        Context context6 = ApplicationContextModule_ProvideContextFactory.provideContext(owner.moduleHolder);
        app.util.AppUtils.checkProvidedNotNull(context6);
        return new LocalRepository(context6);

      case 7:
        Context context7 = ApplicationContextModule_ProvideContextFactory.provideContext(owner.moduleHolder);
        app.util.AppUtils.checkProvidedNotNull(context7);
        return new PlayerStore(context7);

      case 8:
        Context context8 = ApplicationContextModule_ProvideContextFactory.provideContext(owner.moduleHolder);
        app.util.AppUtils.checkProvidedNotNull(context8);
        return new MediaInfoRepository(context8);

      default:
        throw new AssertionError(providerId);
    }
  }
}
