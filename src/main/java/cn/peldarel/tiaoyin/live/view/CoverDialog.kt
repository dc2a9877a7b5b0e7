/*
 * Shows a centered, fixed-width dialog that cannot be dismissed by an outside touch, with a close
 * button and an optional button that opens a rules page in a web view. The constructor inflates
 * the layout through initViews before handing the root view to the window. The click streams call
 * the private handlers. The isFm flag swaps the hint texts for radio-specific wording.
 */
package cn.peldarel.tiaoyin.live.view

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.webview.WebViewLauncher
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.CoverDialogBinding

class CoverDialog(context: Context, private val ruleUrl: String, private val isFm: Boolean) :
    Dialog(context, R.style.share_dialog_center_style) {

    /**
     * Assigned only in initViews, so any read before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CoverDialogBinding

    init {
        setCanceledOnTouchOutside(false)
        // This must run before the window lines below, because they read binding.root.
        initViews()
        window?.setContentView(binding.root)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setLayout(
            context.resources.getDimensionPixelOffset(R.dimen.default_gap_522),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val params = window?.attributes
        window?.setGravity(Gravity.CENTER)
        window?.attributes = params
    }

    fun initViews() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.cover_dialog, null, false
        )
        RxView.clicks(binding.closeButton)
            .subscribe(this::dismissDialog)
        // A blank rule URL hides the lookup button. Its click handler is still subscribed, but a
        // GONE view receives no taps.
        if (ruleUrl.isBlank()) {
            binding.lookupButton.visibility = View.GONE
        }
        RxView.clicks(binding.lookupButton)
            .subscribe(this::openRuleUrl)
        // When isFm is false, the hint texts keep whatever the cover_dialog layout defines.
        if (isFm) {
            binding.hintText.setText("请上传高清美照，不合格将被下热门")
            binding.hintSecondaryText.setText("电台非人像封面无法上热门")
        }
    }

    /**
     * The parameter is ignored. It exists only so the method reference matches the click stream's
     * item type.
     */
    private fun dismissDialog(unit: Any) {
        dismiss()
    }

    private fun openRuleUrl(unit: Any) {
        WebViewLauncher.openUrl(context, ruleUrl)
    }


}
