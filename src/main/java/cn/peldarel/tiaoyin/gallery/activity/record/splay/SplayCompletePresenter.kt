/*
 * Publishes a recorded piece. submit shows a progress dialog, computes the file's MD5 and duration
 * together and rejects clips under five seconds. uploadVoice then sends the audio, stores the
 * result in the view model's upVoiceData and, 200 ms later, calls realAdd, which posts the song
 * id, name, source, voice key and millisecond duration to SplayService. A base-presenter runnable
 * is scheduled for 20 seconds when the upload starts and removed on failure or when realAdd gets
 * an answer. Subscriptions are kept in netWorkList, and cancelAllNetWork also closes the dialog.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.splay

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import androidx.core.content.ContextCompat

import cn.peldarel.bblib.network.RetrofitClient
import cn.peldarel.bblib.utils.RxFile
import cn.peldarel.bblib.utils.ToastUtils
import cn.peldarel.tiaoyin.common.bean.LocalVoiceData
import cn.peldarel.tiaoyin.common.service.SplayService
import cn.peldarel.tiaoyin.common.util.UploadUtil
import cn.peldarel.tiaoyin.common.viewmodel.ProfileRefresh
import cn.peldarel.tiaoyin.gallery.BasePresenter
import cn.peldarel.tiaoyin.whisper.R

import com.maning.mndialoglibrary.MProgressDialog
import com.maning.mndialoglibrary.config.MDialogConfig

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import java.io.File

class SplayCompletePresenter(fragment: SplayCompleteFragment) : BasePresenter(fragment.requireContext()) {
    /**
     * Shared with the fragment; uploadVoice writes upVoiceData here and realAdd reads it back
     * along with songInfo, name and source.
     */
    private val mViewModel = fragment.mViewModel

    private val mService = RetrofitClient.retrofit.create(SplayService::class.java)

    private val activity: FragmentActivity = fragment.requireActivity()

    companion object {
        // In milliseconds; the delay for the runnable posted when uploadVoice starts.
        private const val TIMEOUT = 20_000L
    }

    /**
     * 上传作品文件
     */
     fun submit(file: File?) {
        val config = MDialogConfig.Builder()
            .setBackgroundViewColor(0x80000000.toInt())
            .setCornerRadius(15F)
            .setProgressColor(ContextCompat.getColor(context, R.color.yellow))
            .setTextColor(ContextCompat.getColor(context, R.color.white)).build()
        // A null file shows no dialog and starts no work.
        if (file != null) MProgressDialog.showProgress(activity, "曲谱发布中...", config)
        file?.let { file ->
            Observable.just(file).subscribeOn(Schedulers.io()).map {
                file
            }.subscribeOn(AndroidSchedulers.mainThread()).subscribe {
                // zip waits for both the MD5 and the duration in milliseconds; integer division
                // gives whole seconds, so 4999 ms becomes 4 and is rejected by the check below.
                Observable.zip(RxFile.md5(it), RxFile.durationMs(it),
                    BiFunction<String, Int, LocalVoiceData> { md5, duration ->
                        LocalVoiceData(md5, duration / 1000, duration, it)
                    }).subscribe { voice ->
                    if (voice.duration < 5) {
                        ToastUtils.showToast(
                            activity,
                            context.getString(cn.peldarel.tiaoyin.gallery.R.string.error_too_short)
                        )
                        MProgressDialog.dismissProgress()
                        return@subscribe
                    }
                    // Uploads only when an MD5 was produced.
                    voice.md5?.let { uploadVoice(voice) }
                }
            }
        }
    }


    @SuppressLint("CheckResult")
    /**
     * 上传音频文件
     */
    private fun uploadVoice(voice: LocalVoiceData) {
        // Scheduled before the request; cancelled in the error branch below and in both outcomes
        // of realAdd.
        handler.postDelayed(runnable, TIMEOUT)

        netWorkList.add(UploadUtil.uploadVoice(
            voice.file,
            voice.duration,
            voice.msDuration,
            0,
            0,
            0,
            2
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.hasError) {
                    MProgressDialog.dismissProgress()
                    ToastUtils.showToast(context, it.error.usermsg)
                    return@subscribe
                }
                // postValue updates the value asynchronously; realAdd, run 200 ms later, reads
                // voiceKey and msDuration back from it.
                mViewModel.upVoiceData.postValue(it)
                handler.postDelayed({
                    realAdd()
                }, 200)
            }, {
                handler.removeCallbacks(runnable)
                MProgressDialog.dismissProgress()
                ToastUtils.showToast(context, it.message ?: it.toString())
            }))
    }

    @SuppressLint("CheckResult")
    /**
     * 提交上传接口
     */
    private fun realAdd() {
        netWorkList.add(
            mService.upload(
                mViewModel.songInfo?.sId?.toInt() ?: 0,
                mViewModel.name ?: "",
                mViewModel.source ?: "",
                mViewModel.upVoiceData.value?.voiceKey ?: "",
                mViewModel.upVoiceData.value?.msDuration ?: 0
            )
                .subscribe({
                    // Cleared before checking hasError, so both a server error and success stop
                    // the runnable.
                    handler.removeCallbacks(runnable)
                    if (it.hasError) {
                        MProgressDialog.dismissProgress()
                        ToastUtils.showToast(context, it.error.usermsg)
                        return@subscribe
                    }
                    MProgressDialog.dismissProgress()
                    ToastUtils.showToast(context, context.getString(cn.peldarel.tiaoyin.gallery.R.string.submit_succ))
                    // On success the profile data is refreshed and the activity is closed.
                    ProfileRefresh.doRefresh()
                    activity.finish()
                }, {
                    handler.removeCallbacks(runnable)
                    MProgressDialog.dismissProgress()
                    ToastUtils.showToast(context, it.message ?: it.toString())
                }))
    }

    override fun cancelAllNetWork() {
        super.cancelAllNetWork()
        // Also closes the progress dialog, because cancelled requests no longer reach the
        // callbacks that would dismiss it.
        MProgressDialog.dismissProgress()
    }
}
