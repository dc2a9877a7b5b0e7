/*
 * Hosts a single WhisperDetailFragment for one whisper, given either as a whole object or by id,
 * and passes the launch options on to it as fragment arguments. Finishing hands the fragment's
 * current whisper back as an OK result. The back key is routed to the fragment instead of closing
 * the activity directly.
 */
package cn.peldarel.tiaoyin.whisper

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import androidx.databinding.DataBindingUtil
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.whisper.databinding.ActivityWhisperPageBinding
import app.util.GsonUtils
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/whisper/detail")
class WhisperDetailActivity : BaseActivity() {

    @JvmField
    var autoPlay: Boolean = true
    @JvmField
    var whisper: WhisperData? = null

    @JvmField
    var wId: Long = 0

    @JvmField
    var stopWhenBack: Boolean = false

    @JvmField
    var jumpFirst: Boolean = false

    @JvmField
    var showComment: Boolean = false

    @JvmField
    var from: String = ""

    private var detailFragment: WhisperDetailFragment? = null

    private lateinit var binding: ActivityWhisperPageBinding

    /**
     * Every close path returns RESULT_OK, including the early exit in onCreate. In that early exit
     * detailFragment is still null, so the result carries no whisper.
     */
    override fun finish() {
        val whisper = detailFragment?.whisperData
        finishWithResult(BBResult(Activity.RESULT_OK, whisper))
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_whisper_page)
        // With neither a whisper object nor an id there is nothing to show, so the page closes at
        // once.
        if (whisper == null && wId == 0L) {
            finish()
            return
        }
        val bundle = android.os.Bundle()
        if (wId != 0L) {
            bundle.putLong("wId", wId)
        }
        whisper?.let {
            bundle.putString("data", GsonUtils.toJson(it))
        }
        detailFragment = WhisperDetailFragment()
        bundle.putBoolean("isStopWhenback",stopWhenBack)
        bundle.putBoolean("isJumpFirst",jumpFirst)
        bundle.putBoolean("showComment",showComment)
        detailFragment?.apply {
            arguments = bundle
            setCanPlay(autoPlay)
            setFrom(this@WhisperDetailActivity.from)
        }
        detailFragment?.arguments = bundle
        supportFragmentManager.beginTransaction()
                .add(R.id.whisper_frame, detailFragment!!)
                .commit()
    }

    /**
     * Consuming the key-up keeps the default back handling from running, so the fragment decides
     * whether and when to leave.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            detailFragment?.onBackPressedSupport()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

}
