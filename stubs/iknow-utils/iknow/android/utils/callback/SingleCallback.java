// Stands in for iknow android-utils' SingleCallback (JitPack, not served here).
package iknow.android.utils.callback;

public interface SingleCallback<T, V> {
    void onSingleCallback(T t, V v);
}
