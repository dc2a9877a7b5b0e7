package cn.peldarel.tiaoyin.common.bean.chorus

import androidx.annotation.Keep
import cn.peldarel.bblib.base.IPage

@Keep
data class ChorusList(
    val chorusNum: Int,
    val chorus: List<Chorus>,
    override var hasMore: Int,
    override var pageKey: String?,
    override var pageValue: String?
) : IPage<Chorus> {

    /**
     * The page's items are the chorus entries, returned as the same list instance.
     */
    override fun getList(): List<Chorus> {
        return chorus
    }

}
