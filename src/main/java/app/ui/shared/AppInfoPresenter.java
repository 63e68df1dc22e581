package app.ui.shared;

/**
 * Told which installed app the user picked from the app list.
 */
public interface AppInfoPresenter {
    void onAppSelected(String appName, String packageName);
}
