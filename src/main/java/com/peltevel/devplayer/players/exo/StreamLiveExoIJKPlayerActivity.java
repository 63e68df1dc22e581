/*
 * Plays live TV channels from a shared session list, with wrapping channel up and down, numeric
 * zapping from a remote key pad, and a programme guide panel. onCreate picks the TV or phone
 * layout, wires each view model LiveData to a LiveObserverCallback, reads the launching intent and
 * asks the view model to load the chosen category's streams. Channel state lives in static
 * PlayerSession fields. playNext, playPrevious and switchToStream move the position through
 * PlayerSession.positionState, then playCurrentStream plays the entry at
 * PlayerSession.currentIndex, sets the title and logo and reloads the guide.
 * AppState.playerDestroyed is cleared in onCreate and set in onDestroy, and it gates UI-thread
 * work after a player error.
 */
package com.peltevel.devplayer.players.exo;

import adapters.CategoryAdapter;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import androidx.lifecycle.ViewModelKt;
import com.peltevel.R;
import com.peltevel.devplayer.models.CategoryModel;
import com.peltevel.devplayer.models.StreamDataModel;
import com.peltevel.devplayer.players.viewmodels.PlayerViewModel;

import androidx.core.content.ContextCompat;

import core.EpgTask;
import core.ProgramInfo;
import utils.AppUtils;
import core.ViewModelTask;

import dialogs.DialogCallback;
import app.livecategory.LiveCategoryFragment;
import app.livecategory.LiveStreamHost;

import extensions.CommonExtensions;

import app.ui.DialogDismissListener;
import helpers.FunctionObserver;

import java.util.ArrayList;

import app.player.binding.PlaybackController;
import player.LiveClickListener;
import player.LiveObserverCallback;
import player.LiveRunnable;
import player.ControllerBinding;
import player.PlayerSession;

import app.state.AppState;


import storage.PositionState;

public final class StreamLiveExoIJKPlayerActivity extends PlaybackController implements DialogCallback, LiveStreamHost {
    /**
     * Set to 0 in the static initializer below.
     */
    public static final int DEFAULT_POSITION;
    public String action;
    public String streamUrl;
    /**
     * Starts as "live". onCreate replaces it with the intent's "type" extra, turning a missing
     * extra and "playlist" into "live".
     */
    public String streamType = "live";
    /**
     * Categories offered by showCategoryDialog; while the list is empty the dialog is not opened.
     */
    public ArrayList categoryList = new ArrayList<>();

    static {
        DEFAULT_POSITION = 0;
    }

    public StreamLiveExoIJKPlayerActivity() {
        super(2);
    }

    /**
     * If the category fragment in pendingSelection is still showing, the error only closes it and
     * clears the field. Otherwise the player is released and LiveRunnable mode 1 is posted to the
     * UI thread; the null-fragment path and the not-showing path do the same thing.
     */
    @Override
    public final void onPlayerError() {
        LiveCategoryFragment dialog = pendingSelection;
        if (dialog != null) {
            if (dialog.isAdded() && !dialog.isRemoving()) {
                dialog.dismissAllowingStateLoss();
                pendingSelection = null;
            } else {
                releasePlayer();
                // Both flags are checked so nothing is posted for a screen that is finishing or
                // already past onDestroy.
                if (!isFinishing() && !AppState.playerDestroyed) {
                    runOnUiThread(new LiveRunnable(this, 1));
                }
            }
        } else {
            releasePlayer();
            if (!isFinishing() && !AppState.playerDestroyed) {
                runOnUiThread(new LiveRunnable(this, 1));
            }
        }
    }

    // Retries the stream after a short delay
    @Override
    public final void scheduleReconnect() {
        // The delay is 3000 ms on the activity handler, and LiveRunnable mode 0 is what runs.
        LiveRunnable runnable = new LiveRunnable(this, 0);
        handler.postDelayed(runnable, 3000L);
    }

    @Override
    public final void playNext() {
        // Wraps at the end: with 5 streams and currentIndex 4 the position becomes 0, with
        // currentIndex 2 it becomes 3. On an empty list the position is left alone and
        // playCurrentStream then does nothing.
        if (!PlayerSession.streamList.isEmpty()) {
            PlayerSession.positionState.setPosition(
                    PlayerSession.currentIndex == PlayerSession.streamList.size() - 1 ? 0 : PlayerSession.currentIndex + 1);
        }
        playCurrentStream();
    }

    @Override
    public final void playPrevious() {
        if (!PlayerSession.streamList.isEmpty()) {
            int index = PlayerSession.currentIndex;
            PositionState positionState = PlayerSession.positionState;
            // Mirror of playNext: with 5 streams, index 0 wraps to 4, any other index goes to
            // index minus one.
            if (index == 0) {
                positionState.setPosition(PlayerSession.streamList.size() - 1);
            } else {
                index--;
                positionState.setPosition(index);
            }
        }
        playCurrentStream();
    }

    @Override
    public final void onControllerHidden() {}

    @Override
    public final void onDialogAction(int action) {
        // Only action 0 is handled. It refreshes the guide for the current stream without clearing
        // the programme shown first.
        if (action == 0) {
            loadEpg(false);
        }
    }

    /** A channel left after playing a while joins the recently watched live channels. */
    @Override
    public final void onPlayerEvent(long position, boolean finished) {
        // The finished flag is not used, and autoPlayNext is false, so saving never asks for a
        // next item.
        getViewModel().saveLiveProgress(position, PlayerSession.currentStream, false);
    }

    @Override
    public final void onBackPressed() {
        // super is not called, so back handling consists only of stopPlayer.
        stopPlayer();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The theme is applied before setContentView so the inflated layout picks it up.
        app.util.AppUtils.applyAppTheme(this);
        // TV layouts use the tablet binding and others the phone binding; the listener and logo
        // code below make the same split.
        if (PlayerSession.isTvLayout()) {
            setContentView(getTabletBinding().root);
        } else {
            setContentView(getPhoneBinding().root);
        }
        // Cleared here and set again in onDestroy; onPlayerError reads it before posting work.
        AppState.playerDestroyed = false;
        PlayerViewModel model = getViewModel();
        // Each list and guide LiveData gets its own LiveObserverCallback, told apart by the index
        // 0 to 7. Observing with this ties every observer to the activity lifecycle.
        LiveObserverCallback callback = new LiveObserverCallback(this, 0);
        FunctionObserver observer = new FunctionObserver(callback, 22);
        model.liveStreams.observe(this, observer);
        PlayerViewModel model1 = getViewModel();
        LiveObserverCallback callback1 = new LiveObserverCallback(this, 1);
        FunctionObserver observer1 = new FunctionObserver(callback1, 22);
        model1.categories.observe(this, observer1);
        PlayerViewModel model2 = getViewModel();
        LiveObserverCallback callback2 = new LiveObserverCallback(this, 2);
        FunctionObserver observer2 = new FunctionObserver(callback2, 22);
        model2.programTitle.observe(this, observer2);
        PlayerViewModel model3 = getViewModel();
        LiveObserverCallback callback3 = new LiveObserverCallback(this, 3);
        FunctionObserver observer3 = new FunctionObserver(callback3, 22);
        model3.programTime.observe(this, observer3);
        PlayerViewModel model4 = getViewModel();
        LiveObserverCallback callback4 = new LiveObserverCallback(this, 4);
        FunctionObserver observer4 = new FunctionObserver(callback4, 22);
        model4.nextProgramTitle.observe(this, observer4);
        PlayerViewModel model5 = getViewModel();
        LiveObserverCallback callback5 = new LiveObserverCallback(this, 5);
        FunctionObserver observer5 = new FunctionObserver(callback5, 22);
        model5.nextProgramTime.observe(this, observer5);
        PlayerViewModel model6 = getViewModel();
        LiveObserverCallback callback6 = new LiveObserverCallback(this, 6);
        FunctionObserver observer6 = new FunctionObserver(callback6, 22);
        model6.programDescription.observe(this, observer6);
        PlayerViewModel model7 = getViewModel();
        LiveObserverCallback callback7 = new LiveObserverCallback(this, 7);
        FunctionObserver observer7 = new FunctionObserver(callback7, 22);
        model7.programProgress.observe(this, observer7);
        // A zap that finds no channel, or a locked one, only shows its message.
        getViewModel().messageEvent.observe(this, new FunctionObserver(message -> {
            // Only Integer values are shown, treated as string resource ids; any other value is
            // ignored.
            if (message instanceof Integer) {
                android.widget.Toast.makeText(this, (Integer) message, android.widget.Toast.LENGTH_SHORT).show();
            }
            return kotlin.Unit.INSTANCE;
        }, 22));
        Intent intent = getIntent();
        String stringExtra;
        if (intent != null) {
            stringExtra = intent.getStringExtra("type");
        } else {
            stringExtra = null;
        }
        // A missing intent or missing "type" extra falls back to "live".
        if (stringExtra == null) {
            stringExtra = "live";
        }
        streamType = stringExtra;
        // The session type is always "live" whatever the intent says.
        PlayerSession.streamType = "live";
        streamType = "playlist".equals(stringExtra) ? "live" : streamType;
        action = getIntent().getAction();
        // On TV the guide button and the live focus view get listeners 0 and 2. On phone the guide
        // button is looked up by id and may be absent from that layout.
        if (PlayerSession.isTvLayout()) {
            getTabletBinding().controller.buttonEpg.setOnClickListener(new LiveClickListener(this, 0));
            getTabletBinding().controller.liveFocusView.setOnClickListener(new LiveClickListener(this, 2));
        } else {
            View view = (TextView) findViewById(R.id.buttonEpg);
            if (view != null) {
                view.setOnClickListener(new LiveClickListener(this, 1));
            }
        }
        // initPlayback runs before the session's category and stream are read from the intent.
        initPlayback();
        String currentAction = action;
        // For "live_category" the category arrives as the "model" extra, and a missing one stops
        // and closes the screen. This branch loads no streams.
        if (currentAction != null && currentAction.equals("live_category")) {
            if ((PlayerSession.currentCategory = (CategoryModel) getIntent().getParcelableExtra("model")) == null) {
                stopPlayer();
                finish();
            }
        } else {
            // Any other action treats "model" as a single stream and builds a fresh category for
            // it.
            PlayerSession.currentStream = (StreamDataModel) getIntent().getParcelableExtra("model");
            PlayerSession.currentCategory = new CategoryModel();
            Intent intent1 = getIntent();
            String categoryExtra;
            if (intent1 != null) {
                categoryExtra = intent1.getStringExtra("category_id");
            } else {
                categoryExtra = null;
            }
            // An intent category id of "-3" is kept as is. Any other value is ignored in favour of
            // the stream's own category id, or "-1" when the stream or its id is null. For
            // example, extra "7" with a stream in category "12" gives "12".
            if (categoryExtra != null && categoryExtra.equals("-3")) {
                CategoryModel category = PlayerSession.currentCategory;
                if (category != null) {
                    category.setCategoryId(categoryExtra);
                }
            } else {
                CategoryModel category = PlayerSession.currentCategory;
                if (category != null) {
                    StreamDataModel stream = PlayerSession.currentStream;
                    String categoryId;
                    if (stream == null || (categoryId = stream.getCategoryId()) == null) {
                        categoryId = "-1";
                    }
                    category.setCategoryId(categoryId);
                }
            }
            // Results come back through the liveStreams observer registered above.
            PlayerViewModel model8 = getViewModel();
            CategoryModel category = PlayerSession.currentCategory;
            model8.loadStreams("live", category != null ? category.getCategoryId() : null, "live");
        }
    }

    /** Digits typed on the remote, shown while zapping; the zap goes two seconds after the last one. */
    public final StringBuilder zapNumber = new StringBuilder();
    /**
     * Clears the buffer and the on-screen digits before zapping, so digits typed afterwards start
     * a new number. An empty buffer zaps nothing.
     */
    public final Runnable zapRunnable = () -> {
        String number = zapNumber.toString();
        zapNumber.setLength(0);
        TextView zapText = findViewById(R.id.tvChannelZapping);
        if (zapText != null) {
            zapText.setText("");
        }
        if (!number.isEmpty()) {
            getViewModel().zapToChannel(number);
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // Each digit key appends its value and restarts the two-second timer. Pressing 1 then 2
        // within two seconds therefore zaps once to "12". Digit keys are consumed, and all other
        // keys go to the superclass.
        if (keyCode >= android.view.KeyEvent.KEYCODE_0 && keyCode <= android.view.KeyEvent.KEYCODE_9) {
            zapNumber.append(keyCode - android.view.KeyEvent.KEYCODE_0);
            TextView zapText = findViewById(R.id.tvChannelZapping);
            if (zapText != null) {
                zapText.setText(zapNumber);
            }
            handler.removeCallbacks(zapRunnable);
            handler.postDelayed(zapRunnable, 2000L);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Set after super.onDestroy; onPlayerError then stops posting UI work.
        AppState.playerDestroyed = true;
    }

    /**
     * Does nothing when no stream is current. With reset, the old channel's guide is replaced by
     * "no program found", zero progress and no description before the fetch starts. The
     * "external_epg" preference, default false, chooses which task does the fetch.
     */
    public final void loadEpg(boolean reset) {
        StreamDataModel stream = PlayerSession.currentStream;
        if (stream != null) {
            PlayerViewModel model = getViewModel();
            boolean externalEpg = false;
            if (reset) {
                String message = model.toastMaker.getString(R.string.no_program_found);
                ProgramInfo programInfo = model.programInfo;
                // Progress and description are written straight to the view model's LiveData, and
                // the title and time fields go through ProgramInfo.
                programInfo.viewModel.programProgress.setValue(0);
                programInfo.setCurrentTitle(message);
                programInfo.setCurrentTime("");
                programInfo.setNextTitle(message);
                programInfo.setNextTime("");
                programInfo.viewModel.programDescription.setValue("");
            }
            SharedPreferences preferences = AppState.prefs;
            // When AppState.prefs is null, EpgTask is used, the same as the false default. Both
            // tasks run in the view model's scope, so they are cancelled when the view model is
            // cleared.
            if (preferences != null ? preferences.getBoolean("external_epg", false) : externalEpg) {
                CommonExtensions.launch(ViewModelKt.getViewModelScope(model), new ViewModelTask(model, stream, 4));
            } else {
                CommonExtensions.launch(ViewModelKt.getViewModelScope(model), new EpgTask(stream, model));
            }
        }
    }

    public final void showCategoryDialog() {
        // While the controller is hidden, a call only shows it; the dialog opens on a call made
        // while the controller is visible.
        if (isControllerVisible()) {
            if (!categoryList.isEmpty()) {
                ArrayList list = categoryList;
                try {
                    Dialog dialog = new Dialog(this);
                    Window window = dialog.getWindow();
                    WindowManager.LayoutParams attributes;
                    if (window != null) {
                        attributes = window.getAttributes();
                    } else {
                        attributes = null;
                    }
                    // The animation style is set on the window attributes before the dialog is
                    // shown.
                    if (attributes != null) {
                        attributes.windowAnimations = R.style.DialogAnimationBottomToTop;
                    }
                    // Feature 1 is Window.FEATURE_NO_TITLE, which Android requires to be requested
                    // before setContentView.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.show_category_dialog);
                    if (dialog.getWindow() != null) {
                        View cancelView = (ImageView) dialog.findViewById(R.id.ivCancel);
                        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recyclerView);
                        if (recyclerView != null) {
                            recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                        }
                        CategoryAdapter adapter = new CategoryAdapter(this, list);
                        if (recyclerView != null) {
                            recyclerView.setAdapter(adapter);
                        }
                        cancelView.setOnClickListener(new DialogDismissListener(dialog, 12));
                        Window window1 = dialog.getWindow();
                        if (window1 != null) {
                            // -1 is MATCH_PARENT, so the dialog fills the screen over the overlay
                            // colour set next.
                            window1.setLayout(-1, -1);
                        }
                        Window window2 = dialog.getWindow();
                        if (window2 != null) {
                            window2.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.colorOverlay)));
                        }
                        dialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            showController();
        }
    }

    public final void playCurrentStream() {
        try {
            if (!PlayerSession.streamList.isEmpty()) {
                // An index outside the list throws here, before currentStream changes, and the
                // catch below swallows it.
                StreamDataModel model = (StreamDataModel) PlayerSession.streamList.get(PlayerSession.currentIndex);
                PlayerSession.currentStream = model;
                int num = model.getNum();
                StreamDataModel current = PlayerSession.currentStream;
                String name = current.getName();
                // The title is number, dash and name: num 12 with name "News" gives "12-News", and
                // a null name gives "12-".
                setChannelTitle(num + "-" + (name == null ? "" : name));
                StreamDataModel current1 = PlayerSession.currentStream;
                loadChannelLogo(current1 != null ? current1.getStreamIcon() : null);
                streamUrl = AppUtils.buildStreamUrl(PlayerSession.currentStream);
                StreamDataModel current2 = PlayerSession.currentStream;
                // The URL is built for every stream but played only when hasUrl is true. The guide
                // is reset and reloaded either way.
                if (current2.hasUrl()) {
                    playUrl(streamUrl);
                }
                loadEpg(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void switchToStream(String streamId) {
        // Linear search by stream id, with null ids compared as "". With ids "5", "9", "9", the id
        // "9" gives position 1 (the first match), and an unknown id gives 0, the first channel. An
        // empty list stops the player instead.
        if (!PlayerSession.streamList.isEmpty()) {
            PositionState positionState = PlayerSession.positionState;
            int size = PlayerSession.streamList.size();
            int position = 0;
            for (int i = 0; i < size; i++) {
                String id = ((StreamDataModel) PlayerSession.streamList.get(i)).getStreamId();
                if (id == null) {
                    id = "";
                }
                if (id.equals(streamId)) {
                    position = i;
                    break;
                }
            }
            positionState.setPosition(position);
            playCurrentStream();
            return;
        }
        stopPlayer();
    }

    public final void loadChannelLogo(String iconUrl) {
        // TV uses the tablet controller's logo view. Phone uses the view model's
        // controllerBinding, which may be null.
        boolean tvLayout = PlayerSession.isTvLayout();
        ImageView logoView;
        if (tvLayout) {
            logoView = getTabletBinding().controller.channelLogo;
        } else {
            ControllerBinding controls = getViewModel().controllerBinding;
            if (controls != null) {
                logoView = controls.channelLogo;
            } else {
                logoView = null;
            }
        }
        // Glide loads a non-empty URL, falling back to the app logo on error, but only when the
        // view model's controllerBinding has a logo view, even on TV. In every other case,
        // including a null or empty URL, the app logo is set directly.
        if (iconUrl != null && iconUrl.length() != 0) {
            ControllerBinding controls = getViewModel().controllerBinding;
            if ((controls != null ? controls.channelLogo : null) != null) {
                if (logoView != null) {
                    Glide.with(this).load(iconUrl).error(R.drawable.ic_app_logo).fitCenter().into(logoView);
                }
                return;
            }
        }
        if (logoView != null) {
            logoView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_app_logo));
        }
    }
}
