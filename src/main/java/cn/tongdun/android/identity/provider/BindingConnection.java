/*
 * Passes the system's connection callback on to the owning ServiceBinder's onConnected. If that
 * throws, it notifies the binder's listener so the caller still gets a callback. Disconnects are
 * ignored.
 */
package cn.tongdun.android.identity.provider;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

class BindingConnection implements ServiceConnection {
    final ServiceBinder serviceBinder;
    BindingConnection(ServiceBinder serviceBinder) { this.serviceBinder = serviceBinder;}
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        try {
            serviceBinder.onConnected(name, service);
        } catch (Throwable ignore) {
            if (serviceBinder.listener != null)
                serviceBinder.notifyListener();
        }
    }

    /**
     * A disconnect after a successful bind changes nothing and notifies no one.
     */
    @Override
    public void onServiceDisconnected(ComponentName name) {

    }
}
