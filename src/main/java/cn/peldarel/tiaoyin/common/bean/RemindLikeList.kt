/*
 * Holds one page of RemindLike entries with a like count and rule texts. The list property returns
 * remindLike for IPage, together with hasMore, pageKey and pageValue.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.inter.IPage

@Keep
data class RemindLikeList(var remindLike: List<RemindLike>, var likeNum: Int, override var hasMore: Int = 0, override var pageKey: String? = "", override var pageValue: String? = "", var ruleContent : String ?= null ,val titleRuleContent: ArrayList<TitleRule>) : IPage<RemindLike> {
    override val list: List<RemindLike> get() {
        return remindLike
    }
}
