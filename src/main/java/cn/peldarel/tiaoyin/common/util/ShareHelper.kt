package cn.peldarel.tiaoyin.common.util

import android.content.Context
import androidx.annotation.CheckResult
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.oauth.bean.ShareResult
import cn.peldarel.tiaoyin.common.bean.WhisperData
import io.reactivex.Observable

/**
 * Each factory returns an Observable. The share runs only when it is subscribed to.
 */
object ShareHelper {

    /**
     * Creates an [Observable] representing the share, but don't immediately execute it.
     */
    @CheckResult
    fun createWhisperShare(context: Context, shareItem: ShareItem, data: WhisperData, from: Int = 0): Observable<ShareResult<Any>> {
        // @CheckResult makes lint warn when the returned Observable is dropped, because nothing is
        // shared unless it is subscribed.
        return ShareObservable(context, shareItem, data, from)
    }

    /**
     * Creates an [Observable] representing the share, but don't immediately execute it.
     */
    @CheckResult
    fun createShare(context: Context,shareItem: ShareItem, data: Any, from: Int = 0): Observable<ShareResult<Any>> {
        return ShareObservable(context, shareItem, data, from)
    }

    /**
     * Creates an [Observable] representing the share, but don't immediately execute it.
     */
    @CheckResult
    fun createDownloadShare(context: Context, shareItem: ShareItem, hasDownLoad: Boolean): Observable<ShareResult<Any>> {
        // Only the download flag is set here. Data and from are left to ShareObservable's
        // defaults.
        return ShareObservable(context, shareItem, hasDownLoad = hasDownLoad)
    }
}
