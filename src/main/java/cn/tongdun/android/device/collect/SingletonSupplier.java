package cn.tongdun.android.device.collect;

import cn.tongdun.android.device.collect.supplier.ValueSupplier;

final class SingletonSupplier implements ValueSupplier {

    /**
     * Sole instance of this class.
     */
    private static SingletonSupplier INSTANCE = new SingletonSupplier();

    /**
     * Obtains the sole instance of {@code SingletonSupplier}.
     *
     * @return the sole instance
     */
    static ValueSupplier getInstance() {
        // The shared instance is returned as ValueSupplier, which hides its concrete type from
        // callers.
        return INSTANCE;
    }

    @Override
    public final Object get() {

        // Here get() declares no checked exceptions, so callers need no catch.
        return ReflectHost.loadSingleton();
    }
}
