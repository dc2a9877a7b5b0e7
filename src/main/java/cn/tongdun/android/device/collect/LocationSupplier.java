/*
 * ValueSupplier that keeps the Context and LocationManager given to create(). Each get() call
 * hands both to CollectBridge's location loader and returns whatever that loader produces.
 */
package cn.tongdun.android.device.collect;

import android.content.Context;
import android.location.LocationManager;

import cn.tongdun.android.device.collect.supplier.ValueSupplier;

final class LocationSupplier implements ValueSupplier {
    private final Context context;
    private final LocationManager locationManager;


    private LocationSupplier(Context context, LocationManager locationManager) {
        this.context = context;
        this.locationManager = locationManager;
    }

    /**
     * Returns a new instance on each call. The constructor is private, so this is the only way to
     * build one.
     */
    static LocationSupplier create(Context context, LocationManager locationManager) {
        return new LocationSupplier(context, locationManager) ;
    }

    @Override
    public Object get() {

        return CollectBridge.loadLocation(context, locationManager);
    }
}
