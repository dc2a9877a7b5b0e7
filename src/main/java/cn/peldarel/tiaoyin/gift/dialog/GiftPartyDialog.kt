/*
 * Bottom-anchored gift dialog for party rooms: a gift tab panel plus a horizontal strip of seated
 * users that can be picked one by one or all at once. Setters called before the view exists only
 * store their values, and onCreateView then pushes them into the binding and the tab panel. Each
 * selection change made in the dialog runs refreshSelection, which tells the tab panel how many
 * users are chosen and notifies the SelectionListener. On dismiss the dialog commits the tab
 * panel, records in KvStore which wId left its lucky tab selected for the next open, and clears
 * all selections.
 */
package cn.peldarel.tiaoyin.gift.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.recyclerview.widget.LinearLayoutManager

import app.kv.KvStore
import app.session.SysDataManager

import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.bblib.webview.WebViewLauncher
import cn.peldarel.tianyin.gift.R
import cn.peldarel.tiaoyin.gift.databinding.GiftPartyDialogLayoutBinding
import cn.peldarel.tiaoyin.common.base.BaseDialogFragment
import cn.peldarel.tiaoyin.common.bean.live.GuardInfo
import cn.peldarel.tiaoyin.common.bean.live.LivePostionUser
import cn.peldarel.tiaoyin.common.bean.live.LiveRoom
import cn.peldarel.tiaoyin.common.gift.GiftPlayer
import cn.peldarel.tiaoyin.common.gift.data.GiftItemData
import cn.peldarel.tiaoyin.common.stat.EventStat
import cn.peldarel.tiaoyin.gift.GiftDismissListener

class GiftPartyDialog : BaseDialogFragment() {

    private var context: Context? = null
    private var binding: GiftPartyDialogLayoutBinding? = null
    private var pageType: Int =0
    private var showPack = false
    private var isBroadcaster = false
    private var showGuard = false
    /**
     * Kept as Int from the Long passed to create; it is the tab panel's cacheKey and is matched
     * against the value stored under gift_tab_show_pack_wid.
     */
    private var wId = 0
    private var fromType = 0
    private var isMarry = false
    private var guardInfo:GuardInfo? = null
    private var rId = ""
    private var liveRoom: LiveRoom? = null
    private var listener: GiftPlayer? = null
    private val adapter = CommonRecyclerViewAdapter<LivePostionUser>()
    /**
     * The list last given to setUsers; getUsers returns this same list.
     */
    private var users: MutableList<LivePostionUser> = ArrayList()
    private var selectionListener: SelectionListener? = null
    private var dismissListener: GiftDismissListener? = null

    companion object{
        fun create(pageType: Int = 0,
                   showPack: Boolean = false,
                   isBroadcaster: Boolean = false,
                   showGuard: Boolean = false,
                   wId: Long = 0L,
                   rId: String = "",
                   fromType: Int = 0,
                   isMarry: Boolean = false,
                   guardInfo:GuardInfo? = null
        ): GiftPartyDialog {
            val dialog = GiftPartyDialog()
            dialog.pageType = pageType
            dialog.showPack = showPack
            dialog.isBroadcaster = isBroadcaster
            dialog.showGuard = showGuard
            // toInt keeps only the low 32 bits of the Long.
            dialog.wId = wId.toInt()
            dialog.fromType = fromType
            dialog.rId = rId
            dialog.isMarry = isMarry
            dialog.guardInfo = guardInfo
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, which happens after onCreate, so the
        // frameless theme takes effect here.
        setStyle(STYLE_NO_FRAME, R.style.gift_show_theme)
    }

    @SuppressLint("CheckResult")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = GiftPartyDialogLayoutBinding.inflate(inflater, container ,false)
        context = getContext()
        binding?.roomData = liveRoom
        // DialogFragment has created the dialog by this point; the window spans the full width and
        // is only as tall as its content.
        dialog!!.window!!.attributes = dialog!!.window!!.attributes.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        dialog!!.window!!.setWindowAnimations(R.style.popup_dialog)
        dialog!!.window!!.setGravity(Gravity.BOTTOM)
        dialog!!.setCanceledOnTouchOutside(true)
        dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // The soft keyboard neither resizes nor pans this window.
        dialog!!.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        // Reopen on the pack tab if it was left selected for this room
        if (pageType == 3) {
            // The default of -1 means nothing was stored; only a stored value equal to this wId
            // forces showPack on.
            if (KvStore.getInt("gift_tab_show_pack_wid", -1) == wId) {
                showPack = true
            }
        }
        binding!!.tabLayout.fromType = fromType
        binding!!.tabLayout.rId = rId
        binding!!.tabLayout.mGuardInfo = guardInfo
        binding!!.tabLayout.cacheKey = "$wId"
        // Sets up the tab panel before any user is selected (userNum 0); refreshSelection later
        // calls it again with isParty set and the selected count.
        binding!!.tabLayout.setPageType(pageType,showPack,isBroadcaster,showGuard = showGuard, isNotRefresh = false, userNum = 0)
        binding!!.tabLayout.setListener(listener)
        binding!!.tabLayout.observeUser(this)
        binding?.list?.layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false)
        binding?.list?.adapter = adapter
        adapter.setMultiTypeDelegate(ViewTypeDelegate<LivePostionUser>().apply {
            registerClassType(LivePostionUser::class.java, R.layout.gift_party_user)
        })
        // Tapping a user flips only that user's selection and redraws that row, then recomputes
        // the totals.
        adapter.setOnItemClickListener { adapter, view, position ->
            var ui = adapter.getItem(position) as LivePostionUser?
            ui!!.isSelect = !ui.isSelect
            this.adapter.refreshItem(ui)
            refreshSelection()
        }
        // partySelected is true only when every user is selected, so the icon clears all in that
        // case and otherwise selects all; with A selected and B not, one tap selects both.
        RxView.clicks(binding!!.partyIcon).subscribe {
            if (binding?.partySelected == true) {
                for (ui in this.adapter.data) {
                    ui.isSelect = false
                }
            } else {
                for (ui in this.adapter.data) {
                    ui.isSelect = true
                }
            }
            this.adapter.notifyDataSetChanged()
            refreshSelection()
        }

        // Opens the first-buy page full screen; when it returns a result the system data is
        // fetched again, and errors are only printed.
        RxView.clicks(binding!!.firstBuyImage).subscribe {
            var ob = WebViewLauncher.showFullScreenForResult(requireActivity() as BaseActivity,
                SysDataManager.sysResumeData?.appConf?.firstBuyWheelH5Url?:"")
            ob?.subscribe({
                SysDataManager.fetchAll {}
            }, {
                it.printStackTrace()
            })
        }

        // Logs one pop_show event per view creation when a first-wheel image URL is configured.
        if (SysDataManager.sysResumeData?.appConf?.firstBuyWheelImageUrl?.isNullOrEmpty() == false) {
            EventStat.newEvent("pop_show").putString("pop", "first_wheel").send()
        }

        return binding!!.root
    }

    /**
     * Counts the selected users and checks whether all are selected; an empty list counts as all
     * selected with a count of 0. Example: 3 users with 2 selected gives partySelected false,
     * partyMulti true, userNum 2, while 1 selected gives partyMulti false, userNum 1.
     */
    private fun refreshSelection() {
        var selectAll = true
        var count = 0
        for (ui in adapter.data) {
            if (!ui.isSelect) {
                selectAll = false
            }
            if (ui.isSelect) {
                count++
            }
        }
        binding?.partySelected = selectAll
        if (count>1) {
            binding!!.tabLayout.setPageType(pageType,showPack,isBroadcaster, showGuard = showGuard, isParty = true, partyMulti = true, isNotRefresh = false, userNum = count)
        } else {
            binding!!.tabLayout.setPageType(pageType,showPack,isBroadcaster, showGuard = showGuard, isParty = true, partyMulti = false, isNotRefresh = false, userNum = count)
        }

        selectionListener?.onSelectionChanged()
    }

    /**
     * With isClick set, first-buy is disabled for moon or CP boxes and the link becomes adUrl plus
     * the query, e.g. zId 5, wId 7, giftId 9 gives ?zId=5&wId=7&giftId=9; otherwise first-buy is
     * only re-enabled. hostFlag follows isCPBox in both cases, and nothing is shown before the
     * view exists.
     */
    fun updateAd(isClick: Boolean, data: GiftItemData, zId: Long, wId: Long) {
        if (isClick) {
            binding?.firstBuyDisabled = data.isMoonBox == 1 || data.isCPBox == 1
            binding?.imageUrl = data.adPic
            binding?.title = data.adUrl + "?zId=${zId}&wId=${wId}&giftId=${data.giftId}" + ""
        } else {
            binding?.firstBuyDisabled = false
        }
        binding?.hostFlag = data.isCPBox == 1
    }

    /**
     * Applied at once if the view exists, and kept so that onCreateView can hand it to the tab
     * panel otherwise.
     */
    fun setListener(listener: GiftPlayer) {
        binding?.tabLayout?.setListener(listener)
        this.listener = listener
    }

    /**
     * Takes the flags of a later open; onCreateView applies them when the dialog is shown again.
     */
    fun updatePageType(showPack: Boolean, isBroadcaster: Boolean) {
        this.showPack = showPack
        this.isBroadcaster = isBroadcaster
    }

    fun setLiveRoom(liveRoom: LiveRoom?) {
        this.liveRoom = liveRoom
        binding?.roomData = liveRoom
    }

    /**
     * Replaces the strip's items without recomputing the selection totals; those change only on
     * the next call to refreshSelection.
     */
    fun setUsers(users: MutableList<LivePostionUser>) {
        this.users = users
        adapter.setNewData(users)
    }

    /**
     * A null data clears the image and the link and sets hostFlag to false.
     */
    fun updateGiftAd(needShow: Boolean, data: GiftItemData?) {
        binding?.hidePanel = needShow
        binding?.imageUrl = data?.adPic
        binding?.title = data?.adUrl
        binding?.hostFlag = data?.isCPBox == 1
    }

    /**
     * Uses binding with !!, so this must only run after onCreateView.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        this.dialog?.window?.setWindowAnimations(R.style.popup_dialog)
        (requireActivity() as? DialogInterface.OnDismissListener)?.apply {
            onDismiss(dialog)
        }
        binding!!.tabLayout.commitBatter()
        // Remember the room whose pack tab was left selected
        var wid = -1
        if (pageType == 3) {
            if (binding!!.tabLayout.isLuckyTabSelected()) {
                // Stores -1 unless pageType is 3, the lucky tab is selected and wId is positive;
                // e.g. wId 7 with the tab selected stores 7, so the next open for wId 7 starts on
                // the pack tab.
                wid = if (this.wId > 0) this.wId else -1
            }
        }
        KvStore.putInt2("gift_tab_show_pack_wid", wid)

        // Clears every selection so the next open starts with none, then refreshSelection resets
        // the tab panel to a count of 0 and notifies the listener.
        for (ui in adapter.data) {

            ui.isSelect = false
        }
        refreshSelection()
        dismissListener?.onDismiss()
    }

    fun getUsers(): MutableList<LivePostionUser> {
        return this.users
    }

    /**
     * Forwards a sent gift to the tab panel; does nothing before the view exists.
     */
    fun refreshGift(data: GiftItemData, giftNum: Int, userNum: Int) {
        binding?.tabLayout?.consumeGift(data, giftNum, userNum)
    }

    fun setDismissListener(listener: GiftDismissListener) {
        dismissListener = listener
    }

    fun setSelectionListener(listener: SelectionListener) {
        selectionListener = listener
    }

    interface SelectionListener {
        fun onSelectionChanged()
    }
}
