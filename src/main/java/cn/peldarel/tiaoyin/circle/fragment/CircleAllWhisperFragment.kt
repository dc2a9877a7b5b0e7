/*
 * Shows the "全部" whisper list of one circle on top of BaseCircleWhisperFragment's paging.
 * newInstance sets whisperType and circleId, and both go to loadAllWhispers for the first page and
 * to loadMoreAllWhispers for later pages. changeWhisperType swaps the type and refreshes. Each
 * refresh reloads the host CircleDetailsActivity while the fragment is visible and turns on
 * adapter decoration. Unlike the other lists, this fragment starts its own first load in
 * onViewCreated.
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

/**
 * 圈子帖子列表-全部
 */
class CircleAllWhisperFragment : BaseCircleWhisperFragment() {

    companion object {
        @JvmStatic
        fun newInstance(type: Int, circleId: Long): CircleAllWhisperFragment {
            return CircleAllWhisperFragment().apply {
                this.whisperType = type
                this.circleId = circleId
            }
        }
    }

    private var whisperType: Int = 0
    private var circleId: Long = 0L
    private val refreshEnabled = true
    private val loadMoreEnabled = true
    val title = "全部"

    override fun isShowAll() = refreshEnabled

    fun changeWhisperType(type: Int) {
        whisperType = type
        refresh()
    }

    override fun isShowContent() = loadMoreEnabled

    /**
     * The page cursor is sent as a one-entry map; a null pageKey or pageValue throws here.
     */
    override fun requestPage(page: IPage<out CWhisper>): Observable<out IPageWapper<out CWhisper>>? {
        return getRepository().loadMoreAllWhispers(
            whisperType, circleId, mutableMapOf(Pair(page.pageKey!!, page.pageValue!!)))
    }

    override fun onWhisperLoaded(cWhisper: CWhisper) {
        super.onWhisperLoaded(cWhisper)
        // 圈子详情-全部
        cWhisper.mScope = 1
    }

    override fun requestRefreshPage(): Observable<out IPageWapper<out CWhisper>>? {
        // Only a visible fragment reloads the host, so hidden tabs that refresh do not trigger it;
        // the cast assumes CircleDetailsActivity is the host.
        if (isVisible) {
            (requireActivity() as CircleDetailsActivity).reload()
        }
        adapter.setDecorEnabled(true)
        return getRepository().loadAllWhispers(whisperType, circleId)
    }

    override fun onCircleChanged() {
        // Compact mode is on only when a circle is set and its role is 1 or 2; with no circle it
        // is off.
        setCompactMode(
            circle != null && (circle!!.role == 1 || circle!!.role == 2)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFrom("8")
        // Starts loading as soon as the view exists instead of waiting for a later trigger.
        onLazyLoad()
    }

}
