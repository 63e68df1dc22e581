package repository;

import com.peltevel.devplayer.models.CategoryModel;
import com.peltevel.devplayer.models.EpgListing;
import com.peltevel.devplayer.models.EpisodeSeasonModel;
import com.peltevel.devplayer.models.StreamDataModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.database.CacheStore;
import app.database.LocalRepository;
import app.database.ParentalDatabase;
import app.database.ParentalGateStore;
import app.database.ParentalSettingsStore;
import app.listeners.MediaTypeCallback;
import app.player.menu.DownloadNotifier;

/**
 * The app's content on the device: imported categories and streams, favourites, parental locks, recently
 * watched streams and episodes, the guide and the downloads. Category ids of the app's own lists: "-1" all,
 * "-2" uncategorised, "-3" favourites, "-4" recently watched. The methods block; callers switch to
 * {@link #dispatchers}.io.
 */
public class ContentRepository {
    public final ParentalSettingsStore streamStore;
    public final ParentalGateStore recentWatchDatabase;
    public final ParentalDatabase parentalDatabase;
    public final LocalRepository downloadStore;
    public final CacheStore epgStore;
    public final DownloadNotifier toaster;
    public final AppDispatchers dispatchers;

    /** menuRepository is the DI's stream-menu helper (app.player.menu.PlaybackMenuRepository); this repository reads the stores itself. */
    public ContentRepository(ParentalSettingsStore streamStore, ParentalGateStore recentWatchDatabase, ParentalDatabase parentalDatabase,
                             LocalRepository downloadStore, CacheStore epgStore, Object menuRepository, AppDispatchers dispatchers, DownloadNotifier toaster) {
        this.dispatchers = dispatchers;
        this.streamStore = streamStore;
        this.recentWatchDatabase = recentWatchDatabase;
        this.parentalDatabase = parentalDatabase;
        this.downloadStore = downloadStore;
        this.epgStore = epgStore;
        this.toaster = toaster;
    }

    // ---- categories and streams ------------------------------------------------------------

    /** The stored categories of a type, locked ones marked (categoryType is the type the list is shown for). */
    public ArrayList<CategoryModel> getCategoriesList(String type, String categoryType) {
        ArrayList<CategoryModel> list = streamStore.getCategories(ARCHIVE.equals(type) ? "live" : type);
        for (CategoryModel category : list) {
            category.setCategoryType(categoryType);
        }
        return list;
    }

    /** Number of streams of the type in the category ("-3" favourites, "-4" recently watched, "-1" all, "-2" uncategorised). */
    public int getCategoryItemsCount(String categoryId, String type, String categoryType) {
        String streamType = streamType(type, categoryType);
        if ("-4".equals(categoryId)) {
            return recentWatchDatabase.countRecent(streamType);
        }
        if (ARCHIVE.equals(streamType)) {
            return archived(categoryId).size();
        }
        return streamStore.countStreams(categoryId, streamType);
    }

    public boolean hasCategoryItems(String categoryId, String type, String categoryType) {
        return getCategoryItemsCount(categoryId, type, categoryType) > 0;
    }

    public int getRecentWatchCount(String type) {
        return recentWatchDatabase.countRecent(type);
    }

    /** The streams of a category; refresh is accepted for the callers' refresh path (the store is always read). */
    public ArrayList<StreamDataModel> getCategoryStreams(String categoryId, String type, String categoryType, boolean refresh) {
        String streamType = streamType(type, categoryType);
        if ("-4".equals(categoryId)) {
            return recentWatchDatabase.getRecent(streamType);
        }
        if (ARCHIVE.equals(streamType)) {
            return archived(categoryId);
        }
        ArrayList<StreamDataModel> streams = streamStore.getStreams(categoryId, streamType);
        if ("-3".equals(categoryId)) {
            for (StreamDataModel stream : streams) {
                stream.setFavourite(true);
            }
        }
        return streams;
    }

    // The catch-up list (type "tv_archive", the settings menu's "Catch Up") is the live list cut to the
    // channels the panel keeps an archive of (tv_archive 1), under the live categories.
    private static final String ARCHIVE = "tv_archive";

    private ArrayList<StreamDataModel> archived(String categoryId) {
        ArrayList<StreamDataModel> list = new ArrayList<>();
        for (StreamDataModel stream : streamStore.getStreams(categoryId, "live")) {
            if (stream.getTvArchive() == 1) {
                list.add(stream);
            }
        }
        return list;
    }

    // "favourite" lists are asked for with the stream type as categoryType.
    private static String streamType(String type, String categoryType) {
        return "favourite".equals(type) && categoryType != null && !categoryType.isEmpty() ? categoryType : type;
    }

    public ArrayList<StreamDataModel> getRecentlyAdded(String type, int limit) {
        return streamStore.getRecentlyAdded(type, limit);
    }

    public ArrayList<StreamDataModel> searchStreams(String type, String query) {
        return streamStore.search(type, query);
    }

    /** The stream of that id; a zap types the channel number, so a number no id matches is looked up as the channel's num. */
    public StreamDataModel getStream(String streamId, String type) {
        StreamDataModel stream = streamStore.getStream(streamId, type);
        return stream == null && streamId != null && streamId.matches("\\d{1,9}") ? streamStore.getStreamByNum(Integer.parseInt(streamId), type) : stream;
    }

    /** Stores an imported list of CategoryModel or StreamDataModel items of a type, replacing that type's old ones when asked. */
    @SuppressWarnings("unchecked")
    public void importItems(ArrayList<?> items, String type, boolean replace) {
        if (items.isEmpty()) {
            if (replace) {
                streamStore.saveStreams(new ArrayList<>(), type, true);
            }
            return;
        }
        if (items.get(0) instanceof CategoryModel) {
            streamStore.saveCategories((List<CategoryModel>) items, type, replace);
        } else {
            streamStore.saveStreams((List<StreamDataModel>) items, type, replace);
        }
    }

    /** The stream of that name in the category (the channel list of the player), or null. */
    public StreamDataModel updateChannel(String categoryId, String name, String type) {
        for (StreamDataModel stream : streamStore.getStreams(categoryId == null ? "-1" : categoryId, type == null ? "live" : type)) {
            if (name != null && name.equals(stream.getName())) {
                return stream;
            }
        }
        return null;
    }

    /** Finds a stored stream by id and hands its stream type to the callback (nothing when it is unknown). */
    public void loadStream(String streamId, MediaTypeCallback callback) {
        for (String type : new String[] {"live", "movie", "series"}) {
            StreamDataModel stream = streamStore.getStream(streamId, type);
            if (stream != null) {
                callback.onMenuItemSelected(stream.getStreamType() != null ? stream.getStreamType() : type);
                return;
            }
        }
    }

    // ---- favourites and locks ----------------------------------------------------------------

    public boolean isFavourite(StreamDataModel model) {
        return streamStore.isFavourite(ParentalSettingsStore.idOf(model), model.getStreamType());
    }

    public void addFavourite(StreamDataModel model) {
        streamStore.addFavourite(model);
    }

    public void removeFavourite(StreamDataModel model) {
        streamStore.removeFavourite(ParentalSettingsStore.idOf(model), model.getStreamType());
    }

    public void clearFavourites(String type) {
        streamStore.clearFavourites(type);
    }

    public void lockCategory(CategoryModel category) {
        parentalDatabase.lockCategory(category.getCategoryId(), category.getCategoryType());
    }

    public void unlockCategory(String categoryId) {
        parentalDatabase.unlockCategory(categoryId);
    }

    // ---- recently watched --------------------------------------------------------------------

    public boolean isStreamSaved(String streamId, String type) {
        return recentWatchDatabase.isStreamSaved(streamId, type);
    }

    public void saveStream(StreamDataModel model) {
        recentWatchDatabase.saveStream(model);
    }

    public void updateStreamWatchTime(String streamId, long watchTime) {
        recentWatchDatabase.updateStreamWatchTime(streamId, watchTime);
    }

    public void markStreamWatched(String streamId, String type) {
        recentWatchDatabase.markStreamWatched(streamId, type);
    }

    public boolean isEpisodeSaved(Integer episodeId) {
        return recentWatchDatabase.isEpisodeSaved(episodeId);
    }

    public void saveEpisode(EpisodeSeasonModel episode) {
        recentWatchDatabase.saveEpisode(episode);
    }

    public void updateEpisodeWatchTime(Integer episodeId, long watchTime) {
        recentWatchDatabase.updateEpisodeWatchTime(episodeId, watchTime);
    }

    public void updateSeriesEpisode(int episodeId, int seasonNumber, String seriesId) {
        recentWatchDatabase.updateSeriesEpisode(episodeId, seasonNumber, seriesId);
    }

    public void clearRecentWatch(String type) {
        recentWatchDatabase.clearRecent(type);
    }

    // ---- guide and downloads -----------------------------------------------------------------

    public ArrayList<EpgListing> getEpg(String channelId) {
        return epgStore.getProgrammes(channelId);
    }

    public void saveEpg(List<EpgListing> programmes, boolean replace) {
        epgStore.saveProgrammes(programmes, replace);
    }

    public File getDownloadedFile(String streamId) {
        return downloadStore.getDownloadedFile(streamId);
    }
}
