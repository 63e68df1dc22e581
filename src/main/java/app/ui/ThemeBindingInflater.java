/*
 * Inflates the theme-picker layout and wraps its views in a ThemeBinding, offered as a
 * one-argument Kotlin function reference through the shared INSTANCE. invoke checks the app bar,
 * the radio group, the five theme buttons and rlAds in that order. It records each id before the
 * lookup, so the first view that is absent is named in the exception. rlAds2 is passed through
 * without a check and may be null.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.AppBarBinding;
import app.binding.ThemeBinding;
import utils.AppUtils;
import androidx.viewbinding.ViewBindings;
import com.peltevel.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ThemeBindingInflater extends FunctionReferenceImpl implements Function1 {
	public static final ThemeBindingInflater INSTANCE = new ThemeBindingInflater();

	public ThemeBindingInflater() {
		// The arity, the owner class, the name and the signature describe this reference;
		// inflation itself happens only in invoke.
		super(1, ThemeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/peltevel/databinding/ActivityThemeBinding;", 0);
	}

	@Override
	public final Object invoke(Object layoutInflater) {
		LayoutInflater layoutInflater2 = (LayoutInflater) layoutInflater;
		AppUtils.checkParamNotNull(layoutInflater2, "p0");
		// The layout is inflated detached from any parent, so the returned root still has to be
		// placed by the caller.
		View inflate = layoutInflater2.inflate(R.layout.activity_theme, (ViewGroup) null, false);
		ConstraintLayout adGroup1 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.adGroup);
		// i tracks the view currently being looked up; it is the only state the failure path
		// needs.
		int i = R.id.includeAppBar;
		View aPPBar = ViewBindings.findChildViewById(inflate, R.id.includeAppBar);
		if (aPPBar != null) {
			AppBarBinding bind = AppBarBinding.bind(aPPBar);
			i = R.id.radioGroup;
			RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(inflate, R.id.radioGroup);
			if (radioGroup != null) {
				i = R.id.radioTheme1;
				// All five buttons, radioTheme1 to radioTheme5, are required; ThemeChangeListener
				// maps their ids to saved theme numbers.
				RadioButton same = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.radioTheme1);
				if (same != null) {
					i = R.id.radioTheme2;
					RadioButton theme2 = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.radioTheme2);
					if (theme2 != null) {
						i = R.id.radioTheme3;
						RadioButton theme3 = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.radioTheme3);
						if (theme3 != null) {
							i = R.id.radioTheme4;
							RadioButton theme4 = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.radioTheme4);
							if (theme4 != null) {
								i = R.id.radioTheme5;
								RadioButton theme5 = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.radioTheme5);
								if (theme5 != null) {
									i = R.id.rlAds;
									RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rlAds);
									if (relativeLayout != null) {
										// rlAds2 is the only lookup with no null check, so the
										// layout may leave it out.
										View rlAds2 = ViewBindings.findChildViewById(inflate, R.id.rlAds2);
										return new ThemeBinding(inflate, bind, radioGroup, same, theme2, theme3, theme4, theme5, relativeLayout, (RelativeLayout) rlAds2);
									}
								}
							}
						}
					}
				}
			}
		}
		// This is reached only after a required lookup returns null. For example, a missing
		// radioTheme3 leaves i at R.id.radioTheme3, and that resource name ends the message.
		throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
	}
}
