package cn.peldarel.tiaoyin.live.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.tiaoyin.common.router.LiveRouter
import com.bytedance.bdtracker.rm0
import com.bytedance.bdtracker.wp0

class LiveSchemaActivity : BaseActivity() {
    @JvmField
    var needAuth:Boolean = false


    private lateinit var binding: wp0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, rm0.fragment_live_rules)

        // Confirm reports true and finishes at once. When needAuth is set, the result does not
        // wait for the auth screen.
        binding.a.setOnClickListener {
            if (needAuth){
                LiveRouter.startAuth(this)
            }

            setBBResult(BBResult(data = true))
            finish()
        }

        // Declining always reports false.
        binding.b.setOnClickListener {
            setBBResult(BBResult(data = false))
            finish()
        }

    }

}
