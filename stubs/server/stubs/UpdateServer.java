// Stands in for the app-update host: update.json (versionCode, versionName, description, apkUrl,
// redirectToStore, as AppUpdateActivity reads it) and the APK it names (a few bytes, not an installable APK).
package stubs;

import static stubs.StubServers.map;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

final class UpdateServer {
    private UpdateServer() {
    }

    static boolean handle(HttpExchange ex, String path) throws IOException {
        if (path.equals("/update.json")) {
            StubServers.json(ex, 200, map("versionCode", StubData.UPDATE_VERSION_CODE, "versionName", StubData.UPDATE_VERSION_NAME,
                    "description", "Version " + StubData.UPDATE_VERSION_NAME + " of the stand-in update host.",
                    "apkUrl", StubServers.baseUrl() + "update.apk", "redirectToStore", false));
            return true;
        }
        if (path.equals("/update.apk")) {
            StubServers.send(ex, 200, "application/vnd.android.package-archive",
                    ("PK stand-in " + StubData.UPDATE_VERSION_NAME).getBytes(StandardCharsets.UTF_8));
            return true;
        }
        return false;
    }
}
