package cn.peldarel.tiaoyin.common.modules

import android.content.Context
import cn.peldarel.bblib.inter.BBResult
import io.reactivex.o_2
import service.BaseService

/**
 * adType defaults to 1 in both needShowAd and showAd.
 */
interface IShowAd : BaseService {
    fun needShowAd(adType: Int = 1): Boolean

    fun showAd(context: Context, from: Int, adType: Int = 1): o_2<BBResult<Int>>

    fun handleAdResult(result: BBResult<Int>) : Boolean
}
