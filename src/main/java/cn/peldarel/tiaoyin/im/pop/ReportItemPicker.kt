/*
 * Shows a list of report reasons and passes the numeric code of the chosen one to
 * onReportItemSelect.
 */
package cn.peldarel.tiaoyin.im.pop

import android.content.Context

import cn.peldarel.tiaoyin.common.R
import cn.peldarel.tiaoyin.common.util.DialogHelper

class ReportItemPicker(val context: Context, private val onReportItemSelect: (Int) -> Unit) {

    fun show() {
        // The list order does not follow the codes: the last entry maps to 6 and is placed after
        // the entries for 7 and 8.
        DialogHelper.showListDialog(context, arrayListOf(
            context.getString(R.string.report_item1),
            context.getString(R.string.report_item2),
            context.getString(R.string.report_item3),
            context.getString(R.string.report_item4),
            context.getString(R.string.report_item7),
            context.getString(R.string.report_item8),
            context.getString(R.string.report_item6),
        )) { adapter, view, i ->
            val item = adapter.data[i]
            // The code is found by matching the selected text against the same string resources.
            // Two resources with identical text would both yield the first matching code, and any
            // unmatched item falls back to 1.
            val reportReason = when (item) {
                context.getString(R.string.report_item1) -> 1
                context.getString(R.string.report_item2) -> 2
                context.getString(R.string.report_item3) -> 3
                context.getString(R.string.report_item4) -> 4
                context.getString(R.string.report_item7) -> 7
                context.getString(R.string.report_item8) -> 8
                context.getString(R.string.report_item6) -> 6
                else -> 1
            }
            onReportItemSelect(reportReason)
        }
    }

}
