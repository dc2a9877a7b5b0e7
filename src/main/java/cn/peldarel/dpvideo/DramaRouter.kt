/*
 * A singleton that opens the detail and search screens through ARouter and shows the report and
 * more-menu popups. In the report flow, showReportDialog lists the reasons, and the chosen list
 * position goes to submitReport, which posts it through ReportService and answers with a toast.
 * refreshLiveData is shared, and triggerRefresh sets it to true.
 */
package cn.peldarel.dpvideo

import android.content.Context
import android.view.View
import cn.peldarel.bblib.lifecycle.BBMutableLiveData
import cn.peldarel.dpvideo.data.DramaItem
import cn.peldarel.tiaoyin.common.R
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.service.ReportService
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.common.widget.MoreMenuBuilder
import com.bytedance.sdk.djx.model.DJXDrama
import com.chad.library.adapter.base.BaseQuickAdapter
import app.network.HttpClient
import app.util.ToastUtil
import com.alibaba.android.arouter.launcher.ARouter
object DramaRouter {
    private val reportService = HttpClient.retrofit.create(ReportService::class.java)
    /**
     * Set only by triggerRefresh, and only ever to true. Nothing here resets it.
     */
    val refreshLiveData = BBMutableLiveData<Boolean>()

    fun openDetail(context: Context, drama: DramaItem) {
        ARouter.getInstance().build("/dpvideo/detail").withObject("drama", drama).navigation(context)
    }

    /**
     * Uses the extra key "data" with a duration that defaults to 0, while the DramaItem overload
     * uses "drama". The detail screen has to read whichever key matches the overload that was
     * called.
     */
    fun openDetail(context: Context, drama: DJXDrama, duration: Int = 0) {
        ARouter.getInstance().build("/dpvideo/detail").withObject("data", drama).withInt("duration", duration).navigation(context)
    }

    fun openSearch(context: Context) {
        ARouter.getInstance().build("/dpvideo/search").navigation(context)
    }

    fun showReportDialog(context: Context, drama: DJXDrama?, episode: Int) {
        // With a null drama, no dialog is shown.
        drama ?: return
        DialogHelper.showListDialog(context, context.run {
            // The zero-based position clicked in this list is sent as the report "type". Here
            // position 5 is report_item7, so reordering or inserting entries changes the codes the
            // server receives.
            arrayListOf(
                getString(R.string.report_item1),
                getString(R.string.report_item2),
                getString(R.string.report_item3),
                getString(R.string.report_item4),
                getString(R.string.report_item5),
                getString(R.string.report_item7),
                getString(R.string.report_item8)
            )
        }) { adapter, view, position ->
            submitReport(drama, episode, context, adapter, view, position)
        }
    }

    fun showUnlockDialog(context: Context, drama: DJXDrama?, episode: Int) {
        // A null drama shows nothing. Otherwise a more-menu is built with a report entry from the
        // drama id, episode and cover image.
        drama ?: return
        MoreMenuBuilder(context).addDramaReport(
            drama.id,
            episode,
            drama.coverImage
        ).showMoreMenu()
    }

    private fun submitReport(
        item: DJXDrama,
        episodeIndex: Int,
        context: Context,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Every field is sent as a string. "type" is the clicked list position, not a value from
        // the drama.
        HashMap<String, String>().also {
            it["dramaId"] = item.id.toString()
            it["episode"] = episodeIndex.toString()
            it["type"] = position.toString()
            it["coverPic"] = item.coverImage
        }.run {
            // Failures are printed and also shown to the user as a toast.
            reportService.reportDrama(this)
        }.subscribe(
            { showReportSuccess(context, it) },
            {
                printError(it)
                // localizedMessage can be null, so toString is the fallback text.
                ToastUtil.postTextToast(context, it.localizedMessage ?: it.toString())
            }
        )
    }

    private fun showReportSuccess(context: Context, data: CommonData) {
        ToastUtil.postTextToast(context, context.getString(R.string.report_success))
    }

    private fun printError(it: Throwable) = it.printStackTrace()

    fun triggerRefresh() {
        refreshLiveData.value = true
    }
}
