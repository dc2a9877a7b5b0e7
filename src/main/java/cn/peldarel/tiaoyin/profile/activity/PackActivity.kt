/*
 * Shows the user's pack as tabbed pages, with one PackFragment for each entry in the system
 * config's categoryList and the user's data bound into the header. onCreate first wires the user
 * observer and the button clicks, then builds the fragments, the pager adapter and the tab titles.
 * Fragments and titles come from the same list, so their indices match. refreshFragments reloads
 * every page by calling loadPacks on each fragment held in fragments.
 */
package cn.peldarel.tiaoyin.profile.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.network.HttpClient
import app.session.SysDataManager
import app.session.UserSession
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tiaoyin.common.router.UserRouter
import cn.peldarel.tiaoyin.common.service.UserService
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.ActivityPackBinding
import cn.peldarel.tiaoyin.profile.fragment.PackFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.annotation.Route
/**
 * The Disposables returned by the RxView click subscriptions below are not stored, and this
 * suppression covers that.
 */
@SuppressLint("CheckResult")
@Route(path = "/u/pack")
class PackActivity : BaseActivity() {
    lateinit var mBinding: ActivityPackBinding

    private var titles: ArrayList<String>? = null
    private var service = HttpClient.retrofit.create(UserService::class.java)

    /**
     * Indexed by page position; instantiateItem overwrites entries with the fragments actually
     * attached to the pager.
     */
    private val fragments = ArrayList<PackFragment>()
    private var pagerAdapter: PackPagerAdapter? = null

    private fun bindEvents() {
        UserSession.userLive.observe(this, {
            mBinding.userData = it
        })

        RxView.clicks(mBinding.backButton).subscribe {
            finish()
        }

        RxView.clicks(mBinding.mallButton).subscribe {
            UserRouter.openMall(this)
        }

        // The cast to a nullable DialogFragment lets a null navigation result skip the show call.
        RxView.clicks(mBinding.coinLayout).subscribe {
            val dialog = ARouter.getInstance().build("/live/recharge").navigation() as DialogFragment?
            dialog?.show(supportFragmentManager, "recharge")
        }

    }

    private fun initViewPager() {
        // Missing config at any level leaves fragments empty, which gives a pager with no pages.
        SysDataManager.sysResumeData?.appConf?.categoryList?.forEach {
            fragments.add(PackFragment.newInstance(it))
        }

        pagerAdapter = PackPagerAdapter(supportFragmentManager)
        mBinding.viewPager.adapter = pagerAdapter
        // Setting the limit to the page count keeps every page alive instead of destroying pages
        // away from the current one.
        mBinding.viewPager.offscreenPageLimit = fragments.size
        mBinding.viewPager.currentItem = 0
        titles = ArrayList()

        SysDataManager.sysResumeData?.appConf?.categoryList?.forEach {
            titles?.add(it.title)
        }
        // titles is filled in the same order as fragments, so tab i names page i.
        mBinding.tabLayout.setViewPager(mBinding.viewPager, titles!!.toTypedArray())
    }

    private inner class PackPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): BaseFragment {
            return fragments[position]
        }

        /**
         * FragmentPagerAdapter can hand back a fragment that already exists in the FragmentManager
         * instead of the one from getItem, for example after the activity is recreated. Storing
         * the returned instance keeps refreshFragments calling loadPacks on the fragments that are
         * really shown.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position) as PackFragment
            fragments[position] = fragment
            return fragment
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return titles!![position]
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_pack)
        bindEvents()
        initViewPager()
    }

    /**
     * Reloads every page, including pages that are not visible, because all fragments are kept in
     * the list.
     */
    fun refreshFragments() {
        fragments.forEach {
            it.loadPacks()
        }
    }

}
