/*
 * Runnable that passes its name and weakly held observer to FlagDispatcher.dispatch, swallowing
 * any Throwable.
 */
package cn.tongdun.android.config;

import java.lang.ref.WeakReference;
import java.util.Observer;

class FlagNotifier implements Runnable {
    private String name;
    private WeakReference observerRef;

    public FlagNotifier(String str, Observer observer) {
        this.name = str;
        // Held weakly, so the observer may be garbage-collected before run executes.
        this.observerRef = new WeakReference(observer);
    }

    @Override
    public void run() {
        try {
            FlagDispatcher.dispatch(this.name, this.observerRef);
        } catch (Throwable th) {
        }
    }
}
