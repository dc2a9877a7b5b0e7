/*
 * Shows a popup near the top of the screen for stepping a tone value with add and reduce buttons,
 * keeping the value in the layout's bound volume variable. The constructor configures the dialog
 * window, inflates the binding and subscribes to both buttons, and showAtView then positions and
 * shows the dialog. Values leave the dialog only when it is dismissed: progressCallback receives
 * the seek bar progress and toneCallback the tone. Both callbacks must therefore be set before the
 * dialog closes, or nothing is reported.
 */
package cn.peldarel.tiaoyin.gallery.chord.widget

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.util.ScreenUtils
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.tiaoyin.common.R as CommonR
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.databinding.ViewToneSelectBinding
import io.reactivex.functions.Consumer
@SuppressLint("CheckResult")
class ToneSelectDialog(private val context: Context) {
    private lateinit var binding: ViewToneSelectBinding
    /**
     * Configured entirely in the init block, so the dialog is ready to show once the constructor
     * returns.
     */
    private var dialog: Dialog = Dialog(context, CommonR.style.common_dialog_style)
    private var currentTone = 0
    var toneCallback: Consumer<Int?>? = null
    var progressCallback: Consumer<Int?>? = null

    init {
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window!!
        window.setWindowAnimations(CommonR.style.share_dialog_center_style)
        window.setGravity(Gravity.TOP)
        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        window.decorView.setPadding(0, 0, 0, 0)
        val lp = window.attributes
        // Overrides the MATCH_PARENT width set just above, so the dialog takes 80% of the screen
        // width: a 1080-pixel-wide screen gives 864 pixels.
        lp.width = (ScreenUtils.getScreenWidth(context) * .8).toInt()
        window.attributes = lp
        val inflater = LayoutInflater.from(context)
        // Passing the decor view as parent only supplies layout params; attachToParent is false,
        // and setContentView below attaches the root.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.view_tone_select,
            window.decorView as ViewGroup,
            false
        )
        dialog.setContentView(binding.root)
        dialog.setOnDismissListener(this::handleDismiss)
        RxView.clicks(binding.addButton!!).subscribe(this::increaseTone)
        RxView.clicks(binding.reduceButton!!).subscribe(this::decreaseTone)
    }

    private fun handleDismiss(di: DialogInterface) {
        progressCallback?.accept(binding.volumeSeek?.progress)
        toneCallback?.accept(binding.volume)
    }

    /**
     * Treats a null bound value as 0 and caches the result in currentTone.
     */
    fun getTone(): Int {
        currentTone = binding.volume ?: 0
        return currentTone
    }

    private fun increaseTone(o: Any) {
        // Keeps the tone within -6..6: a click at 5 sets 6, and a further click at 6 changes
        // nothing; decreaseTone mirrors this at -6.
        if (getTone() < 6) {
            binding.volume = getTone() + 1
        }
    }
    private fun decreaseTone(o: Any) {
        if (getTone() > -6) {
            binding.volume = getTone() - 1
        }
    }

    fun showAtView(anchor: View) {
        val location = IntArray(2)
        anchor.getLocationInWindow(location)
        // With TOP gravity, y is an offset from the top, so the dialog's top lines up with the
        // anchor's top in window coordinates.
        dialog.window!!.attributes.y = location[1]
        dialog.show()
    }
}
