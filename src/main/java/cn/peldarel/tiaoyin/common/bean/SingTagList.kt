/*
 * Pairs a sing tag count with the mutable tag list; the count defaults to 0 and is never computed
 * from the list.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class SingTagList(
    var singTagNum:Int = 0,
    var singTag:MutableList<SingTag>
)
