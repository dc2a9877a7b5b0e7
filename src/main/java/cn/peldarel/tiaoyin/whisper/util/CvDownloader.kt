/*
 * Turns a CV download into one Observable that emits a BBResult<File> for each subscriber. On
 * subscription it takes the current activity from ActivityTracker and asks PermissionHelper for
 * storage read and write access. Once that succeeds, it asks again through RxPermissions, and only
 * when that also succeeds does it start a CvVideoObservable download. Download events drive an
 * optional progress dialog. A DONE event emits code -1 with the file; a missing activity, either
 * refusal or a FAIL event emits code 1 with no file.
 */
package cn.peldarel.tiaoyin.whisper.util

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context

import app.session.UserSession

import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.tiaoyin.common.bean.CvInfo
import cn.peldarel.tiaoyin.common.inter.EventID
import cn.peldarel.tiaoyin.common.inter.ProgressEvent
import cn.peldarel.tiaoyin.common.modules.ICVDownload
import cn.peldarel.tiaoyin.whisper.R
import cn.peldarel.tiaoyin.whisper.video.whisper.CvVideoObservable

import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Observable

import java.io.File

import permission.PermissionHelper

import cn.peldarel.bblib.stat.Statistics

import app.util.ActivityTracker
import app.util.ToastUtil

import com.maning.mndialoglibrary.MProgressBarDialog

/**
 * Carries no state besides the RxPermissions instance, which each granted request replaces.
 */
class CvDownloader : ICVDownload {
    /**
     * Assigned inside the PermissionHelper grant callback; reading it before any downloadCv call
     * has reached that callback throws UninitializedPropertyAccessException.
     */
    lateinit var permission: RxPermissions

    /**
     * Left empty: downloadCv builds everything it needs per call, so no setup order is required.
     */
    override fun init(context: Context) {

    }

    /**
     * The lint check is suppressed because the Disposables of the inner permission and download
     * subscriptions are not kept.
     */
    @SuppressLint("CheckResult")
    override fun downloadCv(
        context: Context,
        cvInfo: CvInfo,
        showDialog: Boolean
    ): Observable<BBResult<File>> {
        // The nested permission and download callbacks deliver the result to this subscriber's
        // own emitter, obs.
        return Observable.create { obs ->
            val activity = ActivityTracker.currentActivity
            // When no activity is current, nothing is requested and the subscriber gets the
            // failure result.
            if (activity != null) {
                // The first lambda runs when the helper grants the listed storage permissions; the
                // second runs when it does not and emits the failure result.
                PermissionHelper.requestPermissions(
                    activity,
                    activity.getString(R.string.duchang_download_permission),
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ),
                    {
                        // Built from the activity captured at subscription time; b is true only if
                        // every requested permission is granted.
                        permission = RxPermissions(activity)
                        permission
                            .request(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                            .subscribe { b ->
                                if (b) {
                                    // The dialog is only built here and first appears on the START
                                    // or PROGRESS event; with showDialog false ref stays null, so
                                    // every ref?. call below is skipped.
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

                                    // The third argument is the user's eyShowId, or an empty
                                    // string when userBase or the id is null; UserSession.user
                                    // itself must be non-null or the !! throws inside this
                                    // callback.
                                    CvVideoObservable(
                                        context,
                                        cvInfo,
                                        UserSession.user!!.userBase?.eyShowId ?: ""
                                    )
                                        .subscribe { value ->
                                            val progress = value as ProgressEvent<*>
                                            // Only the four listed event kinds act; any other
                                            // event is ignored without emitting.
                                            when (progress.event) {
                                                EventID.PROGRESS -> {
                                                    // The label pads the number with a space flag and
                                                    // width 2, so progress 5 gives " 5" and 42 gives "
                                                    // 42" before the percent sign.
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
                                                    // Success uses code -1, and userData must hold a
                                                    // File or the cast throws.
                                                    obs.onNext(BBResult(-1, progress.userData as File))
                                                }
                                                EventID.FAIL -> {
                                                    // The toast is posted before the dialog closes, and
                                                    // the subscriber then receives code 1 with a null
                                                    // file.
                                                    ToastUtil.postTextToast(context, "保存失败")
                                                    ref?.dismiss()
                                                    obs.onNext(BBResult(1, null))
                                                }
                                                EventID.START -> {
                                                    // START resets the dialog to 0 so it is on screen
                                                    // before the first PROGRESS event arrives.
                                                    ref?.showProgress(0, "正在下载 0%")
                                                }
                                                else -> {
                                                }
                                            }
                                        }
                                } else {
                                    // Only the RxPermissions refusal is logged to Statistics; the
                                    // PermissionHelper refusal below emits the same result without
                                    // logging.
                                    Statistics.onEvent("save_video_permission_fail")
                                    obs.onNext(BBResult(1, null))
                                }

                            }
                    },
                    {
                        obs.onNext(BBResult(1, null))
                    }
                )
            } else {
                obs.onNext(BBResult(1, null))
            }

        }
    }
}
