/*
 * ARouter provider contract for prop features: requesting mask PK info through a callback, using
 * PK and prop cards, and opening the prop shop.
 */
package cn.peldarel.tiaoyin.common.inter

import android.content.Context
import cn.peldarel.tiaoyin.common.bean.PropCardInfo
import cn.peldarel.tiaoyin.common.bean.whisper.MaskPkInfo
import com.alibaba.android.arouter.facade.template.IProvider

interface PropInter : IProvider {
    fun requestMaskPk(context: Context, pkId: Long, cb: (Boolean?, MaskPkInfo?) -> Unit)
    fun usePkCard(context: Context, pkId: Long)
    fun openPropShop(context: Context)
    fun usePropCard(context: Context, info: PropCardInfo, noJump: Boolean)
}
