/*
 * Reacts to a Boolean value passed through Kotlin's single-argument function interface, doing one
 * of three fixed actions picked by an index set at construction. The fragment is held only to
 * reach its context or host activity when the value arrives. A false value hides the dialog in
 * variant 0 and does nothing in the other two.
 */
package app.ui2;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.peltevel.devplayer.activities.ImportM3uActivity;
import com.peltevel.devplayer.activities.MultiUserActivity;

import app.dialogs.ProgressDialogHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Boolean observer for {@link MultiUserFragment}: variant 0 toggles the progress dialog,
 * variant 1 restarts {@link MultiUserActivity}, any other variant restarts {@link ImportM3uActivity}.
 */
public final class FlagActionCallback extends Lambda implements Function1 {
    /**
     * Fixed at construction; any value other than 0 or 1 takes the default branch in
     * onFlagChanged.
     */
    public final int index;
    public final MultiUserFragment fragment;
    public FlagActionCallback(MultiUserFragment multiUserFragment, int i) {
        // Arity 1 matches the single argument that invoke accepts.
        super(1);
        index = i;
        fragment = multiUserFragment;
    }
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // All three cases do the same thing: cast to Boolean, delegate, and return Unit. A
        // non-Boolean argument throws ClassCastException here.
        switch (index) {
            case 0:
                onFlagChanged((Boolean) obj);
                return unit;
            case 1:
                onFlagChanged((Boolean) obj);
                return unit;
            default:
                onFlagChanged((Boolean) obj);
                return unit;
        }
    }

    public final void onFlagChanged(Boolean isProgressbarShow) {
        int selector = index;
        MultiUserFragment multiUserFragment = fragment;
        // A null Boolean throws NullPointerException when it is unboxed in any branch's if test.
        switch (selector) {
            case 0:
                if (isProgressbarShow) {
                    ProgressDialogHelper.show(multiUserFragment.getContext());
                    return;
                } else {
                    ProgressDialogHelper.hide();
                    return;
                }
            case 1:
                if (isProgressbarShow) {
                    // requireActivity throws IllegalStateException if the fragment is no longer
                    // attached when the value arrives.
                    FragmentActivity fragmentActivity = multiUserFragment.requireActivity();
                    Intent intent = new Intent(fragmentActivity, MultiUserActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                    intent.setFlags(268468224);
                    fragmentActivity.startActivity(intent);
                    // The current activity is finished only after the restart intent has been
                    // sent.
                    fragmentActivity.finish();
                    return;
                }
                // A false value leaves the current activity running.
                return;
            default:
                if (isProgressbarShow) {
                    FragmentActivity fragmentActivity = multiUserFragment.requireActivity();
                    Intent intent = new Intent(fragmentActivity, ImportM3uActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                    intent.setFlags(268468224);
                    fragmentActivity.startActivity(intent);
                    fragmentActivity.finish();
                    return;
                }
                return;
        }
    }
}
