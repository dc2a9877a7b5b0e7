/*
 * Bottom dialog base offering moderator actions on one circle whisper: banning its author, marking
 * it best, sticking it to the top, ignoring reports and shielding it. Each action sends a request
 * through a Retrofit service built from HttpClient.retrofit and subscribes to it. On success it
 * updates the matching flag on the shared cWhisper object, passes an action string such as "ban"
 * or "cancel_best" to callBack and shows a toast. A failed response or an error shows a toast
 * only. Each action calls dismiss() right after subscribing, so the dialog closes before the
 * result arrives.
 */
package cn.peldarel.tianyin.circle.pop

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import app.network.HttpClient
import app.util.ToastUtil
import cn.peldarel.tiaoyin.common.R
import cn.peldarel.tiaoyin.common.bean.CWhisper
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.service.CWhisperApi
import cn.peldarel.tiaoyin.common.service.CircleApi
import cn.peldarel.tiaoyin.common.util.DialogHelper

/**
 * The getter is renamed on the JVM because the getter generated for this property would clash with
 * the getCWhisper() function declared below.
 */
open class BaseCWMoreDialog(
    context: Context,
    @get:JvmName("cWhisperValue") protected val cWhisper: CWhisper,
    private val callBack: ((type: String) -> Unit)
) :
    Dialog(context, R.style.popup_dialog_style) {

    /**
     * Both services are created once per dialog from the shared Retrofit instance.
     */
    private val mCWhisperService = HttpClient.retrofit.create(CWhisperApi::class.java)
    private val mCircleService = HttpClient.retrofit.create(CircleApi::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Anchors the window to the bottom at full screen width and content height, and clears the
        // decor view padding so the content reaches the edges.
        window?.run {
            setWindowAnimations(R.style.share_dialog_center_style)
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            decorView?.setPadding(0, 0, 0, 0)
        }
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    @SuppressLint("CheckResult")
    fun toggleBan() {
        // A bolBan of 0 opens BanTimeDialog, whose callback supplies the type sent along with
        // action 1; otherwise a confirmation dialog leads to action 2 with no type. The author's
        // uId falls back to an empty string when userBase is null.
        if (cWhisper.circle!!.bolBan == 0) {
            //判断是否禁言
            val timeDialog: Dialog = BanTimeDialog(context, cWhisper) { type ->
                mCircleService.ban(
                    cWhisper.circle!!.cId!!,
                    cWhisper.cWhisperId!!,
                    cWhisper.user!!.userBase?.uId ?: "",
                    1,
                    type
                ).subscribe({ data: CommonData ->
                    if (data.hasError) {
                        // The server's user message is shown as is, and no local state changes on
                        // an error response.
                        ToastUtil.postTextToast(context, data.error.usermsg)
                    } else {
                        // The local flag flips only after success, so the next toggleBan takes the
                        // other branch without reloading the whisper.
                        cWhisper.circle!!.bolBan = 1
                        callBack("ban")
                        ToastUtil.postTextToast(context, "禁言成功")
                    }
                }, { e: Throwable ->
                    e.printStackTrace()
                    ToastUtil.postTextToast(context, "禁言失败，请重试")
                })
            }
            timeDialog.show()
        } else {
            DialogHelper.showMessageDialog(
                context, "确定解除对 ${cWhisper.user!!.userBase?.nickName} 的禁言"
            ) {
                mCircleService.ban(
                    cWhisper.circle!!.cId!!,
                    cWhisper.cWhisperId!!,
                    cWhisper.user!!.userBase?.uId ?: "",
                    2
                ).subscribe({ data: CommonData ->
                    if (data.hasError) {
                        ToastUtil.postTextToast(context, data.error.usermsg)
                    } else {
                        cWhisper.circle!!.bolBan = 0
                        callBack("cancel_ban")
                        ToastUtil.postTextToast(context, "取消禁言成功")
                    }
                }, { e: Throwable ->
                    e.printStackTrace()
                    ToastUtil.postTextToast(context, "取消禁言失败，请重试")
                })
            }
        }
        // Runs as soon as the child dialog or confirmation is shown, so the ban request itself is
        // sent from that other dialog after this one has closed.
        dismiss()
    }

    //加精
    @SuppressLint("CheckResult")
    fun toggleBest() {
        // Sends 1 to set and 2 to clear; e.g. with isBest 1 the request carries 2, and a success
        // sets isBest to 0 and reports "cancel_best".
        if (cWhisper.isBest == 0) {
            mCWhisperService.setCWhisperBest(
                cWhisper.circle!!.cId!!,
                cWhisper.cWhisperId!!,
                1
            )
                .subscribe({ data: CommonData ->
                    if (data.hasError) {
                        ToastUtil.postTextToast(context, data.error.usermsg)
                    } else {
                        cWhisper.isBest = 1
                        callBack("best")
                        ToastUtil.postTextToast(context, "加精成功")
                    }
                }, { e: Throwable ->
                    e.printStackTrace()
                    ToastUtil.postTextToast(context, "加精失败，请重试")
                })
        } else {
            mCWhisperService.setCWhisperBest(
                cWhisper.circle!!.cId!!,
                cWhisper.cWhisperId!!,
                2
            )
                .subscribe({ data: CommonData ->
                    if (data.hasError) {
                        ToastUtil.postTextToast(context, data.error.usermsg)
                    } else {
                        cWhisper.isBest = 0
                        callBack("cancel_best")
                        ToastUtil.postTextToast(context, "取消加精成功")
                    }
                }, { e: Throwable ->
                    e.printStackTrace()
                    ToastUtil.postTextToast(context, "取消加精失败，请重试")
                })
        }
        dismiss()
    }

    //置顶
    @SuppressLint("CheckResult")
    fun stickTop(content: String) {
        // Action 1 carries the reason text, which is stored in stReason together with isStickTop
        // on success.
        mCWhisperService.cwStickTop(
            cWhisper.circle!!.cId!!,
            cWhisper.cWhisperId!!,
            1,
            content
        )
            .subscribe({ data: CommonData ->
                if (data.hasError) {
                    ToastUtil.postTextToast(context, data.error.usermsg)
                } else {
                    cWhisper.isStickTop = 1
                    cWhisper.stReason = content
                    callBack("sticktop")
                    ToastUtil.postTextToast(context, "置顶成功")
                }
            }, { e: Throwable ->
                e.printStackTrace()
                ToastUtil.postTextToast(context, "置顶失败，请重试")
            })
        dismiss()
    }


    //取消置顶
    @SuppressLint("CheckResult")
    fun cancelStickTop() {
        // Action 2 is sent without a reason, and on success only isStickTop is reset; stReason
        // keeps its earlier value.
        mCWhisperService.cwStickTop(
            cWhisper.circle!!.cId!!,
            cWhisper.cWhisperId!!,
            2
        )
            .subscribe({ data: CommonData ->
                if (data.hasError) {
                    ToastUtil.postTextToast(context, data.error.usermsg)
                } else {
                    cWhisper.isStickTop = 0
                    callBack("cancel_sticktop")
                    ToastUtil.postTextToast(context, "取消置顶成功")
                }
            }, { e: Throwable ->
                e.printStackTrace()
                ToastUtil.postTextToast(context, "取消置顶失败，请重试")
            })
        dismiss()
    }


    //忽略举报
    @SuppressLint("CheckResult")
    fun ignoreReport() {
        // No local field changes here; only the callback reports "ignoreReport".
        mCWhisperService.ignoreCWhisper(
            cWhisper.circle!!.cId!!,
            cWhisper.cWhisperId!!
        )
            .subscribe({ data: CommonData ->
                if (data.hasError) {
                    ToastUtil.postTextToast(context, data.error.usermsg)
                } else {
                    callBack("ignoreReport")
                    ToastUtil.postTextToast(context, "忽略举报成功")
                }
            }, { e: Throwable ->
                e.printStackTrace()
                ToastUtil.postTextToast(context, "忽略举报失败，请重试")
            })
        dismiss()
    }

    //屏蔽
    @SuppressLint("CheckResult")
    fun shield() {
        // Shielding sends action 1 and, like ignoreReport, leaves cWhisper's fields as they were.
        mCWhisperService.shieldCWhisper(
            cWhisper.circle!!.cId!!,
            cWhisper.cWhisperId!!,
            1
        )
            .subscribe({ data: CommonData ->
                if (data.hasError) {
                    ToastUtil.postTextToast(context, data.error.usermsg)
                } else {
                    callBack("shield")
                    ToastUtil.postTextToast(context, "屏蔽成功")
                }
            }, { e: Throwable ->
                e.printStackTrace()
                ToastUtil.postTextToast(context, "屏蔽失败，请重试")
            })
        dismiss()
    }

    /**
     * The whisper this menu acts on (subclasses may also read cWhisper directly).
     */
    protected fun getCWhisper(): CWhisper {
        return cWhisper
    }

    companion object
}
