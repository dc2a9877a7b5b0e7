/*
 * Lets layouts bind a user attribute on a LiveGradeView, handing the grade display, null user
 * included, to UserBindingUtil.bindCommonGrade.
 */
package cn.peldarel.tiaoyin.common.widget

import androidx.databinding.BindingAdapter
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.util.UserBindingUtil

object UserBindingAdapters {
    @BindingAdapter("user")
    @JvmStatic
    fun bindUser(view: LiveGradeView, user: User?) {
        UserBindingUtil.bindCommonGrade(view, user)
    }
}
