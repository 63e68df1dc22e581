/*
 * One class serves as the callback for five unrelated listener interfaces. Each method reads the
 * shared target field as a different type and, for some, uses code as a selector or an argument.
 * As an activity result callback, code 0 drives the recording activity's permission flow and any
 * other code tells the main activity it is ready. It also passes a media3 media item transition to
 * listeners, colours the dashboard header on scroll, sets a side sheet state as an accessibility
 * command, and flags non-blank text for a jsoup walk. A target that does not match the interface
 * it is registered for fails its cast with ClassCastException.
 */
package app.ui;

import android.view.View;
import android.view.ViewParent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.fragment.app.FragmentActivity;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.binding.DashboardBinding;
import utils.AppUtils;
import app.ui2.HomeFragment;
import app.playback.dispatch.MessageHelper;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.peltevel.R;
import com.peltevel.devplayer.activities.DashboardActivity;
import com.peltevel.devplayer.activities.RecordingActivity;
import com.peltevel.ndplayer.activities.MainActivity;

import java.lang.ref.Reference;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;
import org.jsoup.select.NodeFilter;

// Shared callback; the meaning of code and target depends on the interface being called
public final class CallbackAdapter implements ActivityResultCallback, NestedScrollView.OnScrollChangeListener, NodeFilter, ListenerSet.Event, AccessibilityViewCommand {
    /**
     * Its role depends on the interface invoked: the result branch, the transition reason, or the
     * requested side sheet state.
     */
    public final int code;
    /**
     * The object the callbacks act on, whose type is fixed by the interface: RecordingActivity or
     * MainActivity, MediaItem, HomeFragment, SideSheetBehavior or AtomicBoolean.
     */
    public final Object target;

    public CallbackAdapter(int i, Object obj) {
        this.code = i;
        this.target = obj;
    }

    @Override
    public void onActivityResult(Object obj) {
        int i = this.code;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                RecordingActivity recordingActivity = (RecordingActivity) obj2;
                ActivityResult activityResult = (ActivityResult) obj;
                int i2 = RecordingActivity.REQUEST_CODE;
                AppUtils.checkNotNullParameter(recordingActivity, "this$0");
                // A result code of -1 is Activity.RESULT_OK. The permission handler runs only when
                // that code comes back and storage permission is now held; any other outcome is
                // ignored.
                if (activityResult.getResultCode() == -1 && AppUtils.hasStoragePermissions(recordingActivity)) {
                    recordingActivity.onPermissionGranted();
                    return;
                }
                return;
            default:
                MainActivity mainActivity = (MainActivity) obj2;
                ActivityResult activityResult2 = (ActivityResult) obj;
                int i3 = MainActivity.defaultTab;
                AppUtils.checkNotNullParameter(mainActivity, "this$0");
                // Any code other than 0 lands here and does not look at the result, so the main
                // activity carries on whatever the outcome.
                mainActivity.onAppReady();
                return;
        }
    }

    @Override
    public void invoke(Object obj) {
        // This runs once for each registered Player.Listener, and each one receives the same item
        // with code as the transition reason.
        MediaItem item = (MediaItem) this.target;
        ((Player.Listener) obj).onMediaItemTransition(item, this.code);
    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int i, int oldScrollX, int oldScrollY) {
        HomeFragment homeFragment = (HomeFragment) this.target;
        int i3 = HomeFragment.INIT_MARKER;
        AppUtils.checkNotNullParameter(homeFragment, "this$0");
        AppUtils.checkNotNullParameter(nestedScrollView, "<anonymous parameter 0>");
        // getActivity is null while the fragment is detached, and the header is reached only
        // through DashboardActivity, so any other host is skipped.
        FragmentActivity o = homeFragment.getActivity();
        if (o != null && (o instanceof DashboardActivity)) {
            DashboardActivity dashboardActivity = (DashboardActivity) o;
            // Past 500px the header gets a solid colour, otherwise it stays transparent
            if (i > 500) {
                // Above the threshold the solid primary colour is used only when neither a
                // transparent theme nor an image background is active. For example, at y=600 a
                // plain theme turns the header primary, while those themes keep it transparent at
                // any depth.
                if (!AppUtils.isTransparentTheme(dashboardActivity) && !AppUtils.isImageBackground(dashboardActivity)) {
                    ((ConstraintLayout) ((DashboardBinding) dashboardActivity.getBinding()).toolbar.appBarOptionView)
                            .setBackgroundColor(AppUtils.getPrimaryColor(dashboardActivity));
                } else {
                    ((ConstraintLayout) ((DashboardBinding) dashboardActivity.getBinding()).toolbar.appBarOptionView)
                            .setBackgroundColor(ContextCompat.getColor(dashboardActivity, R.color.transparent));
                }
            } else {
                ((ConstraintLayout) ((DashboardBinding) dashboardActivity.getBinding()).toolbar.appBarOptionView)
                        .setBackgroundColor(ContextCompat.getColor(dashboardActivity, R.color.transparent));
                // Only the near-top branch refreshes the status bar, so scrolling back to y=300
                // refreshes it and scrolling down to y=600 does not.
                dashboardActivity.refreshStatusBar();
            }
        }
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
        // getClass() acts only as a null check on the target, throwing NullPointerException before
        // any state is touched.
        sideSheetBehavior.getClass();
        int i = this.code;
        // Codes 1 and 2 are the dragging and settling states, which are rejected below. Any other
        // code, for example 3, goes to setState, and the command reports itself handled.
        if (i != 1 && i != 2) {
            // The behavior posts the change when a layout is pending, otherwise it runs now.
            sideSheetBehavior.setState(i);
            return true;
        }
        // The message names the rejected state from the code, DRAGGING for 1 and SETTLING for 2.
        throw new IllegalArgumentException(MessageHelper.appendAndBuild(new StringBuilder("STATE_"),
                i == 1 ? "DRAGGING" : "SETTLING", " should not be set externally."));
    }

    @Override // org.jsoup.select.NodeFilter
    public NodeFilter.FilterResult head(Node node, int i) {
        // A text node that is not blank sets the shared flag and stops the walk; tail() always
        // continues.
        if (node instanceof TextNode && !((TextNode) node).isBlank()) {
            ((AtomicBoolean) this.target).set(true);
            // Stopping at the first match sets the flag once and leaves the remaining nodes
            // unvisited.
            return NodeFilter.FilterResult.STOP;
        }
        return NodeFilter.FilterResult.CONTINUE;
    }

    @Override // org.jsoup.select.NodeFilter
    public NodeFilter.FilterResult tail(Node node, int i) {
        return NodeFilter.FilterResult.CONTINUE;
    }
}
