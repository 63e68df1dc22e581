package app.livecategory;

import android.widget.LinearLayout;

import app.binding.FragmentLiveCategoryBinding;
import app.player.binding.PlaybackController;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import utils.AppUtils;

/**
 * Observer body of the live side panel: kind 0 takes the loaded categories, kind 1 the streams of
 * the selected category. Both become the shared lists of PlaybackController (a null result an
 * empty list) and are then shown.
 */
public final class CategoryChangeCallback extends Lambda implements Function1 {
    public final LiveCategoryFragment fragment;
    public final int kind;

    public CategoryChangeCallback(LiveCategoryFragment fragment, int kind) {
        super(1);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        ArrayList list = result == null ? new ArrayList() : (ArrayList) result;
        if (this.kind == 0) {
            PlaybackController.categoriesList = list;
            this.fragment.restoreSelection();
        } else {
            PlaybackController.streamList = list;
            FragmentLiveCategoryBinding binding = (FragmentLiveCategoryBinding) this.fragment.binding;
            if (binding != null) {
                AppUtils.setGoneIf((LinearLayout) binding.includeProgressBar.mainLayout, true);
                this.fragment.setupStreamList();
            }
        }
        return Unit.INSTANCE;
    }
}
