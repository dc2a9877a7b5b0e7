/*
 * Builds a fresh who-saw-me ProfileMenu entry from a string resource and icon on each call, and
 * throws if AppContext.application is still null.
 */
package cn.peldarel.tiaoyin.profile.fragment.my

import app.context.AppContext
import cn.peldarel.tiaoyin.common.bean.ProfileMenu
import cn.peldarel.tiaoyin.profile.R

object WhoSeeMeMenu : () -> ProfileMenu {
    override fun invoke(): ProfileMenu {
        return  ProfileMenu(
            AppContext.application!!.getString(R.string.my_see_me), R.drawable.btn_me_skgw, false
        )
    }
}
