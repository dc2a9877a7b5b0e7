/*
 * Shows two SingRankFragment tabs in a ViewPager, both built from the injected rankTagId and
 * otherUserId. RankViewModel's weekRank supplies the header tag and the share data for tab 0, and
 * topRank supplies the share data for the other tab. Switching tabs and pausing the activity each
 * post a STOP PlayRequest to PlayHub. init depends on binding, so onCreate must inflate the layout
 * first.
 */
package cn.peldarel.tiaoyin.whisper

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.network.HttpClient
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.tiaoyin.common.bean.RankViewModel
import cn.peldarel.tiaoyin.common.bean.ShareInfo
import cn.peldarel.tiaoyin.common.service.StatApi
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.common.util.ShareHelper
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.whisper.databinding.ActivityRankBinding
import cn.peldarel.tiaoyin.whisper.databinding.RankAboutDialogBinding

class SingRankActivity : BaseActivity() {

    /**
     * JvmField exposes a plain field that the generated injector assigns. It stays 0 when no "tId"
     * extra arrives.
     */
    @JvmField
    var rankTagId: Long = 0

    private var aboutDialog: Dialog?=null
    lateinit var viewModel: RankViewModel
    lateinit var appService: StatApi
    private var pagerAdapter: RankPagerAdapter?=null
    lateinit var binding: ActivityRankBinding

    private var titles: ArrayList<String>? = null

    /**
     * Filled once in init and returned as-is by the adapter. Index 0 holds type 1 and index 1
     * holds type 2, matching the order of the titles.
     */
    private val fragments = ArrayList<SingRankFragment>()
    @JvmField
    var otherUserId : String = ""

    @SuppressLint("CheckResult")
    fun init() {
        appService = HttpClient.retrofit.create(StatApi::class.java)

        // Using the activity as owner returns the same RankViewModel after a configuration change.
        viewModel = ViewModelProvider(this).get(RankViewModel::class.java)
        viewModel.weekRank.observe(this, Observer {
            binding.singTag = it?.tagInfo
        })

        titles = arrayListOf(getString(R.string.main_rank), getString(R.string.latest))
        fragments.add(SingRankFragment.newInstance(1, rankTagId, otherUserId))
        fragments.add(SingRankFragment.newInstance(2, rankTagId, otherUserId))

        pagerAdapter = RankPagerAdapter(supportFragmentManager)
        binding.viewPager.adapter = pagerAdapter
        // The tab strip gets its titles from this array, whose two entries line up with the two
        // fragments.
        binding.tabLayout.setViewPager(binding.viewPager, titles!!.toTypedArray())
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(page: Int) {
                // Every page selection sends the same STOP request with 0.
                val playRequest = PlayRequest(RequestStatus.STOP, 0)
                PlayHub.engine.post("play_request", playRequest)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        binding.viewPager.currentItem = 0

        RxView.clicks(binding.shareButton).subscribe {
            // The stat call runs alongside the share. A failure is only printed and does not stop
            // the share.
            appService.stat(9).subscribe({

            }){
                it.printStackTrace()
            }

            var info: ShareInfo? = null
            // Only tab 0 reads weekRank, and any other index reads topRank. If that LiveData has
            // no value or no shareInfo yet, the tap shares nothing.
            if (binding.viewPager.currentItem == 0) {
                info = viewModel.weekRank.value?.shareInfo
            } else {
                info = viewModel.topRank.value?.shareInfo
            }
            if (info != null) {
                val item = ShareItem(
                    info.h5Url,
                    info.title,
                    info.content,
                    info.imgUrl
                )
                ShareHelper.createShare(
                    this@SingRankActivity, item, info
                ).subscribe({
                }) {
                    it.printStackTrace()
                }
            }
        }

        RxView.clicks(binding.backButton).subscribe {
            onBackPressed()
        }

        RxView.clicks(binding.aboutButton).subscribe {
            // The about dialog is built on the first tap and reused afterwards.
            if (aboutDialog == null) {
                val aboutBinding =
                    RankAboutDialogBinding.inflate(LayoutInflater.from(this))

                aboutDialog = DialogHelper.showCenteredDialog(this, aboutBinding.root,
                Gravity.CENTER or Gravity.TOP, resources.getDimensionPixelOffset(R.dimen.default_gap_80))
            }
            aboutDialog!!.show()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before init, which reads binding throughout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rank)
        init()
    }

    override fun onPause() {
        super.onPause()
        // Sends the same STOP request as a tab change, so leaving the screen also stops playback.
        val playRequest = PlayRequest(RequestStatus.STOP, 0)
        PlayHub.engine.post("play_request", playRequest)
    }


    /**
     * Inner class, so it can read the activity's fragments and titles lists. Both are filled in
     * init before the adapter is attached.
     */
    private inner class RankPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): BaseFragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return titles!![position]
        }
    }

}
