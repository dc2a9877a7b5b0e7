/*
 * Shows a horizontally paging banner of wish entries taken from a room's MsgFlow; it scrolls on
 * its own, loops, and has a page indicator at the bottom right. setData stores the latest MsgFlow
 * on every call, but it replaces the pages only when the payload is marked complete and carries a
 * different list. Each page's click handler reads the stored msgFlow at the moment of the click,
 * so it acts on the newest room and party state rather than the state at the time the page was
 * built.
 */
package cn.peldarel.tiaoyin.live.wish

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import cn.peldarel.bblib.inter.ICallback
import cn.peldarel.bblib.webview.WebViewLauncher
import cn.peldarel.tiaoyin.common.bean.PartyItem
import cn.peldarel.tiaoyin.common.bean.live.MsgFlow
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.WishBannerBinding
import cn.peldarel.tiaoyin.live.databinding.WishEntranceBinding
import com.tmall.ultraviewpager.UltraViewPager
import app.session.SysDataManager
import cn.peldarel.tiaoyin.common.router.LiveRouter
import com.jakewharton.rxbinding2.view.RxView
class WishBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    var mBinding: WishBannerBinding
    private val pagerAdapter = BannerPagerAdapter()
    var callback: ICallback<String>? = null

    private var wishList: List<PartyItem>? = null
    private var msgFlow: MsgFlow? = null

    /**
     * Pager, indicator and looping are set up once here. Auto-scroll moves on every 10000 ms, and
     * infinite loop lets it wrap from the last page back to the first.
     */
    init {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.wish_banner,
            this,
            true
        )
        mBinding.viewPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL)
        mBinding.viewPager.adapter = pagerAdapter
        mBinding.viewPager.initIndicator()
        mBinding.viewPager.indicator.setOrientation(UltraViewPager.Orientation.HORIZONTAL)
            .setFocusColor(resources.getColor(android.R.color.white))
            .setNormalColor(resources.getColor(cn.peldarel.tiaoyin.common.R.color.white_30))
            .setRadius(resources.getDimensionPixelOffset(cn.peldarel.bblib.R.dimen.default_gap_6))
            .setMargin(
                0, 0,
                resources.getDimensionPixelOffset(cn.peldarel.bblib.R.dimen.default_gap_12),
                resources.getDimensionPixelOffset(cn.peldarel.bblib.R.dimen.default_gap_12)
            )
        mBinding.viewPager.indicator.setGravity(Gravity.RIGHT or Gravity.BOTTOM)
        mBinding.viewPager.indicator.build()
        mBinding.viewPager.setInfiniteLoop(true)
        mBinding.viewPager.setAutoScroll(10000)
    }

    /**
     * A null MsgFlow is stored but keeps the current pages. Pages change only when bolAllData is 1
     * and the list differs, by equals, from the last one applied. For example, an update with
     * bolAllData 0 refreshes msgFlow for the click checks but leaves the old pages showing. A null
     * wishList after a non-null one clears the banner to zero pages.
     */
    fun setData(data: MsgFlow?) {
        msgFlow = data
        if (data != null) {
            if (data.bolAllData == 1 && wishList != data.wishList) {
                pagerAdapter.setItems(data.wishList ?: arrayListOf())
                wishList = data.wishList
            }
        }
    }

    private inner class BannerPagerAdapter : PagerAdapter() {

        private var items:List<PartyItem> = arrayListOf()

        fun setItems(data: List<PartyItem>) {
            items = data
            mBinding.viewPager.refresh()
        }

        /**
         * instantiateItem returns the page's root view as the key, so an identity check is enough
         * to match a view to its key.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view === obj
        }

        /**
         * Returning POSITION_NONE makes the pager drop and rebuild every page when the data
         * changes, so pages from a replaced list do not stay on screen.
         */
        override fun getItemPosition(obj: Any): Int {
            return PagerAdapter.POSITION_NONE
        }

        override fun getCount(): Int {
            return items.size
        }

        @SuppressLint("CheckResult")
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view: WishEntranceBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this@WishBannerView.context),
                R.layout.wish_entrance,
                null, false
            )
            val item = items[position]
            view.party = item
            RxView.clicks(view.layout).subscribe {
                // Clicks are ignored when the room's type is 1, or when the party already has 3 or
                // more users. For example, a partyUserCount of 2 lets the click through and 3
                // blocks it.
                if (msgFlow?.room?.type == 1) {
                    return@subscribe
                }
                if (msgFlow?.partyInfo != null && msgFlow!!.partyInfo!!.partyUserCount >= 3) {
                    return@subscribe
                }
                // Type 1 opens the H5 page from the app config, adding the room's zId and the item
                // user's uId as query parameters; an absent user gives an empty yUId.
                if (item.type == 1) {
                    WebViewLauncher.openUrl(
                        this@WishBannerView.context,
                        SysDataManager.sysResumeData?.appConf?.wishNovaH5Url + "&zId="
                                + msgFlow!!.room.zId + "&yUId=" + (item.user?.uId ?: "")
                    )
                } else if (msgFlow?.room != null) {
                    // Other types open the current room by its id.
                    LiveRouter.enterLiveRoomById(
                        this@WishBannerView.context,
                        msgFlow!!.room.zId,
                    )
                }

            }
            // The page is added to the container before it is returned, as PagerAdapter requires.
            // destroyItem later removes this same root view.
            container.addView(view.root)

            return view.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }

}
