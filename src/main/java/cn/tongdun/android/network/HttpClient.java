/*
 * Sends blocking GET and POST requests over HttpURLConnection, with every connection opened
 * without a proxy, and returns the response body as one string. For HTTPS, a caller-chosen flag
 * goes through applyTls to either install a socket factory built from custom trust managers (1) or
 * set the shared hostname verifier (2). configure then applies the content type and the shared
 * timeout before the method is set and the exchange runs.
 */
package cn.tongdun.android.network;

import cn.tongdun.android.network.log.Logger;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

@SuppressWarnings("unused")
public class HttpClient {

    /**
     * Connect and read timeout in milliseconds; configure reads it for every later connection, so
     * setTimeout changes it for all callers.
     */
    private static int timeout = 15000;

    private static final String[] TLS_PROTOCOLS = {"TLSv1.1"};

    protected static final HostnameVerifier HOSTNAME_VERIFIER = new TongdunHostnameVerifier();

    /**
     * Uses flag 2, so HTTPS requests get only the shared hostname verifier; any failure, including
     * a malformed URL or an I/O error, yields an empty string.
     */
    public static String get(String url) {
        try {
            URL _url = new URL(url);
            return HttpClient.get(_url, 2);
        } catch (Exception e) {
            return "";
        }
    }

    private static String get(URL url, int flag) throws Exception {
        HttpURLConnection connection;
        String protocol = url.getProtocol().toLowerCase();
        if ("https".equals(protocol)) {
            connection = (HttpsURLConnection) url.openConnection(Proxy.NO_PROXY);
            applyTls((HttpsURLConnection) connection, flag);
        } else {
            connection = (HttpURLConnection) url.openConnection(Proxy.NO_PROXY);
        }
        configure(connection, "application/octet-stream", true);
        connection.setRequestMethod("GET");
        int resCode = connection.getResponseCode();
        // Only status 200 counts as success; any other code, including other 2xx codes, returns a
        // logged message text in place of a body.
        if (resCode == 200) {
            InputStream is = connection.getInputStream();
            BufferedReader in = new BufferedReader(
                    new InputStreamReader(is, "utf-8"));
            StringBuilder ret = new StringBuilder();
            String line = "";
            // readLine drops line terminators, so a body with the lines "a" and "b" comes back as
            // "ab".
            while ((line = in.readLine()) != null) {
                ret.append(line);
            }
            is.close();
            return ret.toString();
        } else {
            String msg = "Connect failed, response code " + resCode;
            Logger.logError(msg);
            return msg;
        }
    }

    /**
     * Writes content as the request body and returns the body of a 200 reply; the finally block
     * closes both streams and disconnects on every path, including exceptions.
     */
    private static String post(URL url, byte[] content, String contentType,
                               int flag, HeadersCallback callback) throws Exception {
        HttpURLConnection connection;
        String protocol = url.getProtocol().toLowerCase();
        if ("https".equals(protocol)) {
            connection = (HttpsURLConnection) url.openConnection(Proxy.NO_PROXY);
            applyTls((HttpsURLConnection) connection, flag);
        } else {
            connection = (HttpURLConnection) url.openConnection(Proxy.NO_PROXY);
        }
        // Passing false makes configure enable output, which getOutputStream below needs.
        configure(connection, contentType, false);
        connection.setRequestMethod("POST");
        OutputStream os = null;
        InputStream is = null;
        try {
            os = connection.getOutputStream();
            os.write(content);
            os.flush();
            int resCode = connection.getResponseCode();
            if (resCode == 200) {
                if (callback != null) {
                    // Header handling runs before the body is read, and any exception from it is
                    // swallowed so that the body is still returned.
                    try {
                        Map headers = connection.getHeaderFields();
                        callback.onHeaders(headers);
                    } catch (Exception e) {
                    }
                }
                is = connection.getInputStream();
                BufferedReader in = new BufferedReader(
                        new InputStreamReader(is, "utf-8"));
                StringBuilder ret = new StringBuilder();
                String line = "";
                while ((line = in.readLine()) != null) {
                    ret.append(line);
                }
                return ret.toString();
            } else {
                String msg = "Connect failed, response code " + resCode;
                Logger.logError(msg);
                return msg;
            }
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception ignore) {
                }
            }
            if (os != null) {
                try {
                    os.close();
                } catch (Exception ignore) {
                }
            }
            connection.disconnect();
        }
    }

    /**
     * Each non-null value is UTF-8 URL-encoded, keys are appended as given, and entries with null
     * values are dropped, so {a="1 2", b=null} sends to url?a=1+2. Non-String keys or values raise
     * ClassCastException.
     */
    public static String post(String url, Map params, byte[] content, int flag,
                              HeadersCallback callback) throws Exception {
        StringBuilder sb = new StringBuilder();
        Set<Map.Entry> es = params.entrySet();
        for (Map.Entry e : es) {
            if (e.getValue() == null) {
                continue;
            }
            sb.append((String) e.getKey()).append("=")
                    .append(URLEncoder.encode((String) e.getValue(), "utf-8")).append("&");
        }
        // Removes the trailing '&'; an empty or all-null map leaves the URL ending in a bare '?'.
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        String requestUrl = url + "?" + sb.toString();
        URL u = new URL(requestUrl);
        return HttpClient.post(u, content, "application/octet-stream", flag, callback);
    }

    // 1：自定义信任管理器；2：仅校验主机名
    protected static void applyTls(HttpsURLConnection conn, int flag) {
        // Any flag other than 1 or 2 leaves the connection's default TLS setup.
        if (flag == 1) {
            setupTls(conn);
        } else if (flag == 2) {
            setDefaultHostnameVerifier(conn);
        }
    }

    @SuppressWarnings("SameParameterValue")
    public static void setTimeout(int timeout) {
        HttpClient.timeout = timeout;
    }

    /**
     * acceptType is written as the Content-Type header; the same timeout bounds both connecting
     * and each read.
     */
    protected static void configure(HttpURLConnection connection, String acceptType, boolean isGet) {
        connection.setRequestProperty("Content-Type", acceptType);
        connection.setConnectTimeout(timeout);
        connection.setReadTimeout(timeout);
        if (!isGet) {
            connection.setDoOutput(true);
        }
    }

    @SuppressWarnings("WeakerAccess")
    public static String buildUrl(String url, Map data) {
        StringBuilder sb = new StringBuilder();
        Set<Map.Entry> es = data.entrySet();
        for (Map.Entry e : es) {
            if (e.getValue() == null) {
                continue;
            }
            // If encoding fails, the raw value is used instead of aborting, unlike in the public
            // post.
            String value = (String) e.getValue();
            try {
                value = URLEncoder.encode((String) e.getValue(), "utf-8");
            } catch (Exception ignore) {
            }
            sb.append((String) e.getKey()).append("=")
                    .append(value).append("&");
        }
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return url + "?" + sb.toString();
    }

    protected static TrustManager[] trustManagers() {
        // Creates a new ConfigStore on each call as the only trust manager.
        return new TrustManager[]{new ConfigStore()};
    }

    public static void setupTls(HttpsURLConnection connection) {
        SSLContext securityContext = null;
        SSLSocketFactory sslSocketFactory = null;
        try {
            securityContext = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered; null randomness selects the
            // default source.
            securityContext.init(null, trustManagers(), null);
            sslSocketFactory = securityContext.getSocketFactory();
        } catch (Exception ignore) {
        }
        // Any failure above is swallowed and surfaces here as IllegalArgumentException, leaving
        // the connection unchanged.
        if (sslSocketFactory == null) {
            throw new IllegalArgumentException("创建sslSocketFactory失败，请检查");
        }
        connection.setSSLSocketFactory(sslSocketFactory);
    }

    public static void setDefaultHostnameVerifier(HttpsURLConnection connection) {
        // Applies to this connection only; the global default verifier of HttpsURLConnection is
        // not changed.
        connection.setHostnameVerifier(HOSTNAME_VERIFIER);
    }
}
