/*
 * Shows the detail of one circle whisper. The screen hosts a CircleReplyFragment given the
 * injected whisper id and, when present, the injected CWhisper, and adds back and report buttons.
 * onCreate inflates the binding before setupContent, which needs it for the click streams. On
 * resume the screen records entry with the "from" source and records a visit. On stop it posts a
 * pause play request on the "play_request" key.
 */
package cn.peldarel.tiaoyin.circle.activity

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.circle.R
import cn.peldarel.tiaoyin.circle.databinding.CircleItemDetailActivityBinding
import cn.peldarel.tiaoyin.circle.reply.CircleReplyFragment
import cn.peldarel.tiaoyin.common.bean.CWhisper
import cn.peldarel.tiaoyin.common.widget.ReportCSource
import cn.peldarel.tiaoyin.common.widget.ReportDialog
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import e8.a_2
import kotlin.jvm.JvmField
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.tiaoyin.common.util.ShareHelper
import support.StatHelper

@Route(path = "/circle/itemDetail")
class CircleItemDetailActivity : BaseActivity() {

    @Autowired(name = "cWId")
    @JvmField
    var circleWhisperId: Long = 0

    @Autowired(name = "cWhisper")
    @JvmField
    var whisper: CWhisper? = null

    @Autowired(name = "from")
    @JvmField
    var source: String? = null

    private lateinit var mBinding: CircleItemDetailActivityBinding
    private lateinit var mFragment: CircleReplyFragment

    @SuppressLint("CheckResult")
    private fun setupContent() {
        // The fragment is fully configured before the transaction is committed.
        // commitAllowingStateLoss lets the commit go ahead even after state was saved.
        mFragment = CircleReplyFragment().apply {
            whisperId = circleWhisperId
            this@CircleItemDetailActivity.whisper?.let {
                bindWhisper(it)
            }
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, mFragment)
            .commitAllowingStateLoss()

        RxView.clicks(mBinding.back).subscribe {
            finish()
        }
        RxView.clicks(mBinding.report).subscribe {
            // Report ids come from the injected whisper, not from circleWhisperId. Each falls back
            // to 0 when whisper or that field is null.
            val circleId = whisper?.circle?.cId ?: 0L
            val whisperId = whisper?.cWhisperId ?: 0L
            ReportDialog(this).create(ReportCSource(cId = circleId, cwId = whisperId)).show()
        }
    }

    private fun pausePlayback() {
        a_2.a().d(
            "play_request",
            PlayRequest(RequestStatus.PAUSE, 0)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.circle_item_detail_activity)
        setupContent()
    }

    override fun onResume() {
        super.onResume()
        StatHelper.enter(source)
        ShareHelper.recordVisit("9")
    }

    override fun onStop() {
        super.onStop()
        pausePlayback()
    }
}
