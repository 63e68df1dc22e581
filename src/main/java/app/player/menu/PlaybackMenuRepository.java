package app.player.menu;

import app.common.DownloadHelper;
import app.database.CacheStore;
import repository.AppDispatchers;

/**
 * What the stream pop-up menus work on: the download store, the coroutine dispatchers, the
 * messenger and the download helper.
 */
public final class PlaybackMenuRepository {
    public final CacheStore cacheStore;
    public final AppDispatchers dispatchers;
    public final DownloadNotifier notifier;
    public final DownloadHelper downloadHelper;

    public PlaybackMenuRepository(CacheStore cacheStore, AppDispatchers dispatchers, DownloadNotifier notifier,
            DownloadHelper downloadHelper) {
        this.cacheStore = cacheStore;
        this.dispatchers = dispatchers;
        this.notifier = notifier;
        this.downloadHelper = downloadHelper;
    }
}
