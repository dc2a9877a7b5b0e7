/*
 * Shows one or two ranking lists inside a view pager and fills them from the view model's rank
 * streams. setData must run first: it stores the lateinit view model and config that the click
 * handlers and subscribeRank read, chooses which lists become pager pages, and then starts the
 * subscriptions. Each list's adapter maps WheelRank and HostRank items to their own row layouts. A
 * tap on either row type opens a profile page or, for a live host, the wheel of that host's room.
 */
package cn.peldarel.tiaoyin.gift.wheel

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.oauth.util.ToastUtils
import cn.peldarel.tianyin.gift.R
import cn.peldarel.tianyin.gift.databinding.HostRankLayoutBinding
import cn.peldarel.tiaoyin.common.bean.live.HostRank
import cn.peldarel.tiaoyin.common.bean.live.WheelRank
import cn.peldarel.tiaoyin.common.router.UserRouter
import cn.peldarel.bblib.view.findActivity
import cn.peldarel.tiaoyin.gift.bean.WheelConfig

class HostRankView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * Set only by setData. Reading it earlier, including from a tap or from subscribeRank, throws
     * because it is lateinit.
     */
    lateinit var mVM: WheelVM
    lateinit var mWheelConfig: WheelConfig
    /**
     * Inflated with attachToRoot true, so the layout becomes this LinearLayout's child as the
     * field initialises, before the init block below runs.
     */
    var mBinding: HostRankLayoutBinding =
        DataBindingUtil.inflate<HostRankLayoutBinding>(
            LayoutInflater.from(context),
            R.layout.host_rank_layout,
            this,
            true
        )

    /**
     * Pages for the pager. setData always adds the left list, and adds the right one only in host
     * mode when the gold wheel is open.
     */
    var mLeftRecyclerView = CommonRecyclerView(context)
    var mRightRecyclerView = CommonRecyclerView(context)
    var mLeftAdapter = CommonRecyclerViewAdapter<Any>(mutableListOf())
    var mRightAdapter = CommonRecyclerViewAdapter<Any>(mutableListOf())
    var mViewPagerAdapter: CommonViewAdapter = CommonViewAdapter()

    init {
        mBinding.viewPager.adapter = mViewPagerAdapter
        mLeftRecyclerView.adapter = mLeftAdapter
        mRightRecyclerView.adapter = mRightAdapter

        mLeftRecyclerView.layoutManager = LinearLayoutManager(context)
        mRightRecyclerView.layoutManager = LinearLayoutManager(context)

        val leftDelegate = ViewTypeDelegate<Any>()
        val rightDelegate = ViewTypeDelegate<Any>()

        mLeftAdapter.setMultiTypeDelegate(leftDelegate)
        mRightAdapter.setMultiTypeDelegate(rightDelegate)

        // Both lists map the same two classes to the same row layouts, so either list may mix both
        // item types.
        leftDelegate.registerClassType(WheelRank::class.java,R.layout.item_user_rank)
        leftDelegate.registerClassType(HostRank::class.java,R.layout.item_user_host_rank)
        rightDelegate.registerClassType(WheelRank::class.java,R.layout.item_user_rank)
        rightDelegate.registerClassType(HostRank::class.java,R.layout.item_user_host_rank)

        // Taps on items of any other class do nothing.
        mRightAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.getItem(position)
            if(data is WheelRank){
               openUserProfile(data)
            }else if(data is HostRank){
                openHostRank(data)
            }
        }
        mLeftAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.getItem(position)
            if(data is WheelRank){
                openUserProfile(data)
            }else if(data is HostRank){
                openHostRank(data)
            }
        }
    }

    private fun openHostRank(data: HostRank) {
       // A host with bolLive of 1 opens the room's wheel through the view model callback. If no
       // activity is found behind the context, or the callback is null, the tap does nothing. Any
       // other value opens the host's profile instead.
       if(data.bolLive == 1) {
           val activity = context.findActivity()
           if(activity != null) {
               mVM.callback?.onOpenWheel(activity, data.zroomInfo.zId)
           }
       }else{
           UserRouter.openUserProfileById(context, data.userInfo.uId)
       }
    }

    private fun openUserProfile(data: WheelRank) {
        UserRouter.openUserProfileById(context, data.userInfo.uId)
    }

    @SuppressLint("CheckResult")
    fun subscribeRank(rankType : Int){
        // Type 1 loads the user rank into the left list only. Any other type makes two host rank
        // requests: false fills the left list and true fills the right.
        if(rankType == 1){
            mVM.getUserRank().subscribe({data->
               if(data.hasError){
                   ToastUtils.showToast(context,data.error.usermsg)
                   return@subscribe
               }
               mLeftAdapter.setNewData(data.rankList)
            },{
                // A stream failure is only printed, and the list is left unchanged.
                it.printStackTrace()
            })
        }else{
            mVM.getHostRank(false).subscribe(
                { data->
                    if(data.hasError){
                        ToastUtils.showToast(context,data.error.usermsg)
                        return@subscribe
                    }
                    mLeftAdapter.setNewData(data.rankList)
                },{
                    it.printStackTrace()
                }
            )
            // The right list is filled here whether or not setData added it as a page.
            mVM.getHostRank(true).subscribe(
                { data->
                    if(data.hasError){
                        ToastUtils.showToast(context,data.error.usermsg)
                        return@subscribe
                    }
                    mRightAdapter.setNewData(data.rankList)
                },{
                    it.printStackTrace()
                }
            )
        }
    }

    fun setData(vm : WheelVM, wheelConfig: WheelConfig, rankType : Int) {
        this.mVM = vm
        this.mWheelConfig = wheelConfig
        mBinding.wheelConfig = wheelConfig
        mBinding.rankType = rankType
        if(rankType == 1){
            mViewPagerAdapter.addView(mLeftRecyclerView)
        }else{
            mViewPagerAdapter.addView(mLeftRecyclerView)

            // The current value is read once, so a later change to the gold wheel state does not
            // add or remove the second page. A null value counts as closed.
            if(vm.goldWheelInfoLiveData.value?.bolOpen == 1) {
                mViewPagerAdapter.addView(mRightRecyclerView)
                // The titles match the pages in the order they were added: left list first, right
                // list second.
                mBinding.tabLayout.setViewPager(mBinding.viewPager, arrayOf("幸运主播榜","黄金主播榜"))
                mBinding.showTab = true
            }else {
                mBinding.showTab = false
            }
        }
        // Called last because subscribeRank reads mVM, which is set above.
        subscribeRank(rankType)
    }
}
