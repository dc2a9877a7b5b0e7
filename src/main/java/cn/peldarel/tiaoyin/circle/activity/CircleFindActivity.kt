/*
 * Hosts HomeCircleFindFragment in the layout's container and does nothing else.
 */
package cn.peldarel.tiaoyin.circle.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.circle.R
import cn.peldarel.tiaoyin.circle.databinding.ActivityCircleFindBinding
import cn.peldarel.tiaoyin.circle.fragment.HomeCircleFindFragment
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/circle/find")
class CircleFindActivity : BaseActivity() {

    private lateinit var binding: ActivityCircleFindBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_circle_find)

        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the earlier instance, and adding another would stack a duplicate.
        // commitAllowingStateLoss still commits if the state was already saved, and the change can
        // then be lost.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.container, HomeCircleFindFragment())
                .commitAllowingStateLoss()
        }
    }

}
