package app.speedtest;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Download speed test: fetches the host's random*.jpg files one after another from
 * {@code fileUrl} (the host folder, ending in '/') until they are done or {@link #TIME_LIMIT_MS}
 * has passed. instantSpeed follows the transfer, finalSpeed is the rate of the whole run, both in
 * Mbps.
 */
public final class DownloadTest extends Thread {
    public static final long TIME_LIMIT_MS = 15000;
    public static final int[] SIZES = {350, 500, 750, 1000, 1500, 2000};
    public final String fileUrl;
    public volatile double instantSpeed;
    public volatile double finalSpeed;
    public volatile boolean failed;
    public volatile boolean finished;

    public DownloadTest(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    @Override
    public final void run() {
        long start = System.currentTimeMillis();
        long bytes = 0;
        byte[] buffer = new byte[10240];
        try {
            for (int size : SIZES) {
                HttpURLConnection connection = (HttpURLConnection) new URL(fileUrl + "random" + size + "x" + size + ".jpg").openConnection();
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                try (InputStream in = connection.getInputStream()) {
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        bytes += n;
                        instantSpeed = megabitsPerSecond(bytes, System.currentTimeMillis() - start);
                        if (System.currentTimeMillis() - start > TIME_LIMIT_MS) break;
                    }
                } finally {
                    connection.disconnect();
                }
                if (System.currentTimeMillis() - start > TIME_LIMIT_MS) break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            failed = bytes == 0;
        }
        finalSpeed = megabitsPerSecond(bytes, System.currentTimeMillis() - start);
        finished = true;
    }

    /** Bytes moved in elapsedMs, as megabits per second; 0 before any time has passed. */
    public static double megabitsPerSecond(long bytes, long elapsedMs) {
        return elapsedMs <= 0 ? 0 : bytes * 8 / 1e6 / (elapsedMs / 1000.0);
    }
}
