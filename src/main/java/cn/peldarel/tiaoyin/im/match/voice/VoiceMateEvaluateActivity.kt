/*
 * Shows an evaluation screen for a finished TelRoom: without a room it closes at once, otherwise
 * it binds the room and wires close, match-again and report actions. The report action opens a
 * ReportItemPicker and sends the chosen item through TelApi.reportAnti.
 */
package cn.peldarel.tiaoyin.im.match.voice

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.bean.mate.TelRoom
import cn.peldarel.tiaoyin.common.router.ImRouter
import cn.peldarel.tiaoyin.im.R
import cn.peldarel.tiaoyin.im.databinding.ActivityVoiceMateEvaluateBinding
import cn.peldarel.tiaoyin.im.pop.ReportItemPicker
import cn.peldarel.tiaoyin.common.service.TelApi
import app.network.HttpClient
import app.session.UserSession
import app.util.ScreenUtils
import app.util.ToastUtil

class VoiceMateEvaluateActivity : BaseActivity() {

    // Injected from the "telRoom" extra
    @JvmField
    var telRoom: TelRoom? = null

    private lateinit var mBinding: ActivityVoiceMateEvaluateBinding

    private val api = HttpClient.retrofit.create(TelApi::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Checked before setContentView, so a missing room finishes without inflating the layout
        // or touching mBinding.
        if (telRoom == null) {
            finish()
            return
        }
        mBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_voice_mate_evaluate
        ) as ActivityVoiceMateEvaluateBinding
        mBinding.root.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0)

        mBinding.telRoom = telRoom

        mBinding.closeButton.setOnClickListener {
            finish()
        }

        mBinding.voiceMateView.setOnClickListener {
            ImRouter.openVoiceMatch(this)
            // Finishing after opening the match screen removes this screen from the back stack.
            finish()
        }

        mBinding.feedbackView.setOnClickListener {
            ReportItemPicker(this) {
                // A missing user id falls back to an empty string and a missing room id to 0; a
                // successful result is ignored and errors are only printed.
                api.reportAnti(telRoom?.yUser?.userBase?.uId ?: "", telRoom?.roomId ?: 0, it, 8)
                    .subscribe({

                    }, {
                        it.printStackTrace()
                    })
                // Shown as soon as the request starts, not on success, so it appears even if the
                // report fails.
                ToastUtil.toastText("感谢您的反馈，我们将尽快处理")
            }.show()
        }
        val user = UserSession.user
        // A sex value of 2 selects the prompt ending in 他; any other value, or no logged-in user,
        // selects the one ending in 她.
        val isMale = user?.userBase?.sex == 2
        mBinding.feedbackText = if (isMale) {
            "若对方骚扰，点这里狠狠举报他！"
        } else {
            "若对方骚扰，点这里狠狠举报她！"
        }
    }
}
