/*
 * Marker interface that adds nothing to IInterface.
 */
package cn.tongdun.android.identity.provider;

import android.os.IInterface;

public interface IdService extends IInterface {

}
