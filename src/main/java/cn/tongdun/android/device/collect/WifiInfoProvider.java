/*
 * Adapts a Context and WifiManager pair into a ValueSupplier; get and getWifiInfo both pass the
 * pair to DeviceInfoReader.readWifi and return its string.
 */
package cn.tongdun.android.device.collect;

import android.content.Context;
import android.net.wifi.WifiManager;

import cn.tongdun.android.device.collect.network.ValueSupplier;

final class WifiInfoProvider implements ValueSupplier {
    private final Context context;
    private final WifiManager manager;

    private WifiInfoProvider(Context context, WifiManager manager) {
        this.context = context;
        this.manager = manager;
    }

    @Override public Object get() throws Throwable {
        return getWifiInfo();
    }

    /**
     * Static factory, since the constructor is private; both references are stored as given and
     * reused for every later read.
     */
    static WifiInfoProvider create(Context context, WifiManager manager) {
        return new WifiInfoProvider(context, manager);
    }

    public String getWifiInfo() {
        return DeviceInfoReader.readWifi(context, manager);
    }
}
