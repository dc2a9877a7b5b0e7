/*
 * Extends SmartRefreshLayout with a SmartRefreshView header 60 dp tall (180 px at density 3) and
 * load-more turned off, and exposes one boolean switch for refreshing.
 */
package cn.peldarel.tiaoyin.common.view

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class CommonRefreshLayout : SmartRefreshLayout {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        setRefreshHeader(
            SmartRefreshView(context),
            -1,
            (resources.displayMetrics.density * 60).toInt(),
        )
        setEnableLoadMore(false)
    }

    /**
     * true starts the header's refresh through autoRefresh; false ends a running one through
     * finishRefresh.
     */
    fun setRefreshing(isRefreshing: Boolean) {
        if (isRefreshing) {
            autoRefresh()
        } else {
            finishRefresh()
        }
    }
}
