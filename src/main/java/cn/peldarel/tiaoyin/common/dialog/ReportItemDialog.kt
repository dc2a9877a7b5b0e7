/*
 * Shows a list dialog of report reasons and passes the chosen reason's code to the caller's
 * callback. The codes run 1 to 5, then 7 and 8, with no entry for 6.
 */
package cn.peldarel.tiaoyin.common.dialog

import android.content.Context

import cn.peldarel.tiaoyin.common.R
import cn.peldarel.tiaoyin.common.util.DialogHelper

import com.chad.library.adapter.base.BaseQuickAdapter

class ReportItemDialog(val context: Context, private val onReportItemSelect: (report: Int) -> Unit) {

    fun show() {
        DialogHelper.showListDialog(context,
                arrayListOf(
                        context.getString(R.string.report_item1),
                        context.getString(R.string.report_item2),
                        context.getString(R.string.report_item3),
                        context.getString(R.string.report_item4),
                        context.getString(R.string.report_item5),
                        context.getString(R.string.report_item7),
                        context.getString(R.string.report_item8)
                ),
                BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                    val item = adapter.data[position]
                    // The tapped label is matched back to its string resource instead of using the
                    // position, because list positions and codes differ after the fifth entry. For
                    // example, position 5 holds report_item7 and yields 7. If two resources share
                    // the same text, the first branch wins, and an unmatched label falls back to
                    // 1.
                    val index = when (item) {
                        context.getString(R.string.report_item1) -> 1
                        context.getString(R.string.report_item2) -> 2
                        context.getString(R.string.report_item3) -> 3
                        context.getString(R.string.report_item4) -> 4
                        context.getString(R.string.report_item5) -> 5
                        context.getString(R.string.report_item7) -> 7
                        context.getString(R.string.report_item8) -> 8
                        else -> 1
                    }
                    onReportItemSelect(index)
                }
        )
    }
}
