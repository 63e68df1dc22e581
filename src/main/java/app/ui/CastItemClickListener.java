package app.ui;

import android.app.Activity;
import android.content.Intent;

import com.peltevel.devplayer.tmdb.activities.PersonCastInfoActivity;
import com.peltevel.devplayer.tmdb.models.TMDBCastModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Tap on a cast member in the cast row of a detail screen (kind 0 movie, 1 series): opens
 * PersonCastInfoActivity with the member as its "model".
 */
public final class CastItemClickListener extends Lambda implements Function1 {
    public final Activity activity;
    public final int kind;

    public CastItemClickListener(Activity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object member) {
        Intent intent = new Intent(activity, PersonCastInfoActivity.class);
        intent.putExtra("model", (TMDBCastModel) member);
        activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
