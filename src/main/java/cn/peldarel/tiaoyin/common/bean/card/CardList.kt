/*
 * Flattens a page of cards into one cached list of ListItem entries for paging. The first read of
 * list walks cards, adds a placeholder WhisperData before any card flagged empty, then copies each
 * card's type, time and isOmRec flags onto its whisper and cWhisper and appends them. Later reads
 * return the cached mList.
 */
package cn.peldarel.tiaoyin.common.bean.card

import androidx.annotation.Keep

import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.tiaoyin.common.bean.CWhisper
import cn.peldarel.tiaoyin.common.bean.WhisperData

import com.volokh.danylo.visibility_utils.items.ListItem

@Keep
data class CardList(
    private val cards: List<Card>?,
    var cardNum: Int,
    override var hasMore: Int = 0,
    override var pageKey: String? = "",
    override var pageValue: String? = ""
) : IPage<ListItem> {

    var mList: MutableList<ListItem>? = null

    override val list: List<ListItem>
        get() {
            // After the first build this returns the cached list, so the loop below runs only
            // while mList is null.
            if (mList != null) return mList!!
            mList = ArrayList()
            // A null cards gives an empty list; a card with empty 1, a whisper and a cWhisper adds
            // three entries.
            cards?.forEach {
                if (it.empty == 1) {
                    // 手动添加占位空节点
                    mList!!.add(WhisperData(hType = 1))
                }
                it.whisper?.apply {
                    cardType = it.type
                    timeRecInt = it.timeRecInt
                    isOmRec = it.isOmRec
                    mList!!.add(this)
                }
                it.cWhisper?.apply {
                    cardType = it.type
                    // cWhisper takes the card time in recTime, not timeRecInt.
                    recTime = it.timeRecInt
                    isOmRec = it.isOmRec
                    mList!!.add(this)
                }
            }
            return mList!!
        }
}
