/*
 * Submits a recorded reply: it reads the file's MD5 and length, rejects recordings under five
 * seconds, uploads the audio, then posts the reply with the view model's settings and closes the
 * activity with a success result. Each request is added to netWorkList, so cancelAllNetWork can
 * stop them together. A delayed runnable is posted on handler before the upload and removed when
 * the reply request returns or either request fails. The progress dialog is dismissed on each
 * error path, on success, and in cancelAllNetWork.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.reply

import android.annotation.SuppressLint
import android.app.Activity
import androidx.core.content.ContextCompat
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.bblib.network.RetrofitClient
import cn.peldarel.bblib.utils.RxFile
import cn.peldarel.bblib.utils.ToastUtils
import cn.peldarel.tiaoyin.common.bean.LocalVoiceData
import cn.peldarel.tiaoyin.common.modules.Account
import cn.peldarel.tiaoyin.common.modules.Setting
import cn.peldarel.tiaoyin.common.modules.SysInit
import cn.peldarel.tiaoyin.common.record.RecordState
import cn.peldarel.tiaoyin.common.router.WhisperRouter
import cn.peldarel.tiaoyin.common.util.UploadUtil
import cn.peldarel.tiaoyin.common.viewmodel.ShowContactModel
import cn.peldarel.tiaoyin.gallery.BasePresenter
import cn.peldarel.tiaoyin.gallery.SongReplyState
import cn.peldarel.tiaoyin.gallery.VoiceService
import cn.peldarel.tiaoyin.whisper.R
import com.maning.mndialoglibrary.MProgressDialog
import com.maning.mndialoglibrary.config.MDialogConfig
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.io.File

class SongReplyPresenter(val activity: SongReplyActivity) : BasePresenter(activity) {
    var mVoiceService: VoiceService = RetrofitClient.retrofit.create(VoiceService::class.java)!!
    companion object {
        /**
         * Delay in milliseconds (20 seconds) given to handler.postDelayed when an upload starts.
         */
        private const val TIMEOUT = 20000L
    }
    val mViewModel = activity.mViewModel

    /**
     * A null file does nothing; no toast or upload follows.
     */
    fun submit(file: File?) {
        if(file != null) {
            Observable.just(file)
                    .subscribeOn(Schedulers.io())
                    .map {
                        return@map file
                    }
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // The zip waits for both the MD5 and the duration in milliseconds, and the
                        // duration in seconds uses integer division, so 4999 ms becomes 4 and is
                        // rejected below.
                        Observable.zip(RxFile.md5(it), RxFile.durationMs(it),
                                BiFunction<String, Int, LocalVoiceData> { t1, t2 ->
                                    return@BiFunction LocalVoiceData(t1, t2/1000, t2, it)
                                })
                                .subscribe{ it1: LocalVoiceData ->
                                    if (it1.duration < 5) {
                                        ToastUtils.showToast(context, context.getString(cn.peldarel.tiaoyin.gallery.R.string.error_too_short))
                                    } else {
                                        // The upload goes ahead only when an MD5 was produced.
                                        it1.md5?.let { it2 ->
                                            uploadVoice(it1)
                                        }
                                    }
                                }

                    }
        }

    }

    @SuppressLint("CheckResult")
    fun uploadVoice(voice: LocalVoiceData) {
        // The runnable is armed before the dialog appears and removed at each point where the
        // reply request returns or a request fails.
        handler.postDelayed(runnable, TIMEOUT)
        val config = MDialogConfig.Builder()
            .setBackgroundViewColor(0x80000000.toInt())
            .setCornerRadius(15f)
            .setProgressColor(ContextCompat.getColor(context, R.color.yellow))
            .setTextColor(ContextCompat.getColor(context, R.color.white))
            .build()
        MProgressDialog.showProgress(context, "接唱发布中...", config)
        netWorkList.add(UploadUtil.uploadVoice(voice.file,voice.duration,voice.msDuration, type = 2)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe ({ data ->
                    if (data.hasError) {
                        ToastUtils.showToast(context, data.error.usermsg)
                        MProgressDialog.dismissProgress()
                        return@subscribe
                    }
                    // The instrument set is joined with the default ", " separator, and the audio
                    // filter is sent plus one. The sheet id is sent only when type is 1, otherwise
                    // 0. Volume maps as (v - 0.5) * 200 / 3 truncated, so 0.5 gives 0, 1.0 gives
                    // 33 and 0.0 gives -33.
                    netWorkList.add(mVoiceService.vCardreply(data.voiceKey, data.duration, activity.mBinding.data!!.vId, activity.from,mViewModel.instrumentSet.joinToString(),1+mViewModel.audioFilter,
                            if (mViewModel.type == 1) mViewModel.songInfo?.mSheet?.mSheetId?:0 else 0,
                            activity.mBinding.data!!.identification,((mViewModel.volume - 0.5)*200/3).toInt())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe ({
                                handler.removeCallbacks(runnable)
                                if(it.hasError) {
                                    ToastUtils.showToast(context, it.error.usermsg)
                                    MProgressDialog.dismissProgress()
                                    return@subscribe
                                }
                                // Recording state is reset and playback stopped before the
                                // activity is finished.
                                activity.mStateModel.recordState = RecordState.NONE
                                activity.stopPlay()
                                // Auto-save runs only when the setting is on, the returned whisper
                                // has a description and the activity is not already finishing.
                                if (Setting.mIsAutoSaveReplyVideo && it.whisper?.wDesc != null && !activity.isFinishing) {
                                    WhisperRouter.downloadWhisper(context, it.whisper!!, false).subscribe { }
                                }
                                MProgressDialog.dismissProgress()
                                activity.finishWithResult(BBResult(Activity.RESULT_OK, SongReplyState.SUCCESS))
                                ToastUtils.showToast(context, context.getString(cn.peldarel.tiaoyin.gallery.R.string.submit_succ))
                                // The local recording is deleted after success, and the reference
                                // is cleared only once the delete emits.
                                activity.file?.let {
                                    RxFile.delete(it).subscribe {
                                        activity.file = null
                                    }
                                }
                                // A first reply from a user with no bound phone triggers the
                                // bind-phone prompt.
                                if(it.bolFirstReply == 1 && Account.mUser?.userBase?.hasBindTel == 0){
                                    ShowContactModel.doShowBindPhone()
                                }
                                // Every cached dialogue entry is flagged, not only the one replied
                                // to.
                                if(it.isGTReplyNum == 1){
                                    SysInit.mSysResumeData?.dialogueList?.dialogue?.forEach {  data ->
                                        data.isGTReplyNum = 1
                                    }
                                }
                            },{
                                // On a failed request, cancelAllNetWork also dismisses the
                                // progress dialog through the override below.
                                handler.removeCallbacks(runnable)
                                cancelAllNetWork()
                            }))
                },{
                    handler.removeCallbacks(runnable)
                    cancelAllNetWork()
                }))
    }


    /**
     * Adds progress-dialog dismissal to the base cancellation, so every cancel path also closes
     * the dialog.
     */
    override fun cancelAllNetWork() {
        super.cancelAllNetWork()
        MProgressDialog.dismissProgress()
    }


}
