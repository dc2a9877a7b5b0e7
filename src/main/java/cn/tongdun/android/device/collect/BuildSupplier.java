package cn.tongdun.android.device.collect;

import cn.tongdun.android.device.collect.supplier.ValueSupplier;

final class BuildSupplier implements ValueSupplier {
    /**
     * Created once at class load; getInstance always hands back this one object.
     */
    private static BuildSupplier INSTANCE = new BuildSupplier();

    static BuildSupplier getInstance() {
        return INSTANCE;
    }

    private BuildSupplier() {
    }

    public static BuildSupplier create() {
        return new BuildSupplier();
    }

    @Override
    public Object get() {
        return CollectBridge.loadBuild();
    }
}
