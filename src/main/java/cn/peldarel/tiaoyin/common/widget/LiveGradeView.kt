/*
 * A text view that renders a user's grade by forwarding the user and the optional callback to
 * UserBindingUtil.setCommonGrade, with the flag set to false.
 */
package cn.peldarel.tiaoyin.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import callback.BooleanCallback
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.util.UserBindingUtil

class LiveGradeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {
    /**
     * A null user or null callback is passed on unchanged.
     */
    fun setUser(user: User?, callback: BooleanCallback<Boolean>? = null) {
        UserBindingUtil.setCommonGrade(this, user, false, callback)
    }
}
