package mapper;

import com.peltevel.devplayer.models.ExternalPlayerModelClass;

import java.util.ArrayList;

import app.database.ContextStore;
import repository.AppDispatchers;

/**
 * The external players of the player selection, over the {@link ContextStore}. The methods block; callers
 * switch to {@link #dispatchers}.io.
 */
public class ModelConverter {
    public final ContextStore store;
    public final AppDispatchers dispatchers;

    public ModelConverter(ContextStore store, AppDispatchers dispatchers) {
        this.store = store;
        this.dispatchers = dispatchers;
    }

    public ArrayList<ExternalPlayerModelClass> getAllPlayers() {
        return store.getAllPlayers();
    }

    public void removePlayer(String packageName) {
        store.removePlayer(packageName);
    }
}
