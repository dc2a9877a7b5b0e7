/*
 * Publishes a splay recording through a chain of asynchronous steps. publish shows a progress
 * toast and adds an ADTS header if needed. onFileReady gathers the MD5 and duration,
 * onVoiceDataReady rejects short clips, uploadVoice sends the audio, and submitSong posts the song
 * record with the returned voice key. The steps share the activity-scoped view model, which
 * supplies song id, name and source and carries the upload result to the submit call. A 20-second
 * timeout set before uploading is cancelled only when the submit answer arrives; on success
 * FlagState is enabled and the activity closes.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.splay

import cn.peldarel.bblib.utils.RxFile
import android.annotation.SuppressLint
import io.reactivex.schedulers.Schedulers
import cn.peldarel.tiaoyin.common.bean.LocalVoiceData
import cn.peldarel.tiaoyin.common.bean.SongInfoData
import cn.peldarel.tiaoyin.common.bean.UpVoiceData
import cn.peldarel.tiaoyin.common.service.SongPlayService
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.common.util.MediaUploader
import cn.peldarel.tiaoyin.gallery.BaseRequestController
import cn.peldarel.tiaoyin.gallery.R
import app.codec.AdtsHeaderWriter
import app.util.AudioFileHelper
import app.util.ToastUtil
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.android.schedulers.AndroidSchedulers
import app.network.HttpClient
import state.FlagState
import java.io.File

class SplayPresenter (fragment: SplayCompleteFragment) : BaseRequestController(fragment.requireContext()) {

    private val viewModel = fragment.mViewModel
    private val activity = fragment.requireActivity()

    /**
     * Retrofit interface that submitSong uses for uploadSplay.
     */
    private val voiceService = HttpClient.retrofit.create(SongPlayService::class.java)

    @SuppressLint("CheckResult")
    private fun submitSong() {
        // View-model values that are missing fall back to 0 or empty strings rather than stopping
        // the call.
        disposables.add(
            voiceService.uploadSplay(
                viewModel.songInfo?.sId ?: 0L,
                viewModel.name ?: "",
                viewModel.source ?: "",
                viewModel.upVoiceData.value?.voiceKey ?: "",
                viewModel.upVoiceData.value?.msDuration ?: 0
            ).subscribe({
                onSubmitResult(it)
            }, {
                onSubmitError(it)
            })
        )
    }

    private fun onSubmitResult(data: SongInfoData) {
        // Cancels the timeout started in uploadVoice so onTimeout does not run after an answer has
        // arrived.
        handler.removeCallbacks(timeoutTask)
        if (data.hasError) {
            DialogHelper.hideToast()
            ToastUtil.postTextToast(context, data.error.usermsg)
            return
        }
        DialogHelper.hideToast()
        ToastUtil.postTextToast(context, context.getString(R.string.submit_succ))
        FlagState.enable()
        activity.finish()
    }

    private fun onSubmitError(it: Throwable) {
        it.printStackTrace()
    }

    private fun onFileReady(file: File) {
        // zip builds the record only once both the MD5 and the duration have emitted; the duration
        // stays in milliseconds and is also cut to whole seconds, e.g. 3999 ms gives 3.
        Observable.zip(
            RxFile.md5(file)
            , AudioFileHelper.getAudioDuration(file)
            , BiFunction<String, Int, LocalVoiceData> { md5, msDuration ->
                LocalVoiceData(
                    md5,
                    msDuration / 1000,
                    msDuration,
                    file
                ) }
        ).subscribe({
            onVoiceDataReady(it)
        }, {
            it.printStackTrace()
            DialogHelper.hideToast()
        })
    }

    private fun onVoiceDataReady(data: LocalVoiceData) {
        // The check uses whole seconds: 3999 ms becomes 3 and is rejected, while 4000 ms becomes 4
        // and goes on to upload.
        if (data.duration < 4) {
            ToastUtil.postTextToast(activity, context.getString(R.string.error_too_short))
            DialogHelper.hideToast()
        } else {
            // With a null MD5 nothing is uploaded.
            if (data.md5 != null) {
                uploadVoice(data)
            }
        }
    }

    /**
     * 上传弹唱音频
     */
    @SuppressLint("CheckResult")
    private fun uploadVoice(voiceData: LocalVoiceData) {
        // The timeout covers both the upload and the later submit, because only onSubmitResult
        // removes it.
        handler.postDelayed(timeoutTask, 20 * 1000)
        disposables.add(
            MediaUploader.uploadVoice(
                voiceData.file,
                voiceData.duration,
                voiceData.msDuration,
                type = 2
            ).observeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe({
                onUploadResult(it)
            }, {
                onUploadError(it)
            })
        )
    }

    private fun onUploadResult(data: UpVoiceData) {
        if (data.hasError) {
            DialogHelper.hideToast()
            ToastUtil.postTextToast(context, data.error.usermsg)
        } else {
            // postValue applies the value on the main thread later, so the submit waits 200 ms to
            // let submitSong read it back from upVoiceData.
            viewModel.upVoiceData.postValue(data)
            handler.postDelayed({
                retrySubmit()
            }, 200)
        }
    }

    private fun onUploadError(it: Throwable) {
        it.printStackTrace()
    }

    /**
     * Returns the file to upload: when a header is needed it writes a copy beside the original, so
     * a.aac gives a.aac.encode.aac; otherwise the original is returned unchanged.
     */
    private fun encodeIfNeeded(file: File, decodeFile: File) =
        if (AdtsHeaderWriter.needsAdtsHeader(file.absolutePath)) {
            val encodeFile =
                File(file.absolutePath + ".encode.aac")
            AdtsHeaderWriter.addAdtsHeader(
                file.absolutePath,
                encodeFile.absolutePath)
            encodeFile
        } else {
            file
        }

    private fun retrySubmit() {
        submitSong()
    }

    companion object {}

    /**
     * Runs when the timeout task fires and also hides the progress toast.
     */
    override fun onTimeout() {
        super.onTimeout()
        DialogHelper.hideToast()
    }

    /**
     * 发布音频（必要时先转码）
     */
    @SuppressLint("CheckResult")
    fun publish(file: File?) {
        DialogHelper.showColoredToast(activity, "曲谱发布中...")
        if (file != null) {
            // The first subscribeOn takes effect, so the header check and copy run on the io
            // scheduler.
            Observable.just(file)
                .subscribeOn(Schedulers.io())
                .map { decodeFile ->
                    encodeIfNeeded(file, decodeFile)
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onFileReady(it)
                }, {
                    it.printStackTrace()
                    DialogHelper.hideToast()
                })
        }
    }
}
