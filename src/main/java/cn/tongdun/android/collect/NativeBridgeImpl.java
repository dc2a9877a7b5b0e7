package cn.tongdun.android.collect;

import cn.tongdun.android.shell.common.HelperJNI;
import cn.tongdun.android.cipher.ValueSupplier;

import java.security.PrivateKey;
import java.security.PublicKey;

/**
 * JNI 原生桥接实现
 */
final class NativeBridgeImpl implements ValueSupplier {
    /**
     * Each method forwards to HelperJNI.exprot. The selector numbers 13 to 16 must match the
     * native side, and arguments are passed in declared order.
     */
    @Override
    public Object load() {
        return HelperJNI.exprot(13, new Object[0]);
    }

    @Override
    public Object load(byte[] seed) {
        return HelperJNI.exprot(14, new Object[]{seed});
    }

    @Override
    public Object load(PrivateKey privateKey, PublicKey publicKey) {
        return HelperJNI.exprot(16, new Object[]{privateKey, publicKey});
    }

    @Override
    public Object store(byte[] data) {
        return HelperJNI.exprot(15, new Object[]{data});
    }
}
