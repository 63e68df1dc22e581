package tasks;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.peltevel.devplayer.viewmodels.MovieSeriesViewModel;

import java.util.LinkedHashSet;

import kotlin.coroutines.Continuation;
import repository.SessionManager;

/**
 * Loads a cast member's TMDB details: the person (biography, birthday, place of birth, ...) is
 * posted to pageData, the titles of their combined credits, joined with ",", to movieData.
 */
public final class PersonDetailsTask extends IoTask {
    public final MovieSeriesViewModel viewModel;
    public final int personId;

    /** completion is the coroutine builder's continuation slot (callers pass null). */
    public PersonDetailsTask(MovieSeriesViewModel viewModel, int personId, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.personId = personId;
    }

    @Override
    public void run() {
        JsonObject person = ((SessionManager) viewModel.repository).tmdbPerson(personId);
        viewModel.pageData.postValue(person);
        LinkedHashSet<String> titles = new LinkedHashSet<>();
        if (person != null && person.has("combined_credits") && person.getAsJsonObject("combined_credits").has("cast")) {
            for (JsonElement credit : person.getAsJsonObject("combined_credits").getAsJsonArray("cast")) {
                JsonObject item = credit.getAsJsonObject();
                JsonElement title = item.has("title") ? item.get("title") : item.get("name");
                if (title != null && !title.isJsonNull() && !title.getAsString().isEmpty()) {
                    titles.add(title.getAsString());
                }
            }
        }
        viewModel.movieData.postValue(String.join(",", titles));
    }
}
