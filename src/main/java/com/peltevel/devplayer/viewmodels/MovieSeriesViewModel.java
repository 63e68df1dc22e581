/*
 * A task-running view model for the movie and series screens. It groups LiveData holders for
 * lists, selection, details, favourites, search, loading, errors and paging, plus the movie-screen
 * holders described below. It keeps an ApiService, a ContentRepository and a notifier, and defines
 * no methods of its own, so every value in these holders is written by other code.
 */
package com.peltevel.devplayer.viewmodels;

import repository.ApiService;
import repository.ContentRepository;

import androidx.lifecycle.MutableLiveData;

import app.player.menu.DownloadNotifier;

import tasks.BaseTaskViewModel;

public final class MovieSeriesViewModel extends BaseTaskViewModel {
    public final MutableLiveData movieData;
    public final MutableLiveData seriesData;
    public final MutableLiveData selectionData;
    public final MutableLiveData detailData;
    public final MutableLiveData favoriteData;
    public final MutableLiveData searchData;
    public final MutableLiveData loadingData;
    public final MutableLiveData errorData;
    public final MutableLiveData pageData;
    public final ApiService repository;
    public final ContentRepository streamRepository;
    public final DownloadNotifier toaster;
    // The movie screen: its stream info (get_vod_info), TMDB info, favourite state, related titles,
    // whether a downloaded copy exists when play is asked, and that copy (a local media item).
    public final MutableLiveData streamDetails = new MutableLiveData();
    public final MutableLiveData tmdbDetails = new MutableLiveData();
    public final MutableLiveData favouriteStatus = new MutableLiveData();
    public final MutableLiveData relatedStreams = new MutableLiveData();
    public final MutableLiveData playResult = new MutableLiveData();
    public final MutableLiveData movieInfo = new MutableLiveData();

    /**
     * Field initializers run before the constructor body, so the six movie-screen holders already
     * exist before repository or any other field is assigned.
     */
    public MovieSeriesViewModel(ApiService repository, ContentRepository streamRepository, DownloadNotifier toast) {
        this.repository = repository;
        this.streamRepository = streamRepository;
        this.toaster = toast;
        this.movieData = new MutableLiveData();
        this.seriesData = new MutableLiveData();
        new MutableLiveData();
        this.detailData = new MutableLiveData();
        this.favoriteData = new MutableLiveData();
        new MutableLiveData();
        this.loadingData = new MutableLiveData();
        this.errorData = new MutableLiveData();
        this.pageData = new MutableLiveData();
        this.searchData = new MutableLiveData();
        this.selectionData = new MutableLiveData();
    }
}
