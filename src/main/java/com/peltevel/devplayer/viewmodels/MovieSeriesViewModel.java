package com.peltevel.devplayer.viewmodels;

import repository.ApiService;
import repository.ContentRepository;

import androidx.lifecycle.b0_2;

import app.player.menu.DownloadNotifier;

import tasks.BaseTaskViewModel;

public final class MovieSeriesViewModel extends BaseTaskViewModel {
    public final b0_2 movieData;
    public final b0_2 seriesData;
    public final b0_2 selectionData;
    public final b0_2 detailData;
    public final b0_2 favoriteData;
    public final b0_2 searchData;
    public final b0_2 loadingData;
    public final b0_2 errorData;
    public final b0_2 pageData;
    public final ApiService repository;
    public final ContentRepository streamRepository;
    public final DownloadNotifier toaster;

    public MovieSeriesViewModel(ApiService repository, ContentRepository streamRepository, DownloadNotifier toast) {
        this.repository = repository;
        this.streamRepository = streamRepository;
        this.toaster = toast;
        this.movieData = new b0_2();
        this.seriesData = new b0_2();
        // This object and the second bare one below go to no field. searchData and selectionData
        // get their own instances at the end of the constructor.
        new b0_2();
        this.detailData = new b0_2();
        this.favoriteData = new b0_2();
        new b0_2();
        this.loadingData = new b0_2();
        this.errorData = new b0_2();
        this.pageData = new b0_2();
        this.searchData = new b0_2();
        this.selectionData = new b0_2();
    }
}
