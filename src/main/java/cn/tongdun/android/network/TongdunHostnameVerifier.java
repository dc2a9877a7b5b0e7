package cn.tongdun.android.network;

import android.text.TextUtils;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

/**
 * 只接受 .zenbedex.net 子域名的https主机名验证规则
 *
 */
final class TongdunHostnameVerifier implements HostnameVerifier {

    @Override
    public boolean verify(String hostname, SSLSession session) {
        // 请求的主机名和对端主机名都必须以 .zenbedex.net 结尾
        return !TextUtils.isEmpty(hostname) && hostname.endsWith(".zenbedex.net")
                && session.getPeerHost().endsWith(".zenbedex.net");
    }
}
