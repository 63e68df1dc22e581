/*
 * Reacts to events on the series detail screen, with one branch per index: it opens the episode
 * sort dialog, shows or hides the loading layout or favorite icon from a Boolean, fills empty
 * stream fields from a TMDBInfoModel, or loads a series' episodes. Episode loading collects sorted
 * season numbers, looks up the user's last watched episode in the recent-watches table, and
 * selects that season or the lowest one. All branches share state on the activity:
 * streamDataModel, episodeList, seasonNumberList, backdropList and the selection fields. The
 * details branch changes stream fields only while activity.streamDataModel is set, which the
 * episode branch does.
 */
package app.ui;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import alerts.AlertConfig;
import app.ui.shared.CastAdapter;
import utils.AppUtils;
import app.binding.MovieItemBinding;
import app.binding.SeriesDetailBinding;
import common.CommonUtils;
import app.playback.dispatch.MultiCallback;
import app.state.AppState;
import app.database.ParentalGateStore;
import app.ui.feedback.SnackbarHelper;

import com.peltevel.R;
import com.peltevel.devplayer.activities.AppActivity;
import com.peltevel.devplayer.activities.SeriesDetailActivity;
import com.peltevel.devplayer.models.EpisodeSeasonModel;
import com.peltevel.devplayer.models.StreamDataModel;
import com.peltevel.devplayer.tmdb.models.GenreModel;
import com.peltevel.devplayer.tmdb.models.TMDBCastModel;
import com.peltevel.devplayer.tmdb.models.TMDBCastResponse;
import com.peltevel.devplayer.tmdb.models.TMDBInfoModel;
import com.peltevel.devplayer.viewmodels.MovieSeriesViewModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

// One class serves several observers of SeriesDetailActivity; index selects which one.
public final class SeriesDetailHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Chooses the branch in invoke and again in onBooleanChanged: 0 is the sort dialog, 1 the
     * loading layout, 2 the details, 3 the episodes, and any other value the favorite state.
     */
    public final int index;

    /**
     * Every branch reads or writes this activity's binding and fields.
     */
    public final SeriesDetailActivity activity;

    public SeriesDetailHandler(SeriesDetailActivity activity, int index) {
        // Arity 1 marks this as a one-argument function, which matches Function1.
        super(1);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object inputValue) {
        // Every branch returns Unit, so callers get only the side effects.
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        int i = this.index;
        SeriesDetailActivity activity = this.activity;
        switch (i) {
            case 0: {
                int companionFlag = SeriesDetailActivity.companionFlag;
                // The input value is ignored here; the dialog gets the episode sort key and a
                // MultiCallback bound to this activity.
                MultiCallback callback = new MultiCallback(1, activity);
                CommonUtils.showSortDialog(activity, "type_EPISODE", callback);
                return result;
            }
            case 1:
                // Index 1, and any index without its own case, goes through onBooleanChanged,
                // which splits them again by index.
                onBooleanChanged((Boolean) inputValue);
                return result;
            case 2: {
                TMDBInfoModel it = (TMDBInfoModel) inputValue;
                // A null details model leaves the screen unchanged.
                if (it != null) {
                    TMDBCastResponse credits = it.getCredits();
                    ArrayList<TMDBCastModel> castList = credits != null ? credits.getCastList() : null;

                    int companionFlag = SeriesDetailActivity.companionFlag;
                    // True when the credits or the cast list is missing, or when the list has no
                    // entries.
                    boolean isCastEmpty = castList == null || !(!castList.isEmpty());

                    // A non-empty cast list is shown as a horizontal row; otherwise the row is set
                    // GONE so that no blank space remains.
                    if (!isCastEmpty) {
                        final RecyclerView recyclerView = ((SeriesDetailBinding) activity.getBinding()).recyclerCast;
                        if (recyclerView != null) {
                            AppUtils.setVisibleIf(recyclerView, true);
                        }

                        final RecyclerView recyclerView2 = ((SeriesDetailBinding) activity.getBinding()).recyclerCast;
                        if (recyclerView2 != null) {
                            recyclerView2.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                        }

                        final CastAdapter castAdapter = new CastAdapter(activity, castList, new CastItemClickListener(activity, 1));

                        final RecyclerView recyclerView3 = ((SeriesDetailBinding) activity.getBinding()).recyclerCast;
                        if (recyclerView3 != null) {
                            recyclerView3.setAdapter(castAdapter);
                        }
                    } else {
                        final RecyclerView recyclerView = ((SeriesDetailBinding) activity.getBinding()).recyclerCast;
                        if (recyclerView != null) {
                            AppUtils.setGoneIf(recyclerView, true);
                        }
                    }

                    // Each block below fills one stream model field only when the stream's own
                    // value is null or empty, so an existing stream value is never replaced by
                    // details data.
                    final MovieItemBinding movieItemContainer =
                            ((SeriesDetailBinding) activity.getBinding()).movieInfo;
                    // With no stream model, none of the field filling below runs.
                    final StreamDataModel streamDataModel = activity.streamDataModel;

                    if (streamDataModel != null) {
                        final String releaseDateStr = streamDataModel.getReleaseDate() ;
                        final Boolean invoke = releaseDateStr == null || releaseDateStr.length() == 0 ;
                        if (invoke) {
                            final String releaseDateModelStr = it.getReleaseDate();
                            final Boolean invoke2 = releaseDateModelStr == null || releaseDateModelStr.length() == 0 ;

                            // The details date is copied only when it is non-empty, so an empty
                            // date never makes the release row visible.
                            if (!invoke2) {
                                streamDataModel.setReleaseDate(it.getReleaseDate());
                                movieItemContainer.tvReleaseDate.setText(it.getReleaseDate());
                                AppUtils.setVisibleIf(movieItemContainer.releaseContainer, true);
                            }
                        }

                        final String genreStr = streamDataModel.getGenre();

                        final Boolean invoke3 = genreStr == null || genreStr.length() == 0;

                        if (invoke3) {
                            ArrayList<GenreModel> modelGenres = it.getGenres();
                            // The count is used to spot the last genre, which gets no trailing
                            // separator.
                            int modelGenresSize = modelGenres != null ? modelGenres.size() : 0;

                            Iterable genres = it.getGenres();
                            String gText = "";
                            if (genres != null) {
                                int position = 0;

                                for (Object genreItem : genres) {
                                    int nextPosition = position + 1;
                                    // The position goes negative only after wrapping past
                                    // Integer.MAX_VALUE, and in that case
                                    // AppUtils.throwIndexOverflow is called.
                                    if (position < 0) {
                                        AppUtils.throwIndexOverflow();
                                        throw null;
                                    }

                                    GenreModel e = (GenreModel) genreItem;
                                    // Example: for genres Drama and Crime, the text is "Drama, "
                                    // after position 0 and "Drama, Crime" after position 1,
                                    // because 1 equals the size minus one.
                                    String genreDelimiter = position == modelGenresSize - 1 ? "" : ", ";

                                    gText = gText + e.getName() + genreDelimiter;
                                    position = nextPosition;
                                }
                            }

                            // The joined text is stored even when it is empty, but the genre row
                            // is shown only for non-empty text.
                            streamDataModel.setGenre(gText);
                            if (gText.length() > 0) {
                                MovieItemBinding movieItem = movieItemContainer;
                                movieItem.tvGenre.setText(gText);
                                AppUtils.setVisibleIf(movieItem.genreContainer, true);
                            }
                        }

                        final String streamModelCast = streamDataModel.getCast();
                        final Boolean invoke4 = streamModelCast == null || streamModelCast.length() == 0;

                        if (invoke4) {
                            TMDBCastResponse castModel = it.getCredits();
                            Iterable castResponseList = castModel != null ? castModel.getCastList() : null;
                            String castData = "";

                            if (castResponseList != null) {
                                for (Object e : castResponseList) {
                                    TMDBCastModel castResponseModel = (TMDBCastModel) e;
                                    // A separator is added only once castData already holds text,
                                    // so the names X and Y give "X, Y" with no leading comma.
                                    castData = castData + (castData.length() > 0 ? ", " : "") + castResponseModel.getName();
                                }
                            }

                            streamDataModel.setCast(castData);
                            // The text and the row's visibility are set whenever the stream had no
                            // cast, including when the details list was missing and castData
                            // stayed empty.
                            movieItemContainer.tvCast.setText(castData);
                            AppUtils.setVisibleIf(movieItemContainer.castContainer, true);

                        }

                        String _director = streamDataModel.getDirector();
                        Boolean invoke5 = _director == null || _director.length() == 0;
                        if (invoke5) {
                            String tmdbDirector = it.getDirector();
                            final Boolean invoke6 = tmdbDirector == null || tmdbDirector.length() == 0;

                            if (!invoke6) {
                                streamDataModel.setDirector(it.getDirector());
                                TextView tvDirector = movieItemContainer.tvDirector;
                                String tmDbDir = it.getDirector();
                                // A null value falls back to an empty string before setText.
                                if (tmDbDir == null) {
                                    tmDbDir = "";
                                }
                                tvDirector.setText(tmDbDir);
                                AppUtils.setVisibleIf(movieItemContainer.directorContainer, true);
                            }
                        }

                        String _backDrop = streamDataModel.getBackdropPath();
                        Boolean backDropInvoker = _backDrop == null || _backDrop.length() == 0;
                        if (backDropInvoker) {
                            String backDropTmDB = it.getBackdrop_path() ;
                            Boolean backDropTmDBInvoker = backDropTmDB == null || backDropTmDB.length() == 0;

                            if (!backDropTmDBInvoker) {
                                // The details path is appended to a fixed image base address, so
                                // the model stores a full address rather than the relative path.
                                String bDropFN = "https://image.tmdb.org/t/p/w500/" + it.getBackdrop_path();
                                streamDataModel.setBackdropPath(bDropFN);

                                ArrayList<String> bList = activity.backdropList;
                                // The full address is also added to the activity's backdrop list,
                                // which is skipped if that list is null, before updateBackdrop is
                                // called.
                                if (bList != null) {
                                    String _bItemFullName = streamDataModel.getBackdropPath() ;
                                    bList.add(_bItemFullName != null ? _bItemFullName : "");
                                }
                                activity.updateBackdrop();
                            }
                        }

                        final String plot = streamDataModel.getPlot() ;
                        final Boolean invoke7 = plot == null || plot.length() == 0;

                        // The overview is used only when the stream has neither a plot nor a
                        // description, and it is written into the description field, not the plot.
                        if (invoke7) {
                            String streamDesc = streamDataModel.getDescription();
                            final Boolean invoke8 = streamDesc == null || streamDesc.length() == 0;

                            if (invoke8) {
                                String tmDbDesc = it.getOverview();
                                final Boolean invoke9 = tmDbDesc == null || tmDbDesc.length() == 0;
                                if (!invoke9) {
                                    streamDataModel.setDescription(it.getOverview());
                                    TextView description = movieItemContainer.tvDescription;
                                    String desc = it.getOverview();
                                    description.setText(desc != null ? desc : "");

                                    AppUtils.setVisibleIf(movieItemContainer.tvDescription, true);
                                    AppUtils.setVisibleIf(movieItemContainer.descriptionContainer, true);
                                }
                            }
                        }

                        String duration = streamDataModel.getDuration();
                        final Boolean workingDuration = duration == null || duration.length() == 0;
                        // The runtime must be present and positive, and the null check lets the
                        // unboxing below run; the displayed text comes from getDuration, not from
                        // the raw runtime number.
                        if (workingDuration && it.getRuntime() != null) {
                            Integer runtime = it.getRuntime();
                            Boolean invoke11 = runtime > 0;
                            if (invoke11) {
                                streamDataModel.setDuration(it.getDuration());
                                movieItemContainer.tvDuration.setText(streamDataModel.getDuration());
                                AppUtils.setVisibleIf(movieItemContainer.durationContainer, true);
                            }
                        }

                        final Number tmdbAvg = it.getVoteAverage();
                        if (tmdbAvg != null) {
                            final double invoke13 = tmdbAvg.doubleValue();
                            Boolean boolean22 =
                                    invoke13 > (double) 0;
                            if (boolean22) {
                                // The rating is set only while the bar still shows zero or less,
                                // so a rating already on the bar is kept; the average is halved,
                                // so 7.8 gives 3.9.
                                if (movieItemContainer.ratingBar.getRating() <= 0.0F) {
                                    float floatSafeDouble = AppUtils.toFloatSafeDouble(invoke13 / 2);
                                    movieItemContainer.ratingBar.setRating(floatSafeDouble);
                                    AppUtils.setVisibleIf(movieItemContainer.ratingContainer, true);
                                }
                            }
                        }

                    }
                }

                return result;
            }
            case 3: {
                StreamDataModel streamData = (StreamDataModel) inputValue;
                // The model is stored first so that the details branch and the watch lookup below
                // can read it.
                activity.streamDataModel = streamData;
                ArrayList<EpisodeSeasonModel> episodeSeasonList = activity.episodeList;
                // The episode list is rebuilt in place from AppState.seriesEpisodes, and a null
                // value counts as no episodes.
                episodeSeasonList.clear();
                ArrayList episodes =
                        AppState.seriesEpisodes;
                if (episodes == null) {
                    episodes = new ArrayList();
                }
                episodeSeasonList.addAll(episodes);
                // With episodes, seasons are built and one is selected; with none, an error
                // snackbar appears and the play-episode button is shown.
                if (!episodeSeasonList.isEmpty()) {
                    final LinearLayout _picLoading = (LinearLayout) ((SeriesDetailBinding) activity.getBinding()).loadingLayout.mainLayout;
                    AppUtils.setGoneIf(_picLoading, true);

                    if (!episodeSeasonList.isEmpty()) {
                        // Distinct season numbers are gathered, with a missing number counted as
                        // season 0, and merged with those already on the activity; for example,
                        // seasons 2, 1, none and 2 plus an existing 3 give [0, 1, 2, 3] after
                        // sorting.
                        final HashSet set = new HashSet();

                        for (EpisodeSeasonModel episodeSeasonModel : episodeSeasonList) {
                            Integer seasonNumber = episodeSeasonModel.getSeasonNumber();
                            set.add(seasonNumber != null ? seasonNumber : 0);
                        }

                        final ArrayList seasonNumberList = activity.seasonNumberList;
                        set.addAll(seasonNumberList);
                        seasonNumberList.clear();
                        seasonNumberList.addAll(set);

                        // Ascending order makes index 0 the lowest season, which is the fallback
                        // selection below.
                        java.util.Collections.sort(seasonNumberList);


                        final SeriesDetailBinding binding = (SeriesDetailBinding) activity.getBinding();
                        // The season header appears only when there are two or more seasons.
                        boolean hasMultipleSeasons = seasonNumberList.size() > 1;

                        AppUtils.setVisibleIf(binding.seasonHeader, hasMultipleSeasons);


                        // Despite its name, this flag is true when the list has entries, which
                        // always holds here because each episode added at least one season number.
                        boolean mSeasonListEmpty = !seasonNumberList.isEmpty();
                        SeriesDetailBinding mBindObj = (SeriesDetailBinding) activity.getBinding();
                        LinearLayout _picLoading2 = (LinearLayout) mBindObj.loadingLayout.mainLayout;

                        AppUtils.setGoneIf(_picLoading2, true);

                        AppUtils.setVisibleIf(mBindObj.headerContainer, mSeasonListEmpty);


                        ImageView _spinnerImageView = mBindObj.spinnerImage;
                        if (_spinnerImageView != null) {
                            AppUtils.setVisibleIf(_spinnerImageView, mSeasonListEmpty);
                        }
                        AppUtils.setVisibleIf(mBindObj.episodeSeasonSpinner, mSeasonListEmpty);

                        AppUtils.setVisibleIf(mBindObj.recyclerSeason, mSeasonListEmpty);


                        MovieSeriesViewModel mSeriesVM = activity.getViewModel();
                        StreamDataModel dataModel = activity.streamDataModel;

                        final String _seriesId = dataModel != null ? dataModel.getSeriesId() : null;

                        // The recent-watches table is read straight from the view model
                        // repository's recentWatchDatabase store.
                        final ParentalGateStore sDatabase = mSeriesVM.streamRepository.recentWatchDatabase;

                        SharedPreferences preferences = AppState.prefs;
                        // The user id stays "-1" when there are no preferences or no stored id, so
                        // the query then matches rows saved under "-1".
                        String currentUserId = "-1";
                        if (preferences != null) {
                            String storedUserId = preferences.getString("userId", "-1");
                            if (storedUserId != null) {
                                currentUserId = storedUserId;
                            }
                        }

                        String sQuery =
                                "SELECT * FROM table_recent_watches WHERE userid=? AND series_id=?";
                        // A null series id becomes the literal text "null" through String.valueOf.
                        String[] queryArgs = {currentUserId, String.valueOf(_seriesId)};

                        StreamDataModel watchModel = null;
                        Cursor cursor = null;

                        try {
                            SQLiteDatabase writableDatabase = sDatabase.getWritableDatabase();
                            // The opened database is also stored on the store's database field.
                            sDatabase.database = writableDatabase;
                            if (writableDatabase != null) {
                                cursor = writableDatabase.rawQuery(sQuery, queryArgs);
                            }

                            // Every matching row is read in turn, so when several exist the last
                            // row the cursor returns is the one kept.
                            if (cursor != null && cursor.moveToFirst()) {
                                do {
                                    watchModel = ParentalGateStore.readStreamModel(cursor);
                                } while (cursor.moveToNext());
                            }

                            if (cursor != null) {
                                cursor.close();
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                            CachedLiveCategories.logError(sDatabase, String.valueOf(exception.getCause()));
                            watchModel = null;
                        } finally {
                            // Closing here as well releases the cursor even when reading throws.
                            if (cursor != null) {
                                cursor.close();
                            }
                        }

                        // Resume from the last watched episode and season when one is stored.
                        boolean restored = false;
                        if (watchModel != null) {
                            if (!episodeSeasonList.isEmpty()) {
                                // The first episode whose id equals the stored episode id becomes
                                // selectedEpisode; if none matches, selectedEpisode keeps its
                                // earlier value.
                                for (EpisodeSeasonModel episodeSeasonItem : episodeSeasonList) {
                                    Integer seItemId = episodeSeasonItem.getId();
                                    int seId = watchModel.getEpisodeId();
                                    boolean isWatchedEpisode = seItemId != null && seItemId == seId;
                                    if (isWatchedEpisode) {
                                        activity.selectedEpisode = episodeSeasonItem;
                                        break;
                                    }
                                }

                                boolean seasonFound = false;
                                Iterator seasonIterator = seasonNumberList.iterator();

                                while (seasonIterator.hasNext()) {
                                    Integer seasonItem = (Integer) seasonIterator.next();
                                    int currentId = watchModel.getSeasonNumber();
                                    boolean isWatchedSeason = seasonItem != null && seasonItem == currentId;
                                    if (isWatchedSeason) {
                                        activity.selectedSeason = seasonItem;
                                        seasonFound = true;
                                        break;
                                    }
                                }

                                // Example: a watched season 2 with seasons [1, 2, 3] selects 2,
                                // while a watched season 5 falls back to 1, the lowest.
                                int seasonToSelect;
                                if (seasonFound) {
                                    seasonToSelect = activity.selectedSeason;
                                } else {
                                    seasonToSelect = ((Number) seasonNumberList.get(0)).intValue();
                                }

                                // With a watch record the season is selected before showEpisodes
                                // runs.
                                activity.selectSeason(seasonToSelect, true);
                                activity.showEpisodes();
                            }

                            restored = true;
                        }

                        // Without a watch record the order is reversed: showEpisodes runs first,
                        // then the lowest season is selected.
                        if (!restored) {
                            activity.showEpisodes();
                            Integer seasonItem = (Integer) seasonNumberList.get(0);

                            activity.selectSeason(seasonItem, true);
                        }
                    }

                    final LinearLayout _mBtnPlayEpisode = ((SeriesDetailBinding) activity.getBinding()).btnPlayEpisode;
                    // Once episodes exist, the play-episode button is hidden.
                    AppUtils.setGoneIf(_mBtnPlayEpisode, true);

                } else {
                    int alertStyle = AlertConfig.style;
                    AppActivity appActivity = AppActivity.instance;

                    // The context comes from AppActivity.context() rather than from this activity,
                    // and the message is the no-episodes error string.
                    SnackbarHelper.create(3000, 3, AppActivity.context(),
                            AppActivity.context().getString(R.string.no_episode_api_error)).show();

                    final LinearLayout _mBtnPlayEpisode2 = ((SeriesDetailBinding) activity.getBinding()).btnPlayEpisode;

                    // With no episodes, the play-episode button is shown instead.
                    AppUtils.setVisibleIf(_mBtnPlayEpisode2, true);
                }

                return result;
            }
            default:
                onBooleanChanged((Boolean) inputValue);
                return result;
        }

    }

    /**
     * Applies a Boolean to the screen: index 1 shows or hides the loading layout, and any other
     * index records the favorite state on the activity and redraws the favorite icon.
     */
    public final void onBooleanChanged(Boolean value) {
        int i = this.index;
        SeriesDetailActivity activity = this.activity;
        switch (i) {
            case 1: {
                final LinearLayout _picLoading = (LinearLayout) ((SeriesDetailBinding) activity.getBinding()).loadingLayout.mainLayout;
                AppUtils.setVisibleIf(_picLoading, value);
                return;
            }
            default:
                // The flag is stored before the icon update, which reads it back from the
                // activity.
                activity.isFavorite = value;
                ImageView _ivFav = ((SeriesDetailBinding) activity.getBinding()).favoriteLayout.ivFavorite;
                AppUtils.setFavoriteIcon(_ivFav, activity.isFavorite);
                return;
        }

    }
}
