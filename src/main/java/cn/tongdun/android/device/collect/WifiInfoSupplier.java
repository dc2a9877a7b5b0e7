package cn.tongdun.android.device.collect;

import android.content.Context;
import android.net.wifi.WifiManager;

import cn.tongdun.android.device.collect.supplier.ValueSupplier;

/**
 * The WifiManager comes from the caller rather than being looked up here; it and the Context go to
 * readWifi on each get().
 */
final class WifiInfoSupplier implements ValueSupplier {

    private final WifiManager manager;
    private final Context context;

    private WifiInfoSupplier(Context context, WifiManager manager) {
        this.manager = manager;
        this.context = context;
    }

    public static WifiInfoSupplier create(Context context, WifiManager manager) {
        return new WifiInfoSupplier(context, manager);
    }

    static WifiInfoSupplier of(Context context, WifiManager wifiManager) {
        return new WifiInfoSupplier(context, wifiManager);
    }


    @Override
    public Object get() {
        return DeviceInfoCollector.readWifi(context, manager);
    }

}
