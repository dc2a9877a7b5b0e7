package cn.peldarel.tiaoyin.common.fragment

import android.os.Bundle
import android.view.View

/**
 * Calls onLazyLoad once, when the view exists and the fragment is visible, whichever happens
 * second.
 */
open class BaseLazyLoadFragment : BaseStaticsStayTimeFragment() {

    private var viewCreated = false

    private var dataLoaded = false

    private var userVisible = false

    // Runs onLazyLoad only the first time it is called
    fun lazyLoad() {
        // The flag is set before the callback, so a nested lazyLoad call from onLazyLoad does
        // nothing.
        if (!dataLoaded) {
            dataLoaded = true
            onLazyLoad()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCreated = true
        initView2(view, savedInstanceState)

        // Catches visibility that arrived before the view existed.
        if (isSupportVisible || userVisible) {
            lazyLoad()
        }
    }

    protected fun isViewCreated(): Boolean {
        return viewCreated
    }

    open fun initView2(view: View, savedInstanceState: Bundle?) {

    }

    open fun onLazyLoad() {

    }

    // Catches visibility that arrives after the view exists: a pager that resumes only its current
    // page never calls setUserVisibleHint.
    override fun onSupportVisible() {
        super.onSupportVisible()
        if (viewCreated) {
            lazyLoad()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        userVisible = isVisibleToUser
        if (viewCreated && isVisibleToUser) {
            lazyLoad()
        }
    }

}
