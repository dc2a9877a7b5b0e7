/*
 * Binds a context and a LocationManager at creation and hands both to
 * DeviceInfoCollector.collectLocationValue whenever a value is requested.
 */
package cn.tongdun.android.device.collect;

import android.content.Context;
import android.location.LocationManager;

import cn.tongdun.android.device.collect.supplier.ValueSupplier;

final class LocationValueSupplier implements ValueSupplier {

    private Context context;
    private final LocationManager locationManager;

    private LocationValueSupplier(Context context, LocationManager locationManager) {
        this.context = context;
        this.locationManager = locationManager;
    }

    /**
     * Goes through locationValue, so its Integer result is returned as Object; the throws clause
     * here is wider than what locationValue declares.
     */
    @Override
    public Object supply() throws Throwable {
        return locationValue();
    }

    public static LocationValueSupplier create(Context context, LocationManager locationManager) {
        return new LocationValueSupplier(context, locationManager);
    }

    public Integer locationValue() {

        return DeviceInfoCollector.collectLocationValue(context, locationManager);
    }
}
