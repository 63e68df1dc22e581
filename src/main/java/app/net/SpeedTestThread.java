/*
 * Fetches two documents on its own thread and pulls attributes out of their tags with a regex
 * instead of an XML parser. The client tag's lat and lon go into selfLat and selfLon, then each
 * server tag is numbered from zero in document order. Other threads should read the maps and
 * coordinates only once finished is true, which is set after run ends whether it succeeded or
 * failed.
 */
package app.net;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import repository.ApiHosts;

/**
 * Started once per speed-test screen: reads the client's position (speedtest-config.php) and the
 * test hosts (speedtest-servers-static.php) from the speed-test host. mapKey holds each host's
 * upload url, mapValue its [lat, lon, name, country, cc, sponsor, host] under the same index.
 */
public final class SpeedTestThread extends Thread {
    /**
     * Matches name="value" pairs; for example lat="12.5" gives key lat and value 12.5.
     */
    private static final Pattern ATTRIBUTE = Pattern.compile("(\\w+)=\"([^\"]*)\"");
    public final HashMap<Integer, String> mapKey = new HashMap<>();
    public final HashMap<Integer, List<String>> mapValue = new HashMap<>();
    public volatile double selfLat;
    public volatile double selfLon;
    public volatile boolean finished;

    @Override
    public final void run() {
        try {
            String base = hostBaseUrl();
            // If there is no client tag, the map is empty, the parse below throws, and the catch
            // ends the run with no servers read.
            HashMap<String, String> client = attributes(firstTag(read(base + "speedtest-config.php"), "client"));
            selfLat = Double.parseDouble(client.get("lat"));
            selfLon = Double.parseDouble(client.get("lon"));
            String servers = read(base + "speedtest-servers-static.php");
            int index = 0;
            // Each search restarts one character past the last match, so each server tag is
            // visited once and the same index keys both maps.
            for (int at = servers.indexOf("<server "); at >= 0; at = servers.indexOf("<server ", at + 1)) {
                HashMap<String, String> server = attributes(servers.substring(at, servers.indexOf('>', at)));
                mapKey.put(index, server.get("url"));
                mapValue.put(index, Arrays.asList(server.get("lat"), server.get("lon"), server.get("name"), server.get("country"),
                        server.get("cc"), server.get("sponsor"), server.get("host")));
                index++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Placed after the catch so it is reached on failure too; because it is volatile, this
        // write also publishes the map and coordinate writes made before it.
        finished = true;
    }

    /** Base url of the speed-test host (moved by the api_base_host setting), ending in '/'. */
    public static String hostBaseUrl() {
        return ApiHosts.url(ApiHosts.SPEED_TEST);
    }

    private static String firstTag(String text, String name) {
        int at = text.indexOf("<" + name + " ");
        // Returns the tag from its opening bracket up to, but not including, the closing '>'.
        return at < 0 ? "" : text.substring(at, text.indexOf('>', at));
    }

    private static HashMap<String, String> attributes(String tag) {
        HashMap<String, String> map = new HashMap<>();
        Matcher m = ATTRIBUTE.matcher(tag);
        while (m.find()) map.put(m.group(1), m.group(2));
        return map;
    }

    /** Body of a GET request as text. */
    public static String read(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Connect and read are each capped at five seconds, so a stalled host fails the run
        // instead of blocking the thread indefinitely.
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            // The bytes are collected in full and decoded once, so a multi-byte UTF-8 character
            // split across two buffer reads is still decoded correctly.
            return out.toString("UTF-8");
        } finally {
            // Runs after try-with-resources has closed the stream, on success or on exception.
            connection.disconnect();
        }
    }
}
