/*
 * Base for profile tab fragments, each supplying a tab title and a validity check for a possibly
 * null user.
 */
package cn.peldarel.tiaoyin.profile.fragment

import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tiaoyin.common.bean.User

abstract class BaseProfileTabFragment : BaseFragment() {

    abstract fun getTitle(user: User?): String

    abstract fun isValid(user: User?):Boolean
}
