package app.ui;

import android.view.LayoutInflater;

import app.binding.ActivityImportBinding;
import utils.AppUtils;

/**
 * Shared single instance that inflates ActivityImportBinding. A non-LayoutInflater argument throws
 * ClassCastException.
 */
public final class ImportBindingInflater2 extends kc.h_2 implements jc.l_2 {
    public static final ImportBindingInflater2 INSTANCE = new ImportBindingInflater2();

    public ImportBindingInflater2() {
        super(1, ActivityImportBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/peltevel/databinding/ActivityImportBinding;");
    }

    @Override
    public final Object b(Object obj) {
        LayoutInflater p0 = (LayoutInflater) obj;
        AppUtils.checkParamNotNull(p0, "p0");
        return ActivityImportBinding.inflate(p0);
    }
}
