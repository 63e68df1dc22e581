/*
 * Handles clicks for several unrelated screens through one listener type. The constructor stores
 * three untyped objects and an integer kind, and onClick switches on kind, casts the objects to
 * the types that branch expects and acts on them. The branches cover a remove-player popup,
 * favourite toggling, category selection in two list adapters, parental lock toggling, a
 * jump-to-minute seek dialog, a sleep-timer dialog, an agreement dialog and a sort-order dialog.
 * Callers must pass objects whose runtime types match the chosen kind, or the casts throw
 * ClassCastException when the view is clicked; any kind not matched by a case falls to the
 * sort-order branch.
 */
package app.ui.shared;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.text.Editable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RadioGroup;

import com.peltevel.R;
import com.peltevel.devplayer.models.CategoryModel;
import com.peltevel.devplayer.models.ExternalPlayerModelClass;
import com.peltevel.devplayer.models.StreamDataModel;
import com.peltevel.devplayer.players.ijk.activities.IJKPlayerHelper;
import com.peltevel.devplayer.viewmodels.StreamCatViewModel;

import app.binding.IjkPlayerBinding;
import app.binding.ItemLayoutBinding;
import app.callbacks.SeekCallback;
import app.callbacks.SeekTarget;
import app.listeners.DialogCallback;
import app.livecategory.LiveCategoryFragment;
import app.player.binding.PlaybackController;
import app.player.binding.PlaybackScreen;
import app.player.binding.SeekDispatch;
import androidx.media3.exoplayer.ExoPlayer;
import utils.AppUtils;
import app.player.sleep.SleepTime;
import app.player.timer.SleepTimerTask;
import app.playback.dispatch.MessageHelper;
import app.playback.dispatch.MultiCallback;
import androidx.core.content.ContextCompat;
import app.listeners.SortListener;
import app.state.AppState;
import kotlin.text.StringsKt;
import app.ui.feedback.SnackbarHelper;
import app.ui2.ItemClickCallback;
import app.ui2.ParentalCategoryFragment;
import app.ui2.StreamCategoryFragment2;

import app.viewmodels.tasks.AddFavouriteTask;
import app.viewmodels.tasks.LockCategoryTask;
import app.viewmodels.tasks.RemoveFavouriteTask;
import app.viewmodels.tasks.UnlockCategoryTask;

import java.util.Timer;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ActionClickListener implements View.OnClickListener {
    // kind selects which of the shared click actions this instance performs
    public final int kind;
    /**
     * The meaning of owner, target and extra changes with kind; each case below casts them to the
     * types it needs, so the same slot may hold an adapter in one kind and a dialog in another.
     */
    public final Object owner;
    public final Object target;
    public final Object extra;

    /**
     * Kind comes last in the argument list, and nothing is checked here, so objects that do not
     * fit the kind only fail later, on the first click.
     */
    public ActionClickListener(Object owner, Object target, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        // Fields are copied into locals before dispatching; every case ends in a return or is the
        // final case, so no case falls through into the next.
        int kind = this.kind;
        Object owner = this.owner;
        Object target = this.target;
        Object extra = this.extra;
        switch (kind) {
            // Kind 0: owner is the CastAdapter, target the external player model and extra the row
            // holder; it opens the same remove-player popup that ItemLongClickListener shows on a
            // long press, anchored on the clicked view.
            case 0: {
                CastAdapter adapter = (CastAdapter) owner;
                ExternalPlayerModelClass model = (ExternalPlayerModelClass) target;
                AppViewHolder holder = (AppViewHolder) extra;
                AppUtils.checkParamNotNull(adapter, "this$0");
                AppUtils.checkParamNotNull(model, "$model");
                AppUtils.checkParamNotNull(holder, "this$1");
                AppUtils.requireNotNullParam(view, "v");
                String packageName = model.getPackageName();
                // The position is read at click time rather than bind time, so it reflects moves
                // since the row was bound; it can be RecyclerView.NO_POSITION (-1) while the row
                // is being removed.
                int position = holder.getAdapterPosition();
                PopupMenu popupMenu = new PopupMenu(adapter.context, view);
                popupMenu.inflate(R.menu.menu_remove_player);
                popupMenu.setOnMenuItemClickListener(new RemovePlayerMenuListener(adapter, position, packageName, popupMenu));
                popupMenu.show();
            }
            return;
            // Kind 1 toggles a stream's favourite state from the stream category fragment,
            // refreshes that fragment's list for the stream's type, and flips the star icon held
            // in extra.
            case 1: {
                CategoryAdapter2 provider = (CategoryAdapter2) owner;
                StreamDataModel model = (StreamDataModel) target;
                ImageView imageView = (ImageView) extra;
                AppUtils.checkParamNotNull(provider, "this$0");
                AppUtils.checkParamNotNull(model, "$model");
                // The state is read once before the toggle, and the icon update at the end uses
                // its negation, so the icon changes at once without waiting for the background
                // task.
                boolean isFavourite = provider.favouriteChecker.isFavourite(model);
                Object host = provider.host;
                if (isFavourite) {
                    StreamCategoryFragment2 fragment = (StreamCategoryFragment2) host;
                    StreamCatViewModel viewModel = fragment.getViewModel();
                    // The removal runs as a coroutine in the view model scope, so it may still be
                    // in progress when refreshStreams is called just below.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoveFavouriteTask(model, viewModel, "favourite", null));
                    String type = model.getStreamType();
                    // A stream without a type is refreshed as a movie; the add branch below
                    // applies the same fallback.
                    if (type == null) type = "movie";
                    fragment.refreshStreams(type);
                } else {
                    StreamCategoryFragment2 fragment = (StreamCategoryFragment2) host;
                    StreamCatViewModel viewModel = fragment.getViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddFavouriteTask(model, viewModel, null));
                    String type = model.getStreamType();
                    if (type == null) type = "movie";
                    fragment.refreshStreams(type);
                }
                AppUtils.setFavoriteIcon(imageView, !isFavourite);
                return;
            }
            // Kind 2 makes the clicked category the presenter's selection, reports it through the
            // presenter's callback and redraws the list.
            case 2: {
                CategoryItemHolder holder = (CategoryItemHolder) owner;
                CategoryPresenter presenter = (CategoryPresenter) target;
                CategoryModel model = (CategoryModel) extra;
                AppUtils.checkParamNotNull(holder, "this$0");
                AppUtils.checkParamNotNull(presenter, "this$1");
                AppUtils.checkParamNotNull(model, "$model");
                ((LinearLayout) holder.binding.root).requestFocus();
                presenter.selectedCategory = model;
                presenter.hasSelection = true;
                presenter.callback.onCategoryClick(model);
                // notifyDataSetChanged rebinds every row, so rows bound while an earlier category
                // was selected are redrawn against the new selection too.
                presenter.notifyDataSetChanged();
            }
            return;
            // Kind 3 toggles a category's parental lock from the parental category fragment: the
            // model's locked flag, a background lock or unlock task and the lock icon all change
            // in the same click.
            case 3: {
                CastAdapter adapter = (CastAdapter) owner;
                CategoryModel model = (CategoryModel) target;
                CategoryLockHolder holder = (CategoryLockHolder) extra;
                AppUtils.checkParamNotNull(adapter, "this$0");
                AppUtils.checkParamNotNull(model, "$model");
                AppUtils.checkParamNotNull(holder, "this$1");
                ParentalCategoryFragment fragment = (ParentalCategoryFragment) adapter.host;
                // The fragment's static flag is set and cached sources are cleared before the
                // toggle, whichever direction it goes.
                ParentalCategoryFragment.sFlag = true;
                AppUtils.clearCachedSources();
                ImageView lockIcon = holder.lockIcon;
                // A locked category is unlocked by its id alone; an unlocked one is locked by
                // passing the whole model, with false as the task's third argument.
                if (model.getLocked()) {
                    model.setLocked(false);
                    String categoryId = model.getCategoryId();
                    StreamCatViewModel value = (StreamCatViewModel) fragment.viewModel.getValue();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(value), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UnlockCategoryTask(value, categoryId, null));
                    // The icon is swapped only when the holder has one; the model flag and the
                    // task do not depend on it.
                    if (lockIcon != null) {
                        lockIcon.setImageDrawable(ContextCompat.getDrawable(adapter.context, R.drawable.ic_unlock));
                    }
                } else {
                    StreamCatViewModel value2 = (StreamCatViewModel) fragment.viewModel.getValue();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(value2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LockCategoryTask(value2, model, false, null));
                    if (lockIcon != null) {
                        lockIcon.setImageDrawable(ContextCompat.getDrawable(adapter.context, R.drawable.ic_password));
                    }
                    model.setLocked(true);
                }
            }
            return;
            // Kind 4 is the CategoryListAdapter form of category selection: it records the
            // selection on the adapter, then routes the category through the adapter's
            // ItemClickCallback according to that callback's own kind.
            case 4: {
                ItemLayoutBinding binding = (ItemLayoutBinding) owner;
                CategoryListAdapter adapter = (CategoryListAdapter) target;
                CategoryModel model = (CategoryModel) extra;
                AppUtils.checkParamNotNull(binding, "$this_apply");
                AppUtils.checkParamNotNull(adapter, "this$0");
                AppUtils.checkParamNotNull(model, "$model");
                ((LinearLayout) binding.root).requestFocus();
                adapter.selectedCategory = model;
                adapter.hasSelection = true;
                ItemClickCallback callback = (ItemClickCallback) adapter.callback;
                int k = callback.kind;
                Object o = callback.owner;
                // Callback kind 0 hands the category to the stream fragment; any other kind first
                // stores it in PlaybackController.currentCategory and then has the live fragment
                // load its streams.
                switch (k) {
                    case 0:
                        ((StreamCategoryFragment2) o).setCategory(model);
                        break;
                    default:
                        PlaybackController.currentCategory = model;
                        LiveCategoryFragment fragment = (LiveCategoryFragment) o;
                        fragment.loadLiveStreams();
                        break;
                }
                adapter.notifyDataSetChanged();
            }
            return;
            // Kind 5 is the confirm button of the jump dialog: the entered number is taken as
            // minutes and the player chosen by the SeekDispatch is moved to that point.
            case 5: {
                EditText jumpEditText = (EditText) owner;
                SeekCallback callBack = (SeekCallback) target;
                Dialog dialog = (Dialog) extra;
                AppUtils.checkParamNotNull(jumpEditText, "$jumpEditText");
                AppUtils.checkParamNotNull(callBack, "$callBack");
                AppUtils.checkParamNotNull(dialog, "$dialog");
                Editable obj = jumpEditText.getText();
                AppUtils.requireNotNullParam(obj, "jumpEditText.text");
                String text = StringsKt.trim(obj).toString();
                // A blank entry only sets the field error and keeps the dialog open. Otherwise the
                // dialog is dismissed below.
                if (StringsKt.isBlank(text)) {
                    jumpEditText.setError(AppUtils.getAppString(R.string.required));
                    return;
                } else {
                    // Minutes become milliseconds: an entry of 5 gives 5 * 60000 = 300000 ms.
                    long millis = AppUtils.parseLongSafe(text) * 60000;
                    SeekDispatch dispatch = (SeekDispatch) callBack;
                    SeekTarget seekTarget = dispatch.target;
                    // The dispatch kind picks the player: 0 is a PlaybackScreen driving an
                    // ExoPlayer, 1 is the PlaybackController, which checks whether IJK is active,
                    // and any other kind is an IJKPlayerHelper.
                    switch (dispatch.kind) {
                        case 0:
                            PlaybackScreen playbackScreen = (PlaybackScreen) seekTarget;
                            ExoPlayer engine = playbackScreen.engine;
                            if (engine != null) {
                                engine.seekTo(millis);
                            }
                            playbackScreen.refreshState();
                            break;
                        case 1:
                            PlaybackController playbackController = (PlaybackController) seekTarget;
                            if (PlaybackController.isIjkActive()) {
                                // The IJK seek takes an int, so the millisecond value is narrowed
                                // here and at the helper branch below; entries of 35792 minutes or
                                // more exceed Integer.MAX_VALUE and wrap.
                                playbackController.getHelper().mediaPlayer.seekTo((int) millis);
                            } else {
                                PlaybackScreen host = playbackController.getScreenHolder().screen;
                                if (host != null) {
                                    ExoPlayer engine2 = host.engine;
                                    if (engine2 != null) {
                                        engine2.seekTo(millis);
                                    }
                                }
                            }
                            // Controls are refreshed even when no engine was present to seek.
                            playbackController.updateControls();
                            break;
                        default:
                            IJKPlayerHelper ijkPlayerHelper = (IJKPlayerHelper) seekTarget;
                            ijkPlayerHelper.seekTo((int) millis);
                            IjkPlayerBinding binding2 = ijkPlayerHelper.binding;
                            if (binding2 != null) {
                                IJKPlayerHelper ijkPlayer = binding2.ijkPlayer;
                                if (ijkPlayer != null) {
                                    // After seeking, the IJK path restarts playback through the
                                    // binding's player view, but only when both the binding and
                                    // that view exist.
                                    ijkPlayer.start();
                                }
                            }
                            break;
                    }
                }
                // Reached only for non-blank input, after the seek has been dispatched.
                dialog.dismiss();
            }
            return;
            // Kind 6 applies the chosen sleep time: any timer already on the target is cancelled
            // and replaced, and a one-shot SleepTimerTask is scheduled to run after the chosen
            // number of minutes.
            case 6: {
                DialogCallback callBack = (DialogCallback) owner;
                SleepTime sleepTime = (SleepTime) target;
                Dialog dialog = (Dialog) extra;
                AppUtils.checkParamNotNull(callBack, "$callBack");
                AppUtils.checkParamNotNull(sleepTime, "$sleepTime");
                AppUtils.checkParamNotNull(dialog, "$dialog");
                int minutes = sleepTime.minutes;
                MultiCallback multiCallback = (MultiCallback) callBack;
                switch (multiCallback.kind) {
                    case 0: {
                        PlaybackScreen playbackScreen = (PlaybackScreen) multiCallback.target;
                        // Cancelling first means at most one sleep task is pending per screen, so
                        // picking a new time restarts the countdown rather than adding a second
                        // one.
                        if (playbackScreen.sleepTimer != null) {
                            playbackScreen.sleepTimer.cancel();
                        }
                        playbackScreen.sleepTimer = new Timer();
                        SleepTimerTask sleepTimerTask = new SleepTimerTask(1, playbackScreen);
                        Timer timer = playbackScreen.sleepTimer;
                        if (timer != null) {
                            // The 1000L makes the final product a long: 90 minutes gives 90 * 60 *
                            // 1000 = 5400000 ms.
                            timer.schedule(sleepTimerTask, minutes * 60 * 1000L);
                        }
                        playbackScreen.refreshState();
                        String message = AppUtils.getAppString(R.string.sleep_timer_set_message);
                        // The confirmation message is shown only when the resource string is
                        // non-empty.
                        if (message.length() != 0) {
                            MessageHelper.show(3000, 1, message);
                        }
                        break;
                    }
                    default: {
                        PlaybackController playbackController = (PlaybackController) multiCallback.target;
                        if (playbackController.sleepTimer != null) {
                            playbackController.sleepTimer.cancel();
                        }
                        playbackController.sleepTimer = new Timer();
                        SleepTimerTask sleepTimerTask = new SleepTimerTask(2, playbackController);
                        Timer timer = playbackController.sleepTimer;
                        if (timer != null) {
                            timer.schedule(sleepTimerTask, minutes * 60 * 1000L);
                        }
                        playbackController.updateControls();
                        String message = playbackController.getString(R.string.sleep_timer_set_message);
                        if (!(message == null || message.length() == 0)) {
                            MessageHelper.show(3000, 1, message);
                        }
                        break;
                    }
                }
                dialog.dismiss();
            }
            return;
            // Kind 7 is the accept button of the agreement dialog: the dialog closes only when the
            // checkbox is ticked; otherwise it stays open and a snackbar shows the accept-terms
            // error.
            case 7: {
                CheckBox checkBox = (CheckBox) owner;
                Dialog dialog = (Dialog) target;
                Activity context = (Activity) extra;
                AppUtils.checkParamNotNull(dialog, "$dialog");
                AppUtils.checkParamNotNull(context, "$context");
                if (checkBox.isChecked()) {
                    SharedPreferences.Editor ed = AppState.prefsEditor;
                    // When the shared preferences editor has not been set up, the showAgreement
                    // flag is not saved, but the dialog still closes.
                    if (ed != null) {
                        ed.putBoolean("showAgreement", true);
                        ed.apply();
                    }
                    dialog.dismiss();
                } else {
                    String message = context.getString(R.string.accept_terms_error);
                    if (!(message == null || message.length() == 0)) {
                        SnackbarHelper.make(3000, 3, context, message).show();
                    }
                }
            }
            return;
            // Every remaining kind is the sort dialog: the checked radio button maps A to Z to
            // order 1 and Z to A to order 2, and anything else, including no selection (-1), maps
            // to 0; the dialog then closes.
            default: {
                RadioGroup radioGroup = (RadioGroup) owner;
                SortListener sortingCallBack = (SortListener) target;
                Dialog dialog = (Dialog) extra;
                AppUtils.checkParamNotNull(sortingCallBack, "$sortingCallBack");
                AppUtils.checkParamNotNull(dialog, "$dialog");
                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id_2.rbAtoZ:
                        ((MultiCallback) sortingCallBack).saveSortOrder(1);
                        break;
                    case R.id_2.rbZtoA:
                        ((MultiCallback) sortingCallBack).saveSortOrder(2);
                        break;
                    default:
                        ((MultiCallback) sortingCallBack).saveSortOrder(0);
                        break;
                }
                dialog.dismiss();
            }
        }
    }
}
