/*
 * Supplies TLS helpers: one shared strict hostname verifier, and a socket factory built per call
 * from a key store in app assets.
 */
package com.huawei.hms.framework.network.grs.ssl;

import android.content.Context;

import com.huawei.hms.framework.network.grs.GrsApp;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import hostverify.StrictHostnameVerifier;
import sslsocket.BksKeyStore;
import sslsocket.KeyStoreSocketFactory;

public class GrsSslFactory {
    private static final HostnameVerifier hostnameVerifier = new StrictHostnameVerifier();

    public static HostnameVerifier getHostnameVerifier() {
        return hostnameVerifier;
    }

    public static SSLSocketFactory createSslSocketFactory(Context context) {
        try {
            // The asset name is GrsApp's brand string for "/" followed by grs_sp.bks.
            return new KeyStoreSocketFactory(new BksKeyStore(context.getAssets().open(GrsApp.getInstance().getBrand("/") + "grs_sp.bks"), ""));
        } catch (IOException | NoSuchAlgorithmException | KeyManagementException e) {
            // Checked I/O and TLS setup failures become an unchecked AssertionError, so no null
            // factory is returned.
            throw new AssertionError(e);
        }
    }
}
