/*
 * Exposes ActivityImportBinding.inflate as a one-argument Kotlin function through the shared
 * INSTANCE, so a LayoutInflater can be turned into the binding wherever such a function is
 * expected.
 */
package app.ui;

import android.view.LayoutInflater;

import app.binding.ActivityImportBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ActivityImportBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final ActivityImportBindingInflater INSTANCE = new ActivityImportBindingInflater();

    public ActivityImportBindingInflater() {
        super(1, ActivityImportBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/peltevel/databinding/ActivityImportBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for any argument that is not a LayoutInflater.
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        return ActivityImportBinding.inflate(layoutInflater);
    }
}
