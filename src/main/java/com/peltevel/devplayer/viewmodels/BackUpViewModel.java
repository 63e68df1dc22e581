package com.peltevel.devplayer.viewmodels;

import android.content.ContentResolver;

import androidx.appcompat.widget.j4_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.b0_2;

import app.player.menu.DownloadNotifier;

/**
 * Keeps the helper, notifier and resolver it is given. Each of the three final b0_2 fields gets
 * its own new instance.
 */
public final class BackUpViewModel extends ViewModel {
    public final b0_2 backupProgress;
    public final b0_2 backupStatus;
    public final j4_2 backupHelper;
    public final ContentResolver contentResolver;
    public final b0_2 restoreStatus;
    public final DownloadNotifier toaster;

    public BackUpViewModel(j4_2 backupHelper, DownloadNotifier toast, ContentResolver contentResolver) {
        this.backupHelper = backupHelper;
        this.toaster = toast;
        this.contentResolver = contentResolver;
        this.backupProgress = new b0_2();
        this.backupStatus = new b0_2();
        this.restoreStatus = new b0_2();
    }
}
