package app.ui.shared;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltevel.R;

/**
 * Row of the parental-control category list (layout item_row): the category name and its lock
 * icon.
 */
public final class CategoryLockHolder extends RecyclerView.ViewHolder {
    public final TextView name;
    public final ImageView lockIcon;

    public CategoryLockHolder(View itemView) {
        super(itemView);
        this.name = itemView.findViewById(R.id.tvTitle);
        this.lockIcon = itemView.findViewById(R.id.ivAction);
    }
}
