package repository;

import android.net.Uri;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.peltevel.devplayer.activities.AppActivity;
import com.peltevel.devplayer.firebase.models.Fields;
import com.peltevel.devplayer.firebase.models.StringValue;
import com.peltevel.devplayer.firebase.models.User;
import com.peltevel.devplayer.models.CategoryModel;
import com.peltevel.devplayer.models.EpgListing;
import com.peltevel.devplayer.models.EpisodeSeasonModel;
import com.peltevel.devplayer.models.MultiDns;
import com.peltevel.devplayer.models.StreamDataModel;
import com.peltevel.devplayer.tmdb.models.TMDBInfoModel;
import com.peltevel.R;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.network.ApiServiceFactory;
import app.state.AppState;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

/**
 * The app's HTTP client: the panel (player_api.php of the chosen DNS with the stored user name and
 * password), TMDB, the Firestore DNS document and the update check. The calls block: run them on an IO
 * dispatcher. A failed call returns null (or an empty list).
 */
public class SessionManager implements ApiService {
    private static final Gson GSON = new Gson();
    private ApiService service;

    public final AppDispatchers dispatchers;

    /** networkModule, notifier and m3uParser are the DI's helpers; the client builds its own Retrofit (app.network.ApiServiceFactory). */
    public SessionManager(AppDispatchers ioDispatchers, AppDispatchers dispatchers, Object networkModule, Object notifier, Object m3uParser) {
        this.dispatchers = dispatchers;
    }

    private ApiService service() {
        if (service == null) {
            service = ApiServiceFactory.buildRetrofit("http://localhost/").create(ApiService.class);
        }
        return service;
    }

    @Override
    public Call<JsonElement> get(String url, Map<String, String> query) {
        return service().get(url, query);
    }

    @Override
    public Call<ArrayList<CategoryModel>> getCategories(String url, String username, String password, String action) {
        return service().getCategories(url, username, password, action);
    }

    @Override
    public Call<ArrayList<StreamDataModel>> getStreams(String url, String username, String password, String action) {
        return service().getStreams(url, username, password, action);
    }

    @Override
    public Call<ResponseBody> download(String url) {
        return service().download(url);
    }

    private static <T> T body(Call<T> call) {
        try {
            Response<T> response = call.execute();
            return response.isSuccessful() ? response.body() : null;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }

    // ---- panel -------------------------------------------------------------------------------

    /** The stored panel address, ending in '/'. */
    public static String panelUrl() {
        String url = AppState.getPrefString("url", "");
        return url.isEmpty() || url.endsWith("/") ? url : url + "/";
    }

    private static String playerApi(String baseUrl) {
        return (baseUrl.endsWith("/") ? baseUrl : baseUrl + "/") + "player_api.php";
    }

    private JsonObject panel(String action, String idName, String id) {
        Map<String, String> query = new HashMap<>();
        query.put("username", AppState.getPrefString("username", ""));
        query.put("password", AppState.getPrefString("password", ""));
        query.put("action", action);
        if (idName != null) {
            query.put(idName, id);
        }
        JsonElement answer = body(get(playerApi(panelUrl()), query));
        return answer != null && answer.isJsonObject() ? answer.getAsJsonObject() : null;
    }

    /**
     * The account answer of the panel at baseUrl ({"user_info": {auth, status, exp_date, active_cons,
     * max_connections, created_at, is_trial, ...}, "server_info": {...}}), or null when the panel does
     * not answer or refuses the user (user_info.auth 0).
     */
    public JsonObject login(String baseUrl, String username, String password) {
        Map<String, String> query = new HashMap<>();
        query.put("username", username);
        query.put("password", password);
        JsonElement answer = body(get(playerApi(baseUrl), query));
        if (answer == null || !answer.isJsonObject() || !answer.getAsJsonObject().has("user_info")
                || !answer.getAsJsonObject().get("user_info").isJsonObject()) {
            return null;
        }
        JsonObject userInfo = answer.getAsJsonObject().getAsJsonObject("user_info");
        if (!userInfo.has("auth") || userInfo.get("auth").isJsonNull() || userInfo.get("auth").getAsInt() != 1) {
            return null;
        }
        return answer.getAsJsonObject();
    }

    /** get_live_categories, get_vod_categories or get_series_categories; null when the call fails. */
    public ArrayList<CategoryModel> categories(String action) {
        return body(getCategories(playerApi(panelUrl()), AppState.getPrefString("username", ""),
                AppState.getPrefString("password", ""), action));
    }

    /** get_live_streams, get_vod_streams or get_series as the panel sends them; null when the call fails. */
    public ArrayList<StreamDataModel> streams(String action) {
        return body(getStreams(playerApi(panelUrl()), AppState.getPrefString("username", ""),
                AppState.getPrefString("password", ""), action));
    }

    /** The categories of the action; empty when the call fails. */
    public ArrayList<CategoryModel> fetchCategories(String action) {
        ArrayList<CategoryModel> list = categories(action);
        return list != null ? list : new ArrayList<>();
    }

    /** The streams of the action; the stream type is set from the action when the panel omits it. */
    public ArrayList<StreamDataModel> fetchStreams(String action) {
        ArrayList<StreamDataModel> list = streams(action);
        if (list == null) {
            return new ArrayList<>();
        }
        String type = action.contains("series") ? "series" : action.contains("vod") ? "movie" : "live";
        for (StreamDataModel stream : list) {
            if (stream.getStreamType() == null || type.equals("series")) {
                stream.setStreamType(type);
            }
        }
        return list;
    }

    /** get_vod_info: the movie's "info" with its "movie_data" (stream id, extension, category) merged in. */
    public StreamDataModel fetchVodInfo(String vodId) {
        JsonObject answer = panel("get_vod_info", "vod_id", vodId);
        if (answer == null || !answer.has("info") || !answer.get("info").isJsonObject()) {
            return null;
        }
        JsonObject merged = answer.getAsJsonObject("info").deepCopy();
        if (answer.has("movie_data") && answer.get("movie_data").isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : answer.getAsJsonObject("movie_data").entrySet()) {
                merged.add(entry.getKey(), entry.getValue());
            }
        }
        StreamDataModel movie = GSON.fromJson(merged, StreamDataModel.class);
        if (movie.getStreamId() == null) {
            movie.setStreamId(vodId);
        }
        movie.setStreamType("movie");
        return movie;
    }

    /** The panel's get_series_info answer, which fetchSeriesDetails and fetchSeriesInfo read. */
    public JsonObject seriesInfo(String seriesId) {
        return panel("get_series_info", "series_id", seriesId);
    }

    /** get_series_info "info": the series itself. */
    public StreamDataModel fetchSeriesDetails(String seriesId, JsonObject answer) {
        if (answer == null || !answer.has("info") || !answer.get("info").isJsonObject()) {
            return null;
        }
        StreamDataModel series = GSON.fromJson(answer.get("info"), StreamDataModel.class);
        series.setSeriesId(seriesId);
        series.setStreamType("series");
        return series;
    }

    /** get_series_info "episodes", all seasons in order; each episode's "info" fields are lifted into the model. */
    public ArrayList<EpisodeSeasonModel> fetchSeriesInfo(String seriesId) {
        return fetchSeriesInfo(seriesId, seriesInfo(seriesId));
    }

    public ArrayList<EpisodeSeasonModel> fetchSeriesInfo(String seriesId, JsonObject answer) {
        ArrayList<EpisodeSeasonModel> episodes = new ArrayList<>();
        if (answer == null || !answer.has("episodes")) {
            return episodes;
        }
        JsonElement all = answer.get("episodes");
        ArrayList<JsonElement> seasons = new ArrayList<>();
        if (all.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : all.getAsJsonObject().entrySet()) {
                seasons.add(entry.getValue());
            }
        } else if (all.isJsonArray()) {
            for (JsonElement season : all.getAsJsonArray()) {
                seasons.add(season);
            }
        }
        for (JsonElement season : seasons) {
            if (!season.isJsonArray()) {
                continue;
            }
            for (JsonElement item : season.getAsJsonArray()) {
                JsonObject episode = item.getAsJsonObject().deepCopy();
                if (episode.has("info") && episode.get("info").isJsonObject()) {
                    for (Map.Entry<String, JsonElement> entry : episode.getAsJsonObject("info").entrySet()) {
                        if (!episode.has(entry.getKey())) {
                            episode.add(entry.getKey(), entry.getValue());
                        }
                    }
                }
                episode.remove("info");
                EpisodeSeasonModel model = GSON.fromJson(episode, EpisodeSeasonModel.class);
                model.setSeriesId(seriesId);
                episodes.add(model);
            }
        }
        return episodes;
    }

    /**
     * The guide of a channel: get_simple_data_table (the whole archive) when full, else get_short_epg.
     * The panel sends titles and descriptions in Base64; they are decoded here.
     */
    public ArrayList<EpgListing> fetchEpg(String streamId, boolean full) {
        ArrayList<EpgListing> listings = fetchEpgRaw(streamId, full);
        for (EpgListing listing : listings) {
            listing.setTitle(decodeBase64(listing.getTitle()));
            listing.setDescription(decodeBase64(listing.getDescription()));
        }
        return listings;
    }

    /** The guide as the panel sends it, titles and descriptions in Base64 (the catch-up screen decodes them where it shows them). */
    public ArrayList<EpgListing> fetchEpgRaw(String streamId, boolean full) {
        ArrayList<EpgListing> listings = new ArrayList<>();
        JsonObject answer = panel(full ? "get_simple_data_table" : "get_short_epg", "stream_id", streamId);
        if (answer == null || !answer.has("epg_listings") || !answer.get("epg_listings").isJsonArray()) {
            return listings;
        }
        for (JsonElement item : answer.getAsJsonArray("epg_listings")) {
            listings.add(GSON.fromJson(item, EpgListing.class));
        }
        return listings;
    }

    /** Base64 text as UTF-8; text that is not Base64 is returned as it is. */
    private static String decodeBase64(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        try {
            return new String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return text;
        }
    }

    /** The panel's XMLTV guide address. */
    public static String xmltvUrl() {
        return panelUrl() + "xmltv.php?username=" + Uri.encode(AppState.getPrefString("username", "")) + "&password=" + Uri.encode(AppState.getPrefString("password", ""));
    }

    /** The body of a URL as text (an M3U playlist, an XMLTV guide), or null. */
    public String downloadText(String url) {
        try (ResponseBody body = body(download(url))) {
            return body != null ? body.string() : null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    // ---- TMDB --------------------------------------------------------------------------------

    private JsonObject tmdb(String path, Map<String, String> query) {
        query.put("api_key", AppActivity.context().getString(R.string.tmdb_api_key));
        JsonElement answer = body(get(ApiHosts.url(ApiHosts.TMDB + path), query));
        return answer != null && answer.isJsonObject() ? answer.getAsJsonObject() : null;
    }

    /** TMDB details with credits of the first movie ("movie") or series ("tv") found for the title, or null. */
    public TMDBInfoModel tmdbDetails(String kind, String title) {
        Map<String, String> search = new HashMap<>();
        search.put("query", title);
        JsonObject found = tmdb("search/" + kind, search);
        if (found == null || !found.has("results") || found.getAsJsonArray("results").size() == 0) {
            return null;
        }
        String id = found.getAsJsonArray("results").get(0).getAsJsonObject().get("id").getAsString();
        Map<String, String> query = new HashMap<>();
        query.put("append_to_response", "credits");
        JsonObject details = tmdb(kind + "/" + id, query);
        return details != null ? GSON.fromJson(details, TMDBInfoModel.class) : null;
    }

    /** TMDB person details with "combined_credits" (known for) and "images". */
    public JsonObject tmdbPerson(int personId) {
        Map<String, String> query = new HashMap<>();
        query.put("append_to_response", "combined_credits,images");
        return tmdb("person/" + personId, query);
    }

    // ---- Firestore DNS document and update ---------------------------------------------------

    /** The Firestore document of the panel list ({"fields": {dns, status, pName, pEnd, p3, appSort, ...}}), or null. */
    public User fetchPanelDocument() {
        String document = AppActivity.context().getString(R.string.firestore_dns_document);
        JsonElement answer = body(get(ApiHosts.url(ApiHosts.FIRESTORE + document), new HashMap<>()));
        return answer != null && answer.isJsonObject() ? GSON.fromJson(answer, User.class) : null;
    }

    /**
     * The panel DNS list of the Firestore document. Its "dns" value is a comma-separated list of Base64
     * entries, each "url" or "name|url". The document's appSort, pEnd and dns values are kept in the
     * preferences app_sorting, endPart and panelNDS that the licence checks read.
     */
    public ArrayList<MultiDns> fetchDnsList() {
        ArrayList<MultiDns> list = new ArrayList<>();
        User user = fetchPanelDocument();
        if (user == null) {
            // LogLoader reports an unreadable document as a load error.
            throw new IllegalStateException("The DNS document could not be read");
        }
        Fields fields = user.fields;
        if (fields == null) {
            return list;
        }
        save("app_sorting", fields.appSort);
        save("endPart", fields.pEnd);
        save("panelNDS", fields.dns);
        String dns = fields.dns != null ? fields.dns.stringValue : null;
        if (dns == null) {
            return list;
        }
        for (String item : dns.split(",")) {
            String entry = decodeBase64(item.trim()).trim();
            if (entry.isEmpty()) {
                continue;
            }
            int bar = entry.indexOf('|');
            MultiDns multiDns = new MultiDns();
            multiDns.setDnsName(bar < 0 ? entry : entry.substring(0, bar));
            multiDns.setDns(bar < 0 ? entry : entry.substring(bar + 1));
            list.add(multiDns);
        }
        return list;
    }

    private static void save(String key, StringValue value) {
        if (value != null && value.stringValue != null) {
            AppState.setPrefString(key, value.stringValue);
        }
    }
}
