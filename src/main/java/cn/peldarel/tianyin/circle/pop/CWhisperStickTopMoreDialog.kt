/*
 * Shows the menu for a CWhisper that is already stuck to the top: edit the top text, cancel
 * sticking, or confirm new text. The actions are inherited from BaseCWMoreDialog and work on the
 * constructor's cWhisper and callBack. Unlike the other menus, the edit entry reveals the input
 * without checking isStickTop, and the stick-top entry always cancels.
 */
package cn.peldarel.tianyin.circle.pop

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.util.KeyboardUtil
import cn.peldarel.tianyin.circle.R
import cn.peldarel.tianyin.circle.databinding.DialogCwSticktopMoreBinding
import cn.peldarel.tiaoyin.common.bean.CWhisper

class CWhisperStickTopMoreDialog(context: Context, cWhisper: CWhisper, callBack: (String) -> Unit) :
        BaseCWMoreDialog(context, cWhisper, callBack), View.OnClickListener {

    private val binding: DialogCwSticktopMoreBinding = DataBindingUtil.inflate(layoutInflater,
            R.layout.dialog_cw_sticktop_more, window!!.decorView as ViewGroup, false)

    init {
        setContentView(binding.root)
        binding.whisper = cWhisper
        binding.editView.setOnClickListener(this)
        binding.stickTopView.setOnClickListener(this)
        binding.confirmView.setOnClickListener(this)
    }


    // Dispatched on the views the listeners sit on (the layout's ids are the binding's *_view ones).
    override fun onClick(v: View?) {
        if (v == binding.editView) {
            // Reveals the input row on every tap, with no check on the current top state.
            binding.lineView.visibility = View.VISIBLE
            binding.stickTopLayout.visibility = View.VISIBLE
            // Focus is posted so that it lands after the row becomes visible and is laid out.
            binding.stickTopLayout.post { requestInputFocus() }
            KeyboardUtil.showKeyboard(binding.stickTopLayout)
        } else if (v == binding.stickTopView) {
            // This menu offers no way to stick the whisper here; this entry only removes it from
            // the top.
            cancelStickTop()
        } else if (v == binding.confirmView) {
            // Trimmed empty input returns early, which keeps the dialog open with the row still
            // shown.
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
