/*
 * Holds the Context and TelephonyManager that the caller supplies and passes both to
 * NativeCollector.collectTelephony each time get() runs. The supplier itself never creates or
 * checks either object.
 */
package cn.tongdun.android.device.collect;

import android.content.Context;
import android.telephony.TelephonyManager;

import cn.tongdun.android.device.collect.ValueSupplier.ValueSupplier;

final class TelephonySupplier implements ValueSupplier {

  private final Context context;
  private final TelephonyManager telephonyManager;

  private TelephonySupplier(Context context, TelephonyManager telephonyManager) {
    this.context = context;
    this.telephonyManager = telephonyManager;
  }

  /**
   * The constructor is private, so callers in the package must create instances through this
   * factory.
   */
  static TelephonySupplier create(Context context, TelephonyManager telephonyManager) {
    return new TelephonySupplier(context, telephonyManager);
  }

  @Override
  public Object get() {
    return NativeCollector.collectTelephony(context, telephonyManager);
  }
}
