/*
 * Backs up or restores app data through BackUpViewModel, which this screen drives and observes.
 * setupData chooses how restore files are picked, builds the backup-or-restore dialog and observes
 * three LiveData values. backupProgress toggles the positive button, backupStatus reports the
 * saved path (empty on failure) and restoreStatus reports a count that is negative on failure.
 * parts() turns the checkboxes into part names for both directions. selectedUri and selectedPath
 * hold the picked file that restore and refreshPath read.
 */
package com.peltevel.devplayer.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelLazy;

import com.peltevel.R;
import com.peltevel.devplayer.viewmodels.BackUpViewModel;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

import app.binding.ActivityBackUpBinding;
import app.state.AppState;
import app.ui.ActivityCreationExtras;
import app.ui.BackUpBindingInflater;
import app.ui.BackUpClickListener;
import app.ui.BackUpResultCallback;
import app.ui.BaseBindingActivity;
import app.ui.ViewModelProviderSource;
import kotlin.jvm.internal.Reflection;

/**
 * Back up the checked parts to a new .dev file in the app's download folder, or restore them from
 * a .dev file picked with Browse (BackUpClickListener; the picker result comes back through
 * BackUpResultCallback). Both start from the dialog of the positive button.
 */
public final class BackUpActivity extends BaseBindingActivity {
    public static final int requestCode = 0;
    /**
     * Mode 1 is the store producer and mode 0 the factory producer; the view model is built on the
     * first getValue.
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BackUpViewModel.class),
            new ViewModelProviderSource(this, 1), new ViewModelProviderSource(this, 0), new ActivityCreationExtras(this, 0));
    /**
     * Both launchers are registered as fields, before the activity starts, as the Activity Result
     * API requires. Callback modes 1 and 0 tell BackUpResultCallback which launcher returned.
     */
    public final ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new BackUpResultCallback(this, 1));
    public final ActivityResultLauncher<Intent> documentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new BackUpResultCallback(this, 0));
    public AlertDialog dialogHelper;
    public boolean useDocumentPicker;
    public String selectedPath = "";
    public Uri selectedUri;

    public BackUpActivity() {
        super(BackUpBindingInflater.INSTANCE);
    }

    @Override
    public final void setupData() {
        // Without an app for GET_CONTENT (as on many TVs) the system document picker is used.
        useDocumentPicker = new Intent(Intent.ACTION_GET_CONTENT).setType("application/octet-stream").resolveActivity(getPackageManager()) == null;
        // The dialog is built once and reused: Backup runs backUp, Restore runs restore, and
        // Cancel only closes it.
        dialogHelper = new AlertDialog.Builder(this).setTitle(R.string.backup).setMessage(R.string.backup_or_restore)
                .setPositiveButton(R.string.backup, (dialog, which) -> backUp())
                .setNegativeButton(R.string.restore, (dialog, which) -> restore())
                .setNeutralButton(R.string.cancel, null).create();
        BackUpViewModel viewModel = (BackUpViewModel) viewModelLazy.getValue();
        // The positive button is disabled while a backup runs, so a second one cannot start
        // alongside it.
        viewModel.backupProgress.observe(this, running -> ((ActivityBackUpBinding) getBinding()).includedButton.btnPositive.setEnabled(!((Boolean) running)));
        viewModel.backupStatus.observe(this, path -> {
            // An empty path means the backup failed; otherwise the toast names the written file.
            boolean saved = !((String) path).isEmpty();
            Toast.makeText(this, saved ? getString(R.string.backup_done, path) : getString(R.string.backup_failed), Toast.LENGTH_LONG).show();
        });
        viewModel.restoreStatus.observe(this, restored -> {
            // Zero or more counts as a restore; a negative value means failure.
            boolean done = (Integer) restored >= 0;
            // parts() is read again when the result arrives, so it reflects the checkboxes at that
            // moment. Only a successful restore that includes settings asks for the dashboard to
            // be recreated.
            if (done && parts().contains("settings")) {
                AppState.needsRecreate = true;
            }
            Toast.makeText(this, getString(done ? R.string.restore_done : R.string.restore_failed), Toast.LENGTH_LONG).show();
        });
    }

    @Override
    public final void setupViews() {
        ActivityBackUpBinding binding = (ActivityBackUpBinding) getBinding();
        binding.includeAppBar.title.setText(getString(R.string.backup));
        hideLayouts(binding.rlAds, binding.rlAds2);
        binding.includedButton.btnPositive.setText(getString(R.string.backup) + " / " + getString(R.string.restore));
        binding.includedButton.btnNegative.setText(getString(R.string.cancel));
        refreshPath();
    }

    @Override
    public final void setupListeners() {
        ActivityBackUpBinding binding = (ActivityBackUpBinding) getBinding();
        binding.includeAppBar.backButton.setOnClickListener(v -> finish());
        binding.includedButton.btnNegative.setOnClickListener(v -> finish());
        binding.includedButton.btnPositive.setOnClickListener(new BackUpClickListener(this, 0));
        binding.tvPath.setOnClickListener(new BackUpClickListener(this, 1));
        binding.btnBrowse.setOnClickListener(new BackUpClickListener(this, 3));
    }

    /** The checked parts. */
    public final Set<String> parts() {
        ActivityBackUpBinding binding = (ActivityBackUpBinding) getBinding();
        // The profile checkbox is reached with findViewById on the root, so it has to exist in
        // this layout.
        CheckBox profiles = binding.getRoot().findViewById(R.id.checkboxUserProfile);
        // LinkedHashSet keeps the checkbox order without duplicates, for example players before
        // settings. When nothing is checked, an empty set is passed on.
        Set<String> parts = new LinkedHashSet<>();
        if (binding.checkboxExternalPlayer.isChecked()) parts.add("players");
        if (binding.checkboxFavorite.isChecked()) parts.add("favourites");
        if (binding.checkboxParentalControl.isChecked()) parts.add("parental");
        if (binding.checkboxPlaylist.isChecked()) parts.add("playlist");
        if (binding.checkboxRecentWatch.isChecked()) parts.add("recent");
        if (binding.checkboxSettings.isChecked()) parts.add("settings");
        if (profiles.isChecked()) parts.add("profiles");
        return parts;
    }

    public final File backupFolder() {
        File folder = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // getExternalFilesDir returns null when external storage is unavailable; the internal
        // files folder is used then.
        return folder != null ? folder : getFilesDir();
    }

    public final void backUp() {
        // The name holds the local time to the second in US digits: "backup_", an 8-digit date, an
        // underscore, a 6-digit time and ".dev". Backups made in the same second therefore share a
        // name.
        String name = "backup_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".dev";
        ((BackUpViewModel) viewModelLazy.getValue()).backUp(parts(), new File(backupFolder(), name));
    }

    public final void restore() {
        // Restoring needs a picked file; without one, only a toast appears and the view model is
        // not called.
        if (selectedUri == null) {
            Toast.makeText(this, getString(R.string.select_file_first), Toast.LENGTH_SHORT).show();
            return;
        }
        ((BackUpViewModel) viewModelLazy.getValue()).restore(parts(), selectedUri);
    }

    /** Opens the system document picker for the file to restore (result: BackUpResultCallback 0). */
    public final void openSystemPicker() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Any MIME type is accepted, so a .dev file can be picked whatever type its provider
        // reports.
        intent.setType("*/*");
        documentLauncher.launch(intent);
    }

    /** Shows the picked file, or the folder new backups go to while none is picked. */
    public final void refreshPath() {
        ActivityBackUpBinding binding = (ActivityBackUpBinding) getBinding();
        if (selectedUri == null) {
            binding.tvPath.setText(backupFolder().getPath());
        } else {
            // The picked display name is shown when there is one; otherwise the URI path is shown,
            // and String.valueOf turns a null path into "null".
            binding.tvPath.setText(selectedPath.isEmpty() ? String.valueOf(selectedUri.getPath()) : selectedPath);
        }
    }
}
