/*
 * Inflates the stream fragment layout and wraps it in a LayoutBinding. Its single required child,
 * fragmentContainer, must exist, or a NullPointerException naming its resource is thrown. INSTANCE
 * is a shared Kotlin function reference to the binding's inflate method, which takes one
 * LayoutInflater.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import app.binding.LayoutBinding;
import utils.AppUtils;
import androidx.viewbinding.ViewBindings;
import com.peltevel.R;

public final class StreamFragmentInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
  public static final StreamFragmentInflater INSTANCE = new StreamFragmentInflater();

  public StreamFragmentInflater() {
    super(1, LayoutBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/peltevel/databinding/ActivityStreamFragmentBinding;", 0);
  }

  @Override
  public final Object invoke(Object p0) {
    LayoutInflater inflater = (LayoutInflater) p0;
    AppUtils.checkParamNotNull(inflater, "p0");
    // Inflated without a parent and not attached, so the caller must add the root to its
    // container.
    View root = inflater.inflate(R.layout.activity_stream_fragment, null, false);
    FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(root, R.id.fragmentContainer);
    if (fragmentContainer == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(root.getResources().
              getResourceName(R.id.fragmentContainer)));
    }
    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new LayoutBinding((ConstraintLayout) root, fragmentContainer, 0);
  }
}
