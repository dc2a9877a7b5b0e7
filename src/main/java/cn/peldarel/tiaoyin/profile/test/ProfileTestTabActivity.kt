/*
 * Hosts five ProfileTestTabFragment pages, for tab types 0 to 4, in a view pager bound to a tab
 * layout. The fragments list is the one source for the adapter's pages, its titles and the refresh
 * calls. The adapter swaps in any instance the fragment manager restored, so later refreshes reach
 * the page actually shown. A fragment calls setNeedsRefresh before leaving for a test screen, and
 * the next onResume then refreshes every page once.
 */
package cn.peldarel.tiaoyin.profile.test

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.ProfileTestActivityBinding
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/profile/tab_test")
class ProfileTestTabActivity : BaseActivity() {

    private lateinit var binding: ProfileTestActivityBinding

    /**
     * Reassigned, not mutated, when instantiateItem substitutes a restored fragment.
     */
    private lateinit var fragments: List<ProfileTestTabFragment>

    private var needsRefresh = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.profile_test_activity)
        setupTabs()
    }

    private fun setupTabs() {
        fragments = listOf(
            ProfileTestTabFragment.create(0),
            ProfileTestTabFragment.create(1),
            ProfileTestTabFragment.create(2),
            ProfileTestTabFragment.create(3),
            ProfileTestTabFragment.create(4)
        )
        val adapter = TabPagerAdapter(supportFragmentManager)
        binding.viewPager.adapter = adapter
        binding.tabLayout.setViewPager(binding.viewPager)
        // With five pages, a limit of 4 keeps every page alive next to the current one, so each
        // keeps its view and loader.
        binding.viewPager.offscreenPageLimit = 4
        binding.tabLayout.setCurrentTab(0)
        binding.viewPager.currentItem = 0
    }

    fun setNeedsRefresh(needed: Boolean) {
        this.needsRefresh = needed
    }

    override fun onResume() {
        super.onResume()
        if (needsRefresh) {
            // Cleared before refreshing, so one request triggers only one round of refreshes.
            needsRefresh = false
            fragments.forEach {
                it.refresh()
            }
        }
    }

    private inner class TabPagerAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm) {

        /**
         * Positions are bounded by getCount, so they stay within 0 to 4.
         */
        override fun getItem(position: Int): BaseFragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        /**
         * Keeps the list pointing at the instance actually shown, including one the fragment
         * manager restored after the activity was recreated.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val item = super.instantiateItem(container, position)
            if (item is ProfileTestTabFragment && item !== fragments[position]) {
                fragments = fragments.mapIndexed { index, old -> if (index == position) item else old }
            }
            return item
        }

        override fun getPageTitle(position: Int): CharSequence {
            return fragments[position].getTabTitle()
        }
    }
}
