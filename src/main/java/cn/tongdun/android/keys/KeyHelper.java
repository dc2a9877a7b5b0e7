/*
 * Static facade that forwards key generation, key decoding and key agreement to one shared
 * CryptoEngine, then casts each untyped result to the matching JDK type.
 */
package cn.tongdun.android.keys;

import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;

import cn.tongdun.android.cipher.CryptoEngine;

/**
 * <p>
 * Helper for key cipher operation.
 *
 * @see CryptoEngine
 */
public class KeyHelper {

    /**
     * Shared by every caller; setEngine must run first, since each method dereferences it.
     */
    private static CryptoEngine engine;

    /**
     * 设置密码引擎
     */
    public static void setEngine(CryptoEngine engine) {
        KeyHelper.engine = engine;
    }

    /**
     * 生成密钥对
     */
    public static KeyPair generateKeyPair() {
        // A ClassCastException follows if the engine returns another type.
        return (KeyPair) engine.generateKeyPair();
    }

    /**
     * 根据编码获取公钥
     */
    public static PublicKey publicKeyFromBytes(byte[] binary) {
        return (PublicKey) engine.publicKeyFromBytes(binary);
    }

    /**
     * 协商密钥
     */
    public static byte[] agree(PrivateKey privateKey, PublicKey publicKey) {
        return (byte[]) engine.agree(privateKey, publicKey);
    }

    /**
     * 根据编码获取私钥
     */
    public static PrivateKey privateKeyFromBytes(byte[] binary) {
        return (PrivateKey) engine.privateKeyFromBytes(binary);
    }
}
