package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.NoDataBinding;
import app.binding.ProgressBarBinding;
import app.binding.RecordingBinding;
import app.binding.ToolbarSearchBinding;
import app.player.jobs.AppUtils;

import com.bumptech.glide.d_2;
import com.peltevel.R;

/**
 * Views are checked in a fixed order and i always holds the id being checked, so the exception
 * names the first missing one.
 */
public final class RecordingBindingInflater extends kc.h_2 implements jc.l_2 {
    public static final RecordingBindingInflater INSTANCE = new RecordingBindingInflater();

    public RecordingBindingInflater() {
        super(1, RecordingBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/peltevel/databinding/ActivityRecordingBinding;");
    }

    @Override
    public final Object b(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        AppUtils.checkNotNullParameter(layoutInflater, "p0");
        View inflate = layoutInflater.inflate(R.layout.activity_recording, null, false);
        // adGroup, appBarTopStatus and rlAds2 are optional. A missing one does not throw, and
        // rlAds2 may reach the binding as null.
        ConstraintLayout constraintLayout = (ConstraintLayout) d_2.A(inflate, R.id_2.adGroup);
        d_2.A(inflate, R.id_2.appBarTopStatus);
        int i = R.id_2.buttonGrant;
        // The buttons and the three LinearLayouts must exist but are not kept in the binding.
        if (((Button) d_2.A(inflate, i)) != null) {
            i = R.id_2.buttonOk;
            if (((Button) d_2.A(inflate, i)) != null) {
                i = R.id_2.includeAppBar;
                View appBarView = d_2.A(inflate, i);
                if (appBarView != null) {
                    ToolbarSearchBinding toolbarSearchBinding = ToolbarSearchBinding.bind(appBarView);
                    i = R.id_2.includeNoDataFoundView;
                    View noDataView = d_2.A(inflate, i);
                    if (noDataView != null) {
                        NoDataBinding noDataBinding = NoDataBinding.bind(noDataView);
                        i = R.id_2.includeProgressBar;
                        View progressView = d_2.A(inflate, i);
                        if (progressView != null) {
                            LinearLayout progressLayout = (LinearLayout) progressView;
                            // The progress include's root is itself the LinearLayout, so it is
                            // passed as both arguments.
                            ProgressBarBinding progressBarBinding = new ProgressBarBinding(progressLayout, progressLayout, 1);
                            i = R.id_2.llAppBar;
                            if (((LinearLayout) d_2.A(inflate, i)) != null) {
                                i = R.id_2.llPermissionRequired;
                                if (((LinearLayout) d_2.A(inflate, i)) != null) {
                                    i = R.id_2.llSettingPermission;
                                    if (((LinearLayout) d_2.A(inflate, i)) != null) {
                                        i = R.id_2.recyclerView;
                                        RecyclerView recyclerView = (RecyclerView) d_2.A(inflate, i);
                                        if (recyclerView != null) {
                                            i = R.id_2.rlAds;
                                            RelativeLayout relativeLayout = (RelativeLayout) d_2.A(inflate, i);
                                            if (relativeLayout != null) {
                                                RelativeLayout relativeLayout2 = (RelativeLayout) d_2.A(inflate, R.id_2.rlAds2);
                                                return new RecordingBinding(inflate, toolbarSearchBinding, noDataBinding, progressBarBinding, recyclerView, relativeLayout, relativeLayout2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; i holds its id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
