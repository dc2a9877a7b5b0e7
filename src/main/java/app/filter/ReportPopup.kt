/*
 * Shows a popup under the detail screen's more button that offers a report action. showAtAnchor
 * stores the drama and episode before showing it, and the report button passes both to
 * DramaRouter.showReportDialog. Until showAtAnchor has run, dpDrama is null and episode is 0.
 */
package app.filter

import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import cn.peldarel.dpvideo.DramaRouter
import cn.peldarel.dpvideo.R
import cn.peldarel.dpvideo.databinding.DpvideoDetailLayoutBinding
import cn.peldarel.dpvideo.databinding.PopReportBinding
import com.bytedance.sdk.djx.model.DJXDrama
import com.jakewharton.rxbinding2.view.RxView

class ReportPopup(private val parentBinding:DpvideoDetailLayoutBinding): PopupWindow() {

    private var dpDrama: DJXDrama? = null
    private var episode: Int = 0
    private val binding : PopReportBinding

    init {
        val context = parentBinding.root.context
        val inflater = LayoutInflater.from(context)
        // rootLayout is passed only for layout params and is not attached, because contentView
        // takes the root.
        binding = DataBindingUtil.inflate(inflater, R.layout.pop_report, parentBinding.rootLayout, false)
        contentView = binding.root

        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        // Sets a transparent background. On older platform versions, PopupWindow dismisses on an
        // outside touch only when a background is set.
        setBackgroundDrawable(ColorDrawable(0))

        // Making the root focusable lets its key listener receive BACK and dismiss the popup.
        binding.root.isFocusable = true
        binding.root.isFocusableInTouchMode = true
        binding.root.setOnKeyListener(object: View.OnKeyListener{
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss()
                    return true
                }
                return false
            }
        })
        RxView.clicks(binding.reportButton).subscribe(this::onSubmitReport)
    }

    fun showAtAnchor(dpDrama: DJXDrama, episode:Int){
        this.dpDrama = dpDrama
        this.episode = episode

        // The negative offsets move the popup left by default_gap_30 and up by default_gap_10 from
        // below the anchor, aligned to its end.
        showAsDropDown(parentBinding.btnMore,
            -parentBinding.root.resources.getDimensionPixelSize(R.dimen.default_gap_30),
            -parentBinding.root.resources.getDimensionPixelSize(R.dimen.default_gap_10),
            Gravity.END)
    }

    private fun onSubmitReport(any: Any?) {
        DramaRouter.showReportDialog(binding.root.context, dpDrama, episode)
    }
}
