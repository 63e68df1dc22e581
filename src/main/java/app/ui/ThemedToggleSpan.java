/*
 * When tapped, rebuilds a text view's content as the label formatted with "show less" by
 * MessageHelper.format. Everything after the label's length becomes accent coloured and clickable
 * through a ClickableLinkSpan, which puts the stored text back. Mode 0 works on a
 * MovieItemBinding's year text and takes the accent from a SeriesDetailActivity theme. Other modes
 * work on an ExpandableTextHolder and take the accent colour resource from the ExpandableItem's
 * context.
 */
package app.ui;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import app.binding.MovieItemBinding;
import app.playback.dispatch.MessageHelper;
import utils.AppUtils;
import app.ui.shared.ExpandableItem;
import app.ui.shared.ExpandableTextHolder;
import com.peltevel.R;
import com.peltevel.devplayer.activities.SeriesDetailActivity;
import androidx.core.content.ContextCompat;

public final class ThemedToggleSpan extends ClickableSpan {
	public final int mode;
	public final String label;
	public final Object owner;
	public final Object holder;
	public final SpannableString text;

	public ThemedToggleSpan(String str, Object obj, Object obj2, SpannableString spannableString, int i) {
		this.mode = i;
		this.label = str;
		this.owner = obj;
		this.holder = obj2;
		this.text = spannableString;
	}

	@Override // android.text.style.ClickableSpan
	public final void onClick(View view) {
		switch (this.mode) {
			case 0:
				String str = this.label;
				Object obj = this.owner;
				SpannableString spannableString = this.text;
				Object obj2 = this.holder;
				AppUtils.checkParamNotNull(view, "textView");
				SpannableString spannableString2 = new SpannableString(MessageHelper.format(str, "show less"));
				// ClickableLinkSpan mode 0 also targets a MovieItemBinding, so tapping "show less"
				// writes the stored text back into the same year text.
				ClickableLinkSpan clickableLinkSpan = new ClickableLinkSpan(obj2, spannableString, 0);
				TypedValue typedValue = new TypedValue();
				((SeriesDetailActivity) obj).getTheme().resolveAttribute(R.attr.colorAccent, typedValue, true);
				int i = typedValue.data;
				// Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE. Both spans start at the label's length; for
				// example, a 120-character label covers index 120 up to the end.
				spannableString2.setSpan(clickableLinkSpan, str.length(), spannableString2.length(), 33);
				spannableString2.setSpan(new ForegroundColorSpan(i), str.length(), spannableString2.length(), 33);
				((MovieItemBinding) obj2).yearText.setText(spannableString2);
				((MovieItemBinding) obj2).yearText.setMovementMethod(LinkMovementMethod.getInstance());
				return;
			default:
				String str3 = this.label;
				SpannableString spannableString4 = this.text;
				Object obj5 = this.owner;
				Object obj6 = this.holder;
				AppUtils.checkParamNotNull(view, "textView");
				SpannableString spannableString5 = new SpannableString(MessageHelper.format(str3, "show less"));
				// ClickableLinkSpan mode 1 writes back through the same ExpandableTextHolder.
				spannableString5.setSpan(new ClickableLinkSpan(obj6, spannableString4, 1), str3.length(), spannableString5.length(), 33);
				spannableString5.setSpan(new ForegroundColorSpan(ContextCompat.getColor(((ExpandableItem) obj5).context, R.color.colorAccent)), str3.length(), spannableString5.length(), 33);
				TextView textView = ((ExpandableTextHolder) obj6).textView;
				// If the holder has no text view, the spans are built but never shown.
				if (textView != null) {
					textView.setText(spannableString5);
				}
				TextView textView2 = ((ExpandableTextHolder) obj6).textView;
				if (textView2 != null) {
					textView2.setMovementMethod(LinkMovementMethod.getInstance());
				}
				return;
		}
	}
}
