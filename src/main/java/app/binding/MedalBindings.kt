/*
 * Data-binding adapters that set a MedalView's dark flag on its binding and pass it a medal, which
 * may be null.
 */
package app.binding

import androidx.databinding.BindingAdapter
import cn.peldarel.tiaoyin.common.bean.UserMedal
import cn.peldarel.tiaoyin.profile.widget.MedalView

@BindingAdapter("isDark")
fun bindIsDark(view: MedalView, isDark: Boolean?) {
    view.getMBinding().isDark = isDark
}

@BindingAdapter("medal")
fun bindMedal(view: MedalView, medal: UserMedal?) {
    view.setMedal(medal)
}
