/*
 * Shows the chorus lists in a two-page pager: page 0 is the follow list and page 1 the recommend
 * list, and the screen opens on page 1. Each time the screen resumes, it fetches system tab data
 * and puts a dot on the follow tab when new chorus content is flagged. Tapping the title reads the
 * app config: if chorus posting is enabled, it opens the post-chorus route and logs an event;
 * otherwise it shows an explanatory dialog.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.chorus

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import app.network.HttpClient
import app.rx.bindToLifecycle2
import app.session.SysDataManager
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.bean.SysTabData
import cn.peldarel.tiaoyin.common.router.SongRouter
import cn.peldarel.tiaoyin.common.service.MainApi
import cn.peldarel.tiaoyin.common.stat.EventStat
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.databinding.ActivityChorusListBinding

class ChorusListActivity : BaseActivity() {

    /**
     * Backs the pager adapter and holds both list fragments; initViews fills it before the adapter
     * is attached.
     */
    private val fragmentList = ArrayList<Fragment>()

    private lateinit var binding: ActivityChorusListBinding

    private val service = HttpClient.retrofit.create(MainApi::class.java)

    /**
     * Serves fragments straight from fragmentList, so pager positions equal list indices and the
     * page count follows the list size.
     */
    private val pagerAdapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }

        override fun getCount(): Int {
            return fragmentList.size
        }
    }

    private fun initViews() {
        // The title order must match the fragment order added below: index 0 is follow and index 1
        // is recommend.
        val ss = arrayOf(getString(R.string.follow), getString(R.string.recommend))

        fragmentList.add(ChorusListFragment.newInstance(0))
        fragmentList.add(ChorusListFragment.newInstance(1))

        binding.viewPager.adapter = pagerAdapter
        // With two pages and a limit of 2, both list fragments stay alive while the user swipes
        // between tabs.
        binding.viewPager.offscreenPageLimit = fragmentList.size
        binding.tabLayout.setViewPager(binding.viewPager, ss)
        binding.viewPager.currentItem = 1

        binding.titleView.setOnClickListener {
            onAddClick()
        }
    }

    /**
     * Moving the tab strip to index 0 selects the follow list.
     */
    fun selectFirstTab() {
        binding.tabLayout.currentTab = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chorus_list)
        initViews()
    }

    @SuppressLint("CheckResult")
    override fun onResume() {
        super.onResume()
        // The fetch runs on every resume, and failures are only printed; the badge is only ever
        // added here and never cleared, so a later response without the flag leaves an existing
        // dot.
        service.fetchSysTab(1).bindToLifecycle2(this).subscribe({
            showNewChorusBadge(it)
        }, {
            logError(it)
        })
    }

    private fun showNewChorusBadge(it: SysTabData) {
        if (it.isHaveNewChorus == 1) {
            binding.tabLayout.showDot(0)
        }
    }

    private fun logError(it: Throwable) {
        it.printStackTrace()
    }

    private fun onAddClick() {
        val conf = SysDataManager.sysResumeData
        // If sysResumeData or appConf is null, the comparison is false and the dialog branch runs;
        // only the value 1 enables posting.
        if (conf?.appConf?.bolEnableSendChorus == 1) {
            SongRouter.openPostChorus(this)
            EventStat.newEvent("chorus_clickadd").send()
        } else {
            // 17 is Gravity.CENTER
            DialogHelper.showConfirmDialog(this,
                content = getString(R.string.can_enter_post_chorus_tip),
                buttonText = getString(R.string.i_know), contentGravity = 17)
        }
    }
}
