package app.ui;

import android.view.LayoutInflater;

import app.binding.ActivityImportBinding;
import utils.AppUtils;

/**
 * This shared instance checks that the inflater is non-null. Unlike the other inflaters, it leaves
 * every view lookup to ActivityImportBinding.inflate.
 */
public final class ImportBindingInflater extends kc.h_2 implements jc.l_2 {
    public static final ImportBindingInflater instance = new ImportBindingInflater();

    public ImportBindingInflater() {
        super(1, ActivityImportBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/peltevel/databinding/ActivityImportBinding;");
    }

    @Override
    public final Object b(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        AppUtils.checkParamNotNull(layoutInflater, "p0");
        return ActivityImportBinding.inflate(layoutInflater);
    }
}
