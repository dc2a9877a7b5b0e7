/*
 * Holds a context plus the Wi-Fi, connectivity and telephony system services, all fixed at
 * creation, and forwards them together to DeviceInfoCollector.collectNetworkValue on each supply
 * call. Callers get instances only through create, since the constructor is private. Nothing here
 * checks that the services are non-null, so whatever the caller passes reaches the collector as
 * is.
 */
package cn.tongdun.android.device.collect;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import cn.tongdun.android.device.collect.supplier.ValueSupplier;

final class NetworkValueSupplier implements ValueSupplier {

    private final Context context;
    private final WifiManager wifiManager;
    private final ConnectivityManager connectivityManager;
    private final TelephonyManager telephonyManager;

    private NetworkValueSupplier(Context context,
                                 WifiManager wifiManager,
                                 ConnectivityManager connectivityManager,
                                 TelephonyManager telephonyManager) {
        this.context = context;
        this.wifiManager = wifiManager;
        this.connectivityManager = connectivityManager;
        this.telephonyManager = telephonyManager;
    }

    static NetworkValueSupplier create(Context context,
                                       WifiManager wifiManager,
                                       ConnectivityManager connectivityManager,
                                       TelephonyManager telephonyManager) {
        return new NetworkValueSupplier(context, wifiManager, connectivityManager, telephonyManager);
    }

    @Override
    public Object supply() {
        // Arguments keep the constructor's order: context, then the Wi-Fi, connectivity and
        // telephony managers.
        return DeviceInfoCollector.collectNetworkValue(context,
                wifiManager,
                connectivityManager,
                telephonyManager);
    }
}
