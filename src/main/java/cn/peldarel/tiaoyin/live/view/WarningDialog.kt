/*
 * Shows a non-cancelable-by-outside-touch warning dialog whose content comes from parsing the live
 * message's JSON content into a PortraitWarning, which is bound into the layout. The property
 * initializer parses the JSON before the init block runs, so initView can bind the result. A close
 * button dismisses it, and a lookup button, shown only when the warning carries a non-blank rule
 * URL, opens that URL in a web view.
 */
package cn.peldarel.tiaoyin.live.view

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.util.GsonUtils
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.webview.WebViewLauncher
import cn.peldarel.tiaoyin.common.bean.live.LiveMsg
import cn.peldarel.tiaoyin.common.bean.live.PortraitWarning
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.WarningDialogBinding

class WarningDialog(context: Context, msg: LiveMsg) : Dialog(context, R.style.share_dialog_center_style) {


    lateinit var mBinding: WarningDialogBinding
    /**
     * Parsed once per dialog; may be null, which is why later reads use safe calls.
     */
    private val warning = GsonUtils.fromJson(msg.content, PortraitWarning::class.java)

    init {
        setCanceledOnTouchOutside(false)
        initView()
        window?.setContentView(mBinding.root)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setLayout(
            this.context.resources.getDimensionPixelOffset(R.dimen.default_gap_522),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val params = window?.attributes
        window?.setGravity(Gravity.CENTER)
        window?.attributes = params
    }

    fun initView() {
        val layoutInflater = LayoutInflater.from(context)
        mBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.warning_dialog,
            null,
            false
        )


        mBinding.warning = warning

        RxView.clicks(mBinding.closeButton).subscribe { onCloseClick(it) }

        // A null warning also counts as blank here, so the button is hidden when parsing yields
        // nothing.
        if (warning?.ruleUrl.isNullOrBlank()) {
            mBinding.lookupButton.visibility = View.GONE
        }
        RxView.clicks(mBinding.lookupButton).subscribe { onRuleClick(it) }

    }

    private fun onCloseClick(value: Any) {
        dismiss()
    }

    /**
     * Passes the rule URL, possibly null, straight to the web view launcher.
     */
    private fun onRuleClick(value: Any) {
        WebViewLauncher.openUrl(context, warning?.ruleUrl)
    }
}
