/*
 * Holds one selectable interest tag with its name, id, selection flag and color.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.widget.Action

@Keep
data class InterestTag(
    var tagName: String,
    var tagId: Int,
    var isSelected: Boolean = false,
    var color: String = ""
) {
    /**
     * Declared in the body, so the generated equals, hashCode, copy and toString ignore it.
     */
    var checkListener: Action? = null
}
