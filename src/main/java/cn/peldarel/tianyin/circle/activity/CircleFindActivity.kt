/*
 * Shows HomeCircleFindFragment inside the container view of activity_circle_find, adding the
 * fragment the first time the activity is created.
 */
package cn.peldarel.tianyin.circle.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tianyin.circle.R
import cn.peldarel.tianyin.circle.databinding.ActivityCircleFindBinding
import cn.peldarel.tianyin.circle.fragment.HomeCircleFindFragment

@Route(path = "/circle/find")
class CircleFindActivity : BaseActivity() {

    private lateinit var binding: ActivityCircleFindBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_circle_find)

        // After recreation the fragment manager restores the existing fragment, so adding it again
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, HomeCircleFindFragment())
                .commitAllowingStateLoss()
        }
    }
}
