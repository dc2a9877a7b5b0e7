/*
 * Wraps a Context so the Android ID lookup runs through the ValueSupplier interface, and only when
 * get is called.
 */
package cn.tongdun.android.device.collect;

import android.content.Context;

import cn.tongdun.android.device.collect.supplier.ValueSupplier;

final class AndroidIdInfoSupplier implements ValueSupplier {

    private Context context;

    private AndroidIdInfoSupplier(Context context) {
        this.context = context;
    }

    public static AndroidIdInfoSupplier create(Context context) {
        return new AndroidIdInfoSupplier(context);
    }

    @Override
    public Object get() {
        // Each call reads again, since this class caches no result.
        return DeviceInfoCollector.readAndroidId(context);
    }

}
