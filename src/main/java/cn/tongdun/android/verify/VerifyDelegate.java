/*
 * Implements Verifier by passing every argument unchanged to SignatureVerifier.verify, with none
 * of ResultParser's JSON parsing, digest check or storage.
 */
package cn.tongdun.android.verify;

import cn.tongdun.android.bridge.VerifyResponse;
import cn.tongdun.android.config.SignatureVerifier;

import java.security.PrivateKey;
import java.security.PublicKey;

public class VerifyDelegate implements Verifier {

    @Override
    public VerifyResponse verify(String json,
                                 PublicKey servicePublicKey, PrivateKey privateKey,
                                 String inSign) {
        return SignatureVerifier.verify(json, servicePublicKey, privateKey, inSign);
    }
}
