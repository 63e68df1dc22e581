package app.tasks;

import com.peltevel.devplayer.activities.SpeedTestActivity;

import java.text.DecimalFormat;

/**
 * Work a screen runs on its own thread: kind 5 is the speed test of SpeedTestActivity (blocking:
 * host, ping, download and upload, results formatted with the given format).
 */
public final class BackgroundTask implements Runnable {
    public final Object target;
    public final DecimalFormat format;
    public final int kind;

    public BackgroundTask(Object target, DecimalFormat format, int kind) {
        this.target = target;
        this.format = format;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((SpeedTestActivity) target).runSpeedTest(format);
    }
}
