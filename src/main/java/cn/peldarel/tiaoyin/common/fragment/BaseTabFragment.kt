/*
 * Stay-time fragment that, each time it becomes visible to the user, saves its tab index in
 * KvStore under one key shared by every instance.
 */
package cn.peldarel.tiaoyin.common.fragment

import app.kv.KvStore

open class BaseTabFragment : BaseStaticsStayTimeFragment() {

    companion object {
        private var lastFragmentKey = "last_fragment"
    }

    private var tabIndex = 0

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            KvStore.putInt2(lastFragmentKey, tabIndex)
        }
    }

    /**
     * Call before the visibility hint arrives; otherwise the default index 0 is saved.
     */
    fun setTabIndex(index: Int) {
        tabIndex = index
    }
}
