/*
 * Callback contract for wheel views: config updates that may be null, draw results and refresh
 * requests.
 */
package cn.peldarel.tiaoyin.gift.wheel

import cn.peldarel.tiaoyin.common.bean.live.WheelDrawData
import cn.peldarel.tiaoyin.gift.bean.WheelConfig

interface WheelListener {
    fun update(config: WheelConfig?)
    fun onDrawResult(drawData: WheelDrawData)
    fun onRefresh()
}
