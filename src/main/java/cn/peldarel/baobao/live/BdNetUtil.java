/*
 * Reads the app's active network through ConnectivityManager, reached via AppContext's
 * application, and reports it in three forms: a 1/0 connected flag, a WIFI/NET/WAP type, and a
 * WIFI/2G/3G class taken from TelephonyManager, plus a string form of that class. Every method
 * looks up the system services again on each call and keeps no state between calls. Lookup
 * failures are caught, so callers get the unavailable value rather than an exception.
 */
package cn.peldarel.baobao.live;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.telephony.TelephonyManager;

import app.context.AppContext;

import java.io.Serializable;

public class BdNetUtil implements Serializable {

    /**
     * WAP means an available non-WiFi network with a non-empty default proxy host, and NET means
     * one without such a host.
     */
    public enum NetTpyeEnmu {
        UNAVAIL, WIFI, NET, WAP
    }

    /**
     * ThreeG also covers LTE and eHRPD, so there is no separate value for them. TwoG also covers
     * unknown and unlisted radio types.
     */
    public enum NetworkStateInfo {
        UNAVAIL, WIFI, TwoG, ThreeG
    }

    /**
     * 获取网络的连接状态<1：连接, 0:无连接>
     */
    public static int getConnectStatus() {
        // Stays 0 when there is no active network, when the network is not available, or when any
        // exception occurs.
        int status = 0;
        try {
            ConnectivityManager cm = (ConnectivityManager) AppContext.INSTANCE.getApplication()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info != null && info.isAvailable()) {
                status = 1;
            }
        } catch (Exception e) {
        }
        return status;
    }

    public static NetTpyeEnmu getNetType() {
        // 不可用，如手机开启了飞行模式
        NetTpyeEnmu type = NetTpyeEnmu.UNAVAIL;
        try {
            ConnectivityManager cm = (ConnectivityManager) AppContext.INSTANCE.getApplication()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            // Returns UNAVAIL at once, so the availability check below never sees a null.
            if (info == null) {
                return type;
            }
            if (info.isAvailable()) {
                // The type name is compared to "WIFI" without regard to case. Any other name, such
                // as a mobile network, falls through to the proxy check.
                if (info.getTypeName().equalsIgnoreCase("WIFI")) {
                    type = NetTpyeEnmu.WIFI;
                } else {
                    String proxyHost = Proxy.getDefaultHost();
                    // A null or empty host gives NET, and any other host gives WAP.
                    if (proxyHost != null && proxyHost.length() > 0) {
                        type = NetTpyeEnmu.WAP;
                    } else {
                        type = NetTpyeEnmu.NET;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return type;
    }

    public static NetworkStateInfo getStatusInfo() {
        NetworkStateInfo status = NetworkStateInfo.UNAVAIL;
        try {
            AppContext appCtx = AppContext.INSTANCE;
            ConnectivityManager cm = (ConnectivityManager) appCtx.getApplication()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            // With no active network, info is null and this call throws. The empty catch below
            // then leaves the result as UNAVAIL.
            if (info.isAvailable()) {
                // WiFi is detected here by its type constant, while getNetType compares the type
                // name instead.
                if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                    status = NetworkStateInfo.WIFI;
                } else {
                    TelephonyManager telManager = (TelephonyManager) appCtx.getApplication()
                            .getSystemService(Context.TELEPHONY_SERVICE);
                    // Every available non-WiFi network is classified by the telephony radio type,
                    // whatever its kind.
                    int type = telManager.getNetworkType();
                    switch (type) {
                        case TelephonyManager.NETWORK_TYPE_GPRS:
                        case TelephonyManager.NETWORK_TYPE_EDGE:
                        case TelephonyManager.NETWORK_TYPE_CDMA:
                        case TelephonyManager.NETWORK_TYPE_1xRTT:
                        case TelephonyManager.NETWORK_TYPE_IDEN:
                            // 如果TelephonyManager无法确定类型,那么默认为2G
                        case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                            status = NetworkStateInfo.TwoG;
                            break;
                        case TelephonyManager.NETWORK_TYPE_UMTS:
                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                        case TelephonyManager.NETWORK_TYPE_HSPA:
                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                        case TelephonyManager.NETWORK_TYPE_HSPAP:
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        // LTE is grouped with the 3G types.
                        case TelephonyManager.NETWORK_TYPE_LTE:
                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                            status = NetworkStateInfo.ThreeG;
                            break;
                        // Any code not listed above is counted as 2G, the same as an unknown type.
                        default:
                            status = NetworkStateInfo.TwoG;
                            break;
                    }
                }
            }
        } catch (Exception e) {
        }
        return status;
    }

    public static String getStatusInfoString() {
        // Maps WIFI to "WIFI", TwoG to "2G", ThreeG to "3G", and anything else to "UNAVAIL".
        String ret = "UNAVAIL";
        NetworkStateInfo info = getStatusInfo();
        switch (info) {
            case WIFI: {
                ret = "WIFI";
            }
            break;
            case TwoG: {
                ret = "2G";
            }
            break;
            case ThreeG: {
                ret = "3G";
            }
            break;
            default: {
                ret = "UNAVAIL";
            }
        }

        return ret;
    }

}
