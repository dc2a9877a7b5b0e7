/*
 * Declares an ARouter provider contract for starting, stopping and querying live state.
 */
package cn.peldarel.tiaoyin.common.modules

import com.alibaba.android.arouter.facade.template.IProvider

interface LiveInter : IProvider {
    fun isPlaying():Boolean
    fun startLive()
    fun isLiving():Boolean
    fun stopLive()
    fun isConnected():Boolean
}
