/*
 * Inflates the stream-category layout into a StreamCatBinding, splitting its views into required
 * ones checked in sequence and optional ones taken as found. The three includes, the main
 * RecyclerView and rlAds must exist, and the first missing one aborts with an exception naming it.
 * The search box, category list, second ad area and side panel are passed through even when null.
 */
package app.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.peltevel.R;

import app.binding.AppBarBinding2;
import app.binding.NoDataBinding;
import app.binding.LayoutBinding;
import app.binding.StreamCatBinding;
import utils.AppUtils;
import kotlin.jvm.functions.Function3;

// Reference to StreamLayoutBinding.inflate(LayoutInflater, ViewGroup, boolean)
public final class StreamLayoutInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements Function3 {
   public static final StreamLayoutInflater INSTANCE = new StreamLayoutInflater();

   public StreamLayoutInflater() {
      // Same reference metadata as the home inflater: arity 3, owner class, method name and JVM
      // signature, flags 0.
      super(3, StreamCatBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/peltevel/databinding/StreamLayoutBinding;", 0);
   }

   @Override
   public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
      LayoutInflater inflater = (LayoutInflater) inflaterArg;
      ViewGroup parent = (ViewGroup) parentArg;
      boolean attachToParent = (Boolean) attachArg;
      AppUtils.checkParamNotNull(inflater, "p0");
      View root = inflater.inflate(R.layout.stream_layout, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      // Optional lookups have no missingId update and no null check, so an absent search box
      // reaches the binding as null.
      ConstraintLayout adGroup = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.adGroup);
      EditText etCategorySearch = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.etCategorySearch);
      // id of the required view looked up last, reported if it is missing
      int missingId = R.id.includeAppBar;
      View appBarView = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.includeAppBar);
      if (appBarView != null) {
         // The app bar include gets its own binding, so its inner views are reachable through
         // includeAppBar.
         AppBarBinding2 includeAppBar = AppBarBinding2.bind(appBarView);
         missingId = R.id.includeNoDataLayout;
         View noDataView = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.includeNoDataLayout);
         if (noDataView != null) {
            NoDataBinding includeNoDataLayout = NoDataBinding.bind(noDataView);
            missingId = R.id.includeProgressBar;
            View progressView = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.includeProgressBar);
            if (progressView != null) {
               LinearLayout progressLayout = (LinearLayout) progressView;
               // The progress include is wrapped directly, with its root LinearLayout given for
               // both view arguments; the cast fails with ClassCastException if the include's root
               // is another type.
               LayoutBinding includeProgressBar = new LayoutBinding(progressLayout, progressLayout, 1);
               LinearLayout miniControlLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.miniControlLayout);
               // Example: if recyclerView is absent, missingId stays R.id.recyclerView and the
               // optional recyclerViewCategories lookup is never reached.
               missingId = R.id.recyclerView;
               RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.recyclerView);
               if (recyclerView != null) {
                  RecyclerView recyclerViewCategories = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root,
                        R.id.recyclerViewCategories);
                  missingId = R.id.rlAds;
                  RelativeLayout rlAds = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.rlAds);
                  if (rlAds != null) {
                     RelativeLayout rlAds2 = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.rlAds2);
                     LinearLayout sideCategories = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.sideCategories);
                     // The root cast requires stream_layout's top element to be a
                     // ConstraintLayout.
                     return new StreamCatBinding((ConstraintLayout) root, etCategorySearch, includeAppBar,
                           includeNoDataLayout, includeProgressBar, recyclerView, recyclerViewCategories, rlAds,
                           rlAds2, sideCategories);
                  }
               }
            }
         }
      }
      // Reached only after a required lookup fails; the exception carries the full resource name
      // of missingId.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
