/*
 * Adapts an Android Context to ValueSupplier: create() stores it, and each get() passes it to
 * ReflectHost.loadAppInfo.
 */
package cn.tongdun.android.device.collect;

import android.content.Context;

import cn.tongdun.android.device.collect.supplier.ValueSupplier;

final class AppContextSupplier implements ValueSupplier {

    private Context context;

    private AppContextSupplier(Context context) {
        this.context = context;
    }

    public static AppContextSupplier create(Context context) {
        return new AppContextSupplier(context);
    }

    @Override
    public Object get() {

        // Nothing is cached, so every get() call repeats the load with the same stored context.
        return ReflectHost.loadAppInfo(context);
    }
}
