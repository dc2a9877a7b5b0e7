/*
 * Holds one page of ExpressionInfo entries along with the IPage paging fields, and its list
 * property simply returns those entries. It also turns the entries into ExprcustomItemData, with
 * an add item placed first.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.tiaoyin.common.post.data.ExprcustomItemData

@Keep
class ExpressionList(
    val num:Int,
    val expressionInfo:List<ExpressionInfo>,
    override var hasMore:Int = 0,
    override var pageKey: String? = "",
    override var pageValue: String?= "",
):IPage<ExpressionInfo>{
    override val list: List<ExpressionInfo> get() {
        return expressionInfo
    }

    /**
     * Never returns null despite the nullable type. The result starts with an isAdd item, then one
     * copy per entry, so three entries yield four items.
     */
    fun getExpressionItemDataList(): List<ExprcustomItemData>? {
        val list: MutableList<ExprcustomItemData> = ArrayList()
        val item = ExprcustomItemData()
        item.isAdd = true
        list.add(item)
        for (data in expressionInfo) {
            val itemData = ExprcustomItemData()
            itemData.mResource = 0
            itemData.thumbnailUrl = data.thumbnailUrl
            itemData.mainUrl = data.mainUrl
            itemData.picKey = data.picKey
            // The id is stored as text, so an id of 42 becomes "42".
            itemData.expressionId = data.expressionId.toString()
            itemData.bolEyExpression = data.bolEyExpression
            list.add(itemData)
        }
        return list
    }
}
