/*
 * Uploads a recorded chorus voice, then registers it with the chorus service, and returns one
 * Observable that the caller must subscribe to. uploadChorus shows a progress toast and uploads
 * the audio. flatMap then passes the upload result into buildChorusRequest, which stores it on the
 * PostViewModel and calls chorusAdd. A successful reply goes to onChorusPosted for the toast,
 * draft cleanup and event posts. Failures hide the toast through onChorusError or onUploadError,
 * depending on where they arise.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.chorus.post

import com.hwangjr.rxbus.RxBus
import android.content.Context
import cn.peldarel.tiaoyin.common.bean.UpVoiceData
import cn.peldarel.tiaoyin.common.bean.WhisperResponseData
import cn.peldarel.tiaoyin.common.service.ChorusApi
import io.reactivex.schedulers.Schedulers
import cn.peldarel.tiaoyin.common.stat.EventStat
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.common.util.UploadUtil
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.square.post.PostViewModel
import io.reactivex.Observable
import app.kv.KvStore
import app.network.HttpClient
import io.reactivex.android.schedulers.AndroidSchedulers
import app.session.UserSession
import app.util.ToastUtil

object ChorusPostHelper {
    private val chorusService = HttpClient.retrofit.create(ChorusApi::class.java)

    private fun buildChorusRequest(
        postViewModel: PostViewModel,
        bolInput: Boolean,
        chorusDesc: String,
        context: Context,
        voiceData: UpVoiceData
    ) = if (voiceData.hasError) {
        // Throwing inside the flatMap mapper turns the upload's usermsg into a stream error. The
        // inner doOnError is never attached in that case, so only onUploadError runs.
        error(voiceData.error.usermsg)
    } else {
        postViewModel.upVoiceData.value = voiceData
        chorusService.chorusAdd(
            voiceData.voiceKey,
            voiceData.msDuration,
            if (bolInput) 0 else postViewModel.songInfo?.sId ?: 0L,
            chorusDesc,
            bolAlign = postViewModel.bolAlign
        ).subscribeOn(Schedulers.io()).doOnNext {
            onChorusPosted(context, postViewModel, it)
        }.doOnError {
            onChorusError(it)
        }
    }

    private fun onChorusPosted(
        context: Context,
        postViewModel: PostViewModel,
        result: WhisperResponseData
    ) {
        DialogHelper.hideToast()
        if (result.hasError) {
            // Throwing here inside doOnNext errors the stream, so onChorusError toasts usermsg.
            error(result.error.usermsg)
        } else {
            ToastUtil.toastText(context.getString(R.string.submit_succ))
            postViewModel.mDraftKey?.let {
                KvStore.putValue(it, null)
                RxBus.get().post("VIDEO_POST_DONE", Any())
            }
            UserSession.eventLive.postValue(result.whisper)
            EventStat.newEvent("chorus_add").withFrom(result.whisper?.eventFrom)
                .putInt("align", postViewModel.bolAlign).send()
        }
    }

    private fun onChorusError(error: Throwable) {
        DialogHelper.hideToast()
        ToastUtil.toastText(error.localizedMessage)
    }

    fun uploadChorus(
        context: Context,
        postViewModel: PostViewModel,
        chorusDesc: String,
        bolInput: Boolean
    ): Observable<WhisperResponseData> {
        DialogHelper.showColoredToast(context, "合唱发布中...")
        return UploadUtil.uploadVoice(
            postViewModel.filterFile ?: postViewModel.file!!,
            postViewModel.recordDuration / 1000,
            postViewModel.recordDuration,
            type = 2
        ).subscribeOn(Schedulers.io()).flatMap {
            buildChorusRequest(postViewModel, bolInput, chorusDesc, context, it)
        }.doOnError {
            onUploadError(it)
        }
    }

    private fun onUploadError(error: Throwable) {
        DialogHelper.hideToast()
    }
}
