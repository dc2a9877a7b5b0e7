/*
 * A confirmation dialog that shows consumption-reminder text with two tappable, coloured phrases
 * that open web pages, and reports the user's agreement through an Rx Observable. A caller gets
 * the stream from observeResult and subscribes to it, which stores the emitter; the agree button
 * then emits one result and completes it, and both buttons close the dialog. The dialog's size,
 * dim and position settings and the span styling are all applied while the view is created.
 */
package cn.peldarel.tiaoyin.profile.login

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.bblib.webview.WebViewLauncher
import cn.peldarel.tiaoyin.common.base.BaseDialogFragment
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.ConsumeRemindDialogBinding
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import com.jakewharton.rxbinding2.view.RxView

class ConsumeRemindDialog : BaseDialogFragment() {

    lateinit var binding:ConsumeRemindDialogBinding

    /**
     * Only one emitter is kept, so a second subscription to observeResult replaces the first; it
     * stays null until someone subscribes.
     */
    private var emitter: ObservableEmitter<BBResult<Boolean>>? = null

    companion object {
        @JvmStatic
        fun newInstance() =
            ConsumeRemindDialog()
    }

    private fun bindEmitter(subscribe: ObservableEmitter<BBResult<Boolean>>) {
        emitter = subscribe
    }

    /**
     * If nobody has subscribed yet, the null-safe calls skip emitting and the dialog just closes.
     */
    private fun onConfirm(v: Any) {
        emitter?.onNext(BBResult(-1,true))
        emitter?.onComplete()
        dismiss()
    }

    /**
     * Closes without emitting or completing, so a subscriber sees no event when the user
     * disagrees.
     */
    private fun onCancel(v: Any) {
        dismiss()
    }

    /**
     * Observable.create runs the lambda for each subscriber; the subscription must be made before
     * the user taps agree, or the result is lost.
     */
    fun observeResult(): Observable<BBResult<Boolean>> {
        return Observable.create { emitter -> this.bindEmitter(emitter) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.consume_remind_dialog, container, false)
        // These base-class settings give a half-dimmed backdrop, a fixed width from a dimension
        // resource, no dismissal on an outside tap, and a centred dialog.
        dimAmount = 0.5f
        width = resources.getDimensionPixelOffset(cn.peldarel.bblib.R.dimen.default_gap_522)
        cancelOutSide = false
        gravity = Gravity.CENTER
        // LinkMovementMethod is required, or taps on the ClickableSpans below never reach onClick.
        binding.contentText.movementMethod = LinkMovementMethod.getInstance()
        val chargeAgreement = getString(R.string.diamond_charge_protocol)
        val safeRemind = getString(R.string.charge_security_tip)
        val contentText = getString(R.string.consume_remind_content)
        val spannableString = SpannableStringBuilder(contentText)
        // indexOf gives the first occurrence of each phrase; setSpan needs both phrases to occur
        // in contentText so that the start index is not -1.
        val start1 = contentText.indexOf(chargeAgreement)
        val start2 = contentText.indexOf(safeRemind)
        val color = resources.getColor(cn.peldarel.tiaoyin.common.R.color.text_yellow)

        spannableString.setSpan(
            ForegroundColorSpan(color),
            start1,
            start1 + chargeAgreement.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(color),
            start2,
            start2 + safeRemind.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The same range gets both a colour span and a clickable span; updateDrawState reapplies
        // the colour and removes the default link underline.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewLauncher.openUrl(requireContext(), "https://app.example/wap/web/rechargeServiceAgreement.html")
            }

            override fun updateDrawState(textPaint: TextPaint) {
                super.updateDrawState(textPaint)
                textPaint.isUnderlineText = false
                textPaint.color = color
            }
        }, start1, start1 + chargeAgreement.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewLauncher.openUrl(requireContext(), "https://app.example/wap/web/safetyWarning.html")
            }

            override fun updateDrawState(textPaint: TextPaint) {
                super.updateDrawState(textPaint)
                textPaint.isUnderlineText = false
                textPaint.color = color
            }
        }, start2, start2 + safeRemind.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.contentText.text = spannableString
        //去除按点击不同颜色
        binding.contentText.highlightColor = requireContext().resources.getColor(android.R.color.transparent)

        // Click streams feed the handlers; the subscriptions are not stored.
        RxView.clicks(binding.btnAgree).subscribe { onConfirm(it) }
        RxView.clicks(binding.btnDisagree).subscribe { onCancel(it) }
        return binding.root
    }
}
