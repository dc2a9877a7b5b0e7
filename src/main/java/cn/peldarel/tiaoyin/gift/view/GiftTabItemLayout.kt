/*
 * A ConstraintLayout that shows one tab of gifts in a paged grid, with a dot indicator and an
 * empty view. The owner sets mPage, mPageType, mIsSelf, party, fromType and rId, then calls
 * refreshData. refreshData picks and filters a list from GiftManager, stamps each gift with
 * mPageType and gives the list to the adapter. A tap goes first to the OnGiftClickListener, and if
 * that does not consume it, the tap toggles a single selection kept in mGiftSelected. consumeGift
 * lowers a gift's count after sending, or removes the gift.
 */
package cn.peldarel.tiaoyin.gift.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tianyin.gift.R
import cn.peldarel.tianyin.gift.databinding.GiftTabItemLayoutBinding
import cn.peldarel.tiaoyin.common.gift.GiftPlayer
import cn.peldarel.tiaoyin.common.gift.data.GiftItemData
import cn.peldarel.tiaoyin.common.widget.pager.PagerGridLayoutManager
import cn.peldarel.tiaoyin.common.widget.pager.PagerGridSnapHelper
import cn.peldarel.tiaoyin.gift.GiftManager
import com.chad.library.adapter.base.BaseQuickAdapter
import java.util.LinkedList

class GiftTabItemLayout @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(mContext, attrs) {

    /**
     * Chooses the source in refreshData: 1 uses mPageType (panel, card, bottom, bag or quick
     * gifts), 2 egg, 3 special, 4 noble, 5 pack; any other value keeps the previous mGiftList.
     */
    var mPage: Int = 0
    /**
     * Read only for hasPending when card gifts are arranged.
     */
    var mListener: GiftPlayer? = null
    /**
     * The gift toggled on by the last tap, or null after a deselecting tap, a consumed tap or
     * clearSelection.
     */
    var mGiftSelected: GiftItemData? = null
    private var mGiftClickListener: OnGiftClickListener? = null
    /**
     * Filtered branches build a new LinkedList here; the others assign the GiftManager property
     * directly.
     */
    private var mGiftList: LinkedList<GiftItemData>? = null

    /**
     * When true, refreshData leaves special gifts out of the bottom list and guard gifts out of
     * the noble list, and passes the flag on to arrangeCardGifts.
     */
    var mIsSelf: Boolean = false
    var mPageType = 0
    /**
     * On the noble page, makes refreshData append gifts with bolNoble == 1.
     */
    private var party = false
    /**
     * fromType and rId are only passed on to fetchPackGift.
     */
    var fromType = 0
    var rId = ""

    private val binding: GiftTabItemLayoutBinding =
        GiftTabItemLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    private val mAdapter = CommonRecyclerViewAdapter<GiftItemData>()

    init {
        initView()
    }


    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        // The page listener below casts this back, so it has to stay a PagerGridLayoutManager.
        binding.list.layoutManager =
            PagerGridLayoutManager(2, 4, 1)
        val helper = PagerGridSnapHelper()
        helper.attachToRecyclerView(binding.list)
        val viewTypeDelegate = ViewTypeDelegate<GiftItemData>()

        viewTypeDelegate.registerClassType(GiftItemData::class.java, R.layout.gift_item_view_layout)
        mAdapter.multiTypeDelegate = viewTypeDelegate
        binding.list.adapter = mAdapter

        (binding.list.layoutManager as PagerGridLayoutManager).setPageListener(object :
            PagerGridLayoutManager.PageListener {
            override fun onPageSizeChanged(pageSize: Int) {
                // The update runs from the root view's message queue, not inside the layout
                // manager's callback.
                binding.root.post {
                    // With one page the indicator becomes INVISIBLE rather than GONE, so it keeps
                    // its space.
                    binding.indicator.visibility = if (pageSize > 1) {
                        View.VISIBLE
                    } else {
                        View.INVISIBLE
                    }
                    binding.indicator.setCount(pageSize)
                }

            }

            override fun onPageSelect(pageIndex: Int) {
                binding.indicator.setPosition(pageIndex.toFloat())
            }
        })

        mAdapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { _, _, i ->
                run {
                    // Despite its name, list is the tapped gift.
                    val list = mAdapter.getItem(i) ?: return@OnItemClickListener
                    val giftLists = mGiftList ?: return@OnItemClickListener
                    // A true result means the listener handled the tap, so all selections are
                    // cleared and nothing is toggled.
                    if (mGiftClickListener?.onGiftClick(
                            mPage,
                            list
                        ) == true
                    ) {
                        clearSelection()
                        return@OnItemClickListener
                    }
                    list.isSelected = !list.isSelected
                    mGiftSelected = if (list.isSelected) {
                        list
                    } else {
                        null
                    }
                    // Keeps at most one gift id selected. Example: A is selected and B is tapped,
                    // so B turns on, A turns off and mGiftSelected is B; tapping B again turns
                    // everything off and sets it to null.
                    for (gift in giftLists) {
                        gift.pageType = mPageType
                        if (gift.giftId == list.giftId) {
                            gift.isSelected = list.isSelected
                        } else {
                            gift.isSelected = false
                        }
                    }
                    mAdapter.notifyDataSetChanged()
                }
            }

        // Both drawables are required (!!) and get the same square bounds taken from
        // default_gap_12.
        val indicatorS = ContextCompat.getDrawable(context, R.drawable.live_indactor_s)!!
        val indicatorN =
            ContextCompat.getDrawable(context, R.drawable.live_indactor_n)!!
        val size = mContext.resources.getDimensionPixelSize(R.dimen.default_gap_12)
        indicatorS.setBounds(0, 0, size, size)
        indicatorN.setBounds(0, 0, size, size)
        // Every dot uses indicatorN, and the current position uses indicatorS.
        binding.indicator.setDrawable(indicatorN, indicatorN)
        binding.indicator.setSelector(indicatorS, indicatorS)
    }

    /**
     * Matches the first gift in mGiftList by giftId. Example with giftNum 5: num 2 leaves 3 and
     * returns false; num 5 removes it and returns true; num 6 changes nothing and returns false. A
     * missing gift or a null list also returns false.
     */
    fun consumeGift(data: GiftItemData, num: Int): Boolean {
        mGiftList?.run {
            val gift = this.firstOrNull { g ->
                g.giftId == data.giftId
            }
            gift?.also {
                if (it.giftNum < num) {
                    return false
                }
                if (it.giftNum > num) {
                    it.giftNum -= num
                    mAdapter.notifyDataSetChanged()
                    return false
                } else {
                    mGiftList?.remove(it)
                    updateEmptyView()
                    mAdapter.notifyDataSetChanged()
                    return true
                }
            }
        }
        return false
    }

    /**
     * Every branch ends at the shared tail below, so the list shown always carries the current
     * mPageType and the empty view matches it.
     */
    fun refreshData() {

        when (mPage) {
            1 -> {
                when (mPageType) {

                    2 -> {
                        GiftManager.instance.arrangePanelGifts()
                        mGiftList = GiftManager.instance.panelGifts
                    }

                    3 -> {
                        GiftManager.instance.arrangeCardGifts(
                            mListener?.hasPending() ?: false,
                            mIsSelf
                        )
                        mGiftList = GiftManager.instance.cardGifts
                    }

                    4 -> {
                        GiftManager.instance.arrangeBottomGifts()
                        // For one's own view, a new list without special gifts is built instead of
                        // trimming the GiftManager list.
                        if (mIsSelf) {
                            mGiftList = LinkedList<GiftItemData>().apply {
                                GiftManager.instance.bottomGifts.forEach {
                                    if (!it.isSpecialGift()) {
                                        add(it)
                                    }
                                }
                            }

                        } else {
                            mGiftList = GiftManager.instance.bottomGifts
                        }
                    }

                    6 -> {
                        mGiftList = GiftManager.instance.getBagGifts()
                    }

                    else -> {
                        mGiftList = GiftManager.instance.quickGifts
                    }
                }

            }
            2 -> {
                mGiftList = GiftManager.instance.eggGifts
            }
            3 -> {
                // Panel type 2 drops CP box gifts (isCPBox == 1) from the special list.
                if (mPageType == 2) {
                    mGiftList = LinkedList()
                    GiftManager.instance.specialGifts.forEach {
                        if (it.isCPBox != 1) {
                            mGiftList?.add(it)
                        }
                    }
                } else {
                    mGiftList = GiftManager.instance.specialGifts
                }
            }
            // nobleGifts starts empty and the filters run in sequence, each one feeding the next.
            // Example: not self, mPageType 1, no party gives only the gifts with bolGuard == 1.
            4 -> {
                mGiftList = GiftManager.instance.nobleGifts
                val nobleGifts = LinkedList<GiftItemData>()

                if (mIsSelf) {
                    mGiftList?.forEach {
                        if (it.bolGuard != 1) {
                            nobleGifts.add(it)
                        }
                    }
                    mGiftList = nobleGifts
                }

                // Types 0 and 3 skip this step. For others, guard gifts are appended to
                // nobleGifts: when mIsSelf it held non-guard gifts, otherwise it was empty.
                if (mPageType == 0 || mPageType == 3) {
                } else {
                    mGiftList?.forEach {
                        if (it.bolGuard == 1) {
                            nobleGifts.add(it)
                        }
                    }
                    mGiftList = nobleGifts
                }

                if (party) {
                    // toList iterates a snapshot, because mGiftList may already be nobleGifts,
                    // which this loop appends to.
                    mGiftList?.toList()?.forEach {
                        if (it.bolNoble == 1) {
                            nobleGifts.add(it)
                        }
                    }
                    mGiftList = nobleGifts
                }
            }
            5 -> {
                // The pack list is shown at once and shown again when the request completes
                GiftManager.instance.fetchPackGift(fromType, rId) {
                    mGiftList = GiftManager.instance.packGifts

                    mGiftList?.also { giftList ->
                        giftList.forEach { g ->
                            g.pageType = mPageType
                        }
                        mAdapter.setNewData(giftList)
                    }
                    updateEmptyView()
                }
                mGiftList = GiftManager.instance.packGifts
            }
        }

        mGiftList?.also { giftList ->
            giftList.forEach { g ->
                g.pageType = mPageType
            }
            mAdapter.setNewData(giftList)
        }
        updateEmptyView()
    }

    /**
     * Works on the adapter's data rather than on mGiftList.
     */
    fun clearSelection() {
        mAdapter.data.forEach { g ->
            g.isSelected = false
        }
        mAdapter.notifyDataSetChanged()
        mGiftSelected = null
    }

    private fun updateEmptyView() {
        // A null list shows the empty view as well as an empty one.
        if (mGiftList?.isNotEmpty() == true) {
            binding.emptyView.visibility = View.GONE
        } else {
            binding.emptyView.visibility = View.VISIBLE
        }
    }

    /**
     * Reports horizontal scrollability from the indicator's position, so a parent that asks its
     * children before taking a sideways swipe gets it only at the first or last page.
     */
    override fun canScrollHorizontally(direction: Int): Boolean {
        return if (direction < 0) {
            binding.indicator.hasPrevious()
        } else {
            binding.indicator.hasNext()
        }
    }

    /**
     * Passes the gift to the adapter's refreshItem; mGiftList is not touched.
     */
    fun addGift(data: GiftItemData) {
        mAdapter.refreshItem(data)
    }

    fun setOnGiftClickListener(listener: OnGiftClickListener) {
        mGiftClickListener = listener
    }

    fun setParty(party: Boolean) {
        this.party = party
    }


    /**
     * Returning true tells the layout the tap is consumed, which clears all selection.
     */
    interface OnGiftClickListener {

        fun onGiftClick(page: Int, giftItemData: GiftItemData): Boolean

    }

    companion object {

    }
}
