package cn.tongdun.android.device.collect;

import android.content.Context;

import cn.tongdun.android.device.collect.supplier.ValueSupplier;

final class ContextSupplier implements ValueSupplier {

    private final Context context;

    private ContextSupplier(Context context) {
        this.context = context;
    }

    static ContextSupplier create(Context context) {
        return new ContextSupplier(context);
    }

    @Override
    public Object get() {

        // Each call goes back through ReflectHost with the context held since create(); nothing is
        // cached here.
        return ReflectHost.loadDeviceInfo(context);
    }
}
