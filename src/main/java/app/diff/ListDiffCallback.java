/*
 * Tells DiffUtil how the old and new rows of a list differ. For kind 0 the rows are cast to
 * ExternalPlayerModelClass: identity is the package name, and equal content also needs the same
 * app name. Any other kind relies on the rows' equals for both checks.
 */
package app.diff;

import androidx.recyclerview.widget.DiffUtil;

import com.peltevel.devplayer.models.ExternalPlayerModelClass;

import java.util.List;

/**
 * Differences between the old and new rows of a list; kind 0 is the external players list, whose
 * rows are the same player when their package names match.
 */
public final class ListDiffCallback extends DiffUtil.Callback {
    public final List newList;
    public final List oldList;
    public final int kind;

    /**
     * The constructor takes the new list before the old one.
     */
    public ListDiffCallback(List newList, List oldList, int kind) {
        this.newList = newList;
        this.oldList = oldList;
        this.kind = kind;
    }

    @Override
    public final int getOldListSize() {
        return oldList.size();
    }

    @Override
    public final int getNewListSize() {
        return newList.size();
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = oldList.get(oldItemPosition);
        Object newItem = newList.get(newItemPosition);
        if (kind == 0) {
            return ((ExternalPlayerModelClass) oldItem).getPackageName().equals(((ExternalPlayerModelClass) newItem).getPackageName());
        }
        return oldItem.equals(newItem);
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = oldList.get(oldItemPosition);
        Object newItem = newList.get(newItemPosition);
        if (kind == 0) {
            // A player with the same package but a different app name counts as the same row with
            // changed content, so DiffUtil updates it in place.
            return ((ExternalPlayerModelClass) oldItem).getAppName().equals(((ExternalPlayerModelClass) newItem).getAppName())
                    && areItemsTheSame(oldItemPosition, newItemPosition);
        }
        return oldItem.equals(newItem);
    }
}
