/*
 * Lists the reported whispers of one circle through service.getCircleReportWhisper; it takes no
 * type, only the circle id given to newInstance. Each first-page request asks the visible host
 * CircleDetailsActivity to reload. Loaded whispers get scope 3, and manage mode is on for roles 1
 * and 2. Its manage dialog handles report actions by taking the whisper out of this list.
 */
package cn.peldarel.tianyin.circle.fragment

import android.os.Bundle
import android.view.View
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.tianyin.circle.activity.CircleDetailsActivity
import cn.peldarel.tianyin.circle.fragment.base.BaseCircleWhisperFragment
import cn.peldarel.tianyin.circle.pop.CWhisperReportMoreDialog
import cn.peldarel.tiaoyin.common.bean.CWhisper
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import io.reactivex.Observable
import kotlin.jvm.JvmStatic

class CircleReportWhisperFragment : BaseCircleWhisperFragment() {

    private var circleId: Long = 0

    override val title: String
        get() = "举报"

    private fun reload() {
        if (isVisible) {
            (requireActivity() as CircleDetailsActivity).reload()
        }
    }

    override fun requestPage(page: IPage<out CWhisper>): Observable<out IPageWapper<out CWhisper>> {
        // The page's key and value must be non-null.
        return service.getCircleReportWhisper(circleId,
            mapOf(page.pageKey!! to page.pageValue!!))
    }

    override fun requestFirstPage(): Observable<out IPageWapper<out CWhisper>> {
        reload()
        return service.getCircleReportWhisper(circleId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        from = "8"
    }

    override val isHeaderVisible: Boolean
        get() = true

    override fun onWhisperLoaded(cWhisper: CWhisper) {
        super.onWhisperLoaded(cWhisper)
        cWhisper.mScope = 3
    }

    override fun onCircleChanged() {
        manageMode = circle?.let { it.role == 1 || it.role == 2 } ?: false
    }

    /**
     * Replaces the base dialog with one whose callback names the chosen item; any name other than
     * the two below leaves the list unchanged.
     */
    override fun showManageDialog(cWhisper: CWhisper) {
        CWhisperReportMoreDialog(requireContext(), cWhisper) { itemName ->
            when (itemName) {
                "ignoreReport" -> {
                    // Ignoring a report drops the item from this list.
                    mAdapter.removeItem(cWhisper)
                }
                "sticktop" -> {
                    // Removed here, then passed to the host's onWhisperPublished only when the
                    // host is a CircleDetailsActivity.
                    mAdapter.removeItem(cWhisper)
                    val activity = requireActivity()
                    if (activity is CircleDetailsActivity) {
                        activity.onWhisperPublished(cWhisper)
                    }
                }
            }
        }.show()
    }

    override val isSortEnabled: Boolean
        get() = true

    companion object {
        @JvmStatic
        fun newInstance(circleId: Long): CircleReportWhisperFragment {
            val fragment = CircleReportWhisperFragment()
            fragment.circleId = circleId
            return fragment
        }
    }
}
