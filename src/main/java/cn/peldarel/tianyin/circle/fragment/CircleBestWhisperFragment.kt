/*
 * Lists a circle's best whispers for a type through service.getCircleBestWhisper; it is built with
 * newInstance and queried again by setType. Each first-page request asks the visible host activity
 * to reload. Loaded whispers get scope 2, and manage mode is on for roles 1 and 2. Unlike the all
 * tab, it does not switch load-more back on and does not load when the view is created.
 */
package cn.peldarel.tianyin.circle.fragment

import android.os.Bundle
import android.view.View
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.tianyin.circle.activity.CircleDetailsActivity
import cn.peldarel.tianyin.circle.fragment.base.BaseCircleWhisperFragment
import cn.peldarel.tiaoyin.common.bean.CWhisper
import cn.peldarel.tiaoyin.common.bean.CWhisperListFlow
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import io.reactivex.Observable
import kotlin.jvm.JvmStatic

class CircleBestWhisperFragment : BaseCircleWhisperFragment() {

    private var circleId: Long = 0

    private var type: Int = 0

    /**
     * Set to false by any loaded page whose count is zero, and nothing here sets it back to true.
     */
    private var hasWhispers = true

    override val title: String
        get() = "精华"

    private fun reload() {
        if (isVisible) {
            (requireActivity() as CircleDetailsActivity).reload()
        }
    }

    override fun requestPage(page: IPage<out CWhisper>): Observable<out IPageWapper<out CWhisper>> {
        // Uses the same single-entry page query as the other tabs, so the key and value must be
        // non-null.
        return service.getCircleBestWhisper(type, circleId,
            mapOf(page.pageKey!! to page.pageValue!!))
    }

    override fun requestFirstPage(): Observable<out IPageWapper<out CWhisper>> {
        reload()
        return service.getCircleBestWhisper(type, circleId)
    }

    override fun onPageLoaded(page: IPageWapper<out CWhisper>) {
        super.onPageLoaded(page)
        // Casts each page, so the service must return CWhisperListFlow pages.
        if ((page as CWhisperListFlow).cWhisperList.cWhisperNum == 0) {
            hasWhispers = false
        }
    }

    fun setType(type: Int) {
        this.type = type
        refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Source tag "8", the same in all three circle tabs.
        from = "8"
    }

    override val isHeaderVisible: Boolean
        get() = true

    override fun onWhisperLoaded(cWhisper: CWhisper) {
        super.onWhisperLoaded(cWhisper)
        cWhisper.mScope = 2
    }

    override fun onCircleChanged() {
        manageMode = circle?.let { it.role == 1 || it.role == 2 } ?: false
    }

    override val isSortEnabled: Boolean
        get() = true

    companion object {
        @JvmStatic
        fun newInstance(type: Int, circleId: Long): CircleBestWhisperFragment {
            val fragment = CircleBestWhisperFragment()
            fragment.type = type
            fragment.circleId = circleId
            return fragment
        }
    }
}
