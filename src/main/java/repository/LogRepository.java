package repository;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.peltevel.devplayer.models.MultiDns;
import com.peltevel.devplayer.models.MultiUserDBModel;

import java.util.ArrayList;

import app.database.ParentalGateStore;
import app.database.ParentalSettingsStore;
import app.database.PlayerStore;
import app.state.AppState;

/**
 * Profiles and signing in: the saved profiles, the panel login of a profile and the panel DNS list. The
 * methods block; callers switch to {@link #dispatchers}.io.
 */
public class LogRepository {
    public final PlayerStore users;
    public final ParentalSettingsStore streamStore;
    public final ParentalGateStore recentWatchDatabase;
    public final SessionManager api;
    public final AppDispatchers dispatchers;

    /** networkModule and m3uParser are the DI's network module and M3U parser; the client is {@link #api}. */
    public LogRepository(Object networkModule, PlayerStore users, ParentalSettingsStore streamStore, ParentalGateStore recentWatchDatabase,
                         Object m3uParser, AppDispatchers ioDispatchers, AppDispatchers dispatchers) {
        this.dispatchers = dispatchers;
        this.api = new SessionManager(ioDispatchers, dispatchers, networkModule, null, m3uParser);
        this.users = users;
        this.streamStore = streamStore;
        this.recentWatchDatabase = recentWatchDatabase;
    }

    public ArrayList<MultiUserDBModel> getUsers() {
        return users.getUsers();
    }

    /** Saves a new profile; returns its userid. */
    public String addUser(MultiUserDBModel user) {
        return users.addUser(user);
    }

    public void updateUser(MultiUserDBModel user) {
        users.updateUser(user);
    }

    public void deleteUser(String userid) {
        users.deleteUser(userid);
    }

    /** The panel DNS list of the Firestore document (empty when it cannot be read). */
    public ArrayList<MultiDns> getDnsList() {
        return api.fetchDnsList();
    }

    /**
     * Signs the profile in at its panel (p3 with user p1 and password p2). On success the account is kept in
     * the preferences (url, username, password, name, userId, login_type "xtream code api", expdate, status,
     * active_cons, max_connections, created_at, is_trial) and the panel's answer is returned; null otherwise.
     */
    public JsonObject login(MultiUserDBModel user) {
        String url = user.getP3() == null ? "" : user.getP3().endsWith("/") ? user.getP3() : user.getP3() + "/";
        JsonObject answer = api.login(url, user.getP1(), user.getP2());
        if (answer == null) {
            return null;
        }
        JsonObject info = answer.getAsJsonObject("user_info");
        AppState.setPrefString("url", url);
        AppState.setPrefString("username", String.valueOf(user.getP1()));
        AppState.setPrefString("password", String.valueOf(user.getP2()));
        AppState.setPrefString("name", user.getName() != null ? user.getName() : "");
        if (user.getUserid() != null) {
            AppState.setPrefString("userId", user.getUserid());
        }
        AppState.setPrefString("login_type", "xtream code api");
        for (String key : new String[] {"exp_date", "status", "active_cons", "max_connections", "created_at", "is_trial"}) {
            JsonElement value = info.get(key);
            AppState.setPrefString("exp_date".equals(key) ? "expdate" : key, value == null || value.isJsonNull() ? "" : value.getAsString());
        }
        return answer;
    }
}
