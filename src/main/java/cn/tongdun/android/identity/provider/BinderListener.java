/*
 * Callback that receives the ServiceBinder once binding has ended or failed.
 */
package cn.tongdun.android.identity.provider;

/**
 * Bind结果和获得的ServiceBinder
 */
public interface BinderListener {
    void onServiceBound(ServiceBinder binder);
}
