/*
 * Runs backup and restore through BackUpHelper, using a new thread for each call. Results reach
 * the UI through LiveData: backupProgress is set to true with setValue on the calling thread, so
 * backUp and restore must be called on the main thread. The worker then posts false and the result
 * through postValue. The ContentResolver is needed only to open a restore source from its Uri,
 * while a backup writes directly to a File.
 */
package com.peltevel.devplayer.viewmodels;

import android.content.ContentResolver;

import app.backup.BackUpHelper;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.player.menu.DownloadNotifier;

public final class BackUpViewModel extends ViewModel {
    /**
     * This one flag is shared by backup and restore, so a screen running both at once sees it turn
     * false when the first of them finishes.
     */
    public final MutableLiveData backupProgress;
    public final MutableLiveData backupStatus;
    public final BackUpHelper backupHelper;
    public final ContentResolver contentResolver;
    public final MutableLiveData restoreStatus;
    public final DownloadNotifier toaster;

    public BackUpViewModel(BackUpHelper backupHelper, DownloadNotifier toast, ContentResolver contentResolver) {
        this.backupHelper = backupHelper;
        this.toaster = toast;
        this.contentResolver = contentResolver;
        this.backupProgress = new MutableLiveData();
        this.backupStatus = new MutableLiveData();
        this.restoreStatus = new MutableLiveData();
    }

    /** Writes the chosen parts to file on a worker thread; backupStatus then gets its path, or "" on failure. */
    public final void backUp(java.util.Set<String> parts, java.io.File file) {
        backupProgress.setValue(Boolean.TRUE);
        new Thread(() -> {
            // The path is assigned only after backUp returns normally, so an exception while
            // opening or writing leaves it empty.
            String path = "";
            try (java.io.OutputStream out = new java.io.FileOutputStream(file)) {
                backupHelper.backUp(parts, out);
                path = file.getPath();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // This is posted after try-with-resources has closed the stream, so progress ends on
            // success and on failure alike.
            backupProgress.postValue(Boolean.FALSE);
            backupStatus.postValue(path);
        }).start();
    }

    /** Restores the chosen parts from the file at uri on a worker thread; restoreStatus then gets the number of parts restored, -1 on failure. */
    public final void restore(java.util.Set<String> parts, android.net.Uri uri) {
        backupProgress.setValue(Boolean.TRUE);
        new Thread(() -> {
            // The value stays -1 only if opening the stream or the restore itself throws.
            int restored = -1;
            try (java.io.InputStream in = contentResolver.openInputStream(uri)) {
                restored = backupHelper.restore(parts, in);
            } catch (Exception e) {
                e.printStackTrace();
            }
            backupProgress.postValue(Boolean.FALSE);
            restoreStatus.postValue(restored);
        }).start();
    }
}
