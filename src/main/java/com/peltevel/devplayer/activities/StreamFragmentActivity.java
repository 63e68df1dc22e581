package com.peltevel.devplayer.activities;

import android.os.Bundle;

import com.peltevel.R;

import app.ui.BaseBindingActivity;
import app.ui.StreamFragmentInflater;
import app.ui2.StreamCategoryFragment2;

/**
 * Full-screen host of the streams grid for one category, opened from a category list, the
 * search icons, the playlist row or the settings menu (catch up, playlist, radio). The intent's
 * extras ("model", "type", "action_search") become the fragment's arguments, marked as opened from
 * an activity so the grid shows its back button.
 */
public final class StreamFragmentActivity extends BaseBindingActivity {

    public StreamFragmentActivity() {
        super(StreamFragmentInflater.INSTANCE);
    }

    @Override
    public final void setupData() {
        Bundle arguments = new Bundle();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            arguments.putAll(extras);
        }
        arguments.putBoolean("is_from_activity", true);
        StreamCategoryFragment2 fragment = new StreamCategoryFragment2();
        fragment.setArguments(arguments);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, fragment).commit();
    }

    @Override
    public final void setupViews() {
    }
}
