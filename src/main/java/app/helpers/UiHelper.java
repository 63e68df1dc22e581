package app.helpers;

import android.os.Bundle;

import app.ui2.ParentalCategoryFragment;

/**
 * Builds the parental-control tab of one content type ("movie", "series" or "live").
 */
public final class UiHelper {
    private UiHelper() {
    }

    public static ParentalCategoryFragment newParentalFragment(String type) {
        ParentalCategoryFragment fragment = new ParentalCategoryFragment();
        Bundle arguments = new Bundle();
        arguments.putString("type", type);
        fragment.setArguments(arguments);
        return fragment;
    }
}
