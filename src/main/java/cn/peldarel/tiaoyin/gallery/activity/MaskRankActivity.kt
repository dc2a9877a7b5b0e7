/*
 * Shows two ranking tabs, each a MaskRankFragment built with type 1 or 2, in a ViewPager tied to a
 * tab strip. RankPagerAdapter serves the fragments list by position and takes titles from
 * tabTitles at the same index, so the two must stay the same length. A tap on the role label shows
 * a tip chosen by the current tab.
 */
package cn.peldarel.tiaoyin.gallery.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.gallery.MaskRankFragment
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.databinding.ActivityMaskRankBinding

class MaskRankActivity : BaseActivity() {
    private lateinit var binding: ActivityMaskRankBinding
    private val fragments = ArrayList<MaskRankFragment>()
    private val tabTitles = arrayOf("擂台日榜", "擂台总榜")

    private inner class RankPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): BaseFragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tabTitles[position]
        }
    }

    private fun showRankTip(x: Any?) {
        // Tab 0 gets the daily-list message, and any other tab gets the overall-list message.
        var title = if (binding.viewPager.currentItem == 0) {
            "昨日上星最多的前10名用户，每天0:00更新"
        } else {
            "全站等级最高的的用户，实时更新"
        }
        DialogHelper.showMessageDialog(this, title) {
            onTipDismissed()
        }
    }

    private fun onTipDismissed() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mask_rank)
        fragments.add(MaskRankFragment.newInstance(1))
        fragments.add(MaskRankFragment.newInstance(2))
        binding.viewPager.adapter = RankPagerAdapter(supportFragmentManager)
        // With two pages, a limit of 2 keeps the unseen tab alive instead of rebuilding it.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.tabLayout.setViewPager(binding.viewPager, tabTitles)
        RxView.clicks(binding.roleLabel).subscribe(this::showRankTip)
    }
}
