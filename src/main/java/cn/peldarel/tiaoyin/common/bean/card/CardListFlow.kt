/*
 * Pairs a CardList with optional mask PK data, so IPageWapper paging code reads the cards through
 * pageData.
 */
package cn.peldarel.tiaoyin.common.bean.card

import androidx.annotation.Keep

import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.tiaoyin.common.bean.whisper.MaskPkInfoResponse
import cn.peldarel.tiaoyin.common.inter.IPageWapper

import com.volokh.danylo.visibility_utils.items.ListItem

@Keep
data class CardListFlow(
    var cardList: CardList,

    val maskCard: MaskPkInfoResponse? = null
) : IPageWapper<ListItem>() {
    /**
     * Returns the same CardList instance, so its cached list is shared.
     */
    override fun pageData(): IPage<ListItem> {
        return cardList
    }
}
