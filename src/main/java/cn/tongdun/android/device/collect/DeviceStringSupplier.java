/*
 * Supplies a device string from a statically cached preset. When that preset is null or empty, it
 * instead delegates to DeviceInfoCollector.collectDeviceString with the instance's own context.
 */
package cn.tongdun.android.device.collect;

import android.content.Context;
import android.text.TextUtils;

import cn.tongdun.android.device.collect.supplier.ValueSupplier;

final class DeviceStringSupplier implements ValueSupplier {

    private Context context;
    /**
     * Static, so a value set through withValue is seen by every instance, including those built by
     * create.
     */
    private static String cachedValue;
    private static DeviceStringSupplier instance = new DeviceStringSupplier();

    private DeviceStringSupplier() {
    }

    static DeviceStringSupplier withValue(String value){
        cachedValue = value;
        return instance;
    }

    private DeviceStringSupplier(Context context) {
        this.context = context;
    }

    public static DeviceStringSupplier create(Context context) {
        return new DeviceStringSupplier(context);
    }

    @Override
    public Object supply() {

        // Without a preset value, collect it from the context instead
        if (TextUtils.isEmpty(cachedValue)){
            return DeviceInfoCollector.collectDeviceString(context);
        }

        return cachedValue;
    }
}
