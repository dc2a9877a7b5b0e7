package cn.tongdun.android.verify;

import cn.tongdun.android.bridge.VerifyResponse;

import java.security.PrivateKey;
import java.security.PublicKey;

/**
 * <p>
 * 验签
 *
 */
public interface Verifier {

    /**
     * 验签
     *
     */
     VerifyResponse verify(String json, PublicKey servicePublicKey, PrivateKey privateKey, String inSign);

}
