/*
 * Client side of a Binder call: it packs an identifier request into a Parcel, sends it to the
 * remote object and reads back one string.
 */
package cn.tongdun.android.identifier.aidl.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class IdentifierProxy implements BinderListener {
    public IBinder remote;

    IdentifierProxy(IBinder iBinder) {
        remote = iBinder;
    }

    /**
     * Writes the interface token and then the three strings in this order, so the remote side must
     * read them in the same order; the request goes out as transaction code 1. readException
     * rethrows any failure the remote side reports. Both parcels are recycled in finally, even
     * when transact or a read throws.
     */
    String queryIdentifier(String idName, String passWord, String key) throws RemoteException {
        Parcel reply = Parcel.obtain();
        Parcel data = Parcel.obtain();
        String result;
        try {
            data.writeInterfaceToken(IdentifierBridge.DESCRIPTOR);
            data.writeString(idName);
            data.writeString(passWord);
            data.writeString(key);
            remote.transact(1, data, reply, 0);
            reply.readException();
            result = reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
        return result;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
