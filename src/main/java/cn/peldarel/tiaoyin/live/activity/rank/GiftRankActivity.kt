/*
 * Shows three gift-ranking pages in a ViewPager under a tab strip, building one
 * GiftRankItemFragment per ranking type from the injected userId, type and liveType. The fragments
 * are created up front into a list, which the inner adapter serves by position. An offscreen limit
 * of 3 keeps all three pages alive.
 */
package cn.peldarel.tiaoyin.live.activity.rank

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.ActivityGiftRankBinding
import com.alibaba.android.arouter.facade.annotation.Autowired

class GiftRankActivity : BaseActivity() {

    private lateinit var binding: ActivityGiftRankBinding

    @JvmField
    @Autowired
    var userId: String? = null

    @JvmField
    @Autowired
    var type: Int? = 0

    /**
     * This takes type's starting value of 0 at construction. Injection later overwrites it
     * independently from the liveType extra.
     */
    @JvmField
    @Autowired
    var liveType: Int? = type

    /**
     * This list is filled in onCreate before the adapter is attached, and the adapter indexes it
     * by page position.
     */
    private val fragments = ArrayList<BaseFragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_gift_rank)
        // The page order (types 1, 2, 3) must match the three tab titles below. isProfile is true
        // only when the injected type is 1.
        val f = GiftRankItemFragment.Factory
        fragments.add(
            f.newInstance(
                type = 1,
                userId = userId,
                isProfile = type == 1,
                liveType = liveType ?: 0
            )
        )
        fragments.add(
            f.newInstance(
                type = 2,
                userId = userId,
                isProfile = type == 1,
                liveType = liveType ?: 0
            )
        )
        fragments.add(
            f.newInstance(
                type = 3,
                userId = userId,
                isProfile = type == 1,
                liveType = liveType ?: 0
            )
        )
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.adapter = RankPagerAdapter(supportFragmentManager)
        binding.tabLayout.setViewPager(binding.viewPager, arrayOf("日活跃榜", "周活跃榜", "总活跃榜"))
    }

    private inner class RankPagerAdapter(fm: FragmentManager): FragmentPagerAdapter(fm) {
        /**
         * FragmentPagerAdapter calls this only when the fragment manager holds no fragment for the
         * position. After recreation, the restored fragments are shown instead of the new list
         * entries.
         */
        override fun getItem(position: Int): BaseFragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

    }

    companion object {
    }
}
