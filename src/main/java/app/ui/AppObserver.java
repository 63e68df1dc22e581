/*
 * Shows the result of a LiveData-style value on one of three screens, chosen by the action code
 * given at construction. In onChanged, both the owner and the emitted value are cast to the types
 * that code expects. Code 0 expects a DashboardActivity and a Long, and shows a one-button dialog
 * when the Long is below zero. Code 1 expects a RecordingActivity and an ArrayList, stores the
 * list, rebuilds the list view and hides the pagination bar. Any other code expects a
 * SeriesDetailActivity and a FileModel, and opens the file player. A code that does not match the
 * owner's type fails with a ClassCastException at the first cast.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import androidx.viewbinding.ViewBindings;
import com.peltevel.R;
import com.peltevel.devplayer.activities.DashboardActivity;
import com.peltevel.devplayer.activities.RecordingActivity;
import com.peltevel.devplayer.activities.SeriesDetailActivity;
import com.peltevel.devplayer.players.exo.FileExoIJKPlayerActivity;
import com.peltevel.ndplayer.models.FileModel;

import app.binding.ButtonIncludeBinding;
import app.binding.RecordingBinding;
import utils.AppUtils;
import app.dialogs.DialogActionDispatcher;
import app.recording.FocusHighlightListener;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AppObserver implements Observer {
    /**
     * Only 0 and 1 have their own branches; every other value, including negatives, takes the
     * series-detail branch.
     */
    public final int action;
    /**
     * Stored as the general activity type and cast per branch, so it must be the activity class
     * that the action code expects.
     */
    public final AppCompatActivity owner;

    public AppObserver(AppCompatActivity baseActivity, int action) {
        this.action = action;
        this.owner = baseActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int action = this.action;
        AppCompatActivity baseActivity = this.owner;
        switch (action) {
            case 0:
                DashboardActivity dashboardActivity = (DashboardActivity) baseActivity;
                Long l = (Long) obj;
                AppUtils.checkParamNotNull(dashboardActivity, "this$0");
                AppUtils.requireNotNullParam(l, "it");
                // A negative remaining time means the account has expired
                if (l.longValue() < 0) {
                    String string = dashboardActivity.getString(R.string.account_expire);
                    String string2 = dashboardActivity.getString(R.string.account_expire_message);
                    // Handed to the click dispatcher together with the dialog and code 11, so the
                    // OK button's work runs through this dispatcher when it is pressed.
                    DialogActionDispatcher multiCallback = new DialogActionDispatcher(dashboardActivity, 0);
                    View inflate = LayoutInflater.from(dashboardActivity).inflate(R.layout.delete_conformation_alert, null, false);
                    // Views are checked in the order includeButton, iv_title_image,
                    // topImageBackground, tvDescription, tvTitle. missingId is reassigned in each
                    // failing else branch, so the exception names the first view that is absent.
                    int missingId = R.id.includeButton;
                    View includeView = ViewBindings.findChildViewById(inflate, R.id.includeButton);
                    if (includeView != null) {
                        ButtonIncludeBinding buttonBinding = ButtonIncludeBinding.bind(includeView);
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_title_image);
                        if (imageView != null) {
                            // The layout's root is cast straight to RelativeLayout; a different
                            // root type would throw a ClassCastException here.
                            RelativeLayout relativeLayout = (RelativeLayout) inflate;
                            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.topImageBackground);
                            if (relativeLayout2 != null) {
                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvDescription);
                                if (textView != null) {
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle);
                                    if (textView2 != null) {
                                        AppUtils.requireNotNullParam(relativeLayout, "binding.root");
                                        Dialog dialog = app.util.AppUtils.createDialogFromView(dashboardActivity, relativeLayout);
                                        // Touches outside the dialog do not close it, so it stays
                                        // up until the button is used.
                                        dialog.setCanceledOnTouchOutside(false);
                                        imageView.setImageDrawable(ContextCompat.getDrawable(dashboardActivity, R.drawable.ic_warning));
                                        relativeLayout2.getBackground().setTint(ContextCompat.getColor(dashboardActivity, R.color.colorWhite));
                                        // An empty or null string keeps the text already set in
                                        // the layout rather than blanking the view.
                                        if (!(string2 == null || string2.length() == 0)) {
                                            textView.setText(string2);
                                        }
                                        if (!(string == null || string.length() == 0)) {
                                            textView2.setText(string);
                                        }
                                        // Only the positive button remains, so the dialog offers a
                                        // single acknowledgement.
                                        AppUtils.setGoneIf((Button) buttonBinding.btnNegative, true);
                                        Button button = (Button) buttonBinding.btnPositive;
                                        button.setText(dashboardActivity.getString(R.string.ok));
                                        button.setOnFocusChangeListener(new FocusHighlightListener(button, dashboardActivity, false));
                                        button.setOnClickListener(new ViewClickDispatcher(multiCallback, dialog, 11));
                                        Window window = dialog.getWindow();
                                        if (window != null) {
                                            // A fully transparent color replaces the window
                                            // background, so only the inflated layout's own shape
                                            // is drawn.
                                            window.setBackgroundDrawable(new ColorDrawable(0));
                                        }
                                        dialog.show();
                                        return;
                                    }
                                    missingId = R.id.tvTitle;
                                } else {
                                    missingId = R.id.tvDescription;
                                }
                            } else {
                                missingId = R.id.topImageBackground;
                            }
                        } else {
                            missingId = R.id.iv_title_image;
                        }
                    }
                    // Reached only when one of the lookups above returned null; getResourceName
                    // turns the stored id into a readable name for the message.
                    String resourceName = inflate.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                return;
            case 1:
                RecordingActivity recordingActivity = (RecordingActivity) baseActivity;
                ArrayList arrayList = (ArrayList) obj;
                AppUtils.checkParamNotNull(recordingActivity, "this$0");
                // The list must be stored before setupRecyclerView runs, because that call builds
                // the list from the activity's field rather than from a parameter.
                recordingActivity.recordings = arrayList;
                recordingActivity.setupRecyclerView();
                // The pagination row is hidden whenever a new list arrives, whatever its size.
                AppUtils.setGoneIf((LinearLayout) ((RecordingBinding) recordingActivity.getBinding()).pagination.mainLayout, true);
                return;
            default:
                SeriesDetailActivity seriesDetailActivity = (SeriesDetailActivity) baseActivity;
                FileModel fileModel = (FileModel) obj;
                AppUtils.checkParamNotNull(seriesDetailActivity, "this$0");
                // A null emission is ignored and no player is started.
                if (fileModel != null) {
                    // This changes the emitted model object itself, not a copy, before it is
                    // placed in the intent.
                    fileModel.setType("type_video");
                    Intent intent = new Intent(seriesDetailActivity, FileExoIJKPlayerActivity.class);
                    // The player screen receives the model under the key "model"; putExtra
                    // compiles only because FileModel is Parcelable or Serializable.
                    intent.putExtra("model", fileModel);
                    seriesDetailActivity.startActivity(intent);
                    return;
                }
                return;
        }
    }
}
