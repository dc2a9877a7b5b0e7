/*
 * Shows singer rankings for one SongTag as four SingerRankFragment pages behind a tab strip. The
 * tab and rank type come from the injector below. onCreate closes the activity at once when no tag
 * was injected. Otherwise it creates the RankViewModel and calls init, which builds the fragments,
 * pager and tabs and wires the share, back and about buttons. Sharing reads the current page's
 * SingRankList from the view model's LiveData, opens the share flow through ShareHelper and
 * reports a stats event. Any page change posts a stop request to PlayHub.
 */
package cn.peldarel.tiaoyin.profile.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import cn.peldarel.bblib.network.RetrofitClient
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.tiaoyin.common.bean.RankViewModel
import cn.peldarel.tiaoyin.common.bean.SingRankList
import cn.peldarel.tiaoyin.common.bean.SongTag
import cn.peldarel.tiaoyin.common.service.AppService
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.common.util.ShareHelper
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.ActivitySingerRankBinding
import cn.peldarel.tiaoyin.profile.fragment.SingerRankFragment
import cn.peldarel.tiaoyin.whisper.databinding.RankAboutDialogBinding

@Route(path = "/w/ranksinger")
class SingerRankActivity : BaseActivity() {
    lateinit var mBinding: ActivitySingerRankBinding

    /**
     * Parsed from the JSON "tag" extra; when it is null the activity finishes in onCreate before
     * init runs.
     */
    @JvmField
    var mTag: SongTag? = null

    lateinit var mAppService: AppService
    lateinit var mViewModel: RankViewModel
    /**
     * Null until init fills it; the title order matches the fragment order in mFragments.
     */
    private var titles: ArrayList<String>? = null
    private val mFragments: ArrayList<SingerRankFragment> = ArrayList()
    private var pagerAdapter: RankPagerAdapter? = null

    /**
     * Comes from the "type" extra, defaulting to 1; it is passed to every fragment and picks the
     * share and stats codes.
     */
    @JvmField
    var rankType = 1

    /**
     * Only renames the third (province) tab and rebuilds the strip when the name really changes;
     * init must already have run, since titles is dereferenced with !!.
     */
    fun updateProvince(provinceName: String) {
        if (titles!![2] != provinceName) {
            titles!![2] = provinceName
            mBinding.tabLayout.setViewPager(mBinding.viewPager, titles!!.toTypedArray())
        }
    }

    @SuppressLint("CheckResult")
    fun init() {
        mAppService = RetrofitClient.retrofit.create(AppService::class.java)
        titles = arrayListOf<String>(
            getString(R.string.week_rank),
            getString(R.string.day_rank),
            getString(R.string.province_rank),
            getString(R.string.new_user_rank)
        )
        // The four pages get type codes 1, 2, 4 and 5 in title order, so e.g. the province tab at
        // index 2 loads code 4.
        mFragments.add(
            SingerRankFragment.newInstance(
                1,
                mTag!!.tagId,
                rankType
            )
        )
        mFragments.add(
            SingerRankFragment.newInstance(
                2,
                mTag!!.tagId,
                rankType
            )
        )
        mFragments.add(
            SingerRankFragment.newInstance(
                4,
                mTag!!.tagId,
                rankType
            )
        )
        mFragments.add(
            SingerRankFragment.newInstance(
                5,
                mTag!!.tagId,
                rankType
            )
        )
        pagerAdapter = RankPagerAdapter(supportFragmentManager)
        mBinding.viewPager.adapter = pagerAdapter
        mBinding.tabLayout.setViewPager(mBinding.viewPager, titles!!.toTypedArray())
        // With four pages, a limit of 3 keeps every fragment alive while swiping.
        mBinding.viewPager.offscreenPageLimit = 3
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Switching to any page stops whatever was playing, so audio from one ranking does not
            // continue on another.
            override fun onPageSelected(position: Int) {
                PlayHub.engine.post(
                    "play_request",
                    PlayRequest(RequestStatus.STOP, 0)
                )
            }

        })
        mBinding.viewPager.currentItem = 0
        RxView.clicks(mBinding.share)
            .subscribe {
                // The page index chooses the data source: 0 monthRank, 1 dayRank, 2 friendRank,
                // anything else hotRank; a missing value gives null and the tap does nothing.
                val shareInfo = when (mBinding.viewPager.currentItem) {
                    0 -> (mViewModel.monthRank.value as SingRankList?)?.shareInfo
                    1 -> (mViewModel.dayRank.value as SingRankList?)?.shareInfo
                    2 -> (mViewModel.friendRank.value as SingRankList?)?.shareInfo
                    else -> (mViewModel.hotRank.value as SingRankList?)?.shareInfo
                }
                shareInfo?.let {
                    // Copies the current tag name onto the share info before it is handed to the
                    // share helper.
                    it.tagName = mTag?.tagName
                    val shareType =
                        if (rankType == 1) 6 else 7
                    ShareHelper.createShare(
                        this,
                        ShareItem(
                            it.h5Url,
                            it.title,
                            it.content,
                            it.imgUrl
                        ),
                        shareInfo,
                        shareType
                    ).subscribe({}, {
                        // Share failures are only printed to the log.
                        it.printStackTrace()
                    })
                    mAppService.stats(if (rankType == 1) 4 else 5)
                        .subscribe({}, {
                            it.printStackTrace()
                        })
                }
            }
        RxView.clicks(mBinding.back)
            .subscribe {
                onBackPressed()
            }
        RxView.clicks(mBinding.about)
            .subscribe {
                // Built on the first tap and reused afterwards, anchored at the top centre with
                // the default_gap_160 offset.
                if (aboutDialog == null) {
                    val bb = RankAboutDialogBinding.inflate(LayoutInflater.from(this))

                    aboutDialog = DialogHelper.showCenteredDialog(
                        this, bb.root, Gravity.TOP or Gravity.CENTER_HORIZONTAL,
                        resources.getDimensionPixelOffset(R.dimen.default_gap_160)
                    )
                }
                aboutDialog!!.show()
            }
    }

    private var aboutDialog: Dialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout and its songTag binding are set before the null check, so the binding
        // receives the tag even when it is missing.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_singer_rank)
        mBinding.songTag = mTag
        // Returning here keeps init, which dereferences mTag with !!, from ever running without a
        // tag.
        if (mTag == null) {
            finish()
            return
        }
        mViewModel = ViewModelProvider(this).get(RankViewModel::class.java)
        init()
    }

    /**
     * Hands out the prebuilt fragment instances and the titles at the same index rather than
     * creating new pages.
     */
    private inner class RankPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): BaseFragment {
            return mFragments[position]
        }

        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return titles!![position]
        }
    }
}
