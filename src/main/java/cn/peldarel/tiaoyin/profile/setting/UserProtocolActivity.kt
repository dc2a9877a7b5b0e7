/*
 * Shows one of four agreement pages in a WebView with JavaScript enabled, chosen by protocolType,
 * and sets the matching title text on the binding. Types 1 and 2 load remote pages and types 3 and
 * 4 load HTML from the app's assets. protocolType defaults to 1 and is written from the "type"
 * intent extra by the ARouter injector class.
 */
package cn.peldarel.tiaoyin.profile.setting

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.ActivityProtocolLayoutBinding

class UserProtocolActivity : BaseActivity() {
    lateinit var binding: ActivityProtocolLayoutBinding

    /**
     * Exposed as a plain field so the injector class can assign it directly.
     */
    @JvmField
    var protocolType = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityProtocolLayoutBinding>(
            this,
            R.layout.activity_protocol_layout
        )
        val settings = binding.webview.getSettings()
        settings.javaScriptEnabled = true
        // Read once here, so protocolType must hold its final value before onCreate reaches this
        // point; any value outside 1 to 4 loads no page and sets no title.
        when(protocolType){
            1 -> {
                binding.webview.loadUrl("https://www.app.example/wap/web/service.html")
                binding.protocol = getString(R.string.login_remind2)
            }
            2 -> {
                binding.webview.loadUrl("https://api.app.example/wap/web/secret.html")
                binding.protocol = getString(R.string.login_remind3)
            }
            3 -> {
                binding.webview.loadUrl("file:///android_asset/broadcaster_protocol.html")
                binding.protocol = getString(R.string.protocol_broadcaster)
            }
            4 -> {
                binding.webview.loadUrl("file:///android_asset/phone_privacy_policy.html")
                binding.protocol = getString(R.string.login_remind4)
            }
        }

    }

    companion object {
    }
}
