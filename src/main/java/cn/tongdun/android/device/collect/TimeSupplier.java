/*
 * Holds a Context and returns the Long from NativeCollector.collectTime through getValue(). get()
 * delegates to getValue(), so both give the same result.
 */
package cn.tongdun.android.device.collect;

import android.content.Context;

import cn.tongdun.android.device.collect.ValueSupplier.ValueSupplier;

final class TimeSupplier implements ValueSupplier {

  private final Context context;

  private TimeSupplier(Context context) {
    this.context = context;
  }

  @Override
  public Object get() throws Throwable {
    return getValue();
  }

  static TimeSupplier create(Context context) {
    return new TimeSupplier(context);
  }

  public Long getValue() {
    return NativeCollector.collectTime(context);
  }
}
