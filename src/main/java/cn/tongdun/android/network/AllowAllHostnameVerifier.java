/*
 * Hostname verifier whose verify method returns true for every hostname, without looking at the
 * SSL session.
 */
package cn.tongdun.android.network;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

/**
 * 接受任意主机名的验证器
 */
final class AllowAllHostnameVerifier implements HostnameVerifier {

    @Override
    public boolean verify(String hostname, SSLSession session) {
        return true;
    }
}
