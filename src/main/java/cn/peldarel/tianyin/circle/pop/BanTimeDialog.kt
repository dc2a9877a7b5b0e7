/*
 * Shows a bottom-anchored dialog that asks how long to ban the author of a CWhisper, with the
 * author's nickname coloured in the prompt. The binding is inflated and set as content in init,
 * and onCreate then applies the animation, gravity and full-width layout to the window. Each
 * duration button opens a message dialog through DialogHelper and closes this one straight away.
 * The callback is invoked only from the lambda handed to that message dialog, with 1 for the
 * 24-hour button and 7 for the seven-day button.
 */
package cn.peldarel.tianyin.circle.pop

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import cn.peldarel.tianyin.circle.R
import cn.peldarel.tianyin.circle.databinding.DialogSelectBanTimeBinding
import cn.peldarel.tiaoyin.common.bean.CWhisper
import cn.peldarel.tiaoyin.common.util.DialogHelper

class BanTimeDialog(context: Context, cWhisper: CWhisper, callback: ((ban: Int) -> Unit)) :
        Dialog(context, cn.peldarel.tiaoyin.common.R.style.popup_dialog_style), View.OnClickListener {

    /**
     * Inflated with attachToRoot false, so the decor view only supplies layout params; window!!
     * throws if the dialog has no window at this point.
     */
    private val binding: DialogSelectBanTimeBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.dialog_select_ban_time, window!!.decorView as ViewGroup, false)

    init {
        setContentView(binding.root)
        binding.whisper = cWhisper
        // user!! throws if the whisper carries no user; a null nickname is formatted into the
        // message as the text "null".
        val s = context.getString(R.string.select_ban_time_format, cWhisper.user!!.userBase?.nickName)
        // The span runs from index 5 up to 6 + nickname length, so the format string must put the
        // nickname at offset 5. For example, a 3-character nickname gives span 5..9, and a null
        // nickname gives 5..6. If the message is shorter than the span's end, setSpan throws.
        val spanStr = SpannableString(s)
        // highlight the nickname inside the formatted message
        spanStr.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.create_circle_schema_color)), 5, 6 + (cWhisper.user!!.userBase?.nickName?.length
                ?: 0), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.messageView.text = spanStr
        // The buttons get their own lambdas, so these clicks never reach onClick.
        binding.closeView.setOnClickListener { onCancelClick(it) }
        binding.oneDayButton.setOnClickListener { onBan24hClick(context, cWhisper, callback, it) }
        binding.sevenDayButton.setOnClickListener { onBan7dClick(context, cWhisper, callback, it) }
    }

    override fun onClick(v: View) {

    }

    /**
     * Window settings are applied here and not in init, so they take effect when the dialog is
     * first shown.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setWindowAnimations(cn.peldarel.tiaoyin.common.R.style.share_dialog_center_style)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.decorView?.setPadding(0, 0, 0, 0)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    private fun onCancelClick(v: View) {
        dismiss()
    }

    private fun onBan24hClick(context: Context, cWhisper: CWhisper, callback: (ban: Int) -> Unit, v: View) {
        DialogHelper.showMessageDialog(context, "确定对 ${cWhisper.user!!.userBase?.nickName} 禁言24小时") {
            notifyBan24h(callback)
        }
        // This dialog closes whether or not the message dialog is later confirmed.
        dismiss()
    }

    private fun onBan7dClick(context: Context, cWhisper: CWhisper, callback: (ban: Int) -> Unit, v: View) {
        DialogHelper.showMessageDialog(context, "确定对 ${cWhisper.user!!.userBase?.nickName} 禁言7天") {
            notifyBan7d(callback)
        }
        dismiss()
    }

    /**
     * The 24-hour choice reaches the caller as the value 1.
     */
    private fun notifyBan24h(callback: (ban: Int) -> Unit) {
        callback.invoke(1)
    }

    /**
     * The seven-day choice reaches the caller as the value 7.
     */
    private fun notifyBan7d(callback: (ban: Int) -> Unit) {
        callback.invoke(7)
    }
}
