/*
 * Routes clicks on the backup screen to BackUpActivity, and the mode given at construction chooses
 * the action. Modes 0 and 2 show the activity's dialog helper. Mode 1 refreshes the path only when
 * storage permissions are held, and every other mode opens a file picker. The picker is the system
 * document picker when the activity's useDocumentPicker flag is set. Otherwise it is a GET_CONTENT
 * intent on API 30 and above, or, below that, an in-app dialog filtered to .dev files whose choice
 * goes to BackUpResultCallback in mode 2.
 */
package app.ui;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import utils.AppUtils;
import com.github.angads25.filepicker.view.FilePickerDialog;
import com.peltevel.R;
import com.peltevel.devplayer.activities.BackUpActivity;
import com.github.angads25.filepicker.model.DialogProperties;

import java.io.File;

public final class BackUpClickListener implements View.OnClickListener {
	public final int mode;
	public final BackUpActivity activity;

	public BackUpClickListener(BackUpActivity backUpActivity, int i) {
		this.mode = i;
		this.activity = backUpActivity;
	}

	@Override // android.view.View.OnClickListener
	public final void onClick(View view) {
		switch (this.mode) {
			case 0:
				BackUpActivity backUpActivity = this.activity;
				int i = BackUpActivity.requestCode;
				AppUtils.checkParamNotNull(backUpActivity, "this$0");
				backUpActivity.dialogHelper.show();
				return;
			case 1:
				BackUpActivity backUpActivity2 = this.activity;
				int i2 = BackUpActivity.requestCode;
				AppUtils.checkParamNotNull(backUpActivity2, "this$0");
				// Without permissions the click does nothing, and no permission request is made
				// here.
				if (AppUtils.hasStoragePermissions(backUpActivity2)) {
					backUpActivity2.refreshPath();
					return;
				}
				return;
			case 2:
				BackUpActivity backUpActivity3 = this.activity;
				int i3 = BackUpActivity.requestCode;
				AppUtils.checkParamNotNull(backUpActivity3, "this$0");
				backUpActivity3.dialogHelper.show();
				return;
			default:
				BackUpActivity backUpActivity4 = this.activity;
				int i4 = BackUpActivity.requestCode;
				AppUtils.checkParamNotNull(backUpActivity4, "this$0");
				// The picker is chosen by API level first and by the activity's useDocumentPicker
				// flag second.
				boolean equals = Build.VERSION.SDK_INT >= 30;
				if (equals) {
					if (backUpActivity4.useDocumentPicker) {
						backUpActivity4.openSystemPicker();
						return;
					}
					try {
						Intent intent = new Intent("android.intent.action.GET_CONTENT");
						intent.setType("application/octet-stream");
						if (Build.VERSION.SDK_INT >= 29) {
							// This asks the picker to open in the shared Downloads collection.
							intent.putExtra(android.provider.DocumentsContract.EXTRA_INITIAL_URI, android.provider.MediaStore.Downloads.EXTERNAL_CONTENT_URI);
						}
						intent.addCategory("android.intent.category.OPENABLE");
						// Flag value 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which grants read
						// access to the uri that comes back.
						intent.setFlags(intent.getFlags() | 1);
						backUpActivity4.launcher.launch(intent);
						return;
					} catch (Exception e) {
						e.printStackTrace();
						backUpActivity4.openSystemPicker();
						return;
					}
				} else if (backUpActivity4.useDocumentPicker) {
					backUpActivity4.openSystemPicker();
					return;
				} else {
					// The path is cleared before the dialog opens, so a path from an earlier pick
					// does not remain while the new choice is pending.
					backUpActivity4.selectedPath = "";
					DialogProperties properties = new DialogProperties();
					properties.extensions = new String[]{ ".dev" };
					FilePickerDialog filePickerDialog = new FilePickerDialog(backUpActivity4, properties);
					filePickerDialog.setTitle(backUpActivity4.getString(R.string.select_file));
					// The dialog browses from /mnt and falls back to it on errors.
					properties.root = new File("/mnt");
					properties.error_dir = new File("/mnt");
					properties.offset = new File("/mnt");
					// Mode 2 lands in BackUpResultCallback's default branch, which stores both the
					// chosen path and the uri.
					filePickerDialog.setDialogSelectionListener(new BackUpResultCallback(backUpActivity4, 2));
					Window window = filePickerDialog.getWindow();
					WindowManager.LayoutParams attributes = null;
					if (window != null) {
						attributes = window.getAttributes();
					}
					// The slide-in animation is applied only when the dialog has a window.
					if (attributes != null) {
						attributes.windowAnimations = R.style.DialogAnimationBottomToTop;
					}
					Window window2 = filePickerDialog.getWindow();
					if (window2 != null) {
						// A value of -1 is MATCH_PARENT in both directions, which makes the dialog
						// fill the screen.
						window2.setLayout(-1, -1);
					}
					filePickerDialog.show();
					return;
				}
		}
	}
}
