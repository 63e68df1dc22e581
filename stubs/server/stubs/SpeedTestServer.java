// Stands in for the speed-test host: speedtest-config.php (the client's position), speedtest-servers-static.php
// (the test hosts of StubData, each under speedtest/N/), and per host latency.txt (ping), randomSxS.jpg
// (download of a known size: S * 1000 bytes) and upload.php (POST; answers size=<bytes received>).
package stubs;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class SpeedTestServer {
    private static final Pattern RANDOM = Pattern.compile("/speedtest/\\d+/random(\\d+)x\\1\\.jpg");

    private SpeedTestServer() {
    }

    /** Size in bytes of randomSxS.jpg. */
    static int downloadSize(int s) {
        return s * 1000;
    }

    static boolean handle(HttpExchange ex, String path) throws IOException {
        Matcher random = RANDOM.matcher(path);
        // Every caller gets the same fixed client address and position, where the real host
        // reports the requesting client's own.
        if (path.equals("/speedtest-config.php")) {
            StubServers.text(ex, 200, "text/xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<settings><client ip=\"127.0.0.1\" lat=\""
                    + StubData.CLIENT_POSITION[0] + "\" lon=\"" + StubData.CLIENT_POSITION[1] + "\" isp=\"Stub Net\" country=\"DE\"/></settings>\n");
        } else if (path.equals("/speedtest-servers-static.php")) {
            StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<settings><servers>\n");
            String host = StubServers.baseUrl().substring("http://".length(), StubServers.baseUrl().length() - 1);
            for (int i = 0; i < StubData.SPEED_HOSTS.length; i++) {
                String[] h = StubData.SPEED_HOSTS[i];
                sb.append("<server url=\"").append(StubServers.baseUrl()).append("speedtest/").append(i + 1).append("/upload.php\" lat=\"")
                        .append(h[4]).append("\" lon=\"").append(h[5]).append("\" name=\"").append(h[0]).append("\" country=\"").append(h[1])
                        .append("\" cc=\"").append(h[2]).append("\" sponsor=\"").append(h[3]).append("\" id=\"").append(i + 1)
                        .append("\" host=\"").append(host).append("\"/>\n");
            }
            StubServers.text(ex, 200, "text/xml", sb.append("</servers></settings>\n").toString());
        } else if (path.matches("/speedtest/\\d+/latency\\.txt")) {
            StubServers.text(ex, 200, "text/plain", "test=test\n");
        } else if (random.matches()) {
            byte[] body = new byte[downloadSize(Integer.parseInt(random.group(1)))];
            for (int i = 0; i < body.length; i++) body[i] = (byte) i;
            StubServers.send(ex, 200, "image/jpeg", body);
        } else if (path.matches("/speedtest/\\d+/upload\\.php")) {
            long size = 0;
            try (InputStream in = ex.getRequestBody()) {
                byte[] buffer = new byte[16384];
                for (int n; (n = in.read(buffer)) != -1; ) size += n;
            }
            StubServers.text(ex, 200, "text/plain", "size=" + size);
        } else {
            return false;
        }
        return true;
    }
}
