/*
 * Shared Kotlin function reference that turns a LayoutInflater into an ActivityImportBinding by
 * calling its static inflate method, after rejecting a null inflater.
 */
package app.ui;

import android.view.LayoutInflater;

import app.binding.ActivityImportBinding;
import utils.AppUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ImportBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final ImportBindingInflater INSTANCE = new ImportBindingInflater();

    public ImportBindingInflater() {
        super(1, ActivityImportBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/peltevel/databinding/ActivityImportBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a LayoutInflater fails this cast with ClassCastException.
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        AppUtils.checkParamNotNull(layoutInflater, "p0");
        return ActivityImportBinding.inflate(layoutInflater);
    }
}
