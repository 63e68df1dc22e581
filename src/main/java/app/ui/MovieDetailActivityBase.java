/*
 * Base for the movie detail screen that fills its injected fields once. The constructor registers
 * a context-available listener that calls injectOnce, which reads the app component and sets
 * pendingHelper and dialogManager on the concrete MovieDetailActivity.
 */
package app.ui;

import com.peltevel.devplayer.activities.MovieDetailActivity;

import app.database.LocalRepository;
import utils.AppUtils;
import app.player.menu.DownloadNotifier;

public abstract class MovieDetailActivityBase extends FullScreenActivity {

    public boolean injected2 = false;

    public MovieDetailActivityBase() {
        addOnContextAvailableListener(context -> injectOnce());
    }

    /** Lays the screen out behind transparent system bars (called from onCreate, after the theme). */
    public final void initBase() {
        setTransparentNavigationBar();
    }

    @Override
    public final void injectOnce() {
        // injected2 stops a second context-available callback from running the injection again.
        if (!this.injected2) {
            this.injected2 = true;
            MovieDetailActivity movieDetailActivity = (MovieDetailActivity) this;
            AppComponentImpl impl = (AppComponentImpl) generatedComponent();
            movieDetailActivity.pendingHelper = impl.createImportRepository();
            AppComponent appComponent = impl.component;
            // Both provider values are fetched here and checked for null just below.
            LocalRepository downloadsDataBase = (LocalRepository) appComponent.repositoryProvider.get();
            DownloadNotifier toastMaker = (DownloadNotifier) appComponent.networkProvider.get();
            AppUtils.checkParamNotNull(downloadsDataBase, "downloadsDataBase");
            AppUtils.checkParamNotNull(toastMaker, "toastMaker");
            movieDetailActivity.dialogManager = impl.createSettingsStore();
        }
    }
}
