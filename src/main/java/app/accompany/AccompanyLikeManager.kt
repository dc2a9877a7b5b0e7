package app.accompany

import android.annotation.SuppressLint
import app.network.HttpClient
import app.util.ToastUtil
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.song.Accompany
import cn.peldarel.tiaoyin.common.service.ApmService
import kotlin.math.max

internal object AccompanyLikeManager {

    private val apmService = HttpClient.retrofit.create(ApmService::class.java)

    @SuppressLint("CheckResult")
    fun toggleLike(accompany: Accompany, callback: () -> Unit) {
        // A hasLike of 0 means not yet liked; any other value sends an unlike request.
        if (accompany.hasLike == 0) {
            apmService.apmLike(accompany.apmId)
                .subscribe({ data -> onLikeResult(accompany, callback, data) },
                    { e -> onLikeError(e) })
        } else {
            apmService.apmDelLike(accompany.apmId)
                .subscribe({ data -> onUnlikeResult(accompany, callback, data) },
                    { e -> onUnlikeError(e) })
        }
    }

    private fun onLikeResult(accompany: Accompany, callback: () -> Unit, data: CommonData) {
        if (data.hasError) {
            ToastUtil.toastText(data.error.usermsg)
            return
        }
        // Local state and the callback change only after the server confirms; on error only a
        // toast is shown.
        accompany.hasLike = 1
        accompany.likeNum++
        callback()
    }

    private fun onLikeError(e: Throwable) {
        e.printStackTrace()
        ToastUtil.toastText(e.message)
    }

    private fun onUnlikeResult(accompany: Accompany, callback: () -> Unit, data: CommonData) {
        if (data.hasError) {
            ToastUtil.toastText(data.error.usermsg)
            return
        }
        accompany.hasLike = 0
        // Clamped so the count never goes below zero.
        accompany.likeNum = max(accompany.likeNum - 1, 0)
        callback()
    }

    private fun onUnlikeError(e: Throwable) {
        e.printStackTrace()
        ToastUtil.toastText(e.message)
    }
}
