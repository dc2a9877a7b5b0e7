package cn.tongdun.android.cipher;

import java.security.PrivateKey;
import java.security.PublicKey;

public interface CryptoEngine {

    /**
     * Creates a key pair.
     *
     * @return key pair
     */
    Object createKeyPair();

    /**
     * Exchanges keys.
     *
     * @param privateKey private key.
     * @param publicKey  public key.
     * @return exchange result.
     */
    Object exchange(PrivateKey privateKey, PublicKey publicKey);

    /**
     * Decrypts the content.
     *
     * @param content encrypted data
     * @return decrypted data
     */
    Object decrypt(byte[] content);

    /**
     * Encrypts the content.
     *
     * @param content plain data
     * @return encrypted data
     */
    Object encrypt(byte[] content);
}
