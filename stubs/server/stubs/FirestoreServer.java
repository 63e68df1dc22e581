// Stands in for the Firestore REST document that holds the panel DNS list
// (GET /v1/projects/.../documents/panel/dns): the fields FirePanelResponse / User read, with "dns" a
// comma-separated list of Base64 "name|url" entries. The entry's URL is StubData.PANEL_DNS, a host that
// is not the stand-in panel and that the panelNDS allow-list doesn't hold; its appSort and pEnd values
// open no licence check either (see StubData).
package stubs;

import static stubs.StubServers.map;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

final class FirestoreServer {
    private FirestoreServer() {
    }

    static boolean handle(HttpExchange ex, String path) throws IOException {
        if (!path.startsWith("/v1/projects/") || !path.endsWith("/documents/panel/dns")) {
            StubServers.json(ex, 404, map("error", map("code", 404, "message", "Document " + path.substring(4) + " not found.",
                    "status", "NOT_FOUND")));
            return true;
        }
        String time = java.time.Instant.ofEpochSecond(StubData.CREATED_AT).toString();
        String dns = Base64.getEncoder().encodeToString((StubData.PANEL_NAME + "|" + StubData.PANEL_DNS).getBytes(StandardCharsets.UTF_8));
        StubServers.json(ex, 200, map("name", path.substring(4),
                "fields", map("dns", string(dns), "status", string("active"), "pName", string(StubData.PANEL_NAME),
                        "pEnd", string(StubData.P_END), "p3", string(StubData.PANEL_DNS), "mobAdId", string(""), "fbAdId", string(""),
                        "appSort", string(StubData.APP_SORT), "isGoogleLol", map("booleanValue", false),
                        "isMediation", map("booleanValue", false), "isImmediateUpdate", map("integerValue", "0")),
                "createTime", time, "updateTime", time));
        return true;
    }

    private static Object string(String value) {
        return map("stringValue", value);
    }
}
