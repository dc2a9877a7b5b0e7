/*
 * Shows the moderation menu for a CWhisper: shield, best, stick-top, ban and a link to ban
 * records. Every listener points to the one onClick, which compares the clicked view's id and
 * calls actions inherited from BaseCWMoreDialog, built from the constructor's cWhisper and
 * callBack. Sticking to top takes two steps. The first tap on the stick-top entry reveals an input
 * row and the keyboard, and a later confirm sends the trimmed text.
 */
package cn.peldarel.tianyin.circle.pop

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.util.KeyboardUtil
import cn.peldarel.tianyin.circle.R
import cn.peldarel.tianyin.circle.databinding.DialogCwMoreBinding
import cn.peldarel.tiaoyin.common.bean.CWhisper
import cn.peldarel.tiaoyin.common.router.CircleRouter

class CWhisperMoreDialog(context: Context, cWhisper: CWhisper, callBack: (String) -> Unit) :
        BaseCWMoreDialog(context, cWhisper, callBack), View.OnClickListener {

    private val binding: DialogCwMoreBinding = DataBindingUtil.inflate(layoutInflater,
            R.layout.dialog_cw_more, window!!.decorView as ViewGroup, false)

    init {
        setContentView(binding.root)
        binding.whisper = cWhisper
        binding.shieldView.setOnClickListener(this)
        binding.bestView.setOnClickListener(this)
        binding.confirmView.setOnClickListener(this)
        binding.stickTopView.setOnClickListener(this)
        binding.banView.setOnClickListener(this)
        binding.banRecordView.setOnClickListener(this)
    }


    /**
     * Dispatch is by id, so a click does something only if its view carries one of the ids
     * compared below. A null view gives a null id, which matches none of them.
     */
    override fun onClick(v: View?) {
        val viewId = v?.id
        if (viewId == R.id.shield) {
            shield()
        } else if (viewId == R.id.best) {
            toggleBest()
        } else if (viewId == R.id.sticktop) {
            // not yet on top: show the input for the stick-top text
            if (cWhisper.isStickTop == 0) {
                binding.dividerView.visibility = View.VISIBLE
                binding.menuLayout.visibility = View.VISIBLE
                // Focus is requested in a post, so it runs after the row that was just made
                // visible has been laid out.
                binding.menuLayout.post { requestInputFocus() }
                KeyboardUtil.showKeyboard(binding.menuLayout)
            } else {
                cancelStickTop()
            }
        } else if (viewId == R.id.ban) {
            toggleBan()
        } else if (viewId == R.id.input_sticktop_confirm) {
            // Blank or whitespace-only input returns without acting and leaves the dialog open.
            val input = binding.editText.text.toString().trim()
            if (TextUtils.isEmpty(input)) {
                return
            }
            stickTop(input)
        } else if (viewId == R.id.ban_record) {
            // If the circle or its cId is null, nothing opens and the dialog stays up. The dialog
            // is dismissed only after navigation is started.
            cWhisper.circle?.cId?.toLong()?.let {
                CircleRouter.openBanRecord(context, it)
                dismiss()
            }
        }
    }

    private fun requestInputFocus() {
        binding.menuLayout.requestFocus()
    }
}
