/*
 * Shows the external players saved in the local store. The view model is created lazily through
 * ViewModelLazy, with this activity as the source of its store, factory and creation extras.
 * setupViews only prepares the app bar and the list. onResume rebuilds the adapter from the store
 * each time the screen comes to the front. The store's result alone decides whether the empty add
 * row or the list is visible, and clicks go through ExternalPlayerClickListener by mode.
 */
package com.peltevel.devplayer.activities;

import android.view.View;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.peltevel.R;
import com.peltevel.devplayer.players.viewmodels.ExternalPlayerViewModel;

import java.util.ArrayList;

import app.binding.SelectExternalPlayerBinding;
import app.database.ContextStore;
import app.ui.ActivityCreationExtras;
import app.ui.BaseBindingActivity;
import app.ui.ExternalPlayerClickListener;
import app.ui.SelectExternalPlayerBindingInflater;
import app.ui.ViewModelProviderSource;
import app.ui.shared.CastAdapter;
import kotlin.jvm.internal.Reflection;

/**
 * The added external players; a long press removes one (RemovePlayerCallback), the add row and the
 * app bar's add button open ShowExternalPlayerListActivity (ExternalPlayerClickListener 0 and 1).
 */
public final class AddedExternalPlayerActivity extends BaseBindingActivity {
    public static final int REQUEST_CODE = 0;
    /**
     * Mode 1 is passed as the store producer and mode 0 as the factory producer, in
     * ViewModelLazy's argument order. The view model is only built once getValue is called.
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ExternalPlayerViewModel.class),
            new ViewModelProviderSource(this, 1), new ViewModelProviderSource(this, 0), new ActivityCreationExtras(this, 0));
    /**
     * A new adapter replaces this one on each onResume.
     */
    public CastAdapter adapter;

    public AddedExternalPlayerActivity() {
        super(SelectExternalPlayerBindingInflater.INSTANCE);
    }

    @Override
    public final void setupData() {
    }

    @Override
    public final void setupViews() {
        SelectExternalPlayerBinding binding = (SelectExternalPlayerBinding) getBinding();
        binding.appBar.title.setText(getString(R.string.external_player));
        binding.appBar.addButton.setVisibility(View.VISIBLE);
        hideLayouts(binding.rlAds, binding.rlAds2);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public final void setupListeners() {
        SelectExternalPlayerBinding binding = (SelectExternalPlayerBinding) getBinding();
        binding.addPlayerView.setOnClickListener(new ExternalPlayerClickListener(this, 0));
        binding.appBar.addButton.setOnClickListener(new ExternalPlayerClickListener(this, 1));
        binding.appBar.backButton.setOnClickListener(new ExternalPlayerClickListener(this, 2));
    }

    /** Lists the stored players again, so one added on the list screen shows on return. */
    @Override
    public final void onResume() {
        super.onResume();
        SelectExternalPlayerBinding binding = (SelectExternalPlayerBinding) getBinding();
        // The store is read on the main thread, each time the screen resumes.
        ArrayList players = new ContextStore(this).getAllPlayers();
        binding.includeProgressBar.rootLayout.setVisibility(View.GONE);
        // Exactly one of the add row and the list is visible: an empty store shows only the add
        // row, any player shows only the list.
        binding.addPlayerView.setVisibility(players.isEmpty() ? View.VISIBLE : View.GONE);
        binding.recyclerView.setVisibility(players.isEmpty() ? View.GONE : View.VISIBLE);
        // A fresh adapter over the re-read list, rather than the old one, is what makes a player
        // added on the list screen appear on return.
        adapter = new CastAdapter(this, players);
        binding.recyclerView.setAdapter(adapter);
    }
}
