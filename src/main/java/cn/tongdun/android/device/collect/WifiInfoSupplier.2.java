package cn.tongdun.android.device.collect;

import android.content.Context;
import android.net.wifi.WifiManager;

import cn.tongdun.android.device.collect.supplier.ValueSupplier;

/**
 * Keeps the context and Wi-Fi manager passed in; both go to the Wi-Fi lookup on every get(), with
 * no caching.
 */
final class WifiInfoSupplier implements ValueSupplier {

    private final Context context;
    private final WifiManager wifiManager;

    private WifiInfoSupplier(Context context, WifiManager wifiManager) {
        this.context = context;
        this.wifiManager = wifiManager;
    }

    @Override
    public Object get() {
        return DeviceInfoHelper.getWifiInfo(context, wifiManager);
    }
}
