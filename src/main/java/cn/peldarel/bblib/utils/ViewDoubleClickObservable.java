/*
 * Rx Observable turning clicks on a view into single- and double-click events. A click within 300
 * ms of the previous one emits DOUBLE_CLICK at once; otherwise SIGLE_CLICK is posted on the main
 * looper 300 ms later and withdrawn if another click arrives first. Disposing removes the click
 * listener and any pending post.
 */
package cn.peldarel.bblib.utils;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class ViewDoubleClickObservable extends Observable<Object> {

    private final View view;

    ViewDoubleClickObservable(View view) {
        this.view = view;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        Listener listener = new Listener(view, observer);
        observer.onSubscribe(listener);
        view.setOnClickListener(listener);
        // Returning false leaves touch handling to the view so clicks still fire; it replaces any
        // touch listener already set.
        view.setOnTouchListener((v, event) -> {
            return false;
        });
    }

    static final class Listener extends MainThreadDisposable
            implements View.OnClickListener {
        private final View view;
        private final Observer<? super Object> observer;
        private final long THRESHOLD = 300;
        private long lastTime = 0;
        private Handler mHandler = new Handler(Looper.getMainLooper());

        Listener(View view, Observer<? super Object> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override public void onClick(View v) {
            if (!isDisposed()) {
                long currentTime = System.currentTimeMillis();
                // Cancels a pending single click, so a second quick click yields only the double.
                mHandler.removeCallbacks(dispatchClick);
                long span = currentTime - lastTime;
                if (span < THRESHOLD) {
                    observer.onNext(RxBBView.Event.DOUBLE_CLICK);
                } else {
                    // deliver a single click only if no second click follows within the threshold
                    mHandler.postDelayed(dispatchClick, THRESHOLD);
                }
                // Updated after every click, so clicks at 0, 200 and 400 ms give two doubles.
                lastTime = System.currentTimeMillis();
            }
        }

        @Override protected void onDispose() {
            view.setOnClickListener(null);
            mHandler.removeCallbacks(dispatchClick);
        }

        private Runnable dispatchClick = new Runnable() {
            @Override public void run() {
                observer.onNext(RxBBView.Event.SIGLE_CLICK);
            }
        };
    }
}
