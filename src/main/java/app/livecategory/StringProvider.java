package app.livecategory;

import com.peltevel.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Label of a special live category, read when first needed: 0 the favourites title, any other
 * kind the uncategorised title.
 */
public final class StringProvider extends Lambda implements Function0 {
    public final LiveCategoryFragment fragment;
    public final int kind;

    public StringProvider(LiveCategoryFragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.fragment.getString(this.kind == 0 ? R.string.favorites : R.string.uncategories);
    }
}
