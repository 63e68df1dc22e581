package player;

import com.peltevel.devplayer.models.CategoryModel;
import com.peltevel.devplayer.models.StreamDataModel;

import java.util.ArrayList;

import app.ui.FullScreenActivity;
import storage.PositionState;

/**
 * The live session every player screen shares, kept in static fields so that the live side panel
 * and the zapping code see the same channel list, position, channel and category.
 */
public abstract class PlayerSession extends FullScreenActivity {
    public static StreamDataModel currentStream;
    public static CategoryModel currentCategory;
    public static ArrayList streamList = new ArrayList();
    public static ArrayList categoriesList = new ArrayList();
    public static int currentIndex;
    public static final PositionState positionState = new PositionState();
    public static String streamType = "live";
    /** "Default Player" plays through the IJK view, "Native Player" / "Exo Player" through media3. */
    public static String playerType = "Default Player";

    /** The IJK layout (ijk_player) is used for "Default Player", the media3 one otherwise. */
    public static boolean isIjkActive() {
        return "Default Player".equals(playerType);
    }

    /** Same check as isIjkActive, under the name the live screen uses. */
    public static boolean isTvLayout() {
        return isIjkActive();
    }

    /** Same check as isIjkActive, under the name the file screen uses. */
    public static boolean isTablet() {
        return isIjkActive();
    }
}
