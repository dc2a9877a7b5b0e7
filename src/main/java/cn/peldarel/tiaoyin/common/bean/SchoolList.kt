/*
 * Holds one page of School entries and exposes them through IPage's paging fields.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.inter.IPage

@Keep
data class SchoolList(
    var school: List<School>,
    override var hasMore: Int = 0,
    override var pageKey: String? = "",
    override var pageValue: String? = ""
): IPage<School> {
    /**
     * Reads the school field directly, so list and school stay the same list.
     */
    override val list: List<School>
        get() = school
}
