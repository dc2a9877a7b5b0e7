/*
 * Lists all whispers of one circle for a type through service.getCircleAllWhisper. newInstance
 * sets the circle id and type, and setType changes the type and refreshes. Each first-page request
 * also asks the host activity to reload while the fragment is visible. Manage mode is on for
 * circle roles 1 and 2.
 */
package cn.peldarel.tianyin.circle.fragment

import android.os.Bundle
import android.view.View
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.tianyin.circle.activity.CircleDetailsActivity
import cn.peldarel.tianyin.circle.fragment.base.BaseCircleWhisperFragment
import cn.peldarel.tiaoyin.common.bean.CWhisper
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import io.reactivex.Observable
import kotlin.jvm.JvmStatic

class CircleAllWhisperFragment : BaseCircleWhisperFragment() {

    private var circleId: Long = 0

    private var type: Int = 0

    override val title: String
        get() = "全部"

    private fun reload() {
        // Casts the host, so while the fragment is visible it must sit in a CircleDetailsActivity.
        if (isVisible) {
            (requireActivity() as CircleDetailsActivity).reload()
        }
    }

    override val isSortEnabled: Boolean
        get() = true

    override fun requestFirstPage(): Observable<out IPageWapper<out CWhisper>> {
        reload()
        // Load-more is switched back on with each first-page request.
        mAdapter.setEnableLoadMore(true)
        return service.getCircleAllWhisper(type, circleId)
    }

    override fun requestPage(page: IPage<out CWhisper>): Observable<out IPageWapper<out CWhisper>> {
        // Sends the page's key and value as a single query entry, and both must be non-null.
        return service.getCircleAllWhisper(type, circleId,
            mapOf(page.pageKey!! to page.pageValue!!))
    }

    fun setType(type: Int) {
        this.type = type
        refresh()
    }

    override val isHeaderVisible: Boolean
        get() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        from = "8"
        // Loads as soon as the view exists.
        onLazyLoad()
    }

    override fun onWhisperLoaded(cWhisper: CWhisper) {
        super.onWhisperLoaded(cWhisper)
        // Scope 1 marks whispers from this tab; the best tab uses 2 and the report tab uses 3.
        cWhisper.mScope = 1
    }

    override fun onCircleChanged() {
        manageMode = circle?.let { it.role == 1 || it.role == 2 } ?: false
    }

    companion object {
        @JvmStatic
        fun newInstance(type: Int, circleId: Long): CircleAllWhisperFragment {
            val fragment = CircleAllWhisperFragment()
            fragment.type = type
            fragment.circleId = circleId
            return fragment
        }
    }
}
