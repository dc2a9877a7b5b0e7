package cn.tongdun.android.device.collect;

import android.content.Context;

import cn.tongdun.android.device.collect.ValueSupplier.ValueSupplier;

final class ContextSupplier implements ValueSupplier {

  /**
   * Captured once at creation and handed unchanged to every native call.
   */
  private final Context context;

  private ContextSupplier(Context context) {
    this.context = context;
  }

  static ContextSupplier create(Context context) {
    return new ContextSupplier(context);
  }

  @Override
  public Object get() {
    // Each call collects anew; nothing is cached.
    return NativeCollector.collectByContext(context);
  }
}
