/*
 * Exports a whisper to a file and reports the outcome as a BBResult<File> Observable. The flow has
 * three steps: a PermissionHelper storage check, a second RxPermissions request, and then an
 * ExportFactory export whose progress events drive an optional dialog. DONE emits code -1 with the
 * exported file, while a FAIL event or an RxPermissions refusal emits code 1 with no file. Results
 * reach the subscriber through the mObs emitter captured when the Observable is subscribed.
 */
package cn.peldarel.tiaoyin.whisper.util

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context

import app.export.ExportFactory
import app.session.UserSession

import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.inter.EventID
import cn.peldarel.tiaoyin.common.inter.ProgressEvent
import cn.peldarel.tiaoyin.common.modules.IWhisperDownload
import cn.peldarel.tiaoyin.whisper.R

import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import java.io.File

import permission.PermissionHelper

import cn.peldarel.bblib.stat.Statistics

import app.util.ActivityTracker
import app.util.ToastUtil

import com.maning.mndialoglibrary.MProgressBarDialog

/**
 * Keeps only the last RxPermissions it created; each download call otherwise works from its
 * arguments and the session.
 */
class WhisperDownloader : IWhisperDownload {
    /**
     * Reassigned on each granted request; reading it before the first grant throws
     * UninitializedPropertyAccessException.
     */
    lateinit var permission: RxPermissions

    override fun init(context: Context) {

    }

    /**
     * The Disposables of the nested subscriptions are discarded, hence the suppressed CheckResult
     * lint.
     */
    @SuppressLint("CheckResult")
    override fun downloadWhisper(
        context: Context,
        whisper: WhisperData,
        showDialog: Boolean
    ): Observable<BBResult<File>> {
        // Shared by every subscription to the returned Observable; each subscribe overwrites it,
        // and all later callbacks emit through whichever emitter it holds then.
        var mObs: ObservableEmitter<BBResult<File>>? = null
        return Observable.create { obs ->
            mObs = obs
            val activity = ActivityTracker.currentActivity
            if (activity != null) {
                // Only a grant callback is supplied; the refusal argument is null.
                PermissionHelper.requestPermissions(
                    activity,
                    activity.getString(R.string.whisper_download_permission),
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ),
                    {
                        // Requests the same two storage permissions again on the captured
                        // activity; b is true only when all are granted.
                        permission = RxPermissions(activity)
                        permission
                            .request(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                            .subscribe { b ->
                                if (b) {
                                    // Built only when showDialog is true; it stays hidden until a
                                    // START or PROGRESS event calls showProgress.
                                    val ref = if (showDialog) {
                                        MProgressBarDialog.Builder(context)
                                            .setStyle(MProgressBarDialog.MProgressBarDialogStyle_Circle)
                                            .setTextColor(context.resources.getColor(R.color.grey))
                                            .setProgressColor(context.resources.getColor(R.color.yellow))
                                            .setCornerRadius(4f)
                                            .setBackgroundViewColor(context.resources.getColor(R.color.white))
                                            .build()
                                    } else {
                                        null
                                    }

                                    // Falls back to an empty id when userBase or eyShowId is null;
                                    // a null UserSession.user throws at the !!.
                                    val eyShow = UserSession.user!!.userBase?.eyShowId ?: ""
                                    // Each emitted value is cast to ProgressEvent, so a different
                                    // type from the export throws ClassCastException in this
                                    // callback.
                                    ExportFactory.create(
                                        context,
                                        whisper,
                                        eyShow
                                    )
                                        .subscribe { value ->
                                            val progress = value as ProgressEvent<*>
                                            when (progress.event) {
                                                EventID.PROGRESS -> {
                                                    // The space flag with width 2 formats 7 as " 7" and
                                                    // 100 as " 100" inside the percentage label.
                                                    ref?.showProgress(
                                                        progress.progress,
                                                        "正在下载" + String.format(
                                                            "% 2d",
                                                            progress.progress
                                                        ) + "%"
                                                    )
                                                }
                                                EventID.DONE -> {
                                                    ref?.dismiss()
                                                    // Code -1 marks success; userData is cast to File
                                                    // and passed on unchanged.
                                                    mObs?.onNext(BBResult(-1, progress.userData as File))
                                                }
                                                EventID.FAIL -> {
                                                    ToastUtil.postTextToast(context, "保存失败")
                                                    ref?.dismiss()
                                                    // The failure toast and code 1 follow a FAIL event;
                                                    // the dialog is closed between them.
                                                    mObs?.onNext(BBResult(1, null))
                                                }
                                                EventID.START -> {
                                                    // Opens the dialog at zero before real progress
                                                    // values arrive.
                                                    ref?.showProgress(0, "正在下载 0%")
                                                }
                                                else -> {
                                                }
                                            }
                                        }
                                } else {
                                    // Logs the refusal under the same statistics key the CV
                                    // downloader uses, then emits code 1 with no file.
                                    Statistics.onEvent("save_video_permission_fail")
                                    mObs?.onNext(BBResult(1, null))
                                }

                            }
                    },
                    null
                )
            }

        }
    }
}
