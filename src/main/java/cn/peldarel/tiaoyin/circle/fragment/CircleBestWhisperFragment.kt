/*
 * Shows the "精华" whisper list of one circle with the same paging as the other circle lists:
 * loadBestWhispers gives the first page and loadMoreBestWhispers gives later ones, keyed by
 * whisperType and circleId. A refresh reloads the host activity while visible. Each loaded page is
 * also checked for a zero whisper count, which clears hasWhispers.
 */
package cn.peldarel.tiaoyin.circle.fragment

import android.os.Bundle
import android.view.View
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.tiaoyin.circle.activity.CircleDetailsActivity
import cn.peldarel.tiaoyin.circle.fragment.base.BaseCircleWhisperFragment
import cn.peldarel.tiaoyin.common.bean.CWhisper
import cn.peldarel.tiaoyin.common.bean.CWhisperListFlow
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import io.reactivex.Observable
import kotlin.jvm.JvmStatic

/**
 * 圈子帖子列表-精华
 */
class CircleBestWhisperFragment : BaseCircleWhisperFragment() {

    companion object {
        @JvmStatic
        fun newInstance(type: Int, circleId: Long): CircleBestWhisperFragment {
            return CircleBestWhisperFragment().apply {
                this.whisperType = type
                this.circleId = circleId
            }
        }
    }

    private var whisperType: Int = 0
    private var circleId: Long = 0L
    private val refreshEnabled = true
    private val loadMoreEnabled = true
    val title = "精华"

    private var hasWhispers: Boolean = true

    override fun isShowAll() = refreshEnabled

    fun changeWhisperType(type: Int) {
        whisperType = type
        refresh()
    }

    override fun isShowContent() = loadMoreEnabled

    /**
     * Declares a non-null Observable, unlike the nullable return of the other lists.
     */
    override fun requestPage(page: IPage<out CWhisper>): Observable<out IPageWapper<out CWhisper>> {
        return getRepository().loadMoreBestWhispers(
            whisperType, circleId, mutableMapOf(Pair(page.pageKey!!, page.pageValue!!)))
    }

    override fun onWhisperLoaded(cWhisper: CWhisper) {
        super.onWhisperLoaded(cWhisper)
        // 圈子详情-精华
        cWhisper.mScope = 2
    }

    override fun requestRefreshPage(): Observable<out IPageWapper<out CWhisper>> {
        if (isVisible) {
            (requireActivity() as CircleDetailsActivity).reload()
        }
        return getRepository().loadBestWhispers(whisperType, circleId)
    }

    override fun onPageLoaded(page: IPageWapper<out CWhisper>) {
        super.onPageLoaded(page)
        // The cast assumes the repository returns a CWhisperListFlow; any other IPageWapper throws
        // ClassCastException.
        val mPageList = (page as CWhisperListFlow).cWhisperList
        // A page with cWhisperNum 0 sets the flag to false. A later page with, say, 12 whispers
        // leaves it false, because nothing here sets it back to true.
        if (mPageList.cWhisperNum == 0) {
            hasWhispers = false
        }
    }

    override fun onCircleChanged() {
        // Role 1 or 2 on a non-null circle enables compact mode; anything else disables it.
        setCompactMode(
            circle != null && (circle!!.role == 1 || circle!!.role == 2)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFrom("8")
    }

}
