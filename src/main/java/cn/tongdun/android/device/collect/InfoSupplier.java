/*
 * A ValueSupplier that needs no Context: every get() call forwards to NativeCollector.collectInfo,
 * and this class caches nothing.
 */
package cn.tongdun.android.device.collect;

import cn.tongdun.android.device.collect.ValueSupplier.ValueSupplier;

final class InfoSupplier implements ValueSupplier {

  private InfoSupplier() {
  }

  public static InfoSupplier create() {
    return new InfoSupplier();
  }

  @Override
  public Object get() {
    return NativeCollector.collectInfo();
  }
}
