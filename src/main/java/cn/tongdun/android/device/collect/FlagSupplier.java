/*
 * Adapts NativeCollector.collectFlag to the ValueSupplier interface and keeps the Context that the
 * call needs. get() passes through getValue(), so both return the same Boolean, with get() typing
 * it as Object.
 */
package cn.tongdun.android.device.collect;

import android.content.Context;

import cn.tongdun.android.device.collect.ValueSupplier.ValueSupplier;

final class FlagSupplier implements ValueSupplier {

  private Context context;

  private FlagSupplier(Context context) {
    this.context = context;
  }

  @Override
  public Object get() throws Throwable {
    return getValue();
  }

  public static FlagSupplier create(Context context) {
    return new FlagSupplier(context);
  }

  public Boolean getValue() {
    return NativeCollector.collectFlag(context);
  }
}
