/*
 * Holds a listener alongside a cached string value, a query status and a timestamp.
 */
package cn.tongdun.android.identity.provider;

class CachedValue {

    final ValueListener listener;
    String value;
    /**
     * the query status
     */
    int status;

    long time;

    CachedValue(ValueListener listener) {
        this.listener = listener;
    }

}
