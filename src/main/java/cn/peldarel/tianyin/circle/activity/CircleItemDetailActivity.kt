/*
 * Shows one circle whisper in detail by hosting a CircleReplyFragment in the container, with back
 * and more-menu buttons. cWhisperId, whisper and fromPage are filled from intent extras by the
 * autowired injector. setupContent reads them in onCreate, so injection must happen before that.
 * On resume the screen sets the shared reply tag and WhisperActions.tab, and on stop it posts a
 * pause request to the play engine.
 */
package cn.peldarel.tianyin.circle.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.annotation.SuppressLint
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tianyin.circle.R
import cn.peldarel.tianyin.circle.databinding.CircleItemDetailActivityBinding
import cn.peldarel.tianyin.circle.reply.CircleReplyFragment
import cn.peldarel.tiaoyin.common.bean.CWhisper
import cn.peldarel.tiaoyin.common.service.CircleReplyHelper
import cn.peldarel.tiaoyin.common.service.WhisperActions
import cn.peldarel.tiaoyin.common.widget.MoreMenuBuilder
import cn.peldarel.tiaoyin.common.widget.ReportCSource
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RequestStatus

@Route(path = "/circle/itemDetail")
class CircleItemDetailActivity : BaseActivity() {

    @JvmField var cWhisperId: Long = 0
    @JvmField var whisper: CWhisper? = null
    @JvmField var fromPage: String? = null
    private lateinit var binding: CircleItemDetailActivityBinding
    private lateinit var replyFragment: CircleReplyFragment

    @SuppressLint("CheckResult")
    private fun setupContent() {
        // The fragment gets the id, and the whisper when present, before it is attached by the
        // transaction below.
        replyFragment = CircleReplyFragment().apply {
            this.cWhisperId = this@CircleItemDetailActivity.cWhisperId
            this@CircleItemDetailActivity.whisper?.let { bindWhisper(it) }
        }

        // commitAllowingStateLoss does not throw if the state is already saved, but the
        // transaction may then be lost on restore.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, replyFragment)
            .commitAllowingStateLoss()

        binding.backButton.let { RxView.clicks(it).subscribe { finish() } }
        binding.moreButton.let {
            RxView.clicks(it).subscribe {
                // A missing whisper or circle makes the report source use 0 for that id.
                val cId = whisper?.circle?.cId ?: 0L
                val cWId = whisper?.cWhisperId ?: 0L
                MoreMenuBuilder(this@CircleItemDetailActivity)
                    .addCReport(ReportCSource(cricleId = cId, cWhisperId = cWId))
                    .showMoreMenu()
            }
        }
    }

    /**
     * Called from onStop, so leaving or backgrounding the screen posts a pause request.
     */
    private fun sendPauseRequest() {
        PlayHub.engine.post("play_request", PlayRequest(RequestStatus.PAUSE, 0))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.circle_item_detail_activity)
        setupContent()
    }

    /**
     * Set on every resume rather than once, so returning to this screen restores these shared
     * values.
     */
    override fun onResume() {
        super.onResume()
        CircleReplyHelper.setReplyTag(fromPage)
        WhisperActions.tab = "9"
    }

    override fun onStop() {
        super.onStop()
        sendPauseRequest()
    }
}
