/*
 * A list preference whose constructor reads the first text array of its IjkListPreference
 * attributes without keeping it, then recycles the TypedArray.
 */
package com.peltevel.devplayer.players.ijk.widget.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.preference.ListPreference;

import com.peltevel.R;

public class IjkListPreference extends ListPreference {
    public IjkListPreference(Context context, AttributeSet set) {
        super(context, set);
        TypedArray array = context.obtainStyledAttributes(set, R.styleable.IjkListPreference, 0, 0);
        if (array != null) {
            // The returned array is not stored; the recycle call frees the attribute storage.
            array.getTextArray(0);
            array.recycle();
        }
    }
}
