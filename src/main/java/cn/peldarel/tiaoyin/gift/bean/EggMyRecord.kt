/*
 * Wraps a user, a tip string and a list of record items, and hands that list to IPageWapper-based
 * code as one page.
 */
package cn.peldarel.tiaoyin.gift.bean

import androidx.annotation.Keep

import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.inter.IPageWapper

@Keep
data class EggMyRecord(
    var user: User,
    var recordTip: String,
    var recordList: ArrayList<RecordItem>
) : IPageWapper<RecordItem>() {
    override fun pageData(): IPage<RecordItem> {
        return object : IPage<RecordItem> {
            override var hasMore: Int=0
            override var pageKey: String?=null
            override var pageValue: String?=null
            /**
             * Reads recordList on every access, so reassigning recordList later also shows through
             * pages already returned.
             */
            override val list: List<RecordItem>
                get() = recordList

        }
    }
}
