package callbacks;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.peltevel.devplayer.tmdb.activities.PersonCastInfoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import utils.AppUtils;

/**
 * Results of PersonDetailsTask on the cast person screen. Kind 0 takes the TMDB person (a
 * JsonObject, null when none came): biography, birth date and place, gender and, when the cast
 * entry had none, the poster. Kind 1 takes the comma-separated titles the person is known for.
 */
public final class PersonCastCallback extends Lambda implements Function1 {
    public final PersonCastInfoActivity activity;
    public final int kind;

    public PersonCastCallback(PersonCastInfoActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 1) {
            activity.loadKnownFor((String) value);
            return Unit.INSTANCE;
        }
        AppUtils.setGoneIf(activity.getBinding().progressBar, true);
        JsonObject person = (JsonObject) value;
        if (person != null) {
            activity.getBinding().tvDescription.setText(text(person, "biography"));
            activity.getBinding().details.tvDateOfBirth.setText(text(person, "birthday"));
            activity.getBinding().details.tvPlaceOfBirth.setText(text(person, "place_of_birth"));
            if (person.has("gender") && !person.get("gender").isJsonNull()) {
                activity.setGender(person.get("gender").getAsInt());
            }
            String profile = text(person, "profile_path");
            if ((activity.model == null || activity.model.getProfile_path() == null) && !profile.isEmpty()) {
                activity.loadPoster("https://image.tmdb.org/t/p/w200/" + profile);
            }
        }
        return Unit.INSTANCE;
    }

    static String text(JsonObject object, String key) {
        JsonElement element = object.get(key);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }
}
