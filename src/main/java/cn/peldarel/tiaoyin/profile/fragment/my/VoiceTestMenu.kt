/*
 * Builds a fresh voice-test ProfileMenu entry from a string resource and icon on each call, and
 * throws if AppContext.application is still null.
 */
package cn.peldarel.tiaoyin.profile.fragment.my

import app.context.AppContext
import cn.peldarel.tiaoyin.common.bean.ProfileMenu
import cn.peldarel.tiaoyin.profile.R

object VoiceTestMenu : () -> ProfileMenu {
    override fun invoke(): ProfileMenu {
        return  ProfileMenu(
            AppContext.application!!.getString(R.string.profile_voice_test), R.drawable.btn_yinseceshi, false
        )
    }
}
