/*
 * Shows gallarex rank lists in a dialog whose ViewPager holds one page (normal rank) or two
 * (normal and high rank), depending on count. createContentView inflates the layout, wires the
 * close button and builds the normal-rank list, and it must run first because onContentShown
 * relies on those lateinit fields. onContentShown then builds the pager and asks LiveService for
 * each rank list. Each successful response replaces that list's adapter data. Both pending
 * requests are disposed once the dialog's root view leaves the window.
 */
package cn.peldarel.tiaoyin.live.gallarex

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.GallarexUserRank
import cn.peldarel.tiaoyin.gift.wheel.CommonViewAdapter
import cn.peldarel.tiaoyin.gift.wheel.BaseWheelDialog
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.GallarexRankDialogBinding

import app.util.ToastUtil

import io.reactivex.disposables.Disposable

import com.jakewharton.rxbinding2.view.RxView
import app.network.HttpClient
import cn.peldarel.tiaoyin.common.service.LiveService

/**
 * The subscription returned for the close-button clicks is not kept anywhere.
 */
@SuppressLint("CheckResult")
class GallarexRankDialog(context: Context, private var type: Int, count: Int) : BaseWheelDialog(context) {

    lateinit var mBinding: GallarexRankDialogBinding
    lateinit var mLiveService: LiveService
    lateinit var mHighRecyclerView: CommonRecyclerView
    lateinit var mHighRankAdapter:CommonRecyclerViewAdapter<GallarexUserRank>
    lateinit var mNormalRecyclerview: CommonRecyclerView
    lateinit var mNormalRankAdapter: CommonRecyclerViewAdapter<GallarexUserRank>
    private lateinit var pagerAdapter: CommonViewAdapter
    private var initialized = false
    private var disposable: Disposable? = null
    private var highDisposable: Disposable? = null
    //当前榜单的个数，高级榜单，普通榜单
    private var count = 1

    /**
     * Titles are added in the same order as the pages, so index i labels page i in the indicator.
     */
    private val titles = ArrayList<String>()

    init {
        this.count = count
    }

    override fun createContentView() {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.gallarex_rank_dialog,
            null,
            false
        )
        dialogView = mBinding.root
        // The dialog height comes from a fixed dimension resource, not from the content.
        height = context.resources.getDimensionPixelOffset(cn.peldarel.bblib.R.dimen.default_gap_1000)
        mLiveService = HttpClient.retrofit.create(LiveService::class.java)
        RxView.clicks(mBinding.closeButton).subscribe {
            dismiss()
        }
        // Disposing on detach stops late responses from writing to adapters after the dialog
        // closes.
        mBinding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
            }

            override fun onViewDetachedFromWindow(v: View) {
                disposable?.dispose()
                highDisposable?.dispose()
            }
        })

        pagerAdapter = CommonViewAdapter()
        mNormalRecyclerview = CommonRecyclerView(context)
        mNormalRankAdapter = CommonRecyclerViewAdapter(mutableListOf())
        mNormalRecyclerview.setAdapter(mNormalRankAdapter)
        mNormalRecyclerview.setLayoutManager(LinearLayoutManager(context))
        val multiTypeDelegate = ViewTypeDelegate<GallarexUserRank>()
        mNormalRankAdapter.setMultiTypeDelegate(multiTypeDelegate)
        // Every item in the normal list is a GallarexUserRank drawn with the gallarex_user_rank
        // layout.
        multiTypeDelegate.registerClassType(GallarexUserRank::class.java, R.layout.gallarex_user_rank)
    }

    private fun initPager() {
        titles.add(context.getString(R.string.gallarex))
        // With a single page there is nothing to switch between, so the indicator is hidden.
        mBinding.indicator.visibility=if (count==2) View.VISIBLE else View.GONE
        pagerAdapter.addView(mNormalRecyclerview)

        // The high-rank lateinit fields are set only here when count is 2, so any code that reads
        // them must check the same condition first, as onContentShown does.
        if (count==2) {
            titles.add(context.getString(R.string.gallarex_high))
            mHighRecyclerView = CommonRecyclerView(context)
            mHighRankAdapter = CommonRecyclerViewAdapter(mutableListOf())
            mHighRecyclerView.setAdapter(mHighRankAdapter)
            mHighRecyclerView.setLayoutManager(LinearLayoutManager(context))
            val m = ViewTypeDelegate<GallarexUserRank>()
            mHighRankAdapter.setMultiTypeDelegate(m)
            m.registerClassType(GallarexUserRank::class.java, R.layout.gallarex_high_user_rank)
            pagerAdapter.addView(mHighRecyclerView)
        }
        mBinding.viewPager.adapter = pagerAdapter
        // The indicator gets its titles as an array whose order must match the pager's pages.
        mBinding.indicator.setViewPager(mBinding.viewPager, titles.toTypedArray())
        mBinding.viewPager.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Page 0 (normal rank) uses gallarex_ditu; the high-rank page uses img_bj2.
                mBinding.root.setBackgroundResource(if (position==0) R.drawable.gallarex_ditu else R.drawable.img_bj2)
            }

        })
        // For example, type=1 and count=2 opens the high-rank page. With count=1 there is only one
        // page, and ViewPager clamps the index to 0.
        mBinding.viewPager.currentItem = if (type!=0) 1 else 0

    }

    fun isInitialized(): Boolean {
        return initialized
    }

    /**
     * initPager runs before the loads so the adapters exist when a response comes back.
     */
    override fun onContentShown() {
        initPager()
        if (count==2) {
            loadHighRank()
        }
        loadNormalRank()
    }

    private fun loadHighRank() {
        // Rank type 1 asks for the high list. An error inside the response shows the server's user
        // message, while a thrown error is ignored.
        highDisposable = mLiveService.getGallarexUserRank(1).subscribe(
            { gd ->
                if (gd.hasError) {
                    ToastUtil.postTextToast(context, gd.error.usermsg)
                } else {
                    mHighRankAdapter.setNewData(gd.rankList)
                }
            },
            { _ ->

            })
    }

    private fun loadNormalRank() {
        // Rank type 0 asks for the normal list and is handled the same way as the high list.
        disposable = mLiveService.getGallarexUserRank(0).subscribe(
            { gd ->
                if (gd.hasError) {
                    ToastUtil.postTextToast(context, gd.error.usermsg)
                } else {
                    mNormalRankAdapter.setNewData(gd.rankList)
                }
            },
            { _ ->

            })
    }


}
