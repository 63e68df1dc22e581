/*
 * Hosts the VPN connect screen, whose binding is built from VpnBindingFactory; its three setup
 * hooks are empty, so it wires no views, observers or data.
 */
package com.peltevel.devplayer.vpn.activties;

import app.ui.BaseBindingActivity;

import vpnscreens.VpnBindingFactory;

public final class VPNConnectActivity extends BaseBindingActivity {
    public VPNConnectActivity() {
        super(VpnBindingFactory.INSTANCE);
    }

    @Override
    public final void setupViews() {
    }

    @Override
    public final void setupObservers() {
    }

    @Override
    public final void setupData() {
    }
}
