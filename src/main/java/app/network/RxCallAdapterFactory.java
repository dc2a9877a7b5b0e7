/*
 * Wraps Retrofit's RxJava2 call adapters so that every adapted Observable subscribes on one
 * scheduler, delivers on another and turns any error into a normal item. get asks the RxJava2
 * factory for an adapter and wraps any adapter it returns in RxCallAdapter. adapt then applies
 * subscribeOn, observeOn and onErrorReturn to the wrapped Observable. create uses the IO scheduler
 * for the request and the Android main thread for results.
 */
package app.network;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import app.util.GsonUtils;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/*
 * 这是Retrofit的CallAdapter工厂:
 * 封装RxJava2的CallAdapter，切换线程并提供错误处理
 * */
public class RxCallAdapterFactory extends CallAdapter.Factory {

    /**
     * Created without a scheduler, so the wrapped adapters run the call synchronously on whichever
     * thread subscribes; the subscribeOn in adapt decides that thread.
     */
    RxJava2CallAdapterFactory delegate = RxJava2CallAdapterFactory.create();
    private Scheduler subscribeScheduler;
    private Scheduler observeScheduler;

    public RxCallAdapterFactory(Scheduler subscribeScheduler, Scheduler observeScheduler) {
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
    }

    // 方法见 CallAdapter.Factory 接口方法注释
    // 委托给RxJava2的工厂创建CallAdapter，并对其进行封装
    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // 首先调用 CallAdapter.Factory.get 检测当前请求的类型是否与相对应的CallAdapter工厂匹配,这里检测的是一个接口方法的返回值以及注解修饰。
        CallAdapter adapter = delegate.get(returnType, annotations, retrofit);
        // Returning null tells Retrofit this factory cannot handle the return type, so Retrofit
        // moves on to the next registered call adapter factory.
        return (adapter != null ? new RxCallAdapter(adapter) : null);
    }

    // 方便外部配置,以实现切换线程
    public static RxCallAdapterFactory create() {
        return new RxCallAdapterFactory(Schedulers.io(), AndroidSchedulers.mainThread());
    }

    // 此实现类用户封装一个CallAdapter，以及提供错误处理
    final class RxCallAdapter<R, T> implements CallAdapter<Observable<R>, Observable<T>> {
        CallAdapter<Observable<R>, Observable<T>> wrapped;

        RxCallAdapter(CallAdapter<Observable<R>, Observable<T>> wrapped) {
            this.wrapped = wrapped;
        }

        // 将网络请求转换为 RxJava 的Observable序列
        @Override
        public Observable<T> adapt(Call<Observable<R>> call) {
            // 使用被封装的CallAdapter生成Observable
            Observable<T> res = wrapped.adapt(call);
            // 切换线程,并提供异常处理
            return res.subscribeOn(subscribeScheduler)
                    .observeOn(observeScheduler)
                    .onErrorReturn(throwable -> errorFallback(throwable));
        }

        /**
         * The fallback is parsed into the wrapped adapter's response type from a fixed JSON with
         * error.errno -1. The Observable then emits it as its item and completes instead of
         * calling onError.
         */
        private T errorFallback(Throwable throwable) throws Exception {
            T content= GsonUtils.INSTANCE.fromJson("{\"error\":{\"errno\":-1," +
                    "\"errmsg\":\"SUCC\",\"usermsg\":\"\"}}",wrapped.responseType());
            return content;
        }

        // 将预期的http响应内容实体类传递给 Converter,以便处理回执内容
        @Override
        public Type responseType() {
            return wrapped.responseType();
        }
    }
}
