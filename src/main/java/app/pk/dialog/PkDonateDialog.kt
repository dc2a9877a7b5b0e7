/*
 * Shows the gift ranking for one PK in a screen-wide dialog that is not cancelled by outside
 * touches. The constructor loads the donation list for the current room and the given pkId, and
 * splits the entries into a host-side list and an other-side list. A radio group swaps which list
 * the shared adapter shows. setupRecycler must run before loadDonateList, because the load
 * callback calls refreshList, which uses the lateinit adapter.
 */
package app.pk.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.HttpClient
import app.util.ScreenUtils
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.CommonSpaceItemDecoration
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.live.PkDonateUser
import cn.peldarel.tiaoyin.common.bean.live.ZpkDonatelist
import cn.peldarel.tiaoyin.common.service.LiveService
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.core.LiveCenter
import cn.peldarel.tiaoyin.live.databinding.PkDonateListDialogBinding
import com.jakewharton.rxbinding2.widget.RxRadioGroup

class PkDonateDialog(private val mContext: Context, pkId:Long, part: Int): Dialog(mContext, R.style.popup_dialog_style) {
    private var donateList: ZpkDonatelist? = null
    /**
     * Filled only by onDonateListLoaded, from entries with isHost == 1; otherList holds the
     * entries with isHost == 0. Neither list is cleared, so each is built once per dialog.
     */
    private var mineList = mutableListOf<PkDonateUser>()
    private var otherList = mutableListOf<PkDonateUser>()
    private var liveService: LiveService = HttpClient.retrofit.create(LiveService::class.java)
    private var binding: PkDonateListDialogBinding
    /**
     * Assigned in setupRecycler; using it earlier throws.
     */
    lateinit var mAdapter: CommonRecyclerViewAdapter<PkDonateUser>

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pk_donate_list_dialog, null, false)
        setCanceledOnTouchOutside(false)
        val window = window!!
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,  WindowManager.LayoutParams.WRAP_CONTENT)
        window.setContentView(binding.root)
        val attributes = window.attributes
        // Overrides the MATCH_PARENT width set above with the measured screen width in pixels.
        attributes.width = ScreenUtils.getScreenWidth(mContext)
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        binding.backButton.setOnClickListener(::onCloseClick)
        setupRecycler(part)
        loadDonateList(pkId)
        // RxBinding's checkedChanges emits the current checked id on subscribe, so onTabChanged
        // runs at once, possibly before the lists are loaded.
        RxRadioGroup.checkedChanges(binding.tabGroup)
                .subscribe(::onTabChanged)
    }

    private fun onTabChanged(checkedId: Int?) {
        if (checkedId == binding.rankTab.id) {
            refreshList(true)
        } else if (checkedId == binding.contributionTab.id) {
            refreshList(false)
        }
    }

    private fun refreshList(mine:Boolean) {
        // True when the selected side's first entry is the MVP; an empty list counts as no MVP.
        val mvpUser = (mine && mineList.isNotEmpty() && mineList[0].isMvp) ||
                (!mine && otherList.isNotEmpty() && otherList[0].isMvp)
        // Drops the previous decoration so repeated tab switches do not stack spacing.
        if (binding.donateList.itemDecorationCount > 0) {
            binding.donateList.removeItemDecorationAt(0)
        }
        // The spacing is 0 when the list starts with an MVP item, otherwise default_gap_20.
        binding.donateList.addItemDecoration(CommonSpaceItemDecoration(0,
                if (mvpUser) 0 else context.resources.getDimensionPixelSize(R.dimen.default_gap_20), false, false,
                true, true, false, null))
        mAdapter.setNewData(if (mine) mineList else otherList)
    }

    private fun setupRecycler(part: Int) {
        val manager = LinearLayoutManager(mContext)
        binding.donateList.layoutManager = manager
        mAdapter = CommonRecyclerViewAdapter()
        val delegate = PkDonateItemTypeDelegate(part)
        mAdapter.setMultiTypeDelegate(delegate)
        binding.donateList.adapter = mAdapter
        // With part 4000 the second tab is hidden but still keeps its space, because the view is
        // INVISIBLE rather than GONE.
        if (part == 4000) {
            binding.contributionTab.visibility = View.INVISIBLE
        }
    }

    @SuppressLint("CheckResult")
    private fun loadDonateList(pkId: Long) {
        liveService.getPkDonateList(LiveCenter.roomZId, pkId)
                .subscribe(::onDonateListLoaded, ::onLoadError)
    }

    private fun onDonateListLoaded(it: ZpkDonatelist) {
        // An error response closes the dialog instead of showing empty lists.
        if (it.hasError) {
            dismiss()
            return
        }
        donateList = it
        it.pkDonateList.forEach {
            if (it.isHost == 1 && (it.user?.size ?: 0) > 0) {
                // Takes at most userNum users: with userNum 3 and 5 users, indices 0, 1 and 2 are
                // added. Only index 0 of a side with bolWin == 1 gets true as the first argument,
                // and i is passed as the entry's position.
                0.until(minOf(it.userNum, it.user!!.size)).forEach {i ->
                    mineList.add(PkDonateUser(it.bolWin == 1&& i==0, i, it.user!![i]))
                }
            } else if (it.isHost == 0 && (it.user?.size?:0) > 0) {
                0.until(minOf(it.userNum, it.user!!.size)).forEach {i ->
                    otherList.add(PkDonateUser(it.bolWin == 1&& i==0, i, it.user!![i]))
                }
            }
        }
        // The host-side list is shown first after loading.
        refreshList(true)
    }

    private fun onLoadError(it: Throwable) {
        it.printStackTrace()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * With part 4000 every row uses the plain user layout; otherwise MVP items get their own
     * layout.
     */
    class PkDonateItemTypeDelegate(private val part: Int) : ViewTypeDelegate<PkDonateUser>() {
        override fun getItemType(item: PkDonateUser): Int {
            if (part == 4000) {
                return R.layout.pk_donate_user
            }
            if (item.isMvp) {
                return R.layout.pk_donate_mvp
            }
            return R.layout.pk_donate_user
        }
    }
}
