package app.stream

import cn.peldarel.tiaoyin.common.bean.live.TrtcParam

internal interface StreamPublisher {
    /**
     * 发起推流
     * @param publishUrl 推流地址
     * @param tcRTCParam TRTC参数
     */
    fun startPublish(publishUrl: String? = null, tcRTCParam: TrtcParam? = null)
}
