/*
 * A gift-sending panel: a ViewPager of GiftTabItemLayout pages, one per tab type in pageList, kept
 * in step with the changePack radio group, above a send bar. Tapping a gift on a page goes through
 * itemClickListener, which either hands it to the GiftPlayer listener or makes it giftItem and
 * reloads the batter (quick count) list. Send buttons check pack counts or coin balance in
 * canSend, then report to the listener. Combo sends are counted in batterCount and committed by a
 * Handler timeout 3 s after the last send. The last tab is stored in KvStore under a key built
 * from cacheKey. setListener and setPageType are meant to follow construction, because init runs
 * with pageType 0 and no listener.
 */
package cn.peldarel.tiaoyin.gift.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.session.SysDataManager
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.webview.WebViewLauncher
import cn.peldarel.tianyin.gift.R
import cn.peldarel.tianyin.gift.databinding.GiftTabLayoutBinding
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.live.GuardInfo
import cn.peldarel.tiaoyin.common.gift.GiftPlayer
import cn.peldarel.tiaoyin.common.gift.data.Batter
import cn.peldarel.tiaoyin.common.gift.data.GiftItemData
import cn.peldarel.tiaoyin.common.router.AppRouter
import cn.peldarel.tiaoyin.common.stat.EventStat
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.bblib.view.findActivity
import cn.peldarel.tiaoyin.gift.GiftManager
import app.kv.KvStore
import app.util.ToastUtil
import app.util.SequenceGenerator
import app.room.NobleStyle
import app.session.UserSession
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxRadioGroup

class GiftTabLayout @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null
) :
    ConstraintLayout(mContext, attrs) {

    /**
     * lastSendTime is stamped on every send that starts or extends a combo. The timer handler
     * compares the time since then (elapsedTime) with timeoutMillis.
     */
    private var lastSendTime: Long = 0
    private var elapsedTime: Long = 0

    /**
     * Read in onGiftClick: a guard-only gift (bolGuard == 1) calls onGuard instead of being
     * selected, unless this info also has bolGuard == 1.
     */
    var mGuardInfo: GuardInfo? = null

    private var listener: GiftPlayer? = null

    //当前礼物
    private var giftItem: GiftItemData? = null

    /**
     * partyMulti is set by setPageType; when true, a single send never starts the combo timer.
     * batterBlocked stays true for 3 s after each send, and while it is true onUserChanged ignores
     * user updates.
     */
    private var partyMulti = false
    private var batterBlocked = false

    //页面类型
    private var pageType = 0

    //批次ID
    private var sendId = 0

    /**
     * Copied into each page only when addTabItem creates it, so pages that already exist keep the
     * old value.
     */
    var fromType = 0

    var cacheKey: String = ""
        set(cacheKey) {
            // The backing field is assigned first so that both the KvStore read and the write
            // inside setMLastTab use the new key.
            field = cacheKey

            // The stored tab type is written straight back under the new key. When nothing is
            // stored, -1 is not in pageList and tab type 1 is selected.
            setMLastTab(KvStore.getInt("GIFT_LAST_TAG_$field", -1))

            // isClick = true makes selectTab run even when the tab type equals mLastTab, so the
            // pager and radio group are synced anyway.
            if (pageList.contains(mLastTab)) {
                selectTab(mLastTab, true, true)
            } else {
                selectTab(1, true, true)
            }
        }

    //最后选择的tab
    private var mLastTab = KvStore.getInt("GIFT_LAST_TAG_$cacheKey", -1)

    /**
     * timeoutMillis is the combo window in milliseconds; timerWhat is the only message id the
     * timer handler acts on.
     */
    private val timeoutMillis = 3000
    private val timerWhat = 1

    /**
     * Inflated with attachToRoot = true, so the layout's views become children of this
     * ConstraintLayout.
     */
    private val binding: GiftTabLayoutBinding =
        GiftTabLayoutBinding.inflate(LayoutInflater.from(mContext), this, true)

    /**
     * Multiplies the cost or pack count checked in canSend. Example: price 10, count 5, userNum 2
     * needs 100 coins. In a party (binding.selected) with userNum 0, sendGiftCount takes a plain
     * single-send path with no combo.
     */
    private var userNum = 1

    private val pagerAdapter = TabPagerAdapter()
    /**
     * Rows are built by loadBatters. A tap only changes binding.index, the count the send buttons
     * use, except for the -1 entry.
     */
    private val batterAdapter = CommonRecyclerViewAdapter<Batter>().apply {
        val effect = ViewTypeDelegate<Batter>()
        effect.registerClassType(Batter::class.java, R.layout.item_gift_batter)

        setMultiTypeDelegate(effect)
        setOnItemClickListener { _, _, position ->
            val batter = getItem(position) as Batter? ?: return@setOnItemClickListener
            // loadBatters appends Batter(-1) as the last row; it opens a count input instead of
            // setting a preset.
            if (batter.num == -1) {
                val activity = this@GiftTabLayout.context.findActivity() as BaseActivity?
                    ?: return@setOnItemClickListener
                // -1 opens the custom batter input
                AppRouter.openGiftInput(activity, 10).subscribe({ result ->
                    binding.index = (result.data as Number).toInt()
                    // A custom count is sent at once with exposureNum 1, while preset rows only
                    // change the index.
                    sendGiftCount(binding.index, 1)
                }, {
                    it.printStackTrace()
                })
            } else {
                binding.index = batter.num
            }
            // Runs on every row tap. For the -1 row it runs before the asynchronous input result
            // arrives.
            resetBatterState()
        }
    }

    /**
     * The combo counter. It starts at 1, sendGift increments it, and commitBatter sets it to 0 so
     * that the same combo is not reported twice. binding.tabId mirrors it.
     */
    private var batterCount = 1
    /**
     * Ordered tab types: ViewPager position i shows pageList[i]. buildTabList only appends, so
     * callers clear it first.
     */
    private val pageList = ArrayList<Int>()

    /**
     * Like fromType, handed to pages only when they are created.
     */
    var rId = ""

    var showGuard: Boolean = true
        set(value) {
            if (field != value) {
                field = value
                // buildTabList appends, so without this clear every change would duplicate the
                // tabs.
                pageList.clear()
                buildTabList()
                // When the guard tab appears, the stored tab is restored only if it is in the new
                // list; otherwise the current selection stays.
                if (field) {
                    if (pageList.contains(mLastTab)) {
                        selectTab(mLastTab, true, true)
                    }
                } else {
                    // Hiding the guard tab always falls back to tab type 1.
                    selectTab(1, true, true)
                }
                // getItemPosition returns POSITION_NONE, so this recreates every page from the
                // rebuilt pageList.
                pagerAdapter.notifyDataSetChanged()
            }
        }

    /**
     * Every send posts its own delayed message, so several may be pending at once.
     */
    private val timerHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == timerWhat) {
                elapsedTime = System.currentTimeMillis() - lastSendTime

                // Messages from earlier sends arrive less than 3 s after the latest send and
                // return here, so only the last one ends the combo. Example: sends at 0 and 2000
                // ms; the message at 3000 sees 1000 and is ignored; the one at 5000 sees 3000 and
                // commits.
                if (elapsedTime < timeoutMillis) return

                // commitBatter reports the finished combo and clears sendId before the listener is
                // told and the counter and combo UI are reset.
                commitBatter()
                listener?.onCombo(batterCount)
                batterCount = 1
                binding.tabId = batterCount
                binding.hasGifts = false
            }
        }
    }

    /**
     * Posted on timerHandler 3 s after each send. Any earlier pending copy is removed first, so
     * the block lasts 3 s from the last send.
     */
    private val resetRunnable = Runnable {
        batterBlocked = false
    }

    /**
     * Both send paths use binding.index as the count. giftInfoLayout goes to sendGift, which
     * continues the current combo; sendGift and multiSend go to sendGiftCount, which starts a new
     * sendId.
     */
    private val clickListener = View.OnClickListener { view ->
        if (view == binding.giftInfoLayout) {
            sendGift(binding.index)
        } else if (view == binding.coinText) {
            openRecharge()
        } else if (view == binding.sendGift || view == binding.multiSend) {
            sendGiftCount(binding.index)
        }
    }

    @SuppressLint("StringFormatInvalid")
    private val itemClickListener = object : GiftTabItemLayout.OnGiftClickListener {
        override fun onGiftClick(page: Int, data: GiftItemData): Boolean {
            // Cleared for gifts the listener handles itself instead of selecting: gold egg, wheel,
            // guard-only without guard, meet, marry propose, or a noble gift above the user's
            // level.
            var shouldReset = true
            if (data.isGoldEgg) {
                shouldReset = false
                listener?.onGoldEgg()
            }
            if (data.isWheel) {
                shouldReset = false
                listener?.onWhisper()
            }
            if (data.bolGuard == 1 && mGuardInfo?.bolGuard != 1) {
                shouldReset = false
                listener?.onGuard()
            }
            if (data.isMeet) {
                shouldReset = false
                listener?.onMeet()
            }
            if (data.isMarryPropose()) {
                shouldReset = false
                listener?.onMarryPropose(data)
            }
            // The first argument tells the listener whether the gift is a moon box or CP box.
            if (data.isMoonBox == 1 || data.isCPBox == 1) {
                listener?.onGiftClick(true, data)
            } else {
                listener?.onGiftClick(false, data)
            }
            val pic = data.adPic
            // onAnimation gets true only for a sendable gift (bolSend == 1) with a non-blank
            // adPic.
            if (data.bolSend == 1 && pic != null && pic.isNotBlank()) {
                listener?.onAnimation(true, data)
            } else {
                listener?.onAnimation(false, data)
            }
            // For exposure gifts shouldReset is forced back to true, overriding the earlier
            // special cases. The send button stays usable only on page 5 of pageType 3; elsewhere
            // it is disabled and onExposure is called.
            if (data.isExposure()) {
                //曝光礼物
                if (pageType == 3 && page == 5) {
                    binding.sendGift.isEnabled = true
                } else {
                    binding.sendGift.isEnabled = false
                    listener?.onExposure()
                }
                shouldReset = true
            }

            // A missing user noble level counts as 0. Example: gift level 3 against user level 2
            // shows the toast and the gift is not selected.
            if (data.bolNoble == 1) {
                val grade = data.nobleLevel
                val mineGrade = UserSession.userLive.value?.userNoble?.nobleLevel ?: 0
                if (grade > mineGrade) {
                    ToastUtil.toastText(context.getString(
                            R.string.noble_gift_cannot_send,
                            NobleStyle.getNobleTitle(data.nobleLevel)
                        ))
                    shouldReset = false
                }
            }
            // A gift that is accepted and not already isSelected closes the previous combo and
            // enables both send buttons. A rejected gift, or one already isSelected, leaves both
            // disabled.
            if (!data.isExposure()) {
                if (!data.isSelected && shouldReset) {
                    commitBatter()
                    binding.hasGifts = false
                    binding.sendGift.isEnabled = true
                    binding.multiSend.isEnabled = true
                } else {
                    binding.hasGifts = false
                    binding.sendGift.isEnabled = false
                    binding.multiSend.isEnabled = false
                }
            }

            // Any gift tap restarts the combo count at 1.
            batterCount = 1

            // Only accepted gifts become giftItem, which also reloads the batter list.
            if (shouldReset) setMGiftSelected(data)
            // On page 5, bolSend alone decides the send buttons. It also clears bolBatter on the
            // data object, after this gift's batter list has already been loaded at 247.
            if (page == 5) {
                binding.sendGift.isEnabled = data.bolSend == 1
                binding.multiSend.isEnabled = data.bolSend == 1
                if (data.bolSend == 0) {
                    data.bolBatter = 0
                }
            }
            return !shouldReset
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in textual order. This block must stay
     * below binding, pageList, the adapters and the listeners it uses.
     */
    init {
        initViews()
        refreshTabItem()
    }

    /**
     * showGuard is true for pageType 3, false for 5 and 6, and otherwise true unless the listener
     * reports isSelf (a null listener counts as not self). Pages that already exist keep the
     * listener given in addTabItem, unless the showGuard setter recreates them.
     */
    fun setListener(listener: GiftPlayer?) {
        this.listener = listener
        showGuard = pageType == 3 ||
                (pageType != 5 && pageType != 6 && listener?.isSelf() != true)

        binding.guardTab.visibility = if (showGuard) VISIBLE else GONE

        // The third tab is hidden only for pageType 6.
        binding.thirdTab.visibility =
            if (pageType == 6) GONE else VISIBLE

        refreshTabItem()
    }

    @SuppressLint("CheckResult")
    private fun initViews() {
        // pageType is still 0 here, because init runs before setPageType.
        binding.type = pageType
        // Applies binding.type immediately rather than on the next frame.
        binding.executePendingBindings()
        buildTabList()
        // Clears the gift; loadBatters then hides the batter panel and resets index to 1.
        setMGiftSelected(null)
        binding.sendGift.isEnabled = false
        binding.multiSend.isEnabled = false
        binding.viewPager.adapter = pagerAdapter
        // Computed once, so all pages built here stay alive; later changes to pageList do not
        // update this limit.
        binding.viewPager.offscreenPageLimit = pageList.size
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // isClick = false, so a swipe to the tab that is already mLastTab stops at selectTab's
            // first check.
            override fun onPageSelected(position: Int) {
                val tabType = pageList[position]
                selectTab(tabType, false, true)
            }
        })

        binding.sendGift.setOnClickListener(clickListener)
        binding.multiSend.setOnClickListener(clickListener)
        binding.coinText.setOnClickListener(clickListener)
        binding.giftInfoLayout.setOnClickListener(clickListener)

        val user = UserSession.userLive.value
        binding.user = user

        RxView.clicks(binding.tipText).subscribe {
            openMyNoble()
        }
        RxView.clicks(binding.gainText).subscribe {
            openGainExchange()
        }
        RxView.clicks(binding.yinfuArrow).subscribe {
            openGainExchangeFromClick()
        }

        // setPageType repeats this check, since pageType is still 0 during init.
        if (pageType == 2) {
            binding.adVideoIcon.visibility = GONE
        }

        RxView.clicks(binding.adVideoIcon).subscribe {
            openCoinAd()
        }

        // With the default showGuard = true, the list built here contains type 4, so the guard tab
        // opens first; the stored tab is used only when type 4 is absent.
        if (showGuard && pageList.contains(4)) {
            selectTab(4, true, true)
        } else if (pageList.contains(mLastTab)) {
            selectTab(mLastTab, true, true)
        }
        // Maps the checked tab view id to a tab type in binding.count. The fifth tab also clears
        // its stored dot flag; the second clears GiftManager's actChanged.
        RxRadioGroup.checkedChanges(binding.changePack).subscribe { integer ->
            when (integer) {
                binding.thirdTab.id -> {
                    binding.count = 3
                }
                binding.fifthTab.id -> {
                    binding.count = 5
                    binding.fifthTab.setShowSmallDot(false)
                    KvStore.putBoolean2("vip_free_gift_tab_show_dot", false)
                }
                binding.secondTab.id -> {
                    binding.count = 2
                    GiftManager.instance.actChanged = false
                    binding.secondTab.setShowSmallDot(false)
                }
                binding.guardTab.id -> {
                    binding.count = 4
                }
                else -> {
                    binding.count = 1
                }
            }

            // selectTab sets mLastTab before calling changePack.check. A change event raised by
            // that check for the same type therefore returns at the first guard.
            selectTab(
                binding.count ?: 1,
                isClick = false,
                toast = true
            )

            refreshTabItem()
        }

        // The dot shows only when the stored flag is true; it defaults to false.
        binding.fifthTab.setShowSmallDot(
            KvStore.getBoolean("vip_free_gift_tab_show_dot", false)
        )
        binding.batterList.layoutManager = LinearLayoutManager(context)
        binding.batterList.adapter = batterAdapter
        // Toggles the batter panel; closing it also restores the arrow icon.
        binding.indexText.setOnClickListener {
            if (binding.batterList.visibility == VISIBLE) {
                resetBatterState()
                binding.batterList.visibility = GONE
            } else {
                showBatterPanel()
            }
        }
        // Loops the ad icon animation indefinitely.
        val anim = AnimationUtils.loadAnimation(mContext, R.anim.gift_ad)
        anim.repeatCount = Animation.INFINITE
        binding.adVideoIcon.clearAnimation()
        binding.adVideoIcon.startAnimation(anim)
    }

    /**
     * Falls back to an empty URL when no noble page URL is configured.
     */
    private fun openMyNoble() {
        WebViewLauncher.openUrl(
            context,
            SysDataManager.sysResumeData?.appConf?.myNobleH5Url
                ?: ""
        )
    }

    /**
     * Opens the exchange page, then asks the listener to close the panel.
     */
    private fun openGainExchange() {
        WebViewLauncher.openUrl(
            context,
            SysDataManager.sysResumeData?.appConf?.gainExchangeUrl
        )
        listener?.onClose()
    }

    /**
     * Same behaviour as openGainExchange, bound to the arrow icon.
     */
    private fun openGainExchangeFromClick() {
        WebViewLauncher.openUrl(
            context,
            SysDataManager.sysResumeData?.appConf?.gainExchangeUrl
        )
        listener?.onClose()
    }

    /**
     * Also logs a button_click event with button = gift_ad.
     */
    private fun openCoinAd() {
        WebViewLauncher.openUrl(
            context,
            SysDataManager.sysResumeData?.appConf?.coinAdH5Url
                ?: ""
        )

        EventStat.newEvent("button_click")
            .putString("button", "gift_ad")
            .send()
    }

    /**
     * Pack gifts are checked against giftNum and others against coin balance, both scaled by
     * userNum. Example: giftNum 8, count 5, userNum 2 needs 10, so it fails with a toast.
     * Returning true also means giftItem is non-null.
     */
    private fun canSend(count: Int): Boolean {
        val gift = giftItem ?: return false
        if (gift.isPack) {
            if (gift.giftNum < count * userNum) {
                ToastUtil.toastText("礼物数量不足")
                return false
            }
            return true
        }
        // Requires the session user and its userZhibo to be present; !! throws otherwise.
        val coin = UserSession.userLive.value!!.userZhibo!!.coinNum
        if (gift.price * count * userNum > coin) {
            // The confirm button of the low-balance dialog forwards to onRecharge.
            DialogHelper.showTitledTwoButtonDialog(
                mContext,
                "余额不足，请充值",
                "确定",
                { listener!!.onRecharge() },
                "取消",
                null
            )
            return false
        }
        return true
    }

    private fun openRecharge() {
        listener?.onRecharge()
    }

    /**
     * Continues the combo under the existing sendId. Each tap raises batterCount (for example 2,
     * 3, …) and restarts the 3 s timeout.
     */
    private fun sendGift(count: Int) {
        if (!canSend(count)) return

        batterBlocked = true
        binding.hasGifts = true
        // Removing before posting keeps a single pending resetRunnable.
        timerHandler.removeCallbacks(resetRunnable)
        timerHandler.postDelayed(resetRunnable, 3000)
        // Re-emit the current user so observers refresh
        UserSession.userLive.value = UserSession.userLive.value
        binding.user = UserSession.userLive.value

        batterCount++
        binding.tabId = batterCount

        lastSendTime = System.currentTimeMillis()
        timerHandler.sendEmptyMessageDelayed(timerWhat, timeoutMillis.toLong())
        listener!!.onSend(giftItem, sendId, batterCount, count, 0)
    }

    private fun sendGiftCount(count: Int, exposureNum: Int = 0) {
        // The guard check uses listener.isGuard(), not mGuardInfo, and runs before the balance
        // check.
        if (giftItem != null && giftItem!!.bolGuard == 1 && listener != null && !listener!!.isGuard()) {
            listener?.onGuard()
            return
        }

        // Exposure gifts go to onSendToUser without canSend or any combo handling.
        if (giftItem != null && giftItem!!.isExposure()) {
            listener?.onSendToUser(giftItem)
            return
        }

        if (!canSend(count)) return

        batterBlocked = true
        timerHandler.removeCallbacks(resetRunnable)
        timerHandler.postDelayed(resetRunnable, 3000)
        // Re-emit the current user so observers refresh
        UserSession.userLive.value = UserSession.userLive.value
        binding.user = UserSession.userLive.value
        // A single send commits the previous combo under its own sendId first.
        if (count <= 1 && !(binding.selected == true && userNum == 0)) commitBatter()
        // Every call starts a new batch id, which later sendGift taps reuse.
        sendId = SequenceGenerator.next()

        // Party with userNum 0: a single onSend with no combo UI or timer.
        if (binding.selected == true && userNum == 0) {
            listener?.onSend(giftItem, sendId, batterCount, count, exposureNum)
        } else {
            // Multi-count sends report the combo at once and start no timer.
            if (count > 1) {
                listener?.onSend(giftItem, sendId, batterCount, count, exposureNum)
                listener?.onCombo(batterCount)
            } else {
                // Only a comboable gift, outside pageType 2 and not partyMulti, shows the combo
                // UI, sets batterCount to 1 and starts the 3 s timeout. giftItem!! is safe to
                // reach because canSend passed.
                if (giftItem!!.canCombo == 1 && pageType != 2 && !partyMulti) {
                    binding.hasGifts = true
                    batterCount = 1
                    binding.tabId = 1
                    lastSendTime = System.currentTimeMillis()
                    timerHandler.sendEmptyMessageDelayed(timerWhat, timeoutMillis.toLong())
                    resetBatterState()
                } else {
                    batterCount = 1
                }

                listener?.onSend(giftItem, sendId, batterCount, count, exposureNum)
            }
        }
    }

    /**
     * Hides the combo UI and disables sending only when the current page's consumeGift returns
     * true.
     */
    private fun updateTabItemState(data: GiftItemData, count: Int) {
        if (pagerAdapter.getCurrentItemLayout()?.consumeGift(data, count) == true) {
            binding.hasGifts = false
            binding.sendGift.isEnabled = false
            binding.multiSend.isEnabled = false
        }
    }

    /**
     * Returns early for the current type unless isClick is set. The toast flag only decides
     * whether the radio group is synced.
     */
    private fun selectTab(type: Int, isClick: Boolean = false, toast: Boolean = true) {
        if (mLastTab == type && !isClick) {
            return
        }
        setMLastTab(type)
        binding.sendGift.isEnabled = false
        binding.multiSend.isEnabled = false
        val index = pageList.indexOf(type)
        binding.viewPager.currentItem = index

        // For pageType 6 only the fifth or first tab can be checked. Type 4 checks the guard tab
        // only while showGuard is true, and otherwise the fifth.
        if (toast) {
            binding.changePack.check(
                if (pageType == 6) {
                    if (type == 5) binding.fifthTab.id else binding.firstTab.id
                } else if (type == 2) {
                    binding.secondTab.id
                } else if (type == 3) {
                    binding.thirdTab.id
                } else if (type == 4) {
                    if (showGuard) binding.guardTab.id else binding.fifthTab.id
                } else if (type == 5) binding.fifthTab.id else binding.firstTab.id
            )
        }

        // Refresh tab data anyway.
        for (i in 0 until binding.viewPager.childCount) {
            // Assumes every pager child is a GiftTabItemLayout; each one has its selection
            // cleared.
            val child = binding.viewPager.getChildAt(i) as GiftTabItemLayout
            child.clearSelection()
        }
    }

    /**
     * Shows the batter list and swaps the arrow drawable to its open state.
     */
    private fun showBatterPanel() {
        binding.batterList.visibility = VISIBLE
        binding.indexText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            R.drawable.btn_batter_lw_gb,
            0
        )
    }

    /**
     * Hides the batter list and restores the closed arrow drawable.
     */
    private fun resetBatterState() {
        binding.batterList.visibility = GONE
        binding.indexText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            R.drawable.btn_batter_lw_cz,
            0
        )
    }

    /**
     * Builds [1, the gift's own batter entries…, -1] only when bolBatter == 1; otherwise the
     * adapter keeps its previous rows. It always hides the panel and resets the count to 1.
     */
    private fun loadBatters() {
        if (giftItem != null && giftItem!!.bolBatter == 1) {
            val batters: MutableList<Batter> = java.util.ArrayList()
            batters.add(Batter(1))
            val list = giftItem?.batter
            if (list != null) {
                batters.addAll(list)
            }
            batters.add(Batter(-1))
            batterAdapter.setNewData(batters)
        }
        resetBatterState()
        binding.index = 1
    }

    private fun setMGiftSelected(value: GiftItemData?) {
        // Assigned before loadBatters, which reads giftItem.
        giftItem = value
        loadBatters()
        binding.giftItem = giftItem
    }

    /**
     * Persists with a commit, under the key for the current cacheKey.
     */
    private fun setMLastTab(value: Int) {
        mLastTab = value
        KvStore.putIntCommit("GIFT_LAST_TAG_$cacheKey", value)
    }

    /**
     * Coin gifts deduct price × batter × num from both session user objects. Example: price 10,
     * batter 3, num 2 takes 60 coins. Pack gifts are decremented through the current page instead.
     * In both cases the gift is then added to the current page.
     */
    fun consumeGift(data: GiftItemData, batter: Int, num: Int = 1) {
        val coin = UserSession.userLive.value!!.userZhibo!!.coinNum
        if (!data.isPack) {
            UserSession.user!!.userZhibo!!.coinNum = coin - data.price * batter * num
            UserSession.userLive.value!!.userZhibo!!.coinNum = coin - data.price * batter * num
            binding.user = UserSession.userLive.value
        } else {
            updateTabItemState(data, batter * num)
        }

        val currentItemLayout = pagerAdapter.getCurrentItemLayout()
        currentItemLayout?.addGift(data)
    }

    /**
     * Reports only when a gift, a non-zero sendId and a non-zero count exist. Zeroing both
     * afterwards makes a second call a no-op.
     */
    fun commitBatter() {
        if (giftItem != null && sendId != 0 && batterCount != 0) {
            listener!!.onComboGift(giftItem!!, sendId, batterCount)
            sendId = 0
            batterCount = 0
        }
    }

    fun setPageType(
        pageType: Int,
        showPack: Boolean = false,
        isBroadCaster: Boolean = false,
        showGuard: Boolean = false,
        isParty: Boolean = false,
        partyMulti: Boolean = false,
        isNotRefresh: Boolean = false,
        userNum: Int = 1
    ) {
        // pageList is not rebuilt here; it changes only when the showGuard setter sees a different
        // value.
        this.pageType = pageType
        if (pageType == 2) {
            binding.adVideoIcon.visibility = GONE
        }
        this.partyMulti = partyMulti

        this.userNum = userNum
        binding.type = this.pageType
        // The pack tab selection is deferred to the view's message queue, so it runs after this
        // call returns.
        post {
            if (showPack) {
                selectTab(5, false, true)
            }
        }
        binding.visible = isBroadCaster
        binding.selected = isParty
        // isNotRefresh skips reloading the current page.
        if (!isNotRefresh) {
            refreshTabItem()
        }
    }

    fun observeUser(lifecycleOwner: LifecycleOwner) {
        UserSession.userLive.observe(lifecycleOwner) { user -> onUserChanged(user) }
    }

    private fun onUserChanged(user: User?) {
        // Updates are dropped during the 3 s after a send.
        if (batterBlocked) return
        binding.user = user
    }

    /**
     * Tab type 5 is the fifth tab.
     */
    fun isLuckyTabSelected(): Boolean = (binding.count ?: 0) == 5

    fun refreshTabItem() {
        // Posted because the current page is known only after the adapter's setPrimaryItem has
        // run.
        binding.root.post { pagerAdapter.getCurrentItemLayout()?.refreshData() }
    }

    /**
     * Consumes every touch that reaches this layout, so it is not passed on to views underneath.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return true
    }

    /**
     * Each page copies the current pageType, party flag, isSelf, fromType, rId and listener when
     * it is created.
     */
    private fun addTabItem(parent: ViewGroup, page: Int): GiftTabItemLayout {
        return GiftTabItemLayout(context).also { child ->
            child.mPage = page
            child.mPageType = pageType
            child.setParty(binding.selected ?: false)
            child.mIsSelf = listener?.isSelf() == true
            child.fromType = fromType
            child.rId = rId
            child.mListener = listener
            child.setOnGiftClickListener(itemClickListener)

            child.refreshData()
            child.clearSelection()
        }.also {
            parent.addView(it)
        }
    }

    private inner class TabPagerAdapter : PagerAdapter() {
        private var currentItem: GiftTabItemLayout? = null

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            return addTabItem(container, pageList[position])
        }

        /**
         * The page recorded here is used by refreshTabItem, consumeGift and updateTabItemState; it
         * is null until the first call.
         */
        override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
            super.setPrimaryItem(container, position, `object`)
            currentItem = `object` as GiftTabItemLayout
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        fun getCurrentItemLayout(): GiftTabItemLayout? {
            return currentItem
        }

        override fun getCount(): Int {
            return pageList.size
        }

        /**
         * POSITION_NONE makes notifyDataSetChanged destroy and recreate every page.
         */
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }
    }

    /**
     * Tab type 2 appears only when egg gifts exist and pageType is 0, 3 or 5. Example: pageType 0,
     * showGuard true, with eggs gives [1, 2, 3, 4, 5]; pageType 6 gives [1, 5].
     */
    private fun buildTabList() {
        val acts = GiftManager.instance.eggGifts
        val showAct = !acts.isNullOrEmpty() && (pageType == 0 || pageType == 3 || pageType == 5)
        binding.secondTab.visibility = if (showAct) VISIBLE else GONE

        when {
            pageType == 6 -> {
                pageList.add(1)
                pageList.add(5)
            }
            showGuard -> {
                pageList.add(1)
                if (showAct) pageList.add(2)
                pageList.add(3)
                pageList.add(4)
                pageList.add(5)
            }
            else -> {
                pageList.add(1)
                if (showAct) pageList.add(2)
                pageList.add(3)
                pageList.add(5)
            }
        }
    }
}
