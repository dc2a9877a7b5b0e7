/*
 * Shows a privacy notice whose text contains two agreement titles, each colored and tappable to
 * open a web page, plus an agree view and a disagree view. A caller creates the dialog with
 * createDialog and subscribes to observeResult; subscribing stores the emitter in the dialog.
 * Tapping the agree view saves a stored flag, emits a true result, completes the stream and
 * dismisses. Tapping the disagree view only dismisses. Because the emitter exists only after
 * subscription, a caller must subscribe before the user agrees to receive the result.
 */
package cn.peldarel.tiaoyin.profile.login

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import app.kv.KvStore

import com.jakewharton.rxbinding2.view.RxView

import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.bblib.webview.WebViewLauncher
import cn.peldarel.tiaoyin.common.base.BaseDialogFragment
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.PrivacyRemindDialogBinding

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import kotlin.text.indexOf

class PrivacyRemindDialog : BaseDialogFragment(){
    lateinit var mBinding: PrivacyRemindDialogBinding

    companion object{
        @JvmStatic
        fun createDialog(): PrivacyRemindDialog {
            return PrivacyRemindDialog()
        }
    }


    /**
     * Set when the Observable from observeResult is subscribed and null until then; the safe calls
     * in onAgreeClicked skip emitting while it is null.
     */
    private var emitter: ObservableEmitter<BBResult<Boolean>>? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.privacy_remind_dialog, container, false)
        width = resources.getDimensionPixelOffset(R.dimen.default_gap_522)
        cancelOutSide = false
        gravity = Gravity.CENTER

        // ClickableSpan.onClick only fires on a TextView that has LinkMovementMethod set, so this
        // is needed for the two titles to respond to taps.
        mBinding.ivSettings.movementMethod = LinkMovementMethod.getInstance()
        val userServiceStr = getString(R.string.service_protol)
        val privacyStr = getString(R.string.privacy_protol)

        val userProxy = getString(R.string.user_proxy_pre)
        val style = SpannableStringBuilder(userProxy)

        // Each span range comes from the first occurrence of the title inside the full notice
        // text; for example, a six-character title found at index 10 is styled over 10 until 16.
        val spanStartUserServer = userProxy.indexOf(userServiceStr)
        val spanStartPrivacy = userProxy.indexOf(privacyStr)

        style.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.text_yellow)),  // 设置前景色
            spanStartUserServer,  // 起始位置
            spanStartUserServer + userServiceStr.length,  // 结束位置
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE  // 标志位
        )

        style.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.text_yellow)),  // 设置前景色
            spanStartPrivacy,  // 起始位置
            spanStartPrivacy + privacyStr.length,  // 结束位置
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE  // 标志位
        )

        // updateDrawState removes the default link underline and repeats the yellow color, because
        // ClickableSpan's own drawing state would otherwise recolor the link.
        style.setSpan(object :ClickableSpan(){
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.setColor(context!!.resources.getColor(R.color.text_yellow))
            }
            override fun onClick(widget: View) {
                WebViewLauncher.openUrl(requireContext(),"https://api.service.example/wap/web/secret.html")
            }
        },spanStartPrivacy,spanStartPrivacy+privacyStr.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)


        style.setSpan(object :ClickableSpan(){
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.setColor(context!!.resources.getColor(R.color.text_yellow))
            }
            override fun onClick(widget: View) {
                WebViewLauncher.openUrl(requireContext(),"https://www.service.example/wap/web/service.html")

            }
        },spanStartUserServer,spanStartUserServer+userServiceStr.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        mBinding.ivSettings.text = style
        // A transparent highlight hides the press background that LinkMovementMethod draws behind
        // a tapped span.
        mBinding.ivSettings.highlightColor = requireContext().resources.getColor(R.color.transparent)

        RxView.clicks(mBinding.includedLayouts).subscribe { _ ->
            onAgreeClicked()
        }
        RxView.clicks(mBinding.ivBackground).subscribe { _ ->
            onDisagreeClicked()
        }
        return mBinding.root
    }

    /**
     * Each new subscription replaces the stored emitter, so only the most recent subscriber
     * receives the result.
     */
    fun observeResult(): Observable<BBResult<Boolean>> {
        return Observable.create{ emitter -> this.saveEmitter(emitter) }
    }

    private fun saveEmitter(emitter: ObservableEmitter<BBResult<Boolean>>) {
        this.emitter = emitter
    }

    /**
     * Dismisses without emitting or completing anything on the stored emitter.
     */
    private fun onDisagreeClicked() {
        closeDialog()
    }

    private fun closeDialog() {
        dismiss()
    }

    private fun onAgreeClicked() {
        // Writes false under "first_install" before emitting, so the flag is saved even when
        // nobody has subscribed.
        KvStore.putBoolean2("first_install",false)
        // Emits result code -1 with value true, then completes, so a subscriber sees exactly one
        // item.
        emitter?.onNext(BBResult(-1,true))
        emitter?.onComplete()
        dismiss()

    }
}
