package app.ui;

import android.view.View;
import android.view.ViewParent;

import androidx.activity.result.ActivityResult;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.binding.DashboardBinding;
import utils.AppUtils;
import app.ui2.HomeFragment;
import app.util.StringHelper;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.peltevel.R;
import com.peltevel.devplayer.activities.DashboardActivity;
import com.peltevel.devplayer.activities.RecordingActivity;
import com.peltevel.ndplayer.activities.MainActivity;

import java.lang.ref.Reference;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.NodeFilter;

// Shared callback; the meaning of code and target depends on the interface being called
public final class CallbackAdapter implements androidx.activity.result.b_2, k4.i_2, androidx.core.widget.k_2, NodeFilter, k1.m_2, k0.u_2 {
    /**
     * In a(), code 0 handles the recording result and any other value the main activity. In g() it
     * is the sheet state to set. In b() it is passed through as the second argument.
     */
    public final int code;
    public final Object target;

    public CallbackAdapter(int i, Object obj) {
        this.code = i;
        this.target = obj;
    }

    @Override
    public void a(Object obj) {
        int i = this.code;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                RecordingActivity recordingActivity = (RecordingActivity) obj2;
                ActivityResult activityResult = (ActivityResult) obj;
                int i2 = RecordingActivity.REQUEST_CODE;
                AppUtils.checkNotNullParameter(recordingActivity, "this$0");
                // -1 is Activity.RESULT_OK. Both the OK result and the permission check are
                // needed; otherwise nothing happens.
                if (activityResult.a == -1 && AppUtils.isPermissionGranted(recordingActivity)) {
                    recordingActivity.onPermissionGranted();
                    return;
                }
                return;
            default:
                MainActivity mainActivity = (MainActivity) obj2;
                ActivityResult activityResult2 = (ActivityResult) obj;
                int i3 = MainActivity.defaultTab;
                AppUtils.checkNotNullParameter(mainActivity, "this$0");
                // Startup continues whatever result came back.
                mainActivity.onAppReady();
                return;
        }
    }

    @Override
    public void b(Object obj) {
        h1.m0_2 item = (h1.m0_2) this.target;
        ((h1.y0_2) obj).J(item, this.code);
    }

    public void c(h1.m1_2 event) {
        ((x1.d0_2) ((h1.a1_2) this.target)).U(event);
    }

    @Override
    public void d(NestedScrollView nestedScrollView, int i) {
        HomeFragment homeFragment = (HomeFragment) this.target;
        int i3 = HomeFragment.INIT_MARKER;
        AppUtils.checkNotNullParameter(homeFragment, "this$0");
        AppUtils.checkNotNullParameter(nestedScrollView, "<anonymous parameter 0>");
        androidx.fragment.app.a0_2 o = homeFragment.o();
        // When o() is null or is not a DashboardActivity, the scroll is ignored.
        if (o != null && (o instanceof DashboardActivity)) {
            DashboardActivity dashboardActivity = (DashboardActivity) o;
            // Past 500px the header gets a solid colour, otherwise it stays transparent
            if (i > 500) {
                // Under a transparent theme or an image background the header stays transparent,
                // even past the threshold.
                if (!AppUtils.isTransparentTheme(dashboardActivity) && !AppUtils.isImageBackground(dashboardActivity)) {
                    ((ConstraintLayout) ((DashboardBinding) dashboardActivity.getBinding()).appBar.toolbarLayout)
                            .setBackgroundColor(AppUtils.getPrimaryColor(dashboardActivity));
                } else {
                    ((ConstraintLayout) ((DashboardBinding) dashboardActivity.getBinding()).appBar.toolbarLayout)
                            .setBackgroundColor(y.h_2.b(dashboardActivity, R.color.transparent));
                }
            } else {
                ((ConstraintLayout) ((DashboardBinding) dashboardActivity.getBinding()).appBar.toolbarLayout)
                        .setBackgroundColor(y.h_2.b(dashboardActivity, R.color.transparent));
                // The status bar is refreshed only on this below-threshold path.
                dashboardActivity.refreshStatusBar();
            }
        }
    }

    @Override
    public boolean g(View view) {
        // Moves the sheet to state code. States 1 and 2 (dragging, settling) are refused with
        // IllegalArgumentException.
        SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
        sideSheetBehavior.getClass();
        int i = this.code;
        if (i != 1 && i != 2) {
            Reference reference = sideSheetBehavior.o;
            if (reference != null && reference.get() != null) {
                View view2 = (View) sideSheetBehavior.o.get();
                Runnable runnable = new z.m_2(i, 2, sideSheetBehavior);
                ViewParent parent = view2.getParent();
                boolean postLater = false;
                // If the parent has a layout pending and j0.j0_2.b holds for the view, the change
                // is posted to run later; otherwise it runs now.
                if (parent != null && parent.isLayoutRequested()) {
                    WeakHashMap weakHashMap = j0.y0_2.a;
                    if (j0.j0_2.b(view2)) {
                        postLater = true;
                    }
                }
                if (postLater) {
                    view2.post(runnable);
                } else {
                    runnable.run();
                }
                return true;
            }
            // With no view reference, only s(i) is called.
            sideSheetBehavior.s(i);
            return true;
        }
        throw new IllegalArgumentException(StringHelper.appendAndBuild(new StringBuilder("STATE_"),
                i == 1 ? "DRAGGING" : "SETTLING", " should not be set externally."));
    }

    @Override // org.jsoup.select.NodeFilter
    public NodeFilter.FilterResult head(Node node, int i) {
        // Delegates to Element.f with the shared AtomicBoolean; tail() delegates to
        // org.jsoup.select.a_2.a.
        return Element.f((AtomicBoolean) this.target, node, i);
    }

    @Override // org.jsoup.select.NodeFilter
    public NodeFilter.FilterResult tail(Node node, int i) {
        return org.jsoup.select.a_2.a(this, node, i);
    }
}
