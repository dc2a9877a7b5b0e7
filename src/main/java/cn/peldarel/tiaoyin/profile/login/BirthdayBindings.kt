/*
 * Data-binding adapter that shows a birthday followed by its zodiac in full-width parentheses, or
 * a hint string when none is set.
 */
package cn.peldarel.tiaoyin.profile.login

import android.text.TextUtils
import android.widget.TextView
import androidx.databinding.BindingAdapter
import cn.peldarel.tiaoyin.common.util.ZodiacUtil
import cn.peldarel.tiaoyin.profile.R

object BirthdayBindings {
    @JvmStatic
    @BindingAdapter("birthdayStr")
    fun bindBirthdayStr(view: TextView, birthdayStr: String?) {
        if(TextUtils.isEmpty(birthdayStr)) {
            view.text = view.context.getString(R.string.profile_borth_hint)
        } else {
            // TextUtils.isEmpty returns true for null too, so the value is non-null here.
            val zodiac = ZodiacUtil.getZodiac(birthdayStr!!)
            view.text = "$birthdayStr（${zodiac}）"
        }
    }
}
