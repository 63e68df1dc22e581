package app.ui2;

import android.content.SharedPreferences;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.e1_2;

import app.binding.ButtonIncludeBinding;
import app.binding.FragmentUpdateParentalPasswordFragmentBinding;
import app.listeners.ActionClickListener;
import utils.AppUtils;
import app.recording.FocusHighlightListener;
import app.state.AppState;
import app.ui.PreferenceToggleListener;
import app.util.CoroutineUtils;

import com.peltevel.R;
import com.peltevel.devplayer.activities.ParentalControlActivity;
import com.peltevel.devplayer.viewmodels.StreamCatViewModel;

/**
 * Form for changing the parental password, with a fingerprint-lock checkbox.
 */
public final class UpdateParentalPasswordFragment extends BaseBindingFragment {
    public static final int $stable = 0;
    public final androidx.lifecycle.x0_2 viewModel$delegate;

    public UpdateParentalPasswordFragment() {
        super(UpdatePasswordBindingInflater.INSTANCE, 6);
        e1_2 ownerProducer = new e1_2(9, this);
        yb.b_2 owner = CoroutineUtils.createCoroutine(new OwnerProvider(ownerProducer, 8));
        this.viewModel$delegate = com.bumptech.glide.c_2.u(this, kc.q_2.a(StreamCatViewModel.class), new ViewModelStoreProvider(owner, 8), new DefaultFactoryProvider(owner, 8), new CreationExtrasProvider(this, owner, 8));
    }

    /**
     * Sets the error text, then shakes and focuses the field. A null field is ignored.
     */
    public final void showFieldError(EditText editText, String str) {
        if (editText != null) {
            editText.setError(str);
            Animation loadAnimation = AnimationUtils.loadAnimation(Z(), R.anim.shake);
            AppUtils.requireNotNullParam(loadAnimation, "loadAnimation(activity, R.anim.shake)");
            editText.startAnimation(loadAnimation);
            editText.requestFocus();
            editText.requestFocusFromTouch();
        }
    }

    @Override
    public final void setUpListeners() {
    }

    @Override
    public final void setUpObservers() {
    }

    /**
     * Only the positive "update" button is used, and the negative button is hidden.
     */
    @Override
    public final void setUpViews() {
        p4.a_2 viewBinding = this.binding;
        AppUtils.checkNotNullNpe(viewBinding);
        FragmentUpdateParentalPasswordFragmentBinding parentalBinding = (FragmentUpdateParentalPasswordFragmentBinding) viewBinding;
        ButtonIncludeBinding buttonIncludeBinding = parentalBinding.includeButton;
        ((Button) buttonIncludeBinding.btnPositive).setText(x(R.string.update));
        Button button = (Button) buttonIncludeBinding.btnPositive;
        button.setOnFocusChangeListener(new FocusHighlightListener(button, Z(), false));
        button.setOnClickListener(new ActionClickListener(18, this));
        ((Button) buttonIncludeBinding.btnNegative).setVisibility(8);
        // Without an activity the checkbox is left as inflated. On tablets it is hidden outright.
        FragmentActivity o = o();
        if (o != null) {
            boolean isTablet = AppUtils.isTablet(o);
            boolean defaultChecked = true;
            CheckBox checkBox = parentalBinding.checkboxFingerPrintLock;
            if (!isTablet) {
                p4.a_2 viewBinding2 = this.binding;
                AppUtils.checkNotNullNpe(viewBinding2);
                FragmentUpdateParentalPasswordFragmentBinding parentalBinding2 = (FragmentUpdateParentalPasswordFragmentBinding) viewBinding2;
                SharedPreferences sharedPreferences = AppState.preferences;
                // Defaults to checked both when the key is missing and when the preferences are
                // not loaded.
                boolean checked = sharedPreferences != null ? sharedPreferences.getBoolean("parentalFingerprintLock", true) : defaultChecked;
                parentalBinding2.checkboxFingerPrintLock.setChecked(checked);
                // The listener is attached after setChecked, so restoring the saved value does not
                // fire it.
                PreferenceToggleListener toggleListener = new PreferenceToggleListener(11);
                parentalBinding2.checkboxFingerPrintLock.setOnCheckedChangeListener(toggleListener);
                // Inside ParentalControlActivity the checkbox is still initialised, but it is then
                // passed to setVisibleIf with false.
                if (o instanceof ParentalControlActivity) {
                    ParentalControlActivity parentalControlActivity = (ParentalControlActivity) o;
                    AppUtils.setVisibleIf(checkBox, false);
                }
            } else {
                AppUtils.setGoneIf(checkBox, true);
            }
        }
    }
}
