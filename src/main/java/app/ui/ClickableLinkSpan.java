/*
 * A clickable span that, when tapped, puts its stored spannable text back into a text view and
 * makes the links in that text tappable again. Mode 0 writes into the year text of a
 * MovieItemBinding. Any other mode writes into an ExpandableTextHolder's text view and skips each
 * step while that view is null.
 */
package app.ui;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import app.binding.MovieItemBinding;
import utils.AppUtils;
import app.ui.shared.ExpandableTextHolder;

public final class ClickableLinkSpan extends ClickableSpan {
	public final int mode;
	public final SpannableString text;
	public final Object target;

	public ClickableLinkSpan(Object obj, SpannableString spannableString, int i) {
		this.mode = i;
		this.text = spannableString;
		this.target = obj;
	}

	@Override // android.text.style.ClickableSpan
	public final void onClick(View view) {
		switch (this.mode) {
			case 0:
				SpannableString spannableString = this.text;
				Object obj = this.target;
				AppUtils.checkParamNotNull(view, "textView");
				((MovieItemBinding) obj).yearText.setText(spannableString);
				((MovieItemBinding) obj).yearText.setMovementMethod(LinkMovementMethod.getInstance());
				return;
			default:
				SpannableString spannableString2 = this.text;
				Object obj2 = this.target;
				AppUtils.checkParamNotNull(view, "textView");
				ExpandableTextHolder holder = (ExpandableTextHolder) obj2;
				TextView textView = holder.textView;
				// The holder's text view may be unset, so each step checks it on its own.
				if (textView != null) {
					textView.setText(spannableString2);
				}
				TextView textView2 = holder.textView;
				if (textView2 != null) {
					textView2.setMovementMethod(LinkMovementMethod.getInstance());
				}
				return;
		}
	}
}
