/*
 * Exposes ActivityImportBinding.inflate as a one-argument Kotlin function through the INSTANCE
 * singleton, so code expecting a LayoutInflater-to-binding function can take it.
 */
package app.ui;

import android.view.LayoutInflater;

import app.binding.ActivityImportBinding;
import utils.AppUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ImportBindingInflater2 extends FunctionReferenceImpl implements Function1 {
    public static final ImportBindingInflater2 INSTANCE = new ImportBindingInflater2();

    public ImportBindingInflater2() {
        // The arity and the signature string describe the referenced inflate method to Kotlin's
        // function-reference machinery. invoke() below does not read them.
        super(1, ActivityImportBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/peltevel/databinding/ActivityImportBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater p0 = (LayoutInflater) obj;
        AppUtils.checkParamNotNull(p0, "p0");
        return ActivityImportBinding.inflate(p0);
    }
}
