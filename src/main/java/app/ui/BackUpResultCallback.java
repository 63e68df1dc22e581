/*
 * Receives the file picked on the backup screen, stores it on BackUpActivity and then calls
 * refreshPath. Mode 0 clears the stored path, keeps only the uri and shows that uri's path. Any
 * other mode stores both the path and the uri. Results other than OK leave the activity untouched.
 * Paths from the in-app file dialog are turned into a result and routed through the same method.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import java.io.File;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.github.angads25.filepicker.controller.DialogSelectionListener;

import app.binding.ActivityBackUpBinding;
import utils.AppUtils;
import com.peltevel.devplayer.activities.BackUpActivity;

public final class BackUpResultCallback implements ActivityResultCallback, DialogSelectionListener {
	public final int mode;
	public final BackUpActivity activity;

	public BackUpResultCallback(BackUpActivity backUpActivity, int i) {
		this.mode = i;
		this.activity = backUpActivity;
	}

	@Override
	public final void onActivityResult(Object obj) {
		switch (this.mode) {
			case 0:
				ActivityResult result = (ActivityResult) obj;
				int i = BackUpActivity.requestCode;
				AppUtils.checkParamNotNull(activity, "this$0");
				// -1 is Activity.RESULT_OK; a cancelled pick returns without changing anything.
				if (result.getResultCode() == -1) {
					activity.selectedPath = "";
					Intent data = result.getData();
					activity.selectedUri = data != null ? data.getData() : null;
					TextView textView = ((ActivityBackUpBinding) activity.getBinding()).tvPath;
					Intent data2 = result.getData();
					// A missing intent, uri or path is shown as an empty string.
					String str = "";
					if (data2 != null) {
						Uri data3 = data2.getData();
						if (data3 != null) {
							String path = data3.getPath();
							if (path != null) {
								str = path;
							}
						}
					}
					textView.setText(str);
					activity.refreshPath();
					return;
				}
				return;
			default:
				ActivityResult result2 = (ActivityResult) obj;
				int i2 = BackUpActivity.requestCode;
				AppUtils.checkParamNotNull(activity, "this$0");
				if (result2.getResultCode() == -1) {
					Intent data4 = result2.getData();
					Uri data5 = data4 != null ? data4.getData() : null;
					BackUpActivity backUpActivity = activity;
					String path2 = data5 != null ? data5.getPath() : null;
					// A null uri or null path stores an empty path rather than null, so
					// selectedPath is never null after this branch.
					if (path2 == null) {
						path2 = "";
					}
					backUpActivity.selectedPath = path2;
					((ActivityBackUpBinding) activity.getBinding()).tvPath.setText(activity.selectedPath);
					BackUpActivity backUpActivity2 = activity;
					Intent data6 = result2.getData();
					// The uri is read again from the same result intent, so it matches the path
					// stored above.
					backUpActivity2.selectedUri = data6 != null ? data6.getData() : null;
					activity.refreshPath();
					return;
				}
				return;
		}
	}

	/**
	 * The in-app file dialog (below API 30, mode 2) hands back file paths, not an ActivityResult:
	 * the first one is passed on as an OK result carrying its file uri.
	 */
	@Override
	public final void onSelectedFilePaths(String[] files) {
		if (files != null && files.length > 0) {
			onActivityResult(new ActivityResult(-1, new Intent().setData(Uri.fromFile(new File(files[0])))));
		}
	}
}
