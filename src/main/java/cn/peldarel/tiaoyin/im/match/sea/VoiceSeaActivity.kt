/*
 * Shows a VoiceSeaFragment in the activity's container and keeps the screen on while it is
 * visible.
 */
package cn.peldarel.tiaoyin.im.match.sea

import android.os.Bundle
import android.view.WindowManager

import androidx.databinding.DataBindingUtil

import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.im.R
import cn.peldarel.tiaoyin.im.databinding.ActivityVoiceSeaBinding

import com.alibaba.android.arouter.facade.annotation.Autowired

class VoiceSeaActivity : BaseActivity() {
    private lateinit var binding: ActivityVoiceSeaBinding

    /**
     * Filled from the route extra named "from" when ARouter injection runs, and passed unchanged
     * to the fragment.
     */
    @Autowired(name = "from")
    @JvmField
    var sourceFrom: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_voice_sea)

        // The fragment is always built with true as its second argument, together with the source
        // value.
        supportFragmentManager.beginTransaction()
            .add(R.id.container, VoiceSeaFragment.newInstance(sourceFrom, true))
            .commit()
    }
}
