/*
 * A single shared instance, created when the class loads, forwards get() to
 * NativeCollector.collectSystem with no arguments and no stored state.
 */
package cn.tongdun.android.device.collect;

import cn.tongdun.android.device.collect.ValueSupplier.ValueSupplier;

final class SystemSupplier implements ValueSupplier {

  private static SystemSupplier INSTANCE = new SystemSupplier();

  static SystemSupplier getInstance() {
    return INSTANCE;
  }

  @Override
  public Object get() {
    return NativeCollector.collectSystem();
  }
}
