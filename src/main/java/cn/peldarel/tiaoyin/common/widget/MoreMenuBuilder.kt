/*
 * Collects menu entries, each a label paired with a callback, through chained add calls that each
 * return the builder, then shows their labels in one list dialog; tapping a row runs that entry's
 * callback with its label. Each report entry opens a second list dialog of seven reasons. The
 * chosen position becomes a report type that is sent through the shared reportService. Success
 * shows a toast and then the optional okConsumer, while request errors go to reportFailed. Entries
 * appear in the order they were added, so every add call has to come before showMoreMenu.
 */
package cn.peldarel.tiaoyin.common.widget

import android.content.Context
import app.context.AppContext
import app.network.HttpClient
import app.util.ToastUtil
import cn.peldarel.tiaoyin.common.R
import cn.peldarel.tiaoyin.common.service.ReportService
import cn.peldarel.tiaoyin.common.util.DialogHelper
import io.reactivex.functions.Consumer

/**
 * 更多菜单构建器
 */
class MoreMenuBuilder(private val mContext: Context) {
    /** Every report request that fails tells the user so. */
    private val reportFailed = Consumer<Throwable> {
        it.printStackTrace()
        ToastUtil.postTextToast(mContext, "举报失败")
    }

    /**
     * Kept in insertion order; showMoreMenu uses the tapped dialog position as a direct index into
     * this list.
     */
    private val items = mutableListOf<MoreItem>()
    /**
     * One service instance is created with the builder and shared by every report request it
     * sends.
     */
    private val reportService = HttpClient.retrofit.create(ReportService::class.java)

    /**
     * 添加圈子举报
     */
    fun addCSourceReport(report: ReportCSource? = null, okConsumer: Consumer<String>? = null): MoreMenuBuilder {
        // The callback sends nothing itself; it only opens the reason list, so the request waits
        // for a second choice.
        items.add(
            MoreItem(
                AppContext.application!!!!.getString(R.string.report),
                createCSourceMenuConsumer(report, okConsumer)
            )
        )
        return this
    }

    /**
     * 添加评论/回复举报
     */
    fun addCReport(report: ReportCSource? = null, okConsumer: Consumer<String>? = null): MoreMenuBuilder {
        // Same label as the circle report, but the callback leads to showCReportMenu, which
        // numbers report types differently.
        items.add(
            MoreItem(
                AppContext.application!!!!.getString(R.string.report),
                createCReportConsumer(report, okConsumer)
            )
        )
        return this
    }

    /**
     * 添加剧集举报
     */
    fun addDramaReport(dramaId: Long, episode: Int, coverPic: String): MoreMenuBuilder {
        // The drama id, episode and cover are captured here and sent unchanged once a reason is
        // picked.
        items.add(
            MoreItem(
                mContext.getString(R.string.report),
                Consumer<String> { showDramaReportMenu(dramaId, episode, coverPic) }
            )
        )
        return this
    }

    /**
     * 添加资源项
     */
    fun addResItem(textId: Int, consumer: Consumer<String>?, isAdd: Boolean = true): MoreMenuBuilder {
        // With isAdd false nothing is added but the builder is still returned, so a conditional
        // item does not break the chain.
        if (isAdd) {
            // The label is resolved from the resource id at add time, not when the menu is shown.
            items.add(MoreItem(AppContext.application!!!!.getString(textId), consumer))
        }
        return this
    }

    /**
     * 添加文本项
     */
    fun addTextItem(text: String, consumer: Consumer<String>?, isAdd: Boolean = true): MoreMenuBuilder {
        if (isAdd) {
            // A null consumer gives a row that shows but does nothing when tapped.
            items.add(MoreItem(text, consumer))
        }
        return this
    }

    /**
     * 显示菜单
     */
    fun showMoreMenu() {
        // Labels keep the same order as items, so the dialog's pos maps back to the same entry.
        val titles = items.map { it.text }
        DialogHelper.showListDialog(mContext, titles) { _, _, pos ->
            items[pos].consumer?.accept(items[pos].text)
        }
    }

    /**
     * 创建举报菜单回调
     */
    private fun createCSourceMenuConsumer(report: ReportCSource?, okConsumer: Consumer<String>?): Consumer<String> {
        return Consumer {
            showCSourceReportMenu(report, okConsumer)
        }
    }

    /**
     * 显示圈子举报菜单
     */
    private fun showCSourceReportMenu(report: ReportCSource?, okConsumer: Consumer<String>?) {
        // Seven rows: item1 to item5, then item7 and item8, so position 5 shows item7 and position
        // 6 shows item8.
        val items = arrayOf(
            mContext.getString(R.string.report_item1),
            mContext.getString(R.string.report_item2),
            mContext.getString(R.string.report_item3),
            mContext.getString(R.string.report_item4),
            mContext.getString(R.string.report_item5),
            mContext.getString(R.string.report_item7),
            mContext.getString(R.string.report_item8)
        )
        DialogHelper.showListDialog(mContext, items.toList()) { _, _, pos ->
            val r = report ?: ReportCSource()
            // Zero-based here: the third row sends type 2.
            r.rType = pos
            // The submit consumer is built and run at once; the string passed to it is ignored.
            createCSourceSubmitConsumer(r, okConsumer).accept("举报")
        }
    }

    private fun createCSourceSubmitConsumer(report: ReportCSource, okConsumer: Consumer<String>?): Consumer<String> {
        return Consumer {
            // Null circle id, whisper id or type are sent as 0.
            reportService.reportWhisper(report.cricleId ?: 0, report.cWhisperId ?: 0, report.rType ?: 0)
                .subscribe({
                    ToastUtil.postTextToast(mContext, AppContext.application!!!!.getString(R.string.report_success))
                    // okConsumer runs only after the request succeeds.
                    okConsumer?.accept("举报")
                }, reportFailed)
        }
    }

    private fun createCReportConsumer(report: ReportCSource?, okConsumer: Consumer<String>?): Consumer<String> {
        return Consumer {
            showCReportMenu(report, okConsumer)
        }
    }

    /**
     * 显示评论/回复举报菜单，选项序号转换为举报类型
     */
    private fun showCReportMenu(report: ReportCSource?, okConsumer: Consumer<String>?) {
        val items = arrayOf(
            mContext.getString(R.string.report_item1),
            mContext.getString(R.string.report_item2),
            mContext.getString(R.string.report_item3),
            mContext.getString(R.string.report_item4),
            mContext.getString(R.string.report_item5),
            mContext.getString(R.string.report_item7),
            mContext.getString(R.string.report_item8)
        )
        DialogHelper.showListDialog(mContext, items.toList()) { _, _, pos ->
            val r = report ?: ReportCSource()
            // Types here start at 1: positions 0 to 5 become 1 to 6, so row 5 (item7) sends 6.
            r.rType = pos + 1
            // 列表中没有 report_item6，之后的选项类型再加一
            if (pos > 5) {
                // Only position 6, the last row, reaches this branch: its type 7 becomes 8.
                r.rType = r.rType!! + 1
            }
            createCWhisperConsumer(r, okConsumer).accept("举报")
        }
    }

    private fun createCWhisperConsumer(report: ReportCSource, okConsumer: Consumer<String>?): Consumer<String> {
        return Consumer {
            // The arguments go in the order type, whisper id, reply id, which is not the order
            // reportWhisper uses.
            reportService.reportComment(report.rType ?: 0, report.cWhisperId ?: 0, report.cWRId ?: 0)
                .subscribe({ data ->
                    if (data.hasError) {
                        // When the response is flagged hasError, the server's usermsg is shown
                        // instead of the success text, and okConsumer is not called.
                        ToastUtil.postTextToast(mContext, data.error.usermsg)
                        return@subscribe
                    } else {
                        ToastUtil.postTextToast(mContext, AppContext.application!!!!.getString(R.string.report_success))
                        okConsumer?.accept("举报")
                    }
                }, reportFailed)
        }
    }

    /**
     * 显示剧集举报菜单
     */
    private fun showDramaReportMenu(dramaId: Long, episode: Int, coverPic: String) {
        val items = arrayOf(
            mContext.getString(R.string.report_item1),
            mContext.getString(R.string.report_item2),
            mContext.getString(R.string.report_item3),
            mContext.getString(R.string.report_item4),
            mContext.getString(R.string.report_item5),
            mContext.getString(R.string.report_item7),
            mContext.getString(R.string.report_item8)
        )
        DialogHelper.showListDialog(mContext, items.toList()) { _, _, pos ->
            val params = mutableMapOf<String, String>()
            // All values are sent as strings. The type is the zero-based row position, so the
            // first reason sends "0".
            params["dramaId"] = "$dramaId"
            params["episode"] = "$episode"
            params["type"] = pos.toString()
            params["coverPic"] = coverPic
            // This path takes no okConsumer; success only shows a toast.
            reportService.reportDrama(params).subscribe({
                ToastUtil.postTextToast(mContext, AppContext.application!!!!.getString(R.string.report_success))
            }, reportFailed)
        }
    }

    /**
     * 添加通用举报
     */
    fun addReport(report: ReportSource? = null, okConsumer: Consumer<String>? = null): MoreMenuBuilder {
        items.add(
            MoreItem(
                AppContext.application!!!!.getString(R.string.report),
                createSourceMenuConsumer(report, okConsumer)
            )
        )
        return this
    }

    private fun createSourceMenuConsumer(report: ReportSource?, okConsumer: Consumer<String>?): Consumer<String> {
        return Consumer {
            showSourceReportMenu(report, okConsumer)
        }
    }

    private fun showSourceReportMenu(report: ReportSource?, okConsumer: Consumer<String>?) {
        val items = arrayOf(
            mContext.getString(R.string.report_item1),
            mContext.getString(R.string.report_item2),
            mContext.getString(R.string.report_item3),
            mContext.getString(R.string.report_item4),
            mContext.getString(R.string.report_item5),
            mContext.getString(R.string.report_item7),
            mContext.getString(R.string.report_item8)
        )
        DialogHelper.showListDialog(mContext, items.toList()) { _, _, pos ->
            val r = report ?: ReportSource()
            // Zero-based, like the circle report.
            r.rType = pos
            createSourceSubmitConsumer(r, okConsumer).accept("举报")
        }
    }

    private fun createSourceSubmitConsumer(report: ReportSource, okConsumer: Consumer<String>?): Consumer<String> {
        return Consumer {
            val params = mutableMapOf<String, String>()
            // Every field passes through a string template, so a null field is sent as the text
            // "null".
            params["yUId"] = "${report.yUId}"
            params["rType"] = "${report.rType}"
            params["wId"] = "${report.wId}"
            params["wRId"] = "${report.wRId}"
            params["mId"] = "${report.mId}"
            params["source"] = "${report.source}"
            reportService.reportAnti(params).subscribe({
                ToastUtil.postTextToast(mContext, AppContext.application!!!!.getString(R.string.report_success))
                // The caller's okConsumer runs only after the toast for a successful request.
                okConsumer?.accept("举报")
            }, reportFailed)
        }
    }

}
