/*
 * Loads and shows rewarded video ads through TTAdSdk along two separate paths. requestRewardVideo
 * wraps one load-and-show in a cold Observable: each subscription guards the observer, then either
 * shows cachedAd or loads a new ad using buildAdSlot, turning SDK callbacks into BBResult events
 * with AdResultCode values. showRewardAd serves the drama unlock flow and forwards results to an
 * IDJXDramaUnlockListener.CustomAdCallback instead. cachedAd is read only by requestRewardVideo,
 * while adShowing is set, cleared and checked only by showRewardAd.
 */
package ads.reward

import android.app.Activity

import cn.peldarel.advertisement.R
import cn.peldarel.advertisement.TTAdSdkInitHelper
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.tiaoyin.common.service.ExposureStat

import app.context.AppContext
import app.session.UserSession
import app.util.ScreenUtils

import android.content.Context

import com.bytedance.sdk.djx.DJXRewardAdResult
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

/**
 * 激励广告统一管理类
 * 通过 requestRewardVideo() 的 adType 参数区分广告类型
 */
object RewardVideoAdManager {

    /**
     * Holds an ad that can be shown without loading. requestRewardVideo uses it for any adType
     * except 2 and then sets it to null, so each cached ad is shown at most once.
     */
    var cachedAd: TTRewardVideoAd? = null

    /**
     * 短剧 Feed 激励广告（短剧模块专用）
     * SDK 未就绪或广告正在展示时重新初始化 SDK，否则加载并展示广告，使用 CustomAdCallback 回调
     */
    fun showRewardAd(activity: Activity, adCallback: IDJXDramaUnlockListener.CustomAdCallback?) {
        // An uninitialised SDK and an ad already on screen both lead to an init call and an early
        // return. Nothing is loaded, and adCallback gets no call.
        if (!TTAdSdk.isInitSuccess() || adShowing) {
            TTAdSdkInitHelper.init(activity.application)
            return
        }
        // If the SDK is initialised but not ready, the method returns silently, again without
        // notifying adCallback.
        if (!TTAdSdk.isSdkReady()) {
            return
        }

        // The loader is created from the application context, and the activity is used only to
        // show the ad. The !! throws if AppContext.application is null.
        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(AppContext.application!!.applicationContext)

        // The slot uses the drama-specific code id and the full screen size, and unlike
        // buildAdSlot it sets no user id, ad count or orientation.
        val adSlot = AdSlot.Builder()
            .setCodeId(AppContext.application!!.getString(R.string.drama_ad_code_id))
            .setImageAcceptedSize(ScreenUtils.getScreenWidth(AppContext.application!!), ScreenUtils.getScreenHeight(AppContext.application!!))
            .setAdLoadType(TTAdLoadType.LOAD)
            .build()

        // This per-call flag is captured by the listener so that a skip after a valid reward does
        // not send a second, failed result.
        var rewarded = false

        val rewardAdInteractionListener = object : TTRewardVideoAd.RewardAdInteractionListener {
            override fun onAdShow() {
                // While this flag is true, any further showRewardAd call returns early, until
                // onAdClose or onVideoError clears it.
                adShowing = true
                adCallback?.onShow("")
            }

            // This callback, not onRewardVerify, decides the unlock: its validity flag is wrapped
            // in DJXRewardAdResult and forwarded.
            override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: android.os.Bundle?) {
                val result = DJXRewardAdResult(isRewardValid)
                rewarded = isRewardValid
                if (adCallback != null) {
                    adCallback.onRewardVerify(result)
                }
            }

            // If the video is skipped before any reward, rewarded is false and the callback gets
            // false. If it is skipped after onRewardArrived(true), nothing more is sent.
            override fun onSkippedVideo() {
                if (!rewarded && adCallback != null) {
                    adCallback.onRewardVerify(DJXRewardAdResult(false))
                }
            }

            override fun onVideoComplete() {
                ExposureStat.report(3)
            }

            override fun onVideoError() {
                // Clears the flag so a later call can load again, and reports a failed unlock to
                // the callback.
                adShowing = false
                adCallback?.onRewardVerify(DJXRewardAdResult(false))
            }

            override fun onAdClose() {
                adShowing = false
            }

            // Left empty, because reward results for this flow come from onRewardArrived.
            override fun onRewardVerify(verified: Boolean, rewardType: Int, rewardName: String?, rewardAmount: Int, extra: String?) {
            }

            override fun onAdVideoBarClick() {
                // 不使用
            }
        }

        mTTAdNative.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
            // On a load error adCallback is not told and adShowing stays false, so the caller gets
            // no result for this attempt.
            override fun onError(code: Int, message: String?) {
                // 加载失败
            }

            override fun onRewardVideoCached() {
                // 缓存完成
            }

            override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                // 缓存完成
            }

            // The listener is attached before showing so that onAdShow is received. A null ad is
            // ignored.
            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                ad?.setRewardAdInteractionListener(rewardAdInteractionListener)
                ad?.showRewardVideoAd(activity)
            }
        })
    }

    @JvmStatic
    var adShowing: Boolean = false

    /**
     * Builds the slot for requestRewardVideo. adType 2 picks ad_code_id_2, and 1, 0 or any other
     * value picks ad_code_id_1.
     */
    fun buildAdSlot(adType: Int): AdSlot {
        // 根据 adType 选择广告位 ID
        val codeId = when (adType) {
            2 -> R.string.ad_code_id_2
            else -> R.string.ad_code_id_1
        }
        // Requires AppContext.application to be set, since !! throws otherwise. A null
        // UserSession.uid is sent as the user id "none".
        val builder = AdSlot.Builder()
            .setCodeId(AppContext.application!!.getString(codeId))
            .setSupportDeepLink(true)
            .setImageAcceptedSize(
                ScreenUtils.getScreenWidth(AppContext.application!!),
                ScreenUtils.getScreenHeight(AppContext.application!!)
            )
            .setAdCount(2)
            .setUserID(UserSession.uid ?: "none")
            .setOrientation(1)
            .setMediaExtra("media_extra")

        return builder.build()
    }

    /**
     * Fits the SDK-driven callbacks to RxJava's contract. The downstream observer gets an empty
     * Disposable at once and can cancel, after which every event is dropped. onError and
     * onComplete dispose it before forwarding, so at most one terminal event reaches the observer
     * and later SDK callbacks are ignored.
     */
    private fun <T : Any> guardedObserver(observer: Observer<in T>): Observer<T> {
        val disposable = Disposables.empty()
        observer.onSubscribe(disposable)
        return object : Observer<T> {
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(t: T) {
                if (!disposable.isDisposed) observer.onNext(t)
            }
            override fun onError(e: Throwable) {
                if (!disposable.isDisposed) { disposable.dispose(); observer.onError(e) }
            }
            override fun onComplete() {
                if (!disposable.isDisposed) { disposable.dispose(); observer.onComplete() }
            }
        }
    }

    /**
     * 请求激励视频广告
     * @param context 上下文
     * @param from 来源标识
     * @param adType 广告类型
     */
    fun requestRewardVideo(
        context: Context,
        from: Int = AdResultCode.defaultFrom,
        adType: Int = 1
    ): Observable<BBResult<Int>> {
        // The Observable is cold: nothing happens until subscription, and each subscription starts
        // its own show or load.
        return object : Observable<BBResult<Int>>() {
            override fun subscribeActual(observer: Observer<in BBResult<Int>>) {
                // Shadows the parameter so that every emission below goes through the guard.
                val observer = guardedObserver<BBResult<Int>>(observer)
                // Only the finish and install of a downloaded app are reported. Progress, pause
                // and failure callbacks emit nothing.
                val downloadListener = object : TTAppDownloadListener {
                    override fun onIdle() {}
                    override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {}
                    override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {}
                    override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {}
                    override fun onDownloadFinished(totalBytes: Long, fileName: String?, appName: String?) {
                        observer.onNext(BBResult(AdResultCode.downloadFinishedCode, 0))
                    }
                    override fun onInstalled(fileName: String?, appName: String?) {
                        observer.onNext(BBResult(AdResultCode.installedCode, 0))
                    }
                }

                // Maps each SDK event to an event code with data 0. Only onVideoError and the two
                // failure branches below complete the stream, so closing the ad emits adCloseCode
                // without completing.
                val rewardAdInteractionListener = object : TTRewardVideoAd.RewardAdInteractionListener {
                    override fun onAdShow() {
                        ExposureStat.report(1)
                        observer.onNext(BBResult(AdResultCode.adShowCode, 0))
                    }
                    override fun onAdVideoBarClick() {
                        ExposureStat.report(2)
                        observer.onNext(BBResult(AdResultCode.barClickCode, 0))
                    }
                    override fun onAdClose() {
                        observer.onNext(BBResult(AdResultCode.adCloseCode, 0))
                    }
                    override fun onVideoComplete() {
                        ExposureStat.report(3)
                        observer.onNext(BBResult(AdResultCode.videoCompleteCode, 0))
                    }
                    override fun onVideoError() {
                        ExposureStat.report(8)
                        // Error results put 1 first and the error code second, unlike the event
                        // results.
                        observer.onNext(BBResult(1, AdResultCode.showErrorCode))
                        observer.onComplete()
                    }
                    // Emits rewardVerifyCode for both outcomes, with 1 for verified and 0
                    // otherwise. The stat is reported only when verified.
                    override fun onRewardVerify(verified: Boolean, rewardType: Int, rewardName: String?, rewardAmount: Int, extra: String?) {
                        if (verified) {
                            ExposureStat.report(4)
                        }
                        observer.onNext(BBResult(AdResultCode.rewardVerifyCode, if (verified) 1 else 0))
                    }
                    // Left empty, because this path reports rewards through onRewardVerify only.
                    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: android.os.Bundle?) {}
                    override fun onSkippedVideo() {
                        observer.onNext(BBResult(AdResultCode.skippedCode, 0))
                    }
                }

                // adType 2 always loads a fresh ad. For other types a cached ad is shown directly,
                // skipping the manager check and the load, and is cleared so the next subscription
                // loads anew.
                if (adType != 2 && cachedAd != null) {
                    cachedAd?.setDownloadListener(downloadListener)
                    cachedAd?.setRewardAdInteractionListener(rewardAdInteractionListener)
                    // The context must be an Activity here and in onRewardVideoAdLoad, because any
                    // other Context throws ClassCastException.
                    cachedAd?.showRewardVideoAd(context as Activity)
                    cachedAd = null
                    return
                }

                // Without the SDK manager, the stream emits noManagerCode and completes at once.
                if (TTAdSdkInitHelper.mManager == null) {
                    observer.onNext(BBResult(1, AdResultCode.noManagerCode))
                    observer.onComplete()
                    return
                }

                // Permissions are requested before the loader is created.
                TTAdSdkInitHelper.mManager?.requestPermissionIfNecessary(context)

                val mTTAdNative = TTAdSdkInitHelper.mManager?.createAdNative(context)

                mTTAdNative?.loadRewardVideoAd(buildAdSlot(adType), object : TTAdNative.RewardVideoAdListener {
                    // A load failure emits loadFailedCode and completes the stream.
                    override fun onError(code: Int, message: String?) {
                        ExposureStat.report(7)
                        observer.onNext(BBResult(1, AdResultCode.loadFailedCode))
                        observer.onComplete()
                    }

                    // The caching callbacks are ignored, because the ad is shown as soon as
                    // onRewardVideoAdLoad delivers it.
                    override fun onRewardVideoCached() {}

                    override fun onRewardVideoCached(ad: TTRewardVideoAd?) {}

                    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                        // A null ad emits nothing and leaves the stream open.
                        if (ad == null) return
                        ad.setDownloadListener(downloadListener)
                        ad.setRewardAdInteractionListener(rewardAdInteractionListener)
                        ad.showRewardVideoAd(context as Activity)
                    }
                })
            }
        }
    }
}
