package app.speedtest;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

/**
 * Upload speed test: posts blocks of random bytes to the host's upload url until
 * {@link #BLOCKS} are sent or {@link DownloadTest#TIME_LIMIT_MS} has passed. The rates are in
 * Mbps: getInstantTransferRate() while it runs, finalTransferRate once it is finished.
 */
public final class SpeedTestResult extends Thread {
    public static final int BLOCKS = 8;
    public static final int BLOCK_SIZE = 256 * 1024;
    public final String uploadUrl;
    public volatile double finalTransferRate;
    public volatile long uploadedBytes;
    public volatile long startTime;
    public volatile boolean failed;
    public volatile boolean finished;

    public SpeedTestResult(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    /** Rate of what has been sent so far. */
    public final double getInstantTransferRate() {
        return startTime == 0 ? 0 : DownloadTest.megabitsPerSecond(uploadedBytes, System.currentTimeMillis() - startTime);
    }

    @Override
    public final void run() {
        byte[] block = new byte[BLOCK_SIZE];
        new Random().nextBytes(block);
        startTime = System.currentTimeMillis();
        try {
            for (int i = 0; i < BLOCKS && System.currentTimeMillis() - startTime <= DownloadTest.TIME_LIMIT_MS; i++) {
                HttpURLConnection connection = (HttpURLConnection) new URL(uploadUrl).openConnection();
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                connection.setFixedLengthStreamingMode(block.length);
                try {
                    try (OutputStream out = connection.getOutputStream()) {
                        for (int off = 0; off < block.length; off += 16384) {
                            out.write(block, off, 16384);
                            uploadedBytes += 16384;
                        }
                    }
                    connection.getResponseCode();
                } finally {
                    connection.disconnect();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            failed = uploadedBytes == 0;
        }
        finalTransferRate = getInstantTransferRate();
        finished = true;
    }
}
