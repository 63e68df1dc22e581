/*
 * Inflates the app-update screen layout and wraps its child views in an AppUpdateBinding, offered
 * as a one-argument Kotlin function reference through the shared INSTANCE. invoke looks up each
 * required view in a fixed order and stops at the first one that is absent. Before each lookup it
 * records that view's id, so the exception at the end can name the view that was missing.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.AppBarBinding;
import app.binding.AppUpdateBinding;
import app.binding.ButtonIncludeBinding;
import utils.AppUtils;
import androidx.viewbinding.ViewBindings;
import com.peltevel.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AppUpdateBindingInflater extends FunctionReferenceImpl implements Function1 {
	public static final AppUpdateBindingInflater INSTANCE = new AppUpdateBindingInflater();

	public AppUpdateBindingInflater() {
		// The arguments are arity 1, the owner class, the name and the signature that describe
		// this reference; nothing is inflated until invoke runs.
		super(1, AppUpdateBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/peltevel/databinding/ActivityAppUpdateBinding;", 0);
	}

	@Override
	public final Object invoke(Object layoutInflater) {
		LayoutInflater layoutInflater2 = (LayoutInflater) layoutInflater;
		AppUtils.checkParamNotNull(layoutInflater2, "p0");
		// The layout is inflated with no parent and is not attached, so the caller decides where
		// the root view goes.
		View inflate = layoutInflater2.inflate(R.layout.activity_app_update, (ViewGroup) null, false);
		ConstraintLayout adGroup1 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.adGroup);
		// i always holds the id of the view being looked up, so the failure message names exactly
		// the view that was absent.
		int i = R.id.includeAppBar;
		View aPPBar = ViewBindings.findChildViewById(inflate, R.id.includeAppBar);
		if (aPPBar != null) {
			AppBarBinding bind = AppBarBinding.bind(aPPBar);
			i = R.id.includeButton;
			View includeButton = ViewBindings.findChildViewById(inflate, R.id.includeButton);
			if (includeButton != null) {
				ButtonIncludeBinding bind2 = ButtonIncludeBinding.bind(includeButton);
				i = R.id.progressBar;
				ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progressBar);
				if (progressBar != null) {
					i = R.id.rlAds;
					RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rlAds);
					if (relativeLayout != null) {
						// rlAds2 has no null check, so it is optional and may reach the binding as
						// null.
						View rlAds2 = ViewBindings.findChildViewById(inflate, R.id.rlAds2);
						i = R.id.textDescription;
						TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textDescription);
						if (textView2 != null) {
							i = R.id.textTitle;
							TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textTitle);
							if (textView3 != null) {
								// This is reached only when the app bar, button, progress bar,
								// rlAds and both text views were all found.
								return new AppUpdateBinding(inflate, bind, bind2, progressBar, relativeLayout, (RelativeLayout) rlAds2, textView2, textView3);
							}
						}
					}
				}
			}
		}
		// getResourceName turns the numeric id left in i into its resource name. For example, a
		// missing progress bar leaves i at R.id.progressBar.
		throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
	}
}
