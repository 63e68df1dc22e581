package com.peltevel.devplayer.activities;


import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.peltevel.devplayer.models.EpgListing;
import com.peltevel.devplayer.models.StreamDataModel;
import com.peltevel.devplayer.viewmodels.CatchUpViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;

import app.binding.ActivityCatchUpBinding;
import app.ui.BaseBindingActivity;
import app.ui.CatchUpBindingFactory;
import app.ui.CatchUpClickListener;
import app.ui.CatchUpHolder;
import app.ui.CatchUpResultHandler;
import app.ui.ObserverWrapper;
import app.ui.shared.EpgPresenter;
import utils.AppUtils;

/**
 * The archive of one channel (intent extra "model", a StreamDataModel): its guide is loaded, the
 * programmes are grouped by day (in the device's time zone), the last day is shown first and the
 * day can be picked from a dialog (the header); tapping a programme plays it from the archive
 * (ViewClickDispatcher source 1 with catchUpStream).
 */
public final class CatchUpActivity extends BaseBindingActivity {
    public static final int INITIAL_VALUE = 0;
    public static final int REQUEST_CODE = 0;
    /** Stream id of the channel. */
    public String catchUpStream = "";
    /** Every programme of the channel's guide. */
    public ArrayList epgListings = new ArrayList();
    /** The guide's days ("yyyy-MM-dd"), in the order first seen. */
    public final ArrayList dateList = new ArrayList();
    public String selectedDate = "";
    public CatchUpViewModel viewModel;

    public CatchUpActivity() {
        super(CatchUpBindingFactory.instance);
    }

    @Override
    public void setupViews() {
        ActivityCatchUpBinding binding = (ActivityCatchUpBinding) getBinding();
        StreamDataModel model = getIntent().getParcelableExtra("model");
        if (model != null) {
            catchUpStream = model.getStreamId() == null ? "" : model.getStreamId();
            binding.appBar.tvTitle.setText(model.getName());
        }
        AppUtils.setGoneIf(binding.appBar.ivHome, true);
        AppUtils.setGoneIf(binding.appBar.ivMenu, true);
        AppUtils.setGoneIf(binding.appBar.ivViewType, true);
        AppUtils.setGoneIf(binding.appBar.ivSearch, true);
        AppUtils.setGoneIf(binding.appBar.ivFilter, true);
        binding.appBar.ivBack.setOnClickListener(new CatchUpClickListener(this, 1));
        binding.appBar.tvHeader.setOnClickListener(new CatchUpClickListener(this, 0));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        AppUtils.setVisibleIf(binding.progressBar.mainLayout, true);
        viewModel = new ViewModelProvider(this).get(CatchUpViewModel.class);
        viewModel.loadCatchUp(catchUpStream);
    }

    @Override
    public void setupObservers() {
        viewModel.catchUpStatus.observe(this, new ObserverWrapper(new CatchUpResultHandler(this, 1), 0));
        viewModel.catchUpError.observe(this, new ObserverWrapper(new CatchUpResultHandler(this, 0), 0));
    }

    /** Shows the programmes of that day and names the day in the header. */
    public final void selectDate(String date) {
        selectedDate = date;
        ArrayList<EpgListing> dayListings = new ArrayList<>();
        for (Object item : epgListings) {
            EpgListing listing = (EpgListing) item;
            if (date.equals(dayOf(listing.getStart()))) {
                dayListings.add(listing);
            }
        }
        ActivityCatchUpBinding binding = (ActivityCatchUpBinding) getBinding();
        binding.appBar.tvHeader.setText(date);
        AppUtils.setVisibleIf(binding.appBar.tvHeader, true);
        binding.recyclerView.setAdapter(new EpgPresenter(dayListings, new CatchUpHolder(this)));
        showEmptyState(!dayListings.isEmpty());
    }

    /** Ends the loading: the list when listVisible, else the no-data view. */
    public final void showEmptyState(boolean listVisible) {
        ActivityCatchUpBinding binding = (ActivityCatchUpBinding) getBinding();
        AppUtils.setGoneIf(binding.progressBar.mainLayout, true);
        AppUtils.setVisibleIf(binding.recyclerView, listVisible);
        AppUtils.setVisibleIf(binding.noData.noDataLayout, !listVisible);
    }

    /** The day of a UTC "yyyy-MM-dd HH:mm:ss" time in the device's zone, as CatchUpResultHandler groups them. */
    private static String dayOf(String start) {
        try {
            SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            utc.setTimeZone(TimeZone.getTimeZone("UTC"));
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            day.setTimeZone(TimeZone.getDefault());
            return day.format(utc.parse(start));
        } catch (Exception e) {
            return "";
        }
    }
}
