/*
 * Shows the remove-player popup when an external player row is long-pressed. The popup is anchored
 * on the pressed view, and RemovePlayerMenuListener receives the adapter, the row's current
 * position and the player's package name to handle the chosen item.
 */
package app.ui.shared;

import android.view.View;
import android.widget.PopupMenu;

import kotlin.jvm.internal.Intrinsics;

import utils.AppUtils;

import com.peltevel.R;
import com.peltevel.devplayer.models.ExternalPlayerModelClass;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final CastAdapter adapter;
    public final ExternalPlayerModelClass model;
    public final AppViewHolder holder;

    public ItemLongClickListener(CastAdapter adapter, ExternalPlayerModelClass model, AppViewHolder holder) {
        this.adapter = adapter;
        this.model = model;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        CastAdapter adapter = this.adapter;
        AppUtils.checkParamNotNull(adapter, "this$0");
        ExternalPlayerModelClass model = this.model;
        AppUtils.checkParamNotNull(model, "$model");
        AppViewHolder holder = this.holder;
        AppUtils.checkParamNotNull(holder, "this$1");
        AppUtils.requireNotNullParam(view, "v");
        String packageName = model.getPackageName();
        // The position is read at press time, so it follows any moves since the row was bound.
        int position = holder.getAdapterPosition();
        PopupMenu popupMenu = new PopupMenu(adapter.context, view);
        popupMenu.inflate(R.menu.menu_remove_player);
        popupMenu.setOnMenuItemClickListener(new RemovePlayerMenuListener(adapter, position, packageName, popupMenu));
        popupMenu.show();
        // Returning true consumes the long press, so no ordinary click is delivered for the same
        // gesture.
        return true;
    }
}
