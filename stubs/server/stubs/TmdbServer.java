// Stands in for the TMDB API (api.themoviedb.org/3): search/movie and search/tv, movie/{id} and tv/{id}
// (append_to_response=credits, or .../credits), person/{id} (append_to_response=combined_credits,images),
// computed from the movies, series and people of StubData. Unknown ids get TMDB's 404 answer.
package stubs;

import static stubs.StubServers.list;
import static stubs.StubServers.map;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubs.StubData.Person;
import stubs.StubData.Title;

final class TmdbServer {
    private TmdbServer() {
    }

    /**
     * Requests are answered without checking any api_key or bearer token, where TMDB answers 401
     * without valid credentials; append_to_response is matched by substring, so combined_credits
     * on a movie or series also attaches credits here.
     */
    static boolean handle(HttpExchange ex, String path, Map<String, String> q) throws IOException {
        String[] parts = path.substring(3).split("/");
        String append = q.containsKey("append_to_response") ? q.get("append_to_response") : "";
        Object answer = null;
        if (parts.length == 2 && parts[0].equals("search") && (parts[1].equals("movie") || parts[1].equals("tv"))) {
            answer = search(parts[1].equals("tv"), q.containsKey("query") ? q.get("query") : "");
        } else if (parts.length >= 2 && (parts[0].equals("movie") || parts[0].equals("tv"))) {
            Title t = find(parts[0].equals("tv") ? StubData.SERIES : StubData.MOVIES, parts[1]);
            if (t != null && parts.length == 2) answer = details(t, parts[0].equals("tv"), append.contains("credits"));
            else if (t != null && parts.length == 3 && parts[2].equals("credits")) answer = credits(t);
        } else if (parts.length == 2 && parts[0].equals("person")) {
            Person p = parts[1].matches("\\d+") ? StubData.person(Integer.parseInt(parts[1])) : null;
            if (p != null) answer = person(p, append);
        }
        if (answer != null) StubServers.json(ex, 200, answer);
        else StubServers.json(ex, 404, map("success", false, "status_code", 34,
                "status_message", "The resource you requested could not be found."));
        return true;
    }

    private static Title find(List<Title> titles, String tmdbId) {
        for (Title t : titles) if (String.valueOf(t.tmdbId).equals(tmdbId)) return t;
        return null;
    }

    private static Map<String, Object> summary(Title t, boolean tv) {
        return map("id", t.tmdbId, tv ? "name" : "title", t.name, "overview", t.plot,
                "poster_path", "/poster" + t.tmdbId + ".jpg", "backdrop_path", "/backdrop" + t.tmdbId + ".jpg",
                tv ? "first_air_date" : "release_date", t.released, "vote_average", t.rating,
                "genre_ids", list(StubData.GENRE_IDS[StubData.GENRES.indexOf(t.genre)]));
    }

    private static Object search(boolean tv, String query) {
        List<Object> results = list();
        for (Title t : tv ? StubData.SERIES : StubData.MOVIES)
            if (t.name.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT).trim())) results.add(summary(t, tv));
        // All matches come back as one page with total_pages 1, and the page parameter is ignored;
        // TMDB returns twenty results per page.
        return map("page", 1, "results", results, "total_pages", 1, "total_results", results.size());
    }

    private static Object details(Title t, boolean tv, boolean withCredits) {
        Map<String, Object> m = summary(t, tv);
        m.remove("genre_ids");
        m.put("genres", list(map("id", StubData.GENRE_IDS[StubData.GENRES.indexOf(t.genre)], "name", t.genre)));
        if (tv) {
            m.put("episode_run_time", list(t.minutes));
            m.put("number_of_seasons", t.seasons.length);
        } else {
            m.put("runtime", t.minutes);
        }
        if (withCredits) m.put("credits", credits(t));
        return m;
    }

    private static Map<String, Object> credit(Person p) {
        return map("id", p.id, "name", p.name, "gender", p.gender, "known_for_department", p.department,
                "profile_path", "/person" + p.id + ".jpg");
    }

    private static Object credits(Title t) {
        List<Object> cast = list();
        for (int i = 0; i < t.cast.length; i++) {
            Map<String, Object> c = credit(StubData.person(t.cast[i]));
            // Character names are the fixed Role 1, Role 2 and so on by cast position, not the
            // names TMDB lists.
            c.put("character", "Role " + (i + 1));
            c.put("order", i);
            cast.add(c);
        }
        Map<String, Object> director = credit(StubData.person(t.director));
        director.put("job", "Director");
        director.put("department", "Directing");
        return map("id", t.tmdbId, "cast", cast, "crew", list(director));
    }

    private static Object person(Person p, String append) {
        Map<String, Object> m = credit(p);
        m.put("biography", p.biography);
        m.put("birthday", p.birthday);
        m.put("place_of_birth", p.place);
        if (append.contains("combined_credits")) {
            List<Object> cast = list(), crew = list();
            for (Title t : StubData.MOVIES) credited(t, false, p, cast, crew);
            for (Title t : StubData.SERIES) credited(t, true, p, cast, crew);
            m.put("combined_credits", map("cast", cast, "crew", crew));
        }
        if (append.contains("images")) m.put("images", map("profiles", list(map("file_path", "/person" + p.id + ".jpg"))));
        return m;
    }

    private static void credited(Title t, boolean tv, Person p, List<Object> cast, List<Object> crew) {
        for (int i = 0; i < t.cast.length; i++) {
            if (t.cast[i] != p.id) continue;
            Map<String, Object> m = summary(t, tv);
            m.put("media_type", tv ? "tv" : "movie");
            m.put("character", "Role " + (i + 1));
            cast.add(m);
        }
        if (t.director == p.id) {
            Map<String, Object> m = summary(t, tv);
            m.put("media_type", tv ? "tv" : "movie");
            m.put("job", "Director");
            crew.add(m);
        }
    }
}
