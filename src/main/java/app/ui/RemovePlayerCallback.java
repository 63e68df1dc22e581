/*
 * When the user confirms, handles removal of an external player. It launches ExternalPlayerJob in
 * the view model's scope for the package name, then drops the row at index from the adapter. The
 * coroutine is only launched, not awaited, so the list update does not wait for the job.
 * Cancelling does nothing.
 */
package app.ui;

import com.peltevel.devplayer.activities.AddedExternalPlayerActivity;
import com.peltevel.devplayer.players.viewmodels.ExternalPlayerViewModel;

import java.util.ArrayList;

import kotlinx.coroutines.BuildersKt;
import app.ui.callbacks.ClickCallback;
import app.diff.ListDiffCallback;
import utils.AppUtils;
import app.player.jobs.ExternalPlayerJob;
import app.ui.shared.CastAdapter;

public final class RemovePlayerCallback implements ClickCallback {
    public final AddedExternalPlayerActivity activity;
    public final String packName;
    public final int index;

    public RemovePlayerCallback(AddedExternalPlayerActivity addedExternalPlayerActivity, String str, int i) {
        this.activity = addedExternalPlayerActivity;
        this.packName = str;
        this.index = i;
    }

    @Override
    public final void onConfirm() {
        int i = AddedExternalPlayerActivity.REQUEST_CODE;
        AddedExternalPlayerActivity addedExternalPlayerActivity = this.activity;
        ExternalPlayerViewModel externalPlayerViewModel = (ExternalPlayerViewModel) addedExternalPlayerActivity.viewModelLazy.getValue();
        String packName = this.packName;
        AppUtils.checkParamNotNull(packName, "packName");
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(externalPlayerViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ExternalPlayerJob(externalPlayerViewModel, packName, null));
        CastAdapter castAdapter = addedExternalPlayerActivity.adapter;
        if (castAdapter != null) {
            int i2 = this.index;
            ArrayList arrayList = castAdapter.items;
            // Skipped entirely when the activity has no adapter yet.
            try {
                ArrayList arrayList2 = new ArrayList();
                arrayList2.addAll(arrayList);
                // Works on a copy, and remove(int) drops by position. An out-of-range index throws
                // here and is caught below, before the adapter or its items are touched.
                arrayList2.remove(i2);
                androidx.recyclerview.widget.DiffUtil.calculateDiff(new ListDiffCallback(arrayList2, arrayList, 0)).dispatchUpdatesTo(castAdapter);
                arrayList.clear();
                // items is refilled in place rather than reassigned, so the adapter keeps the same
                // list object.
                arrayList.addAll(arrayList2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onCancel() {
    }
}
