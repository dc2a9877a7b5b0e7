/*
 * Shows the moderation menu for a reported CWhisper: shield, best, stick-top and removing the
 * report. The actions are inherited from BaseCWMoreDialog and work on the constructor's cWhisper
 * and callBack. Sticking to top takes two steps. When the whisper is not yet on top, the first tap
 * reveals an input row and raises the keyboard on the input field itself. The confirm view then
 * submits the trimmed text.
 */
package cn.peldarel.tianyin.circle.pop

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.util.KeyboardUtil
import cn.peldarel.tianyin.circle.R
import cn.peldarel.tianyin.circle.databinding.DialogCwReportMoreBinding
import cn.peldarel.tiaoyin.common.bean.CWhisper

class CWhisperReportMoreDialog(context: Context, cWhisper: CWhisper, callBack: ((String) -> Unit)) :
        BaseCWMoreDialog(context, cWhisper, callBack), View.OnClickListener {

    private val binding: DialogCwReportMoreBinding = DataBindingUtil.inflate(layoutInflater,
            R.layout.dialog_cw_report_more, window!!.decorView as ViewGroup, false)

    init {
        setContentView(binding.root)
        binding.whisper = cWhisper
        binding.shieldView.setOnClickListener(this)
        binding.bestView.setOnClickListener(this)
        binding.stickTopView.setOnClickListener(this)
        binding.removeReportView.setOnClickListener(this)
        binding.confirmView.setOnClickListener(this)
    }

    // Dispatched on the views the listeners sit on (the layout's ids are the binding's *_view ones).
    override fun onClick(v: View?) {
        if (v == binding.shieldView) {
            shield()
        } else if (v == binding.bestView) {
            toggleBest()
        } else if (v == binding.stickTopView) {
            // not yet on top: show the input for the stick-top text
            if (cWhisper.isStickTop == 0) {
                binding.lineView.visibility = View.VISIBLE
                binding.stickTopLayout.visibility = View.VISIBLE
                // Focus is posted so that it runs once the newly visible row has been laid out;
                // the keyboard is shown on the input rather than on its container.
                binding.stickTopLayout.post { requestInputFocus() }
                KeyboardUtil.showKeyboard(binding.stickTopInput)
            } else {
                cancelStickTop()
            }
        } else if (v == binding.removeReportView) {
            // Clears the report through the base dialog and does not touch the whisper's top or
            // best state.
            ignoreReport()
        } else if (v == binding.confirmView) {
            // Empty input after trimming is ignored, so confirming with only spaces does nothing.
            val input = binding.stickTopInput.text.toString().trim()
            if (TextUtils.isEmpty(input)) {
                return
            }
            stickTop(input)
        }
    }

    private fun requestInputFocus() {
        binding.stickTopLayout.requestFocus()
    }
}
