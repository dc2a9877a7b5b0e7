/*
 * Hosts a two-page report flow in a ViewPager: ReportSelectFragment first, then
 * ReportDetailFragment built with reportSource. The fields marked @JvmField are assigned from the
 * intent by the generated ARouter injector. nextPage moves forward one page at a time.
 */
package cn.peldarel.tiaoyin.profile.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.ActivityReportBinding
import cn.peldarel.tiaoyin.profile.fragment.ReportDetailFragment
import cn.peldarel.tiaoyin.profile.fragment.ReportSelectFragment
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/u/report")
class ReportActivity : BaseActivity() {
    private lateinit var reportBinding: ActivityReportBinding

    @JvmField
    var uid: String? = null
    private val fragments = mutableListOf<BaseFragment>()
    /**
     * -1 means no item was passed; any other value opens the pager on the detail page.
     */
    @JvmField
    var reportItem = -1
    @JvmField
    var reportSource = -1

    private fun initPager() {
        // Cleared first so that a repeat call does not append a second pair of pages.
        fragments.clear()
        fragments.addAll(
            listOf(
                ReportSelectFragment(), ReportDetailFragment.newInstance(
                    reportSource
                )
            )
        )
        reportBinding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
                return fragments.size
            }
        }
        // A limit of 3 is above the page count, so both pages stay created while swiping.
        reportBinding.viewPager.offscreenPageLimit = 3
        if (reportItem != -1) {
            reportBinding.viewPager.currentItem = 1
        }
    }

    fun nextPage() {
        // On the last page, index 1, the call does nothing.
        if (reportBinding.viewPager.currentItem < fragments.size - 1) {
            reportBinding.viewPager.currentItem += 1
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        reportBinding = DataBindingUtil.setContentView(this, R.layout.activity_report)
        initPager()
    }
}
