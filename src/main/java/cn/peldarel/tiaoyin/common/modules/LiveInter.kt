package cn.peldarel.tiaoyin.common.modules

import service.BaseService

interface LiveInter : BaseService {
    fun isPlaying():Boolean
    /**
     * Start and stop return nothing; read state through the is-methods.
     */
    fun startLive()
    fun isLiving():Boolean
    fun stopLive()
    fun isConnected():Boolean
}
