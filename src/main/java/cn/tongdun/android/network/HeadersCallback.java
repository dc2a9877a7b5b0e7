/*
 * Receives the response header map of a successful POST before its body is read.
 */
package cn.tongdun.android.network;

import java.util.Map;

public interface HeadersCallback {

    void onHeaders(Map headers);
}
