/*
 * Caps text-field input at a weighted length. The current text is weighed first, then the incoming
 * text is kept up to the character that would push the total past maxLength.
 */
package cn.peldarel.tiaoyin.gallery.widget

import android.text.InputFilter
import android.text.Spanned

class MaxLengthInputFilter(var maxLength: Int) : InputFilter {

    override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
    ): CharSequence? {

        var dindex = 0
        var count = 0
        //计算原始长度:包含 dstart - dend 的count
        while (count <= maxLength && dindex < dest.length) {
            val c = dest[dindex++]
            // ASCII characters other than newline weigh 1, and every other character weighs 3.
            count += if (c < '\u0080' && c != '\n') {
                1
            } else {
                3
            }
        }
        if (count > maxLength) {
            return ""
        }

        var sindex = 0
        while (count <= maxLength && sindex < source.length) {
            val c = source[sindex++]
            count += if (c < '\u0080' && c != '\n') {
                1
            } else {
                3
            }
        }

        // Step back past the character that overflowed. With maxLength 10, an existing weight of 9
        // and source "a中", the filter returns "a".
        if (count > maxLength) {
            sindex--
        }
        return source.subSequence(0, sindex)
    }
}
