/*
 * Exports a CvInfo as a video file and wraps the work in a cold RxJava Observable, for callers
 * that look the service up through ARouter. Each subscription finds the top activity, asks for
 * storage permissions and then subscribes to CVToVideoObservable. Its ProgressEvent stream becomes
 * progress-dialog updates and BBResult values: code -1 carries the produced File, and code 1 with
 * a null file reports a failure. Nothing runs until the returned Observable is subscribed.
 */
package cn.peldarel.tiaoyin.whisper.util

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context

import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.bblib.stat.Statistics
import cn.peldarel.bblib.utils.BBActivityMonitor
import cn.peldarel.bblib.utils.ToastUtils
import cn.peldarel.tiaoyin.common.bean.CvInfo
import cn.peldarel.tiaoyin.common.inter.EventID
import cn.peldarel.tiaoyin.common.inter.ProgressEvent
import cn.peldarel.tiaoyin.common.modules.Account
import cn.peldarel.tiaoyin.common.modules.ICVDownload
import cn.peldarel.tiaoyin.whisper.R
import cn.peldarel.tiaoyin.whisper.video.CVToVideoObservable

import com.alibaba.android.arouter.facade.annotation.Route
import com.maning.mndialoglibrary.MProgressBarDialog
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Observable

import java.io.File

/**
 * Registers this implementation with ARouter under "/cv/download", so other modules can reach it
 * through ICVDownload.
 */
@Route(name = "CVDownloadImpl", path = "/cv/download")
class CVDownloadImpl : ICVDownload {

    /**
     * The Disposables returned by the inner subscribe calls are not kept, and this annotation
     * silences the lint warning about that.
     */
    @SuppressLint("CheckResult")
    override fun downloadCv(context: Context, cvInfo: CvInfo, showDialog: Boolean): Observable<BBResult<File>> {
        // Each subscription's own emitter is the lambda's parameter, so callbacks emit only to the
        // subscriber that started them.
        val ob = Observable.create<BBResult<File>> { emitter ->
            BBActivityMonitor.getTopActivity()?.let {
                if (it !is BaseActivity) {
                    // When the top activity is missing or is not a BaseActivity, the subscriber
                    // gets the failure result.
                    emitter.onNext(BBResult(1, null))
                    return@create
                }
                // The permission request is bound to whichever BaseActivity is on top when the
                // Observable is subscribed.
                permission = RxPermissions(it)
                // RxPermissions emits true only when both storage permissions are granted.
                permission.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe { ret ->
                            if (ret) {
                                var dialog: MProgressBarDialog? = null

                                // When showDialog is false, dialog stays null, so every dialog?.
                                // call below is skipped and progress is not shown.
                                if (showDialog) {
                                    // 0x80000000 is a Long literal, so toInt() is needed to get an
                                    // ARGB Int: black at alpha 0x80 behind the ring.
                                    dialog = MProgressBarDialog.Builder(context)
                                            .setStyle(1)
                                            .setBackgroundViewColor(0x80000000.toInt())
                                            .setCornerRadius(15f)
                                            .setProgressbarBackgroundColor(context.resources.getColor(R.color.grey))
                                            .setProgressColor(context.resources.getColor(R.color.yellow))
                                            .setCircleProgressBarWidth(4)
                                            .setCircleProgressBarBackgroundWidth(4)
                                            .setTextColor(context.resources.getColor(R.color.white))
                                            .build()
                                }
                                // The !! operators require a logged-in user that has a userBase,
                                // or a NullPointerException is thrown inside the permission
                                // callback.
                                CVToVideoObservable(context, cvInfo, Account.mUser!!.userBase!!.eyId.toLong())
                                        .subscribe {
                                            when ((it as ProgressEvent<*>).event) {
                                                EventID.START -> {
                                                    dialog?.showProgress(0, "正在下载 0%")
                                                }
                                                EventID.PROGRESS -> {
                                                    // The "% 2d" format adds a leading space to positive
                                                    // numbers, so progress 7 shows "正在下载 7%" and 42
                                                    // shows "正在下载 42%".
                                                    dialog?.showProgress(it.progress, "正在下载${"% 2d".format(it.progress)}%")
                                                }
                                                EventID.DONE -> {
                                                    dialog?.dismiss()
                                                    // A DONE event must carry the output File in
                                                    // userData, or the cast throws.
                                                    emitter.onNext(BBResult(-1, it.userData as File))
                                                }
                                                EventID.FAIL -> {
                                                    ToastUtils.showToast(context, "保存失败")
                                                    dialog?.dismiss()
                                                    emitter.onNext(BBResult(1, null))
                                                }
                                                else -> {}
                                            }
                                        }
                            } else {
                                Statistics.onEvent("save_video_permission_fail")
                                emitter.onNext(BBResult(1, null))
                            }
                        }
            } ?: emitter.onNext(BBResult(1, null))

        }
        return ob
    }

    override fun init(context: Context?) {
    }

    /**
     * Replaced with a new instance on every subscription that reaches a BaseActivity.
     */
    lateinit var permission: RxPermissions
}
