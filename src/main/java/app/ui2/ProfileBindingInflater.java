/*
 * Inflates the profile layout under an optional parent and attaches it when asked. It then wraps
 * the header, account button, three text views and settings list in a ProfileBinding, as a
 * three-argument Kotlin function value with one shared INSTANCE.
 */
package app.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltevel.R;

import app.binding.ProfileBinding;
import app.ui.DashboardInflater;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Inflates fragment_profile (the dashboard's settings tab) into ProfileBinding; a missing view
 * throws, naming its id.
 */
public final class ProfileBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final ProfileBindingInflater INSTANCE = new ProfileBindingInflater();

    public ProfileBindingInflater() {
        // Declares the reference as ProfileBinding.inflate with three parameters, by name and JVM
        // signature.
        super(3, ProfileBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/peltevel/databinding/FragmentProfileBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflater, Object parent, Object attachToParent) {
        // Nothing is null-checked here, and the root stays an uncast View because ProfileBinding
        // takes a plain View.
        View inflate = ((LayoutInflater) inflater).inflate(R.layout.fragment_profile, (ViewGroup) parent, false);
        // Adding the view after inflating keeps inflate returning the layout root. A null parent
        // with the flag set throws at this call.
        if ((Boolean) attachToParent) {
            ((ViewGroup) parent).addView(inflate);
        }
        return new ProfileBinding(inflate, DashboardInflater.require(inflate, R.id.headerLayout),
                (Button) DashboardInflater.require(inflate, R.id.btnAccount), (TextView) DashboardInflater.require(inflate, R.id.tvUsername),
                (TextView) DashboardInflater.require(inflate, R.id.tvName), (TextView) DashboardInflater.require(inflate, R.id.tvExpiryDate),
                (RecyclerView) DashboardInflater.require(inflate, R.id.rvSettings));
    }
}
