/*
 * Binds whisper items to data-binding rows. Only items of type 0 get a view model plus a set of
 * visibility flags pushed into their binding. The flags are public mutable fields read at bind
 * time, so a change reaches only rows bound after it. When report mode is on, each bound row's
 * root view is also handed to the report scan task with its current item.
 */
package cn.peldarel.tianyin.circle.adapter

import android.content.Context
import android.view.View
import cn.peldarel.bblib.view.BaseBindingViewHolder
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.tianyin.circle.R
import cn.peldarel.tianyin.circle.viewmodel.CWhisperViewHomeFollowModel
import cn.peldarel.tiaoyin.common.bean.CWhisper
import cn.peldarel.tianyin.circle.BR

class CircleWhisperAdapter(val context: Context) :
    CommonRecyclerViewAdapter<CWhisper>() {
    var showPraise: Boolean = false
    var showComment: Boolean = false
    var reportMode: Boolean = false
    var showMenu: Boolean = true

    var showTime: Boolean = true
    var showAvatar: Boolean = true
    var showShare: Boolean = false
    var showDelete: Boolean = false
    var showMore: Boolean = false

    /**
     * One scan task per adapter, shared by every row this adapter binds.
     */
    val reportScanTask = CircleWhisperReportScanTask()

    // Re-registers the item's root view with the report scan task when report mode is on
    private fun bindReportScan(helper: BaseBindingViewHolder, item: CWhisper) {
        // Rows are registered only while report mode is on; turning it off does not remove views
        // already added.
        if (reportMode) {
            helper.mBinding?.root?.let {
                // Holders are recycled, so the view's earlier registration is removed before it is
                // re-added with the item it now shows.
                reportScanTask.removeTask(it)
                reportScanTask.addTask(it, item)
            }
        }
    }

    init {
        setMultiTypeDelegate(CircleWhisperMultiTypeDelegate())
    }

    override fun convert(helper: BaseBindingViewHolder, item: CWhisper) {
        super.convert(helper, item)
        // Rows of any other type get only the base binding from super.convert.
        if (item.itemType == 0) {

            val vm = CWhisperViewHomeFollowModel(helper.mBinding!!, item, true, false)
            helper.mBinding?.setVariable(BR.viewModel, vm)
            helper.mBinding?.setVariable(BR.showAvatar, showAvatar)
            helper.mBinding?.setVariable(BR.showPraise, showPraise)
            helper.mBinding?.setVariable(BR.showMenu, showMenu)
            helper.mBinding?.setVariable(BR.showShare, showShare)
            helper.mBinding?.setVariable(BR.showComment, showComment)
            helper.mBinding?.setVariable(BR.showDelete, showDelete)
            helper.mBinding?.setVariable(BR.showMore, showMore)
            // Time visibility is set on the view directly rather than through a binding variable;
            // GONE also frees the row's space.
            helper.mBinding?.root?.findViewById<View>(R.id.time)?.let {
                it.visibility = if (showTime) View.VISIBLE else View.GONE
            }

            bindReportScan(helper, item)
        }
    }
}
