package cn.peldarel.oauth.share;

import cn.peldarel.oauth.bean.ShareResult;
import cn.peldarel.oauth.login.OauthStatus;

import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposables;

import kotlin.Metadata;

@Metadata(
   d1 = {"\0(\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0006\u0018\u00002\u0010\u0012\f\u0012\n\u0012\u0006\u0012\u0004\u0018\u00010\u00030\u00020\u00012\u00020\u0004B\u0005\u00a2\u0006\u0002\u0010\u0005J\u0006\u0010\f\u001a\u00020\rJ\b\u0010\u000e\u001a\u00020\rH\u0016J\b\u0010\u000f\u001a\u00020\rH\u0016J\b\u0010\u0010\u001a\u00020\rH\u0016J\"\u0010\u0011\u001a\u00020\r2\u0018\u0010\u0012\u001a\u0014\u0012\u000e\b\0\u0012\n\u0012\u0006\u0012\u0004\u0018\u00010\u00030\u0002\u0018\u00010\u0007H\u0014R,\u0010\u0006\u001a\u0014\u0012\u000e\b\0\u0012\n\u0012\u0006\u0012\u0004\u0018\u00010\u00030\u0002\u0018\u00010\u0007X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\b\u0010\t\"\u0004\b\n\u0010\u000b\u00a8\u0006\u0013"},
   d2 = {"Lcn/peldarel/oauth/share/WeiboShareObservable;", "Lio/reactivex/Observable;", "Lcn/peldarel/oauth/bean/ShareResult;", "", "Lcom/sina/weibo/sdk/share/WbShareCallback;", "()V", "observable", "Lio/reactivex/Observer;", "getObservable", "()Lio/reactivex/Observer;", "setObservable", "(Lio/reactivex/Observer;)V", "onUninstalled", "", "onWbShareCancel", "onWbShareFail", "onWbShareSuccess", "subscribeActual", "observer", "module_oauth_release"}
)
public final class WeiboShareObservable extends Observable<ShareResult<Object>> implements WbShareCallback {
   private Observer<? super ShareResult<Object>> observable;

   public final Observer<? super ShareResult<Object>> getObservable() {
      return this.observable;
   }

   public final void onUninstalled() {
      Observer<? super ShareResult<Object>> observer = this.observable;
      if(observer != null) {
         observer.onNext(new ShareResult<>(OauthStatus.UNINSTALLED, null));
      }

   }

   @Override
   public void onCancel() {
      Observer<? super ShareResult<Object>> observer = this.observable;
      if(observer != null) {
         observer.onNext(new ShareResult<>(OauthStatus.CANCEL, null));
      }

   }

   @Override
   public void onError(UiError error) {
      Observer<? super ShareResult<Object>> observer = this.observable;
      if(observer != null) {
         observer.onNext(new ShareResult<>(OauthStatus.FAIL, null));
      }

   }

   @Override
   public void onComplete() {
      Observer<? super ShareResult<Object>> observer = this.observable;
      if(observer != null) {
         observer.onNext(new ShareResult<>(OauthStatus.SUCCESS, null));
      }

   }

   public final void setObservable(Observer<? super ShareResult<Object>> observable) {
      this.observable = observable;
   }

   @Override
   protected void subscribeActual(Observer<? super ShareResult<Object>> observer) {
      this.observable = observer;
      observer.onSubscribe(Disposables.fromAction(() -> { if (this.observable == observer) this.observable = null; }));
   }
}
