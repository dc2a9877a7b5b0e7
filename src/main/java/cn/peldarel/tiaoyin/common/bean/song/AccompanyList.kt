package cn.peldarel.tiaoyin.common.bean.song

import androidx.annotation.Keep
import cn.peldarel.bblib.base.IPage

@Keep
data class AccompanyList(val apmNum: Int, val apm: List<Accompany>, override var hasMore: Int,
                         override var pageKey: String?, override var pageValue: String?) : IPage<Accompany> {
    /**
     * The page list is apm; it is non-null here.
     */
    override fun getList(): List<Accompany>? {
        return apm
    }

}
