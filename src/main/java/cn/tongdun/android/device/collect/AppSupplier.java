/*
 * Wraps a Context so that a ValueSupplier caller can get the app data from NativeCollector, and
 * the collection runs only when get() is called.
 */
package cn.tongdun.android.device.collect;

import android.content.Context;

import cn.tongdun.android.device.collect.ValueSupplier.ValueSupplier;

final class AppSupplier implements ValueSupplier {

  private final Context context;

  private AppSupplier(Context context) {
    this.context = context;
  }

  public static AppSupplier create(Context context) {
    return new AppSupplier(context);
  }

  @Override
  public Object get() {
    // Each call asks NativeCollector again, and nothing is cached here.
    return NativeCollector.collectAppInfo(context);
  }
}
