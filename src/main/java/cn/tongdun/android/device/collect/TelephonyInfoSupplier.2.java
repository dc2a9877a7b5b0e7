package cn.tongdun.android.device.collect;

import android.content.Context;
import android.telephony.TelephonyManager;

import cn.tongdun.android.device.collect.supplier.ValueSupplier;

/**
 * Unlike the other context-bound suppliers, the fields are not final and of() is public; both
 * values reach the telephony lookup unchanged on every get().
 */
final class TelephonyInfoSupplier implements ValueSupplier {

    private Context context;
    private TelephonyManager telephonyManager;

    private TelephonyInfoSupplier(Context context, TelephonyManager telephonyManager) {
        this.context = context;
        this.telephonyManager = telephonyManager;
    }

    @Override
    public Object get() {
        return DeviceInfoHelper.getTelephonyInfo(context, telephonyManager);
    }
}
