/*
 * Shows a list of report reasons and passes the chosen reason's numeric type to
 * onReportItemSelect. The reason list depends on the reported object, and the tapped row is mapped
 * back to a type by comparing its label text.
 */
package app.dialogs

import android.content.Context
import cn.peldarel.tiaoyin.common.R
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.util.DialogHelper

class ReportMenu(
    val context: Context,
    private val data: Any,
    private val onReportItemSelect: (Int) -> Unit,) {

    fun show() {
        // Only WhisperData with bolMask 1 gets the extra report_item9 row, so those items show
        // eight reasons and all other data shows seven.
        val list = if (data is WhisperData && data.bolMask == 1) {
            arrayListOf(
                context.getString(R.string.report_item1),
                context.getString(R.string.report_item2),
                context.getString(R.string.report_item3),
                context.getString(R.string.report_item4),
                context.getString(R.string.report_item5),
                context.getString(R.string.report_item7),
                context.getString(R.string.report_item8),
                context.getString(R.string.report_item9),
            )
        } else {
            arrayListOf(
                context.getString(R.string.report_item1),
                context.getString(R.string.report_item2),
                context.getString(R.string.report_item3),
                context.getString(R.string.report_item4),
                context.getString(R.string.report_item5),
                context.getString(R.string.report_item7),
                context.getString(R.string.report_item8),
            )
        }

        DialogHelper.showListDialog(context, list) { adapter, view, pos ->
            val item = adapter.data[pos]
            // Types follow the resource suffixes, except item9, which maps to 10; there is no 6.
            // For example, the sixth row, report_item7, yields 7. An unmatched label falls back to
            // 1.
            val type = if (item == context.getString(R.string.report_item1)) {
                1
            } else if (item == context.getString(R.string.report_item2)) {
                2
            } else if (item == context.getString(R.string.report_item3)) {
                3
            } else if (item == context.getString(R.string.report_item4)) {
                4
            } else if (item == context.getString(R.string.report_item5)) {
                5
            } else if (item == context.getString(R.string.report_item7)) {
                7
            } else if (item == context.getString(R.string.report_item8)) {
                8
            } else if (item == context.getString(R.string.report_item9)) {
                10
            } else {
                1
            }

            onReportItemSelect(type)
        }
    }
}
