/*
 * Holds a context and the caller's connectivity and Wi-Fi managers, passing all three to
 * DeviceIdProvider.fetchWifi on every get call; nothing is fetched at creation.
 */
package cn.tongdun.android.device.collect;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import cn.tongdun.android.device.collect.supplier.ValueSupplier;

final class WifiIdSupplier implements ValueSupplier {
    private Context context;
    private WifiManager wifiManager;
    private ConnectivityManager connectivityManager;

    /**
     * The managers are stored as given by create, so the caller decides which system service
     * instances are used and whether they may be null.
     */
    private WifiIdSupplier(Context context, ConnectivityManager connectivityManager, WifiManager wifiManager) {
        this.context = context;
        this.connectivityManager = connectivityManager;
        this.wifiManager = wifiManager;
    }

    static WifiIdSupplier create(Context context, ConnectivityManager connectivityManager, WifiManager wifiManager) {
        return new WifiIdSupplier(context, connectivityManager, wifiManager);
    }

    @Override
    public Object get() {
        return DeviceIdProvider.fetchWifi(context, connectivityManager, wifiManager);
    }
}
