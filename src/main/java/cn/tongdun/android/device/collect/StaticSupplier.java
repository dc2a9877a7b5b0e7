package cn.tongdun.android.device.collect;

import cn.tongdun.android.device.collect.supplier.ValueSupplier;

final class StaticSupplier implements ValueSupplier {

    /**
     * Sole instance of this class.
     */
    private static StaticSupplier INSTANCE = new StaticSupplier();

    /**
     * Obtains the sole instance of {@code StaticSupplier}.
     *
     * @return the sole instance
     */
    static StaticSupplier getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() throws Throwable {

        // This is the only supplier whose get() declares Throwable, so callers must handle any
        // failure.
        return ReflectHost.loadStatic();
    }


}
