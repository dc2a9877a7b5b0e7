package cn.peldarel.tiaoyin.common.service

import cn.peldarel.tiaoyin.common.stat.TabEnterEventStat

/**
 * Page views: entering a page sends the tab_enter event with the page as curPage, as the login
 * screens send theirs.
 */
object PageStat {
    fun enterPage(page: String) {
        TabEnterEventStat.newEvent("tab_enter").putString("curPage", page).send()
    }
}
