/*
 * Limits text input by weight: a char below code 128 weighs 1 and any other weighs 2. The current
 * text is weighed first, then the new chars in order, and only the prefix that stays within
 * maxLength is inserted.
 */
package cn.peldarel.tiaoyin.gallery.widget

import android.text.InputFilter
import android.text.Spanned

class LyricInputLengthFilter(val maxLength: Int) : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence {
        // 计算剩余可以输入的数量
        var keep = 0
        var i = 0
        var j = 0
        while (keep <= maxLength && j < dest.length) {
            val c = dest[j]
            keep += if (c < 128.toChar()) {
                1
            } else {
                2
            }
            j ++
        }
        // If the existing text alone is over the limit, the input is rejected and nothing is
        // inserted.
        if (keep > maxLength) {
            return ""
        }
        while (keep <= maxLength && i < source.length) {
            val c = source[i]
            keep += if (c < 128.toChar()) {
                1
            } else {
                2
            }
            i ++
        }
        // Example with maxLength 4: dest "ab" weighs 2, and source "你好" reaches 6 at i 2, so only
        // "你" goes in.
        if (keep > maxLength) {
            return source.subSequence(0, i - 1)
        } else {
            return source.subSequence(0, i)
        }
    }

}
