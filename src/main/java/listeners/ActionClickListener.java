package listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.peltevel.devplayer.activities.AccountInfoActivity;

import app.ui2.UpdateParentalPasswordFragment;
import kotlin.jvm.functions.Function1;

/**
 * Click listener shared by several screens; kind picks what a click does with target:
 * 8, 9, 11, 20 go back from the activity target (profile editor, parental control, settings,
 * cast person), 17 opens the account screen from the settings drawer (a Fragment target), 18 saves
 * the new parental password of UpdateParentalPasswordFragment, 22 hands the view to a Function1.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 17: {
                Fragment fragment = (Fragment) target;
                fragment.startActivity(new Intent(fragment.requireContext(), AccountInfoActivity.class));
                return;
            }
            case 18:
                ((UpdateParentalPasswordFragment) target).updatePassword();
                return;
            case 22:
                ((Function1) target).invoke(view);
                return;
            default:
                ((Activity) target).onBackPressed();
        }
    }
}
