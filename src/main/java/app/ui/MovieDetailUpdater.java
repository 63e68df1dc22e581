/*
 * Turns each value delivered to the movie detail screen into view changes, with caseIndex choosing
 * the branch once per instance. Each branch casts its argument to the type it expects and reads
 * views through the activity's binding. Results are written to views and to activity state:
 * streamData, backdropList, isFavourite and the recycler adapters. The stream branch and the TMDB
 * branch share the same detail blocks: on phones the stream branch hides the block for an empty
 * field, and the TMDB branch fills blanks in streamData and shows that block again. Which of the
 * two runs first therefore decides what stays on screen.
 */
package app.ui;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ActionButtonsBinding;
import app.binding.ActivityMovieDetailBinding;
import app.binding.MovieItemBinding;
import utils.AppUtils;
import app.player.menu.PopUpHelper;
import app.ui.shared.CastAdapter;
import app.ui.shared.CategoryAdapter2;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.peltevel.devplayer.activities.MovieDetailActivity;
import com.peltevel.devplayer.models.StreamDataModel;
import com.peltevel.devplayer.tmdb.models.GenreModel;
import com.peltevel.devplayer.tmdb.models.TMDBCastModel;
import com.peltevel.devplayer.tmdb.models.TMDBCastResponse;
import com.peltevel.devplayer.tmdb.models.TMDBInfoModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

/**
 * Callback for the movie detail screen, selected by caseIndex:
 * 0 TMDB info, 1 stream info, 2 favourite state, otherwise the similar items list.
 */
public final class MovieDetailUpdater extends Lambda implements Function1 {
    /**
     * Set only in the constructor. invoke switches on it, and any value other than 0, 1 or 2 falls
     * through to the similar-list branch, including negative numbers.
     */
    public final int caseIndex;
    /**
     * The screen every branch reads from and writes to: its binding, streamData, backdropList,
     * favourite flag, trailer controller and list adapters. Because the branches change this
     * shared state, a later call sees what an earlier call left behind.
     */
    public final MovieDetailActivity activity;

    public MovieDetailUpdater(MovieDetailActivity movieDetailActivity, int i) {
        // The 1 passed to the Lambda base is the function's arity, matching the single argument
        // that invoke receives.
        super(1);
        this.caseIndex = i;
        this.activity = movieDetailActivity;
    }

    /**
     * Always returns Unit. The argument is cast without a check to the type its branch needs, so a
     * value of the wrong type raises ClassCastException. Null is handled per branch: the TMDB
     * branch ignores it, the stream branch takes its else path, the favourite branch hands it to
     * requireNotNullParam, and the default branch treats it like an empty list.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.caseIndex;
        MovieDetailActivity movieDetailActivity = this.activity;
        switch (i) {
            // Handles stream details for the current movie. A non-null model is spread over the
            // detail views, and null runs only the small else block at the end.
            case 1:
                StreamDataModel streamDataModel2 = (StreamDataModel) obj;
                ActivityMovieDetailBinding activityMovieDetailBinding = movieDetailActivity.binding;
                // Every read of binding is checked like this. The throw null after the helper
                // makes sure the branch stops even if the helper returns, so no later line runs
                // against a missing binding.
                if (activityMovieDetailBinding == null) {
                    AppUtils.throwUninitializedProperty("binding");
                    throw null;
                }
                // The item's spinner is hidden before the null check, so it goes away whether the
                // model is present or not.
                AppUtils.setGoneIf(((MovieItemBinding) activityMovieDetailBinding.movieItem).progressBar, true);
                if (streamDataModel2 != null) {
                    // Of all the response fields, only the trailer is copied into the activity's
                    // own streamData. The other fields are shown in views but not stored there, so
                    // the TMDB branch, which checks streamData for blanks, does not see them.
                    StreamDataModel streamData = movieDetailActivity.streamData;
                    if (streamData != null) {
                        streamData.setYoutubeTrailer(streamDataModel2.getYoutubeTrailer());
                    }
                    // One try covers the whole fill sequence. If a step throws, the exception is
                    // printed and every later step is skipped, including the backdrop pager and
                    // setInfoHidden, so the views are left partly updated.
                    try {
                        // number of detail fields that could be filled
                        int i2;
                        // Every field below follows the same rule. A non-null, non-empty value is
                        // shown and adds one to i2. An empty or null value hides the block paired
                        // with that field, on phones only. The director is shown in directorText
                        // and paired with ratingLayout, the block the TMDB branch shows again when
                        // it supplies a director.
                        String director = streamDataModel2.getDirector();
                        if (director != null && director.length() != 0) {
                            ActivityMovieDetailBinding activityMovieDetailBinding3 = movieDetailActivity.binding;
                            if (activityMovieDetailBinding3 == null) {
                                AppUtils.throwUninitializedProperty("binding");
                                throw null;
                            }
                            ((MovieItemBinding) activityMovieDetailBinding3.movieItem).directorText.setText(streamDataModel2.getDirector());
                            // i2 is set here rather than incremented because the director is the
                            // first field counted, so it starts at 1 or 0.
                            i2 = 1;
                        } else {
                            if (!AppUtils.isTablet(movieDetailActivity)) {
                                ActivityMovieDetailBinding activityMovieDetailBinding2 = movieDetailActivity.binding;
                                if (activityMovieDetailBinding2 == null) {
                                    AppUtils.throwUninitializedProperty("binding");
                                    throw null;
                                }
                                AppUtils.setGoneIf(((MovieItemBinding) activityMovieDetailBinding2.movieItem).ratingLayout, true);
                            }
                            i2 = 0;
                        }
                        // Duration text goes to summaryText. When it is missing on a phone,
                        // castLayout is hidden, and the TMDB branch shows it again if the runtime
                        // is positive.
                        String duration = streamDataModel2.getDuration();
                        if (duration != null && duration.length() != 0) {
                            ActivityMovieDetailBinding activityMovieDetailBinding5 = movieDetailActivity.binding;
                            if (activityMovieDetailBinding5 == null) {
                                AppUtils.throwUninitializedProperty("binding");
                                throw null;
                            }
                            ((MovieItemBinding) activityMovieDetailBinding5.movieItem).summaryText.setText(streamDataModel2.getDuration());
                            i2++;
                        } else if (!AppUtils.isTablet(movieDetailActivity)) {
                            ActivityMovieDetailBinding activityMovieDetailBinding4 = movieDetailActivity.binding;
                            if (activityMovieDetailBinding4 == null) {
                                AppUtils.throwUninitializedProperty("binding");
                                throw null;
                            }
                            AppUtils.setGoneIf(((MovieItemBinding) activityMovieDetailBinding4.movieItem).castLayout, true);
                        }
                        // Unlike the other fields, an empty rating hides infoLayout on tablets
                        // too, because this else branch has no isTablet check.
                        String rating = streamDataModel2.getRating();
                        if (rating != null && rating.length() != 0) {
                            // A decimal comma is swapped for a point before parsing, so "7,5"
                            // becomes "7.5".
                            if (StringsKt.contains(rating, ",", false)) {
                                rating = StringsKt.replace(rating, ",", ".", false);
                            }
                            // The parsed value is halved before it reaches the rating bars: "7.5"
                            // gives 3.75 and "8" gives 4. The TMDB branch only writes a rating
                            // when the item bar still reads 0 or less, so a positive value set
                            // here keeps priority.
                            float parseFloatSafe = AppUtils.parseFloatSafe(rating) / 2;
                            ActivityMovieDetailBinding activityMovieDetailBinding7 = movieDetailActivity.binding;
                            if (activityMovieDetailBinding7 == null) {
                                AppUtils.throwUninitializedProperty("binding");
                                throw null;
                            }
                            ((MovieItemBinding) activityMovieDetailBinding7.movieItem).ratingBar.setRating(parseFloatSafe);
                            ActivityMovieDetailBinding activityMovieDetailBinding8 = movieDetailActivity.binding;
                            if (activityMovieDetailBinding8 == null) {
                                AppUtils.throwUninitializedProperty("binding");
                                throw null;
                            }
                            // The second rating bar sits directly on the activity binding and may
                            // be null, so it is checked before use. Both bars receive the same
                            // halved value.
                            RatingBar ratingBar2 = (RatingBar) activityMovieDetailBinding8.ratingBar;
                            if (ratingBar2 != null) {
                                ratingBar2.setRating(parseFloatSafe);
                            }
                            i2++;
                        } else {
                            ActivityMovieDetailBinding activityMovieDetailBinding6 = movieDetailActivity.binding;
                            if (activityMovieDetailBinding6 == null) {
                                AppUtils.throwUninitializedProperty("binding");
                                throw null;
                            }
                            AppUtils.setGoneIf(((MovieItemBinding) activityMovieDetailBinding6.movieItem).infoLayout, true);
                        }
                        // The release date goes to releaseDateText. When it is missing on a phone,
                        // actionLayout is hidden, and the TMDB branch shows it again if it has a
                        // date.
                        String releaseDate = streamDataModel2.getReleaseDate();
                        if (releaseDate != null && releaseDate.length() != 0) {
                            ActivityMovieDetailBinding activityMovieDetailBinding9 = movieDetailActivity.binding;
                            if (activityMovieDetailBinding9 == null) {
                                AppUtils.throwUninitializedProperty("binding");
                                throw null;
                            }
                            ((MovieItemBinding) activityMovieDetailBinding9.movieItem).releaseDateText.setText(streamDataModel2.getReleaseDate());
                            i2++;
                        } else if (!AppUtils.isTablet(movieDetailActivity)) {
                            ActivityMovieDetailBinding activityMovieDetailBinding10 = movieDetailActivity.binding;
                            if (activityMovieDetailBinding10 == null) {
                                AppUtils.throwUninitializedProperty("binding");
                                throw null;
                            }
                            AppUtils.setGoneIf(((MovieItemBinding) activityMovieDetailBinding10.movieItem).actionLayout, true);
                        }
                        // Genre is the only field in this branch that also makes its layout
                        // visible before setting the text. When the genre is missing on a phone,
                        // the same genreLayout is hidden instead.
                        String genre = streamDataModel2.getGenre();
                        if (genre != null && genre.length() != 0) {
                            ActivityMovieDetailBinding activityMovieDetailBinding12 = movieDetailActivity.binding;
                            if (activityMovieDetailBinding12 == null) {
                                AppUtils.throwUninitializedProperty("binding");
                                throw null;
                            }
                            AppUtils.setVisibleIf(((MovieItemBinding) activityMovieDetailBinding12.movieItem).genreLayout, true);
                            ActivityMovieDetailBinding activityMovieDetailBinding13 = movieDetailActivity.binding;
                            if (activityMovieDetailBinding13 == null) {
                                AppUtils.throwUninitializedProperty("binding");
                                throw null;
                            }
                            ((MovieItemBinding) activityMovieDetailBinding13.movieItem).genreName.setText(streamDataModel2.getGenre());
                            i2++;
                        } else if (!AppUtils.isTablet(movieDetailActivity)) {
                            ActivityMovieDetailBinding activityMovieDetailBinding11 = movieDetailActivity.binding;
                            if (activityMovieDetailBinding11 == null) {
                                AppUtils.throwUninitializedProperty("binding");
                                throw null;
                            }
                            AppUtils.setGoneIf(((MovieItemBinding) activityMovieDetailBinding11.movieItem).genreLayout, true);
                        }
                        // The cast string goes to animeName. When it is missing on a phone,
                        // detailsLayout is hidden, and the TMDB branch shows it again after
                        // building a cast string.
                        String cast = streamDataModel2.getCast();
                        if (cast != null && cast.length() != 0) {
                            ActivityMovieDetailBinding activityMovieDetailBinding15 = movieDetailActivity.binding;
                            if (activityMovieDetailBinding15 == null) {
                                AppUtils.throwUninitializedProperty("binding");
                                throw null;
                            }
                            ((MovieItemBinding) activityMovieDetailBinding15.movieItem).animeName.setText(streamDataModel2.getCast());
                            i2++;
                        } else if (!AppUtils.isTablet(movieDetailActivity)) {
                            ActivityMovieDetailBinding activityMovieDetailBinding14 = movieDetailActivity.binding;
                            if (activityMovieDetailBinding14 == null) {
                                AppUtils.throwUninitializedProperty("binding");
                                throw null;
                            }
                            AppUtils.setGoneIf(((MovieItemBinding) activityMovieDetailBinding14.movieItem).detailsLayout, true);
                        }
                        // A trailer makes the watch-trailer button and trailer label visible, but
                        // only phones build the inline player, through setupTrailerPlayer. The
                        // trailer does not count toward i2.
                        String youtubeTrailer = streamDataModel2.getYoutubeTrailer();
                        if (youtubeTrailer != null && youtubeTrailer.length() != 0) {
                            ActivityMovieDetailBinding activityMovieDetailBinding16 = movieDetailActivity.binding;
                            if (activityMovieDetailBinding16 == null) {
                                AppUtils.throwUninitializedProperty("binding");
                                throw null;
                            }
                            ActionButtonsBinding actionButtonsBinding = (ActionButtonsBinding) activityMovieDetailBinding16.actionButtons;
                            LinearLayout linearLayout = actionButtonsBinding != null ? actionButtonsBinding.watchTrailerLayout : null;
                            if (linearLayout != null) {
                                AppUtils.setVisibleIf(linearLayout, true);
                            }
                            ActivityMovieDetailBinding activityMovieDetailBinding17 = movieDetailActivity.binding;
                            if (activityMovieDetailBinding17 == null) {
                                AppUtils.throwUninitializedProperty("binding");
                                throw null;
                            }
                            TextView textView2 = activityMovieDetailBinding17.trailerText;
                            if (textView2 != null) {
                                AppUtils.setVisibleIf(textView2, true);
                            }
                            if (!AppUtils.isTablet(movieDetailActivity)) {
                                movieDetailActivity.setupTrailerPlayer();
                            }
                        } else {
                            // With no trailer, the label, the watch button, the player view,
                            // playLayout and adView are all hidden. Any trailerController the
                            // activity already holds is paused, so it does not keep playing behind
                            // the hidden view.
                            ActivityMovieDetailBinding activityMovieDetailBinding19 = movieDetailActivity.binding;
                            if (activityMovieDetailBinding19 == null) {
                                AppUtils.throwUninitializedProperty("binding");
                                throw null;
                            }
                            TextView textView3 = activityMovieDetailBinding19.trailerText;
                            if (textView3 != null) {
                                AppUtils.setGoneIf(textView3, true);
                            }
                            ActivityMovieDetailBinding activityMovieDetailBinding20 = movieDetailActivity.binding;
                            if (activityMovieDetailBinding20 == null) {
                                AppUtils.throwUninitializedProperty("binding");
                                throw null;
                            }
                            ActionButtonsBinding actionButtonsBinding2 = (ActionButtonsBinding) activityMovieDetailBinding20.actionButtons;
                            LinearLayout linearLayout2 = actionButtonsBinding2 != null ? actionButtonsBinding2.watchTrailerLayout : null;
                            if (linearLayout2 != null) {
                                AppUtils.setGoneIf(linearLayout2, true);
                            }
                            ActivityMovieDetailBinding activityMovieDetailBinding21 = movieDetailActivity.binding;
                            if (activityMovieDetailBinding21 == null) {
                                AppUtils.throwUninitializedProperty("binding");
                                throw null;
                            }
                            YouTubePlayerView youTubePlayerView2 = (YouTubePlayerView) activityMovieDetailBinding21.trailerPlayer;
                            if (youTubePlayerView2 != null) {
                                AppUtils.setGoneIf(youTubePlayerView2, true);
                            }
                            ActivityMovieDetailBinding activityMovieDetailBinding22 = movieDetailActivity.binding;
                            if (activityMovieDetailBinding22 == null) {
                                AppUtils.throwUninitializedProperty("binding");
                                throw null;
                            }
                            ActionButtonsBinding actionButtonsBinding3 = (ActionButtonsBinding) activityMovieDetailBinding22.actionButtons;
                            LinearLayout linearLayout3 = actionButtonsBinding3 != null ? actionButtonsBinding3.playLayout : null;
                            if (linearLayout3 != null) {
                                AppUtils.setGoneIf(linearLayout3, true);
                            }
                            ActivityMovieDetailBinding activityMovieDetailBinding23 = movieDetailActivity.binding;
                            if (activityMovieDetailBinding23 == null) {
                                AppUtils.throwUninitializedProperty("binding");
                                throw null;
                            }
                            AppUtils.setGoneIf(activityMovieDetailBinding23.adView, true);
                            YouTubePlayer youTubePlayer = movieDetailActivity.trailerController;
                            if (youTubePlayer != null) {
                                youTubePlayer.pause();
                            }
                        }
                        // backdropPath can hold several images separated by commas, so
                        // "a.jpg,b.jpg" gives two entries. The old list object is cleared before
                        // the field is pointed at a new list, so any other holder of the old list
                        // sees it empty. loadBackdrop runs only after the new list is in place.
                        String backdropPath = streamDataModel2.getBackdropPath();
                        if (backdropPath != null && backdropPath.length() != 0) {
                            movieDetailActivity.backdropList.clear();
                            // A limit of 0 puts no cap on the number of pieces. Kotlin's split
                            // keeps empty pieces, so "a,,b" yields three entries, one of them
                            // empty.
                            String[] strArr = (String[]) ((Collection) new Regex(",").split(backdropPath, 0)).toArray(new String[0]);
                            movieDetailActivity.backdropList = new ArrayList((Collection) AppUtils.listOfElements(Arrays.copyOf(strArr, strArr.length)));
                            movieDetailActivity.loadBackdrop();
                        }
                        String coverBig = streamDataModel2.getCoverBig();
                        // Cover art is a fallback used only when no backdrop entry exists. When
                        // backdropPath was empty the list is not cleared above, so entries left by
                        // an earlier call block both this fallback and the stream-icon one.
                        if (!(coverBig == null || coverBig.length() == 0) && movieDetailActivity.backdropList.isEmpty()) {
                            String coverBig2 = streamDataModel2.getCoverBig();
                            movieDetailActivity.backdropList.add(coverBig2 == null ? "" : coverBig2);
                        }
                        String streamIcon = streamDataModel2.getStreamIcon();
                        // The stream icon is tried only if the list is still empty after the cover
                        // check, so at most one of the two fallbacks is ever added.
                        if (!(streamIcon == null || streamIcon.length() == 0) && movieDetailActivity.backdropList.isEmpty()) {
                            String streamIcon3 = streamDataModel2.getStreamIcon();
                            movieDetailActivity.backdropList.add(streamIcon3 != null ? streamIcon3 : "");
                        }
                        // The pager is rebuilt on every successful pass, even when all three image
                        // sources were empty and the list has nothing in it.
                        movieDetailActivity.setupBackdropPager();
                        // Description wins over plot. Plot is used only when the description is
                        // null or empty, and the chosen text counts once toward i2.
                        String description = streamDataModel2.getDescription();
                        if (description == null || description.length() == 0) {
                            String plot = streamDataModel2.getPlot();
                            if (plot != null && plot.length() != 0) {
                                description = plot;
                            }
                        }
                        if (description != null && description.length() != 0) {
                            i2++;
                            ActivityMovieDetailBinding activityMovieDetailBinding24 = movieDetailActivity.binding;
                            if (activityMovieDetailBinding24 == null) {
                                AppUtils.throwUninitializedProperty("binding");
                                throw null;
                            }
                            activityMovieDetailBinding24.descriptionText.setText(description);
                        } else {
                            ActivityMovieDetailBinding activityMovieDetailBinding25 = movieDetailActivity.binding;
                            if (activityMovieDetailBinding25 == null) {
                                AppUtils.throwUninitializedProperty("binding");
                                throw null;
                            }
                            AppUtils.setGoneIf(((MovieItemBinding) activityMovieDetailBinding25.movieItem).dividerView, true);
                        }
                        // i2 counts seven possible fields: director, duration, rating, release
                        // date, genre, cast and description. The info section is hidden only when
                        // all seven are missing. If only a release date and a description are
                        // present, i2 is 2 and the section stays visible.
                        movieDetailActivity.setInfoHidden(i2 < 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // With a null model, the fallback layout, which may be absent from the
                    // binding, and the item spinner are hidden, and no detail view is touched.
                    ActivityMovieDetailBinding activityMovieDetailBinding26 = movieDetailActivity.binding;
                    if (activityMovieDetailBinding26 == null) {
                        AppUtils.throwUninitializedProperty("binding");
                        throw null;
                    }
                    LinearLayout linearLayout4 = activityMovieDetailBinding26.fallbackLayout;
                    if (linearLayout4 != null) {
                        AppUtils.setGoneIf(linearLayout4, true);
                    }
                    ActivityMovieDetailBinding activityMovieDetailBinding27 = movieDetailActivity.binding;
                    if (activityMovieDetailBinding27 == null) {
                        AppUtils.throwUninitializedProperty("binding");
                        throw null;
                    }
                    AppUtils.setGoneIf(((MovieItemBinding) activityMovieDetailBinding27.movieItem).progressBar, true);
                }
                return unit;
            // Merges TMDB data into the screen. A null model changes nothing. The cast list is
            // handled first, and blanks in the activity's streamData are filled after that.
            case 0:
                TMDBInfoModel tMDBInfoModel = (TMDBInfoModel) obj;
                if (tMDBInfoModel != null) {
                    TMDBCastResponse credits = tMDBInfoModel.getCredits();
                    ArrayList castList = credits != null ? credits.getCastList() : null;
                    // Null credits, a null cast list and an empty cast list all hide the cast row.
                    if (castList == null || castList.isEmpty()) {
                        ActivityMovieDetailBinding activityMovieDetailBinding28 = movieDetailActivity.binding;
                        if (activityMovieDetailBinding28 == null) {
                            AppUtils.throwUninitializedProperty("binding");
                            throw null;
                        }
                        AppUtils.setGoneIf((RecyclerView) activityMovieDetailBinding28.castRecycler, true);
                    } else {
                        ActivityMovieDetailBinding activityMovieDetailBinding29 = movieDetailActivity.binding;
                        if (activityMovieDetailBinding29 == null) {
                            AppUtils.throwUninitializedProperty("binding");
                            throw null;
                        }
                        AppUtils.setVisibleIf((RecyclerView) activityMovieDetailBinding29.castRecycler, true);
                        ActivityMovieDetailBinding activityMovieDetailBinding30 = movieDetailActivity.binding;
                        if (activityMovieDetailBinding30 == null) {
                            AppUtils.throwUninitializedProperty("binding");
                            throw null;
                        }
                        ((RecyclerView) activityMovieDetailBinding30.castRecycler).setLayoutManager(new LinearLayoutManager(movieDetailActivity, 0, false));
                        // A new listener and adapter are built on each call, and setAdapter
                        // replaces whatever the recycler showed before.
                        CastItemClickListener callback = new CastItemClickListener(movieDetailActivity, 0);
                        CastAdapter castAdapter = new CastAdapter(movieDetailActivity, castList, callback);
                        ActivityMovieDetailBinding activityMovieDetailBinding31 = movieDetailActivity.binding;
                        if (activityMovieDetailBinding31 == null) {
                            AppUtils.throwUninitializedProperty("binding");
                            throw null;
                        }
                        ((RecyclerView) activityMovieDetailBinding31.castRecycler).setAdapter(castAdapter);
                    }
                    // Each block below acts only when the activity's streamData field is null or
                    // empty and TMDB has a value. It writes that value back into streamData, so a
                    // later TMDB result cannot overwrite it, and it shows again the block the
                    // stream branch may have hidden. Nothing here runs when streamData is null.
                    StreamDataModel streamData2 = movieDetailActivity.streamData;
                    if (streamData2 != null) {
                        String releaseDate3 = streamData2.getReleaseDate();
                        if (releaseDate3 == null || releaseDate3.length() == 0) {
                            // A TMDB release date fills releaseDateText and makes actionLayout
                            // visible again.
                            String releaseDate4 = tMDBInfoModel.getReleaseDate();
                            if (!(releaseDate4 == null || releaseDate4.length() == 0)) {
                                streamData2.setReleaseDate(tMDBInfoModel.getReleaseDate());
                                ActivityMovieDetailBinding activityMovieDetailBinding32 = movieDetailActivity.binding;
                                if (activityMovieDetailBinding32 == null) {
                                    AppUtils.throwUninitializedProperty("binding");
                                    throw null;
                                }
                                ((MovieItemBinding) activityMovieDetailBinding32.movieItem).releaseDateText.setText(tMDBInfoModel.getReleaseDate());
                                ActivityMovieDetailBinding activityMovieDetailBinding33 = movieDetailActivity.binding;
                                if (activityMovieDetailBinding33 == null) {
                                    AppUtils.throwUninitializedProperty("binding");
                                    throw null;
                                }
                                AppUtils.setVisibleIf(((MovieItemBinding) activityMovieDetailBinding33.movieItem).actionLayout, true);
                            }
                        }
                        // The TMDB director is stored in streamData, and directorText plus
                        // ratingLayout are made visible. A null director is turned into an empty
                        // string before display.
                        String director2 = streamData2.getDirector();
                        if (director2 == null || director2.length() == 0) {
                            String director3 = tMDBInfoModel.getDirector();
                            if (!(director3 == null || director3.length() == 0)) {
                                streamData2.setDirector(tMDBInfoModel.getDirector());
                                ActivityMovieDetailBinding activityMovieDetailBinding34 = movieDetailActivity.binding;
                                if (activityMovieDetailBinding34 == null) {
                                    AppUtils.throwUninitializedProperty("binding");
                                    throw null;
                                }
                                TextView textView4 = ((MovieItemBinding) activityMovieDetailBinding34.movieItem).directorText;
                                String director4 = tMDBInfoModel.getDirector();
                                textView4.setText(director4 != null ? director4 : "");
                                ActivityMovieDetailBinding activityMovieDetailBinding35 = movieDetailActivity.binding;
                                if (activityMovieDetailBinding35 == null) {
                                    AppUtils.throwUninitializedProperty("binding");
                                    throw null;
                                }
                                AppUtils.setVisibleIf(((MovieItemBinding) activityMovieDetailBinding35.movieItem).ratingLayout, true);
                            }
                        }
                        // Genre names are joined with ", ", so Action and Drama give "Action,
                        // Drama". An entry whose name is null or empty adds nothing at its step. A
                        // null genre list gives an empty string.
                        String genre3 = streamData2.getGenre();
                        if (genre3 == null || genre3.length() == 0) {
                            Iterable genres = tMDBInfoModel.getGenres();
                            String str;
                            if (genres != null) {
                                str = "";
                                int index = 0;
                                for (Object obj2 : genres) {
                                    int nextIndex = index + 1;
                                    // The index goes negative only if the loop passes
                                    // Integer.MAX_VALUE elements and wraps around. The helper then
                                    // stops the loop instead of letting a negative index change
                                    // which entry counts as first.
                                    if (index < 0) {
                                        AppUtils.throwIndexOverflow();
                                        throw null;
                                    }
                                    GenreModel genreModel = (GenreModel) obj2;
                                    String modelName = genreModel.getName();
                                    if (!(modelName == null || modelName.length() == 0)) {
                                        // The first position sets the string and every later
                                        // position appends with a separator. The decision uses the
                                        // loop position, not how many names were kept.
                                        if (index == 0) {
                                            String name = genreModel.getName();
                                            if (name == null) {
                                                name = "";
                                            }
                                            str = name;
                                        } else {
                                            str = str + ", " + genreModel.getName();
                                        }
                                    }
                                    index = nextIndex;
                                }
                            } else {
                                str = "";
                            }
                            // The joined genre is stored even when it is empty, so streamData's
                            // genre becomes "" instead of null. The view only changes when the
                            // string has text.
                            streamData2.setGenre(str);
                            if (str.length() > 0) {
                                ActivityMovieDetailBinding activityMovieDetailBinding36 = movieDetailActivity.binding;
                                if (activityMovieDetailBinding36 == null) {
                                    AppUtils.throwUninitializedProperty("binding");
                                    throw null;
                                }
                                TextView textView5 = ((MovieItemBinding) activityMovieDetailBinding36.movieItem).genreName;
                                textView5.setText(str);
                                ActivityMovieDetailBinding activityMovieDetailBinding37 = movieDetailActivity.binding;
                                if (activityMovieDetailBinding37 == null) {
                                    AppUtils.throwUninitializedProperty("binding");
                                    throw null;
                                }
                                AppUtils.setVisibleIf(((MovieItemBinding) activityMovieDetailBinding37.movieItem).genreLayout, true);
                            }
                        }
                        // Cast names are joined the same way as genres. Unlike genres, the text is
                        // set and detailsLayout is shown even when the joined string is empty.
                        String cast3 = streamData2.getCast();
                        if (cast3 == null || cast3.length() == 0) {
                            TMDBCastResponse credits2 = tMDBInfoModel.getCredits();
                            Iterable castList2;
                            String str2;
                            if (credits2 != null && (castList2 = credits2.getCastList()) != null) {
                                str2 = "";
                                int index2 = 0;
                                for (Object obj3 : castList2) {
                                    int nextIndex2 = index2 + 1;
                                    if (index2 < 0) {
                                        AppUtils.throwIndexOverflow();
                                        throw null;
                                    }
                                    TMDBCastModel tMDBCastModel = (TMDBCastModel) obj3;
                                    String castName = tMDBCastModel.getName();
                                    if (!(castName == null || castName.length() == 0)) {
                                        if (index2 == 0) {
                                            String name2 = tMDBCastModel.getName();
                                            str2 = name2 != null ? name2 : "";
                                        } else {
                                            str2 = str2 + ", " + tMDBCastModel.getName();
                                        }
                                    }
                                    index2 = nextIndex2;
                                }
                            } else {
                                str2 = "";
                            }
                            streamData2.setCast(str2);
                            ActivityMovieDetailBinding activityMovieDetailBinding38 = movieDetailActivity.binding;
                            if (activityMovieDetailBinding38 == null) {
                                AppUtils.throwUninitializedProperty("binding");
                                throw null;
                            }
                            ((MovieItemBinding) activityMovieDetailBinding38.movieItem).animeName.setText(str2);
                            ActivityMovieDetailBinding activityMovieDetailBinding39 = movieDetailActivity.binding;
                            if (activityMovieDetailBinding39 == null) {
                                AppUtils.throwUninitializedProperty("binding");
                                throw null;
                            }
                            AppUtils.setVisibleIf(((MovieItemBinding) activityMovieDetailBinding39.movieItem).detailsLayout, true);
                        }
                        // The TMDB backdrop path is relative, so a fixed image prefix is added to
                        // it. That single URL replaces the whole backdrop list, and both
                        // loadBackdrop and the pager are run again to show it.
                        String backdropPath2 = streamData2.getBackdropPath();
                        if (backdropPath2 == null || backdropPath2.length() == 0) {
                            String backdrop_path = tMDBInfoModel.getBackdrop_path();
                            if (!(backdrop_path == null || backdrop_path.length() == 0)) {
                                streamData2.setBackdropPath("https://image.tmdb.org/t/p/w500/" + tMDBInfoModel.getBackdrop_path());
                                movieDetailActivity.backdropList.clear();
                                ArrayList arrayList = movieDetailActivity.backdropList;
                                String backdropPath3 = streamData2.getBackdropPath();
                                arrayList.add(backdropPath3 == null ? "" : backdropPath3);
                                movieDetailActivity.loadBackdrop();
                                movieDetailActivity.setupBackdropPager();
                            }
                        }
                        // The poster gets the same kind of prefix but is only stored in
                        // streamData. No view is updated from it here.
                        String streamIcon2 = streamData2.getStreamIcon();
                        if (streamIcon2 == null || streamIcon2.length() == 0) {
                            String poster_path = tMDBInfoModel.getPoster_path();
                            if (!(poster_path == null || poster_path.length() == 0)) {
                                streamData2.setStreamIcon("https://image.tmdb.org/t/p/w200/" + tMDBInfoModel.getPoster_path());
                            }
                        }
                        // The overview is used only when both plot and description are blank, the
                        // two fields the stream branch reads for the description.
                        String plot = streamData2.getPlot();
                        if (plot == null || plot.length() == 0) {
                            String description2 = streamData2.getDescription();
                            if (description2 == null || description2.length() == 0) {
                                String str3 = "";
                                String overview = tMDBInfoModel.getOverview();
                                if (!(overview == null || overview.length() == 0)) {
                                    streamData2.setDescription(tMDBInfoModel.getOverview());
                                    ActivityMovieDetailBinding activityMovieDetailBinding40 = movieDetailActivity.binding;
                                    if (activityMovieDetailBinding40 == null) {
                                        AppUtils.throwUninitializedProperty("binding");
                                        throw null;
                                    }
                                    String overview2 = tMDBInfoModel.getOverview();
                                    if (overview2 != null) {
                                        str3 = overview2;
                                    }
                                    activityMovieDetailBinding40.descriptionText.setText(str3);
                                    ActivityMovieDetailBinding activityMovieDetailBinding41 = movieDetailActivity.binding;
                                    if (activityMovieDetailBinding41 == null) {
                                        AppUtils.throwUninitializedProperty("binding");
                                        throw null;
                                    }
                                    AppUtils.setVisibleIf(activityMovieDetailBinding41.descriptionText, true);
                                }
                            }
                        }
                        // The runtime must be non-null and above zero. The stored and displayed
                        // text comes from the model's getDuration, not from the runtime number,
                        // and castLayout is shown again next to it.
                        String duration2 = streamData2.getDuration();
                        if (duration2 == null || duration2.length() == 0) {
                            if (tMDBInfoModel.getRuntime() != null) {
                                Integer runtime = tMDBInfoModel.getRuntime();
                                AppUtils.checkNotNull(runtime);
                                if (runtime.intValue() > 0) {
                                    streamData2.setDuration(tMDBInfoModel.getDuration());
                                    ActivityMovieDetailBinding activityMovieDetailBinding42 = movieDetailActivity.binding;
                                    if (activityMovieDetailBinding42 == null) {
                                        AppUtils.throwUninitializedProperty("binding");
                                        throw null;
                                    }
                                    ((MovieItemBinding) activityMovieDetailBinding42.movieItem).summaryText.setText(streamData2.getDuration());
                                    ActivityMovieDetailBinding activityMovieDetailBinding43 = movieDetailActivity.binding;
                                    if (activityMovieDetailBinding43 == null) {
                                        AppUtils.throwUninitializedProperty("binding");
                                        throw null;
                                    }
                                    AppUtils.setVisibleIf(((MovieItemBinding) activityMovieDetailBinding43.movieItem).castLayout, true);
                                }
                            }
                        }
                        // The TMDB vote is used only when it is positive and the item bar still
                        // reads 0 or less, so a positive rating set by the stream branch is kept.
                        // A vote of 7.4 becomes 3.7 on both bars, and infoLayout is shown. The
                        // vote is not written into streamData.
                        Number voteAverage = tMDBInfoModel.getVoteAverage();
                        if (voteAverage != null) {
                            double doubleValue = voteAverage.doubleValue();
                            if (doubleValue > 0.0d) {
                                ActivityMovieDetailBinding activityMovieDetailBinding44 = movieDetailActivity.binding;
                                if (activityMovieDetailBinding44 == null) {
                                    AppUtils.throwUninitializedProperty("binding");
                                    throw null;
                                }
                                if (((MovieItemBinding) activityMovieDetailBinding44.movieItem).ratingBar.getRating() <= 0.0f) {
                                    ActivityMovieDetailBinding activityMovieDetailBinding45 = movieDetailActivity.binding;
                                    if (activityMovieDetailBinding45 == null) {
                                        AppUtils.throwUninitializedProperty("binding");
                                        throw null;
                                    }
                                    ((MovieItemBinding) activityMovieDetailBinding45.movieItem).ratingBar.setRating(AppUtils.toFloatSafeDouble(doubleValue / 2));
                                    ActivityMovieDetailBinding activityMovieDetailBinding46 = movieDetailActivity.binding;
                                    if (activityMovieDetailBinding46 == null) {
                                        AppUtils.throwUninitializedProperty("binding");
                                        throw null;
                                    }
                                    RatingBar ratingBar3 = (RatingBar) activityMovieDetailBinding46.ratingBar;
                                    if (ratingBar3 != null) {
                                        ratingBar3.setRating(AppUtils.toFloatSafeDouble(doubleValue / 2));
                                    }
                                    ActivityMovieDetailBinding activityMovieDetailBinding47 = movieDetailActivity.binding;
                                    if (activityMovieDetailBinding47 == null) {
                                        AppUtils.throwUninitializedProperty("binding");
                                        throw null;
                                    }
                                    AppUtils.setVisibleIf(((MovieItemBinding) activityMovieDetailBinding47.movieItem).infoLayout, true);
                                }
                            }
                        }
                    }
                }
                return unit;
            // Updates the favourite state. The flag is stored on the activity first, and both
            // icons are then drawn from it: the heart in the action buttons, which receives null
            // when that binding is absent, and the overlay on the poster.
            case 2:
                Boolean bool = (Boolean) obj;
                AppUtils.requireNotNullParam(bool, "it");
                boolean booleanValue = movieDetailActivity.isFavourite = bool;
                ActivityMovieDetailBinding activityMovieDetailBinding48 = movieDetailActivity.binding;
                if (activityMovieDetailBinding48 == null) {
                    AppUtils.throwUninitializedProperty("binding");
                    throw null;
                }
                ActionButtonsBinding actionButtonsBinding4 = (ActionButtonsBinding) activityMovieDetailBinding48.actionButtons;
                AppUtils.setFavoriteIcon(actionButtonsBinding4 != null ? actionButtonsBinding4.heartIcon : null, booleanValue);
                ActivityMovieDetailBinding activityMovieDetailBinding49 = movieDetailActivity.binding;
                if (activityMovieDetailBinding49 == null) {
                    AppUtils.throwUninitializedProperty("binding");
                    throw null;
                }
                AppUtils.setFavoriteIcon(((MovieItemBinding) activityMovieDetailBinding49.movieItem).posterImage, movieDetailActivity.isFavourite);
                return unit;
            // Handles the list of similar items. The current movie is dropped first, and then
            // either the empty state or a horizontal list is shown.
            default:
                ArrayList arrayList2 = (ArrayList) obj;
                // drop the movie currently shown from its own similar list
                if (!(arrayList2 == null || arrayList2.isEmpty())) {
                    // The loop stops right after remove. Calling next again on an ArrayList
                    // iterator after a direct remove would throw ConcurrentModificationException.
                    // As a result only the first item with the same stream id is dropped: from
                    // three items where the second matches, two remain.
                    Iterator it = arrayList2.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        StreamDataModel next = (StreamDataModel) it.next();
                        String streamId = next.getStreamId();
                        StreamDataModel streamData3 = movieDetailActivity.streamData;
                        if (AppUtils.equalsSafe(streamId, streamData3.getStreamId())) {
                            arrayList2.remove(next);
                            break;
                        }
                    }
                }
                // An empty list here includes the case where the only item was the current movie
                // itself. The empty layout, the empty text, the recycler and the loader are
                // hidden, and similarTitle is shown.
                if (arrayList2 == null || arrayList2.isEmpty()) {
                    ActivityMovieDetailBinding activityMovieDetailBinding50 = movieDetailActivity.binding;
                    if (activityMovieDetailBinding50 == null) {
                        AppUtils.throwUninitializedProperty("binding");
                        throw null;
                    }
                    RelativeLayout relativeLayout = activityMovieDetailBinding50.emptyLayout;
                    if (relativeLayout != null) {
                        AppUtils.setGoneIf(relativeLayout, true);
                    }
                    ActivityMovieDetailBinding activityMovieDetailBinding51 = movieDetailActivity.binding;
                    if (activityMovieDetailBinding51 == null) {
                        AppUtils.throwUninitializedProperty("binding");
                        throw null;
                    }
                    TextView textView6 = activityMovieDetailBinding51.emptyText;
                    if (textView6 != null) {
                        AppUtils.setGoneIf(textView6, true);
                    }
                    ActivityMovieDetailBinding activityMovieDetailBinding52 = movieDetailActivity.binding;
                    if (activityMovieDetailBinding52 == null) {
                        AppUtils.throwUninitializedProperty("binding");
                        throw null;
                    }
                    RecyclerView recyclerView = (RecyclerView) activityMovieDetailBinding52.similarRecycler;
                    if (recyclerView != null) {
                        AppUtils.setGoneIf(recyclerView, true);
                    }
                    ActivityMovieDetailBinding activityMovieDetailBinding53 = movieDetailActivity.binding;
                    if (activityMovieDetailBinding53 == null) {
                        AppUtils.throwUninitializedProperty("binding");
                        throw null;
                    }
                    TextView textView7 = (TextView) activityMovieDetailBinding53.similarTitle;
                    if (textView7 != null) {
                        AppUtils.setVisibleIf(textView7, true);
                    }
                    ActivityMovieDetailBinding activityMovieDetailBinding54 = movieDetailActivity.binding;
                    if (activityMovieDetailBinding54 == null) {
                        AppUtils.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ProgressBar progressBar2 = (ProgressBar) activityMovieDetailBinding54.loadingBar;
                    if (progressBar2 != null) {
                        AppUtils.setGoneIf(progressBar2, true);
                    }
                } else {
                    // With items to show, the loader and similarTitle are hidden and the recycler
                    // and emptyText are made visible. Each of these views may be missing from the
                    // binding, so each is null-checked.
                    ActivityMovieDetailBinding activityMovieDetailBinding55 = movieDetailActivity.binding;
                    if (activityMovieDetailBinding55 == null) {
                        AppUtils.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ProgressBar progressBar3 = (ProgressBar) activityMovieDetailBinding55.loadingBar;
                    if (progressBar3 != null) {
                        AppUtils.setGoneIf(progressBar3, true);
                    }
                    ActivityMovieDetailBinding activityMovieDetailBinding56 = movieDetailActivity.binding;
                    if (activityMovieDetailBinding56 == null) {
                        AppUtils.throwUninitializedProperty("binding");
                        throw null;
                    }
                    RecyclerView recyclerView2 = (RecyclerView) activityMovieDetailBinding56.similarRecycler;
                    if (recyclerView2 != null) {
                        AppUtils.setVisibleIf(recyclerView2, true);
                    }
                    ActivityMovieDetailBinding activityMovieDetailBinding57 = movieDetailActivity.binding;
                    if (activityMovieDetailBinding57 == null) {
                        AppUtils.throwUninitializedProperty("binding");
                        throw null;
                    }
                    TextView textView8 = (TextView) activityMovieDetailBinding57.similarTitle;
                    if (textView8 != null) {
                        AppUtils.setGoneIf(textView8, true);
                    }
                    ActivityMovieDetailBinding activityMovieDetailBinding58 = movieDetailActivity.binding;
                    if (activityMovieDetailBinding58 == null) {
                        AppUtils.throwUninitializedProperty("binding");
                        throw null;
                    }
                    RecyclerView recyclerView3 = (RecyclerView) activityMovieDetailBinding58.similarRecycler;
                    if (recyclerView3 != null) {
                        // Orientation 0 with false gives a sideways list in normal order, like the
                        // cast row.
                        recyclerView3.setLayoutManager(new LinearLayoutManager(movieDetailActivity, 0, false));
                    }
                    ActivityMovieDetailBinding activityMovieDetailBinding60 = movieDetailActivity.binding;
                    if (activityMovieDetailBinding60 == null) {
                        AppUtils.throwUninitializedProperty("binding");
                        throw null;
                    }
                    TextView textView9 = activityMovieDetailBinding60.emptyText;
                    if (textView9 != null) {
                        AppUtils.setVisibleIf(textView9, true);
                    }
                    ActivityMovieDetailBinding activityMovieDetailBinding61 = movieDetailActivity.binding;
                    if (activityMovieDetailBinding61 == null) {
                        AppUtils.throwUninitializedProperty("binding");
                        throw null;
                    }
                    RecyclerView recyclerView5 = (RecyclerView) activityMovieDetailBinding61.similarRecycler;
                    if (recyclerView5 != null) {
                        AppUtils.setVisibleIf(recyclerView5, true);
                    }
                    // The adapter takes the activity's content type, category id and pending
                    // pop-up helper. If that helper was never set, the uninitialized-property
                    // helper is called with the name popUpHelper, and the branch stops before any
                    // adapter is built.
                    String str4 = movieDetailActivity.contentType;
                    String str5 = movieDetailActivity.categoryId;
                    PopUpHelper popUpHelper = movieDetailActivity.pendingHelper;
                    if (popUpHelper == null) {
                        AppUtils.throwUninitializedProperty("popUpHelper");
                        throw null;
                    }
                    CategoryAdapter2 categoryAdapter2 = new CategoryAdapter2(arrayList2, movieDetailActivity, str4, str5, false, popUpHelper);
                    ActivityMovieDetailBinding activityMovieDetailBinding59 = movieDetailActivity.binding;
                    if (activityMovieDetailBinding59 == null) {
                        AppUtils.throwUninitializedProperty("binding");
                        throw null;
                    }
                    // A new adapter is built on each call, so a later list fully replaces the
                    // earlier one instead of adding to it.
                    RecyclerView recyclerView4 = (RecyclerView) activityMovieDetailBinding59.similarRecycler;
                    if (recyclerView4 != null) {
                        recyclerView4.setAdapter(categoryAdapter2);
                    }
                }
                return unit;
        }
    }
}
