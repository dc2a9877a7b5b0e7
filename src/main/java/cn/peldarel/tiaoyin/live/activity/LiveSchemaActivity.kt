/*
 * Shows a rules screen and returns the user's choice as a Boolean result: true on confirm, false
 * on cancel. When needAuth is set, confirm opens the live auth route before the activity finishes.
 */
package cn.peldarel.tiaoyin.live.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.tiaoyin.common.router.LiveRouter
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.FragmentLiveRulesBinding

class LiveSchemaActivity : BaseActivity() {
    /**
     * Read only when confirm is clicked; the default false skips the auth step.
     */
    @JvmField
    var needAuth:Boolean = false


    private lateinit var binding: FragmentLiveRulesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_live_rules)

        binding.confirmButton.setOnClickListener {
            if (needAuth){
                LiveRouter.openLiveAuth(this, false)
            }

            finishWithResult(BBResult(data = true))
            finish()
        }

        binding.cancelButton.setOnClickListener {
            finishWithResult(BBResult(data = false))
            finish()
        }

    }

}
