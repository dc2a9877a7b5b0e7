/*
 * Opens at the '/song/collect' route and hosts a HomeFlowFragment in collect scope inside
 * R.id.container.
 */
package cn.peldarel.tiaoyin.gallery.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.gallery.HomeFlowFragment
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.databinding.ActivityProfileWhisperCollectionBinding
import app.room.LocationType
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/song/collect")
class ProfileWhisperCollectionActivity : BaseActivity() {
    private lateinit var binding: ActivityProfileWhisperCollectionBinding
    private val fragment = HomeFlowFragment.newInstance(LocationType.collectScope())
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_whisper_collection)
        supportFragmentManager.run {
            // Added only on first creation. After recreation the fragment manager restores the
            // earlier fragment, so adding again would stack a duplicate. commitAllowingStateLoss
            // does not throw if state was already saved.
            if (savedInstanceState == null) beginTransaction().add(R.id.container, fragment).commitAllowingStateLoss()
        }
    }
}
