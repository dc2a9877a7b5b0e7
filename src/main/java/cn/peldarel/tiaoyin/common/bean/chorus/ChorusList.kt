/*
 * One page of chorus results, whose paging fields come from IPage and whose items are the chorus
 * list.
 */
package cn.peldarel.tiaoyin.common.bean.chorus

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.inter.IPage

@Keep
data class ChorusList(
    val chorusNum: Int,
    val chorus: List<Chorus>,
    override var hasMore: Int,
    override var pageKey: String?,
    override var pageValue: String?
) : IPage<Chorus> {

    /**
     * Returns the chorus list itself, so IPage users read the same items.
     */
    override val list: List<Chorus> get() {
        return chorus
    }

}
