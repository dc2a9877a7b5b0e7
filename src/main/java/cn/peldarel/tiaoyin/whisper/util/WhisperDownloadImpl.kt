/*
 * Renders a WhisperData item to a video file through RxWhisperToVideo and reports the outcome as
 * BBResult values on a cold Observable. A subscription first checks that the top activity is a
 * BaseActivity, then requests storage read and write access. Only after access is granted does it
 * optionally build a progress dialog and start the conversion. Conversion events drive the dialog;
 * DONE yields code -1 with the File, and FAIL or denied access yields code 1 with null.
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
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.inter.EventID
import cn.peldarel.tiaoyin.common.inter.ProgressEvent
import cn.peldarel.tiaoyin.common.modules.Account
import cn.peldarel.tiaoyin.common.modules.IWhisperDownload
import cn.peldarel.tiaoyin.whisper.R
import cn.peldarel.tiaoyin.whisper.video.RxWhisperToVideo

import com.alibaba.android.arouter.facade.annotation.Route
import com.maning.mndialoglibrary.MProgressBarDialog
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Observable

import java.io.File

/**
 * ARouter resolves IWhisperDownload callers to this class through the "/whisper/download" path.
 */
@Route(name = "WhisperDownloadImpl", path = "/whisper/download")
class WhisperDownloadImpl : IWhisperDownload {

    /**
     * Inner subscriptions are started without keeping their Disposables, which would otherwise
     * trigger the CheckResult lint warning.
     */
    @SuppressLint("CheckResult")
    override fun downloadWhisper(context: Context, whisper: WhisperData, showDialog: Boolean): Observable<BBResult<File>> {
        // Each subscription's own emitter is the lambda's parameter, so callbacks emit only to the
        // subscriber that started them.
        val ob = Observable.create<BBResult<File>> { emitter ->
            BBActivityMonitor.getTopActivity()?.let {
                if (it !is BaseActivity) {
                    // If no BaseActivity is on top, the subscriber gets the failure result.
                    emitter.onNext(BBResult(1, null))
                    return@create
                }
                // RxPermissions needs an activity, which is why a non-BaseActivity top ends the
                // flow before this point.
                permission = RxPermissions(it)
                permission.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe { ret ->
                            if (ret) {
                                // The dialog stays null unless the caller asks for one, and the
                                // safe calls below depend on that.
                                var dialog: MProgressBarDialog? = null

                                if (showDialog) {
                                    // The background colour is 0x80000000 as an Int, black at half
                                    // alpha, and text and ring colours come from app resources.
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
                                // The conversion is started with the current user's eyId, and the
                                // !! operators assume a user with a userBase is logged in.
                                RxWhisperToVideo.start(context, whisper, Account.mUser!!.userBase!!.eyId.toLong())
                                        .subscribe {
                                            // The cast exposes progress and userData to the
                                            // branches, and event ids with no branch are ignored.
                                            when ((it as ProgressEvent<*>).event) {
                                                EventID.START -> {
                                                    dialog?.showProgress(0, "正在下载 0%")
                                                }
                                                EventID.PROGRESS -> {
                                                    // progress is written with a space flag, so 3
                                                    // becomes " 3" and 100 becomes " 100" in the label.
                                                    dialog?.showProgress(it.progress, "正在下载${"% 2d".format(it.progress)}%")
                                                }
                                                EventID.DONE -> {
                                                    dialog?.dismiss()
                                                    // The File comes from userData of the DONE event,
                                                    // and code -1 tells the subscriber the export
                                                    // succeeded.
                                                    emitter.onNext(BBResult(-1, it.userData as File))
                                                }
                                                EventID.FAIL -> {
                                                    ToastUtils.showToast(context, "保存失败")
                                                    dialog?.dismiss()
                                                    // The subscriber sees the same code 1 result here as
                                                    // when permission is denied, so the toast is the
                                                    // only sign of which case occurred.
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

    /**
     * Nothing is set up here, because all work begins when downloadWhisper's Observable is
     * subscribed.
     */
    override fun init(context: Context?) {
    }

    /**
     * Each subscription that reaches a BaseActivity assigns this field a fresh RxPermissions.
     */
    lateinit var permission: RxPermissions
}
