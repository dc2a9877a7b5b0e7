/*
 * Shows a host's live statistics as swipeable tabs, one ProfileHostCenterFragment for each entry
 * returned by UserService.liveStat. onCreate sets the layout, wires the back button to finish,
 * then requests the stats. The pager adapter is created and bound to the tab layout only after a
 * successful reply has filled fragments. HostPagerAdapter reads that shared fragments list for its
 * pages, its count and its tab titles.
 */
package cn.peldarel.tiaoyin.profile.activity

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tiaoyin.common.service.UserService
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.ActivityCenterHostBinding
import cn.peldarel.tiaoyin.profile.fragment.ProfileCallback
import cn.peldarel.tiaoyin.profile.fragment.ProfileHostCenterFragment
import app.network.HttpClient
import app.util.ToastUtil
import com.alibaba.android.arouter.facade.annotation.Route

@SuppressLint("CheckResult")
@Route(path = "/u/hostcenter")
class HostCenterActivity : BaseActivity() {
    lateinit var mBinding: ActivityCenterHostBinding

    private var service = HttpClient.retrofit.create(UserService::class.java)
    private val fragments = arrayListOf<ProfileHostCenterFragment>()

    private var pagerAdapter: HostPagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_center_host)
        initBackClick()
        loadLiveStat()
    }

    private fun loadLiveStat() {
        service.liveStat().subscribe(
                { res ->
                    if (res.hasError) {
                        ToastUtil.toastText(res.error.usermsg)
                        return@subscribe
                    }
                    res.liveStat.forEach { data ->
                        fragments.add(ProfileHostCenterFragment(data))
                    }
                    // With an empty reply no adapter is set and the tab layout stays unbound, so
                    // the pager shows nothing.
                    if (res.liveStat.size > 0) {
                        pagerAdapter = HostPagerAdapter(supportFragmentManager)
                        mBinding.viewPager.adapter = pagerAdapter
                        // Keeps up to three pages on each side of the current one alive.
                        mBinding.viewPager.offscreenPageLimit = 3
                        mBinding.tabLayout.setViewPager(mBinding.viewPager)
                    }
                },
                { e ->
                    e.printStackTrace()
                }
        )
    }

    private fun initBackClick() {
        RxView.clicks(mBinding.back).subscribe { finish() }
    }

    private inner class HostPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        override fun getItem(position: Int): BaseFragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        /**
         * POSITION_NONE makes the pager rebuild every page on each data change instead of keeping
         * the existing ones.
         */
        override fun getItemPosition(`object`: Any): Int {
            return PagerAdapter.POSITION_NONE
        }

        /**
         * Each tab title comes from the fragment's own getUserLabel, called with null.
         */
        override fun getPageTitle(position: Int): CharSequence? {
            return (fragments[position] as ProfileCallback).getUserLabel(null)
        }
    }
}
