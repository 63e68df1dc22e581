package app.speedtest;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Measures the round trip to a test host: requests {@code url} {@code count} times and keeps the
 * last (currentPing) and the mean (averagePing) time in milliseconds. Stops at the first failure.
 */
public final class PingTest extends Thread {
    public final String url;
    public final int count;
    public volatile double currentPing;
    public volatile double averagePing;
    public volatile boolean failed;
    public volatile boolean finished;

    public PingTest(String url, int count) {
        this.url = url;
        this.count = count;
    }

    @Override
    public final void run() {
        double total = 0;
        try {
            for (int i = 1; i <= count; i++) {
                long start = System.nanoTime();
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                try (InputStream in = connection.getInputStream()) {
                    while (in.read() != -1) {
                    }
                } finally {
                    connection.disconnect();
                }
                currentPing = (System.nanoTime() - start) / 1e6;
                total += currentPing;
                averagePing = total / i;
            }
        } catch (Exception e) {
            e.printStackTrace();
            failed = true;
        }
        finished = true;
    }
}
