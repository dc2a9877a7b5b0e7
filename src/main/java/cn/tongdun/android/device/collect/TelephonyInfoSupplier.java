package cn.tongdun.android.device.collect;

import android.content.Context;
import android.telephony.TelephonyManager;

import cn.tongdun.android.device.collect.supplier.ValueSupplier;

/**
 * Holds the caller's Context and TelephonyManager and hands both unchanged to DeviceInfoCollector
 * on every get(); nothing is cached here.
 */
final class TelephonyInfoSupplier implements ValueSupplier {

    private Context context;
    private TelephonyManager manager;

    private TelephonyInfoSupplier(Context context, TelephonyManager manager) {
        this.context = context;
        this.manager = manager;
    }

    public static TelephonyInfoSupplier create(Context context, TelephonyManager manager) {
        return new TelephonyInfoSupplier(context, manager);
    }

    public static TelephonyInfoSupplier of(Context context,TelephonyManager telephonyManager) {
        return new TelephonyInfoSupplier(context, telephonyManager);
    }

    @Override
    public Object get() {
        return DeviceInfoCollector.readTelephony(context, manager);
    }
}
