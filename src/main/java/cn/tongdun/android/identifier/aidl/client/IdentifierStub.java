/*
 * Converts a raw IBinder into a BinderListener for identifier calls.
 */
package cn.tongdun.android.identifier.aidl.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class IdentifierStub extends Binder implements BinderListener {
    /**
     * Returns null for a null binder. An in-process object registered under
     * IdentifierBridge.DESCRIPTOR that implements BinderListener is returned as it is, and
     * anything else is wrapped in an IdentifierProxy that calls across the binder.
     */
    public static BinderListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        } else {
            IInterface iInterface = binder.queryLocalInterface(IdentifierBridge.DESCRIPTOR);
            return iInterface == null || !(iInterface instanceof BinderListener) ?
                    new IdentifierProxy(binder) : (BinderListener) iInterface;
        }
    }
}
