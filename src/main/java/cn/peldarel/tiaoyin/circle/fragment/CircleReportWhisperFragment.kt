/*
 * Shows the reported whispers of one circle. Pages are keyed only by circleId:
 * loadReportedWhispers gives the first page and loadMoreReportedWhispers gives later ones. The
 * base action dialog is replaced by ReportDialog, and the action string it returns decides whether
 * a row is only removed or is also passed to the host activity. A refresh reloads the host
 * activity while the fragment is visible.
 */
package cn.peldarel.tiaoyin.circle.fragment

import android.os.Bundle
import android.view.View
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.tiaoyin.circle.activity.CircleDetailsActivity
import cn.peldarel.tiaoyin.circle.fragment.base.BaseCircleWhisperFragment
import cn.peldarel.tiaoyin.common.bean.CWhisper
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import io.reactivex.Observable
import kotlin.jvm.JvmStatic
import s2.ReportDialog

/**
 * 圈子帖子列表-举报
 */
class CircleReportWhisperFragment : BaseCircleWhisperFragment() {

    companion object {
        @JvmStatic
        fun newInstance(circleId: Long): CircleReportWhisperFragment {
            return CircleReportWhisperFragment().apply {
                this.circleId = circleId
            }
        }
    }

    private var circleId: Long = 0L
    private val refreshEnabled = true
    private val loadMoreEnabled = true
    val title = "举报"

    override fun isShowAll() = refreshEnabled

    override fun isShowContent() = loadMoreEnabled

    override fun requestPage(page: IPage<out CWhisper>): Observable<out IPageWapper<out CWhisper>>? {
        // The page cursor goes in as a one-entry map; a null key or value throws.
        return getRepository().loadMoreReportedWhispers(
            circleId, mutableMapOf(Pair(page.pageKey!!, page.pageValue!!)))
    }

    override fun onWhisperLoaded(cWhisper: CWhisper) {
        super.onWhisperLoaded(cWhisper)
        // 圈子详情-举报
        cWhisper.mScope = 3
    }

    override fun requestRefreshPage(): Observable<out IPageWapper<out CWhisper>>? {
        if (isVisible) {
            (requireActivity() as CircleDetailsActivity).reload()
        }
        return getRepository().loadReportedWhispers(circleId)
    }

    override fun onCircleChanged() {
        setCompactMode(
            circle != null && (circle!!.role == 1 || circle!!.role == 2)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFrom("8")
    }

    private fun handleReportAction(whisper: CWhisper, action: String) {
        // "ignoreReport" only removes the row. "sticktop" removes it and also tells the host
        // activity. Any other action string does nothing.
        if (action == "ignoreReport") {
            adapter.removeItem(whisper)
        } else if (action == "sticktop") {
            adapter.removeItem(whisper)
            val activity = requireActivity()
            // This is checked with is, so a different host skips the update, while
            // requestRefreshPage casts without a check.
            if (activity is CircleDetailsActivity) {
                activity.onWhisperUpdated(whisper)
            }
        }
    }

    override fun showActionDialog(cWhisper: CWhisper) {
        // The dialog calls back with the chosen action, which is handled against the same whisper
        // it was opened for.
        ReportDialog(requireContext(), cWhisper) { action ->
            handleReportAction(cWhisper, action)
        }.show()
    }

}
