/*
 * Shows the form for changing the parental control password, then checks and saves the new one.
 * setUpViews labels and wires the update button, hides the other button, and on non-tablets ties
 * the fingerprint lock checkbox to a stored preference. updatePassword reads the three fields,
 * checks them in order against the password in ParentalDatabase, and marks the first failing field
 * through showFieldError. Both methods read the view binding and must run while the view exists.
 */
package app.ui2;

import android.content.SharedPreferences;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function0;

import app.binding.ButtonIncludeBinding;
import app.binding.FragmentUpdateParentalPasswordFragmentBinding;
import app.database.ParentalDatabase;
import listeners.ActionClickListener;
import utils.AppUtils;
import app.recording.FocusHighlightListener;
import app.state.AppState;
import app.ui.PreferenceToggleListener;
import kotlin.jvm.internal.Reflection;

import com.peltevel.R;
import com.peltevel.devplayer.activities.ParentalControlActivity;
import com.peltevel.devplayer.viewmodels.StreamCatViewModel;

public final class UpdateParentalPasswordFragment extends BaseBindingFragment {
    public static final int REQUEST_CODE = 0;
    public final kotlin.Lazy viewModel$delegate;

    /**
     * The StreamCatViewModel is resolved lazily, only when viewModel$delegate is first read.
     */
    public UpdateParentalPasswordFragment() {
        super(UpdatePasswordBindingInflater.INSTANCE);
        Function0 ownerProducer = () -> this;
        kotlin.Lazy owner = kotlin.LazyKt.lazy(new ProviderOwnerResolver(ownerProducer, 8));
        this.viewModel$delegate = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(StreamCatViewModel.class), new ViewModelStoreProvider(owner, 8), new CreationExtrasProvider(owner, 8), new DefaultFactoryProvider(this, owner, 8));
    }

    /**
     * Null fields are ignored. The error text is set first, so it shows on the field that then
     * shakes and takes focus, including in touch mode.
     */
    public final void showFieldError(EditText editText, String str) {
        if (editText != null) {
            editText.setError(str);
            Animation loadAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.shake);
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

    @Override
    public final void setUpViews() {
        androidx.viewbinding.ViewBinding viewBinding = this.binding;
        AppUtils.checkNotNullNpe(viewBinding);
        FragmentUpdateParentalPasswordFragmentBinding parentalBinding = (FragmentUpdateParentalPasswordFragmentBinding) viewBinding;
        ButtonIncludeBinding buttonIncludeBinding = parentalBinding.includeButton;
        ((Button) buttonIncludeBinding.btnPositive).setText(getString(R.string.update));
        Button button = (Button) buttonIncludeBinding.btnPositive;
        button.setOnFocusChangeListener(new FocusHighlightListener(button, requireContext(), false));
        button.setOnClickListener(new ActionClickListener(18, this));
        ((Button) buttonIncludeBinding.btnNegative).setVisibility(8);
        FragmentActivity o = getActivity();
        if (o != null) {
            boolean isTablet = AppUtils.isTablet(o);
            boolean defaultChecked = true;
            CheckBox checkBox = parentalBinding.checkboxFingerPrintLock;
            // Tablets hide the checkbox. Elsewhere it starts from the stored
            // parentalFingerprintLock value, which defaults to true when the key is absent or no
            // preferences are loaded.
            if (!isTablet) {
                androidx.viewbinding.ViewBinding viewBinding2 = this.binding;
                AppUtils.checkNotNullNpe(viewBinding2);
                FragmentUpdateParentalPasswordFragmentBinding parentalBinding2 = (FragmentUpdateParentalPasswordFragmentBinding) viewBinding2;
                SharedPreferences sharedPreferences = AppState.prefs;
                boolean checked = sharedPreferences != null ? sharedPreferences.getBoolean("parentalFingerprintLock", true) : defaultChecked;
                // The listener is attached after setChecked, so setting the initial state does not
                // fire it.
                parentalBinding2.checkboxFingerPrintLock.setChecked(checked);
                PreferenceToggleListener toggleListener = new PreferenceToggleListener(11);
                parentalBinding2.checkboxFingerPrintLock.setOnCheckedChangeListener(toggleListener);
                if (o instanceof ParentalControlActivity) {
                    ParentalControlActivity parentalControlActivity = (ParentalControlActivity) o;
                    AppUtils.setVisibleIf(checkBox, false);
                }
            } else {
                AppUtils.setGoneIf(checkBox, true);
            }
        }
    }

    /**
     * The update button (ActionClickListener 18): the old password must match the stored one (an
     * unset one matches an empty field), the new one must be given and confirmed; then it is saved.
     */
    public final void updatePassword() {
        FragmentUpdateParentalPasswordFragmentBinding parentalBinding = (FragmentUpdateParentalPasswordFragmentBinding) this.binding;
        // A new ParentalDatabase is opened on each press. The binding cast has no null check, so
        // this must only run while the view exists.
        ParentalDatabase database = new ParentalDatabase(requireContext());
        String oldPassword = parentalBinding.etOldPassword.getText().toString();
        String newPassword = parentalBinding.etNewPassword.getText().toString();
        String stored = database.getPassword();
        // Only the first failing check is reported. Example: with the old password correct, a new
        // password of "1234" and a confirmation of "1243", the mismatch error shows on the confirm
        // field and nothing is saved.
        if (!oldPassword.equals(stored)) {
            showFieldError(parentalBinding.etOldPassword, getString(R.string.wrong_password));
        } else if (newPassword.isEmpty()) {
            showFieldError(parentalBinding.etNewPassword, getString(R.string.required));
        } else if (!newPassword.equals(parentalBinding.etConfirmPassword.getText().toString())) {
            showFieldError(parentalBinding.etConfirmPassword, getString(R.string.password_mismatch));
        } else {
            // The fields are cleared only after saving, and a short toast confirms the change.
            database.setPassword(newPassword);
            parentalBinding.etOldPassword.setText("");
            parentalBinding.etNewPassword.setText("");
            parentalBinding.etConfirmPassword.setText("");
            android.widget.Toast.makeText(requireContext(), getString(R.string.password_updated), android.widget.Toast.LENGTH_SHORT).show();
        }
    }
}
