/*
 * Stores a Context and a ConnectivityManager at creation so a connectivity reading can be taken
 * later through the ValueSupplier interface. Each get call passes both stored objects to
 * DeviceReader.readConnectivity and returns its result.
 */
package cn.tongdun.android.device.collect;

import android.content.Context;
import android.net.ConnectivityManager;

import cn.tongdun.android.device.collect.supplier.ValueSupplier;

final class ConnectivitySupplier implements ValueSupplier {
    private final Context context;
    private final ConnectivityManager connectivityManager;

    static ConnectivitySupplier create(Context context, ConnectivityManager manager) {
        return new ConnectivitySupplier(context, manager);
    }

    private ConnectivitySupplier(Context context, ConnectivityManager manager) {
        this.context = context;
        this.connectivityManager = manager;
    }

    @Override
    public Object get() {
        // The supplier keeps no result of its own, so a repeated call asks DeviceReader again.
        return DeviceReader.readConnectivity(this.context, this.connectivityManager);
    }
}
