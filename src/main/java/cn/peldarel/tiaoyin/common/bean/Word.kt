package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

/**
 * A search keyword from the hot or recommended lists; isHot is 1 for a hot one. isSelected is
 * the chip's state on screen only.
 */
@Keep
data class Word(val keyword: String = "", val isHot: Int = 0) {
    var isSelected: Boolean = false
}
