/*
 * Click span on the partner badge that opens the partner's profile by id. A tap does nothing when
 * the user, partner or id is null.
 */
package cn.peldarel.tiaoyin.common.widget.user

import android.text.style.ClickableSpan
import android.view.View

import cn.peldarel.tiaoyin.common.router.UserRouter

class TrueLoveClickSpan(private val view: CardUserNickNameView) : ClickableSpan() {
    override fun onClick(widget: View) {
        view.binding.user?.let {
            it.getTrueLove()?.uId?.let { uId ->
                UserRouter.openUserProfileById(view.context, uId)
            }
        }
    }
}
