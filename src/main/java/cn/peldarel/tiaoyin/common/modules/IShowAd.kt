/*
 * Declares an ARouter provider for ads: it checks whether an ad is needed, shows one, and handles
 * a BBResult of the kind showAd emits.
 */
package cn.peldarel.tiaoyin.common.modules

import android.content.Context
import cn.peldarel.bblib.inter.BBResult
import io.reactivex.Observable
import com.alibaba.android.arouter.facade.template.IProvider

interface IShowAd : IProvider {
    fun needShowAd(adType: Int = 1): Boolean

    fun showAd(context: Context, from: Int, adType: Int = 1): Observable<BBResult<Int>>

    fun handleAdResult(result: BBResult<Int>) : Boolean
}
