/*
 * Runs a network speed test against the nearest host while the screen shows live progress. A
 * host-list reader thread is started when the screen's data is set up, and the start button later
 * runs runSpeedTest on a worker thread. That thread waits for the host list, picks the closest
 * host, then runs ping, download and upload one after another, sampling each every 200 ms. Each
 * sample is posted to the UI thread as runnables that update text and charts. The needle angles
 * are kept in fields that the worker thread rewrites on each sample.
 */
package com.peltevel.devplayer.activities;

import android.graphics.Color;
import android.location.Location;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;

import com.peltevel.R;

import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import app.binding.SpeedTestBinding;
import app.net.SpeedTestThread;
import app.speedtest.DownloadTest;
import app.speedtest.PingTest;
import app.speedtest.SpeedTestResult;
import app.ui.BaseBindingActivity;
import app.ui.DownloadSpeedUpdater;
import app.ui.HostLocationRunnable;
import app.ui.PingResultUpdater;
import app.ui.SpeedTestBindingInflater;
import app.ui.SpeedTestChartRunnable;
import app.ui.SpeedTestResultRunnable;
import app.ui.SpeedTestStatusRunnable;
import app.ui.ViewClickDispatcher;

/**
 * Speed test: the start button (ViewClickDispatcher 0) runs {@link #runSpeedTest} on a worker
 * thread. It picks the nearest host of {@link #speedTestThread}, then measures ping, download and
 * upload, turning the needle and drawing one chart per measure.
 */
public final class SpeedTestActivity extends BaseBindingActivity {
    public static final int REQUEST_CODE = 0;
    public static final int INIT_MARKER = 0;
    /**
     * Started in setupData and set to null by measure when it finds no hosts.
     */
    public SpeedTestThread speedTestThread;
    public RotateAnimation rotateAnimation;
    /**
     * Written by the worker thread on each download and upload sample: fromDegree keeps the
     * previous needle angle and toDegree the new one, so each move starts where the last one
     * ended; both end at 0 after the upload.
     */
    public float fromDegree;
    public float toDegree;

    public SpeedTestActivity() {
        super(SpeedTestBindingInflater.INSTANCE);
    }

    @Override
    public final void setupData() {
        speedTestThread = new SpeedTestThread();
        speedTestThread.start();
    }

    @Override
    public final void setupViews() {
        SpeedTestBinding binding = (SpeedTestBinding) getBinding();
        binding.appBar.title.setText(getString(R.string.speed_test));
        hideLayouts(binding.rlAds, null);
        binding.resultLayout.setVisibility(View.GONE);
    }

    @Override
    public final void setupListeners() {
        SpeedTestBinding binding = (SpeedTestBinding) getBinding();
        binding.appBar.backButton.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        binding.statusButton.setOnClickListener(new ViewClickDispatcher(binding, this, 0));
    }

    /** Needle angle for a rate in Mbps: 0-1 over 30 degrees, up to 10 to 90, 30 to 150, 100 to 210. */
    public static float angleForRate(double rate) {
        // Worked values: 5 Mbps gives 30 + 4 * 60 / 9 ≈ 56.7, 20 gives 90 + 10 * 3 = 120, 65 gives
        // 150 + 35 * 60 / 70 = 180, and 200 would give about 295.7 but is clamped to 210. A
        // negative rate falls in the first branch and gives a negative angle.
        if (rate <= 1) return (float) (rate * 30);
        if (rate <= 10) return (float) (30 + (rate - 1) * 60 / 9);
        if (rate <= 30) return (float) (90 + (rate - 10) * 3);
        return (float) Math.min(210, 150 + (rate - 30) * 60 / 70);
    }

    /** Blocking; run it off the main thread. All views are updated through runOnUiThread. */
    public final void runSpeedTest(DecimalFormat dec) {
        try {
            measure(dec);
        } catch (InterruptedException e) {
            // Restores the interrupt flag for the caller; the test stops where it was and no final
            // status is posted.
            Thread.currentThread().interrupt();
        }
    }

    private void measure(DecimalFormat dec) throws InterruptedException {
        runOnUiThread(new SpeedTestStatusRunnable(this, 0));
        // A local copy, because the field may be set to null below while this reference is still
        // read.
        SpeedTestThread hosts = speedTestThread;
        // Waits at most 300 sleeps of 100 ms, about 30 s, and then goes on with whatever hosts
        // were read, whether or not reading has finished.
        for (int waited = 0; !hosts.finished && waited < 300; waited++) Thread.sleep(100);
        if (hosts.mapKey.isEmpty()) {
            // A new host reader is started on the next click.
            speedTestThread = null;
            runOnUiThread(new SpeedTestStatusRunnable(this, 3));
            runOnUiThread(() -> ((SpeedTestBinding) getBinding()).statusButton.setEnabled(true));
            return;
        }
        int nearest = 0;
        float best = Float.MAX_VALUE;
        float[] distance = new float[1];
        // Keeps the host with the smallest distance from the device's own position;
        // distanceBetween writes metres into distance[0]. info holds latitude then longitude as
        // text, so a non-numeric entry throws here. On equal distances the first one found in
        // key-set order stays.
        for (int index : hosts.mapKey.keySet()) {
            List<String> info = hosts.mapValue.get(index);
            Location.distanceBetween(hosts.selfLat, hosts.selfLon, Double.parseDouble(info.get(0)), Double.parseDouble(info.get(1)), distance);
            if (distance[0] < best) {
                best = distance[0];
                nearest = index;
            }
        }
        String uploadUrl = hosts.mapKey.get(nearest);
        // Cuts the upload URL after its last '/', so "a/b/upload.php" gives "a/b/"; a URL with no
        // '/' gives "". Ping and download use this folder, while upload uses the full URL.
        String folder = uploadUrl.substring(0, uploadUrl.lastIndexOf('/') + 1);
        runOnUiThread(new HostLocationRunnable(this, hosts.mapValue.get(nearest), best));

        PingTest pingTest = new PingTest(folder + "latency.txt", 6);
        ArrayList<Double> pingRates = new ArrayList<>();
        XYMultipleSeriesRenderer pingRenderer = chartRenderer("#8a9fb8");
        LinearLayout pingChart = findViewById(R.id.ping);
        pingTest.start();
        // Each pass adds one sample and posts a copy of the list, so the UI thread draws a
        // snapshot while this thread keeps appending.
        while (!pingTest.finished) {
            Thread.sleep(200);
            pingRates.add(pingTest.currentPing);
            runOnUiThread(new PingResultUpdater(dec, pingTest, this, 0));
            runOnUiThread(new SpeedTestChartRunnable(new ArrayList<>(pingRates), this, pingRenderer, pingChart, 2));
        }
        // After the loop, a final update in mode 1 shows the finished ping result.
        runOnUiThread(new PingResultUpdater(dec, pingTest, this, 1));

        DownloadTest downloadTest = new DownloadTest(folder);
        ArrayList<Double> downloadRates = new ArrayList<>();
        XYMultipleSeriesRenderer downloadRenderer = chartRenderer("#4d5a6a");
        LinearLayout downloadChart = findViewById(R.id.download);
        downloadTest.start();
        while (!downloadTest.finished) {
            Thread.sleep(200);
            fromDegree = toDegree;
            toDegree = angleForRate(downloadTest.instantSpeed);
            downloadRates.add(downloadTest.instantSpeed);
            runOnUiThread(new DownloadSpeedUpdater(this, dec, downloadTest));
            runOnUiThread(new SpeedTestChartRunnable(new ArrayList<>(downloadRates), this, downloadRenderer, downloadChart, 0));
        }
        // This overload, with its arguments in a different order, posts the final download figure
        // after the live updates.
        runOnUiThread(new DownloadSpeedUpdater(dec, downloadTest, this));

        SpeedTestResult uploadTest = new SpeedTestResult(uploadUrl);
        ArrayList<Double> uploadRates = new ArrayList<>();
        XYMultipleSeriesRenderer uploadRenderer = chartRenderer("#5a6a4d");
        LinearLayout uploadChart = findViewById(R.id.upload);
        uploadTest.start();
        while (!uploadTest.finished) {
            Thread.sleep(200);
            fromDegree = toDegree;
            toDegree = angleForRate(uploadTest.getInstantTransferRate());
            uploadRates.add(uploadTest.getInstantTransferRate());
            runOnUiThread(new SpeedTestResultRunnable(this, dec, uploadTest));
            runOnUiThread(new SpeedTestChartRunnable(new ArrayList<>(uploadRates), this, uploadRenderer, uploadChart, 1));
        }
        runOnUiThread(new SpeedTestResultRunnable(dec, uploadTest, this));
        fromDegree = toDegree;
        toDegree = 0;
        // If any of the three tests failed, the final status is 2; otherwise it is 1.
        boolean noConnection = pingTest.failed || downloadTest.failed || uploadTest.failed;
        runOnUiThread(new SpeedTestStatusRunnable(this, noConnection ? 2 : 1));
    }

    /**
     * Each chart gets its own renderer with one series line of width 5; parseColor throws on a
     * string it cannot read.
     */
    private static XYMultipleSeriesRenderer chartRenderer(String color) {
        XYSeriesRenderer seriesRenderer = new XYSeriesRenderer();
        seriesRenderer.setColor(Color.parseColor(color));
        seriesRenderer.setLineWidth(5);
        XYMultipleSeriesRenderer renderer = new XYMultipleSeriesRenderer();
        renderer.addSeriesRenderer(seriesRenderer);
        return renderer;
    }
}
