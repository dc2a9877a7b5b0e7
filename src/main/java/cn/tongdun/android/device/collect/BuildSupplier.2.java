package cn.tongdun.android.device.collect;

import cn.tongdun.android.device.collect.ValueSupplier.ValueSupplier;

final class BuildSupplier implements ValueSupplier {

  @Override
  public Object get() throws Throwable {
    return NativeCollector.collectBuild();
  }
}
