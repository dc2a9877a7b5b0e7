/*
 * Runs one blocking task per call on RxJava's io scheduler and hands its outcome to the Android
 * main thread. execute wraps doInBackground in an Observable that emits either one value or one
 * error and never a completion. The value goes to the task's onResult and the error goes to its
 * onError. A null result is reported through onError as a NullPointerException.
 */
package cn.peldarel.tiaoyin.common.util;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
public class AsyncUtil {
    /**
     * doInBackground runs on the io scheduler. onResult and onError run on the main thread.
     */
    public interface BackgroundTask<T> {
        /**
         * Called once per execute call. A thrown Throwable, or a null return, reaches onError
         * instead of onResult.
         */
        T doInBackground() throws Throwable;

        void onResult(T result);

        void onError(Throwable t);
    }

    // 在后台执行任务，结果为空时按错误回调
    public static <T> void execute(final BackgroundTask<T> task) {
        Observable.create(new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(ObservableEmitter<T> emitter) {
                try {
                    T result = task.doInBackground();
                    if (result != null) {
                        emitter.onNext(result);
                    } else {
                        // RxJava 2 does not accept null emissions, so a null result is sent down
                        // as an error instead.
                        emitter.onError(new NullPointerException("on doInBackground result not null"));
                    }
                } catch(Throwable t) {
                    emitter.onError(t);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(new Observer<T>() {
                    // The Disposable is dropped here, so the caller has no handle to dispose a
                    // running task.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(T value) {
                        task.onResult(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        task.onError(e);
                    }

                    // Not reached by this source, since the emitter above calls only onNext or
                    // onError.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
