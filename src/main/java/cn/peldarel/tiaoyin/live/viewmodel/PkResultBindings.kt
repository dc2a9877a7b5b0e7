/*
 * Binding adapter that sets a PK label on a TextView from the view model's pkStatus, its remaining
 * PK duration and the bound pkResult.
 */
package cn.peldarel.tiaoyin.live.viewmodel

import android.widget.TextView
import androidx.databinding.BindingAdapter
import app.context.AppContext
import cn.peldarel.tiaoyin.live.R

object PkResultBindings {
    @JvmStatic
    @BindingAdapter("vm", "pkResult")
    fun bindPkResultText(textView: TextView, vm: PKViewModel, pkResult: Int) {
        textView.text =
            if (vm.pkStatus != 3000) {
                // Any status except 3000 lands here, and pk_finish needs status 4000 plus a
                // nonzero pkResult, so status 4000 with result 0 shows no_win.
                if (vm.pkStatus == 4000 && pkResult != 0) {
                    AppContext.application!!.getString(R.string.pk_finish)
                } else {
                    AppContext.application!!.getString(R.string.no_win)
                }
            } else if (vm.getPKLeftDuration() < 11 * 1000) {
                AppContext.application!!.getString(R.string.pk_count_down)
            } else {
                AppContext.application!!.getString(R.string.pk_ing)
            }
    }
}
