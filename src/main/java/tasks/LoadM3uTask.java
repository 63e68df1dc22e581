/*
 * Runs on a worker thread after the playlist download and turns the downloaded M3U text into
 * stored data. The parsed channels are split by stream type, and each type stores its categories
 * first and then its streams. messageData receives exactly one Boolean per run, either from the
 * success path or from fail().
 */
package tasks;

import android.os.Handler;
import android.os.Looper;

import com.peltevel.R;
import com.peltevel.devplayer.models.CategoryModel;
import com.peltevel.devplayer.models.StreamDataModel;
import com.peltevel.devplayer.viewmodels.ImportViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import playlist.M3uParser;

/**
 * Waits for DownloadM3uTask, parses the playlist (progress goes to currentStep), stores its
 * movies, series and live channels with one category per group, and posts the result to
 * messageData: TRUE stored, FALSE when nothing could be downloaded or read (the failure is shown).
 */
public final class LoadM3uTask implements Runnable {
    /**
     * Supplies everything the run uses: the download latch, the downloaded text, the progress
     * LiveData, the data source and the toast helper.
     */
    public final ImportViewModel viewModel;
    /** 0: the playlist of the signed-in profile. */
    public final int kind;

    public LoadM3uTask(ImportViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        ArrayList<StreamDataModel> channels = null;
        try {
            // Blocks until the download task signals m3uDownloaded, so m3uText is read only after
            // it has been set.
            viewModel.m3uDownloaded.await();
            String text = viewModel.m3uText;
            if (text != null && !text.isEmpty()) {
                // Each progress message from the parser is posted to currentStep, which is safe
                // from this worker thread.
                channels = M3uParser.parseChannels(text, message -> viewModel.currentStep.postValue(message));
            }
            // A null, empty or unparseable text all end here, so a playlist with no channels
            // counts as a failure and nothing is stored.
            if (channels == null || channels.isEmpty()) {
                fail();
                return;
            }
            for (String type : new String[] {"movie", "series", "live"}) {
                ArrayList<StreamDataModel> streams = new ArrayList<>();
                // Keeps categories in the order they are first seen. For example, channels in
                // groups A, B, A give the categories A then B, each named after the first channel
                // that carried that id.
                LinkedHashMap<String, CategoryModel> categories = new LinkedHashMap<>();
                for (StreamDataModel channel : channels) {
                    if (!type.equals(channel.getStreamType())) {
                        continue;
                    }
                    streams.add(channel);
                    String id = channel.getCategoryId();
                    // A channel without a category id is still stored as a stream but adds no
                    // category.
                    if (id != null && !categories.containsKey(id)) {
                        CategoryModel category = new CategoryModel();
                        category.setCategoryId(id);
                        category.setCategoryName(channel.getCategoryName());
                        categories.put(id, category);
                    }
                }
                if (!categories.isEmpty()) {
                    viewModel.dataSource.importItems(new ArrayList<>(categories.values()), type, true);
                }
                // Runs even when this type has no streams, so every type gets an import call.
                viewModel.dataSource.importItems(streams, type, true);
            }
            viewModel.messageData.postValue(Boolean.TRUE);
        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
            fail();
        }
    }

    private void fail() {
        // The toast is posted to the main looper because this method runs on the worker thread.
        new Handler(Looper.getMainLooper()).post(() -> viewModel.toastMaker.show(R.string.unable_load_file));
        viewModel.messageData.postValue(Boolean.FALSE);
    }
}
