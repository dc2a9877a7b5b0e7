/*
 * Inflates the heart layout and, on tap, opens the true-love description page in a web view,
 * taking its URL from the system resume data.
 */
package cn.peldarel.tiaoyin.im.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.session.SysDataManager
import cn.peldarel.bblib.webview.WebViewLauncher
import cn.peldarel.tiaoyin.im.R
import cn.peldarel.tiaoyin.im.databinding.HeartViewLayoutBinding

class HeartViewLayout @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {
    /**
     * Public so that the binding adapters in HeartView.kt can set visibility, progress and the
     * bound heart.
     */
    val mBinding: HeartViewLayoutBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.heart_view_layout, this, true
        )

    init {
        mBinding.root.setOnClickListener { v: View? ->
            openTrueLoveDesc(
                context,
                v
            )
        }
    }

    private fun openTrueLoveDesc(context: Context, v: View?) {
        // Stays null when the resume data or its appConf is absent, and is passed to
        // WebViewLauncher either way.
        var url: String? = null
        val data = SysDataManager.sysResumeData
        if (data != null) {
            url = data.appConf?.trueLoveDescH5Url
        }
        WebViewLauncher.openUrl(context, url)
    }
}
