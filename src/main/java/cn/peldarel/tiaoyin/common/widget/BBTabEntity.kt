/*
 * Adapts a nullable title and two icon resource ids to the tab layout's CustomTabEntity, reporting
 * a null title as "".
 */
package cn.peldarel.tiaoyin.common.widget

import com.flyco.tablayout.listener.CustomTabEntity

class BBTabEntity(val title: String?, val unselected: Int = 0, val selected: Int = 0) : CustomTabEntity {

    override fun getTabTitle(): String {
        return title ?: ""
    }

    override fun getTabSelectedIcon(): Int {
        return selected
    }

    override fun getTabUnselectedIcon(): Int {
        return unselected
    }


}
