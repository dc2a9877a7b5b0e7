/*
 * Publishes a recorded song as a reply to a card. The chosen audio file's text and duration are
 * read in parallel, clips shorter than four seconds are rejected, and the file is uploaded. The
 * returned voice key is then sent with the post's settings through the reply API. A 20-second
 * timeout task is posted on the shared handler before upload and removed on success or error. Each
 * subscription is added to the inherited disposables, and every failure ends up as an error on the
 * observable that publish returns.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.reply

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.tiaoyin.common.bean.LocalVoiceData
import cn.peldarel.tiaoyin.common.bean.UpVoiceData
import cn.peldarel.tiaoyin.common.bean.WhisperReplayData
import cn.peldarel.tiaoyin.common.bean.song.SongPost
import cn.peldarel.tiaoyin.common.router.WhisperRouter
import cn.peldarel.tiaoyin.common.service.VoiceApi
import cn.peldarel.tiaoyin.common.stat.EventStat
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.common.util.MediaUploader
import cn.peldarel.tiaoyin.gallery.BaseRequestController
import cn.peldarel.tiaoyin.gallery.R
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.io.File
import app.kv.KvStore
import io.reactivex.android.schedulers.AndroidSchedulers
import app.network.HttpClient
import app.session.AppSettings
import app.session.SysDataManager
import app.util.AudioFileHelper
import app.util.ToastUtil

class PostSongRequest(val activity: Activity, private val from: Int) : BaseRequestController(activity) {

    private val whisperService = HttpClient.retrofit.create(VoiceApi::class.java)

    /**
     * Returns a cold observable, so nothing runs until the caller subscribes; it emits the server
     * reply once.
     */
    fun publish(songPost: SongPost): Observable<WhisperReplayData> {

        // Prefers the filtered file; the raw recording is used only when no filtered file exists.
        return Observable.just(songPost.filterFile ?: songPost.file)
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .flatMap { readVoiceInfo(it) }
            .flatMap { checkAndUpload(songPost, it) }
    }

    //音频信息读取
    private fun readVoiceInfo(soundFile: File): Observable<LocalVoiceData> {
        // Zip waits for both sources and pairs their first values. The duration arrives in
        // milliseconds and is stored both as whole seconds and as milliseconds, e.g. 3500 becomes
        // 3 and 3500.
        return Observable.zip(
            AudioFileHelper.readText(soundFile),
            AudioFileHelper.getAudioDuration(soundFile),
            BiFunction {
                md5: String,
                duration: Int -> LocalVoiceData(md5, duration / 1000, duration, soundFile)
            }
        )
    }

    private fun ignoreError(e: Throwable) {}

    private fun checkAndUpload(songPost: SongPost, localData: LocalVoiceData): ObservableSource<WhisperReplayData> {
        // Duration here is whole seconds, so a 3999 ms clip (3 s) fails. The throw inside flatMap
        // becomes an onError, not a crash.
        if (localData.duration < 4) {
            throw IllegalStateException(activity.getString(R.string.error_too_short))
        }
        return uploadVoice(localData, songPost)
            .doOnError { ignoreError(it) }
    }

    private fun printError(e: Throwable) {
        e.printStackTrace()
    }

    @SuppressLint("CheckResult")
    private fun uploadVoice(localData: LocalVoiceData, songPost: SongPost): Observable<WhisperReplayData> {
        // The timer is cancelled in onUploadError, onSendError and onReplySuccess; if none of them
        // runs within 20 s, the base controller's timeout task fires.
        handler.postDelayed(timeoutTask, 20000L)
        DialogHelper.showColoredToast(activity, "接唱发布中...")
        return MediaUploader.uploadVoice(
            localData.file,
            localData.duration,
            localData.msDuration,
            bolAsr = 0,
            type = 2
        )
            .subscribeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposables.add(it) }
            .flatMap {
                sendWhisperReply(songPost, it)
            }.doOnError {
                onUploadError(it)
            }
    }

    /**
     * Cancels the timer and reuses onTimeout to clear the progress toast before showing the error
     * text.
     */
    private fun onUploadError(e: Throwable) {
        handler.removeCallbacks(timeoutTask)
        onTimeout()
        ToastUtil.postTextToast(activity, e.localizedMessage)
    }

    /**
     * Adds hiding the progress toast to the base timeout behaviour, so both real timeouts and the
     * error paths clear it.
     */
    override fun onTimeout() {
        super.onTimeout()
        DialogHelper.hideToast()
    }

    private fun sendWhisperReply(songPost: SongPost, upVoice: UpVoiceData): ObservableSource<WhisperReplayData> {
        // An upload that returned an error object is turned into an exception carrying its user
        // message, which routes into onSendError.
        if (upVoice.hasError) {
            throw IllegalStateException(upVoice.error.usermsg)
        }
        // Volume is remapped around 0.5: 0.8 gives (0.3*200/3)=20, 1.0 gives 33, 0.5 gives 0. The
        // filter index is sent one higher, and the sheet id is sent only when type is 1. The card
        // must be non-null here.
        return whisperService.replyCard(
            upVoice.voiceKey,
            upVoice.duration,
            songPost.card!!.vId,
            from,
            songPost.instrument ?: "",
            songPost.audioFilter + 1,
            if (songPost.type == 1) songPost.song?.mSheet?.mSheetId ?: 0 else 0,
            songPost.card!!.identification,
            ((songPost.volume - 0.5) * 200 / 3).toInt(),
            songPost.environment,
            songPost.instrument2,
            songPost.chordInfo,
            songPost.type,
            songPost.bolLocal,
            songPost.card?.wId ?: 0L,
            songPost.drums,
            if (songPost.bolHarmony)1 else 0,
            songPost.bolAlign
        )
            .doOnSubscribe { disposables.add(it) }
            .subscribeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                onReplySuccess(songPost, it)
            }.doOnError {
                onSendError(it)
            }
    }

    private fun ignoreResult(result: BBResult<*>) {
    }

    private fun onSendError(e: Throwable) {
        handler.removeCallbacks(timeoutTask)
        onTimeout()
        ToastUtil.postTextToast(activity, e.localizedMessage)
    }

    /**
     * A server-side error is thrown from inside doOnNext, so it becomes an onError and onSendError
     * runs after the toast and timer are already cleared.
     */
    private fun onReplySuccess(songPost: SongPost, data: WhisperReplayData) {
        DialogHelper.hideToast()
        handler.removeCallbacks(timeoutTask)
        if (data.hasError) {
            throw IllegalStateException(data.error.usermsg)
        }

        ToastUtil.postTextToast(activity, "接唱已私信发送")
        if (AppSettings.isAutoSaveReplyVideo) {
            // Auto-download needs a whisper with a description and a live activity; its result is
            // ignored and its errors are only printed.
            if (data.whisper?.wDesc != null && !activity.isFinishing) {
                WhisperRouter.downloadWhisper(context, data.whisper!!, false)
                    .subscribe({ ignoreResult(it) }, { printError(it) })
                EventStat.newEvent("w_autodownload").withFrom("vr,").send()
            }
        }

        // Copies the flag onto every dialogue in the cached resume data, if that data is loaded.
        if (data.isGTReplyNum == 1) {
            SysDataManager.sysResumeData?.dialogueList?.dialogue?.forEach {
                it.isGTReplyNum = 1
            }
        }

        if (!TextUtils.isEmpty(songPost.draftKey)) {
            // Writes null under the draft key so the saved draft for this post is dropped.
            KvStore.putValue(songPost.draftKey!!, null)
        }
        DialogHelper.hideToast()
        val event = EventStat.newEvent("v_cardreply")
            .withFrom(songPost.card!!.eventFrom)
        // The wId is attached only when the reply includes a whisper.
        data.whisper?.let { event.putLong("wId", it.wId) }
        event.send()
    }

    companion object
}
