package cn.tongdun.android.config;

import cn.tongdun.android.bridge.VerifyResponse;
import cn.tongdun.android.verify.Verifier;

import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.Observable;

class VerifyObservable extends Observable {

    private Verifier verifier;

    void setVerifier(Verifier verifier) {
        this.verifier = verifier;
    }

    VerifyResponse verify(String cipherText, PublicKey publicKey, PrivateKey privateKey, String message) {
        VerifyResponse result = verifier.verify(cipherText, publicKey, privateKey, message);
        setChanged();
        notifyObservers(result);
        return result;
    }
}
