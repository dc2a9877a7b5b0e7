/*
 * Binds a Context to a ValueSupplier so that each get call returns DeviceInfoHelper.getPackageInfo
 * for that context.
 */
package cn.tongdun.android.device.collect;

import android.content.Context;

import cn.tongdun.android.device.collect.supplier.ValueSupplier;

final class PackageInfoSupplier implements ValueSupplier {

    private final Context context;
    /**
     * Private; callers obtain instances through the of factory.
     */
    private PackageInfoSupplier(Context context) {
        this.context = context;
    }

    static PackageInfoSupplier of(Context context) {
        return new PackageInfoSupplier(context);
    }

    @Override
    public Object get() {
        return DeviceInfoHelper.getPackageInfo(context);
    }
}
