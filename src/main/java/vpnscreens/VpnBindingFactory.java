/*
 * Supplies the VPN screen's binding as a function of the LayoutInflater, for the base activity
 * that takes a binding factory.
 */
package vpnscreens;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import utils.AppUtils;

import com.peltevel.R;

/**
 * Inflates the VPN screen (activity_vpn_connect); the screen keeps no child view, so the binding is
 * just its root.
 */
public final class VpnBindingFactory extends FunctionReferenceImpl implements Function1 {
    public static final VpnBindingFactory INSTANCE = new VpnBindingFactory();

    public VpnBindingFactory() {
        super(1, ViewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/peltevel/databinding/ActivityVpnConnectBinding;", 0);
    }

    @Override
    public final Object invoke(Object object) {
        LayoutInflater inflater = (LayoutInflater) object;
        // Fails immediately with the parameter name when a null inflater is passed.
        AppUtils.checkParamNotNull(inflater, "p0");
        // Each call inflates a fresh root with no parent.
        View root = inflater.inflate(R.layout.activity_vpn_connect, null, false);
        // ViewBinding has a single method, getRoot, so a lambda returning the captured root is
        // enough to serve as the binding.
        return (ViewBinding) () -> root;
    }
}
