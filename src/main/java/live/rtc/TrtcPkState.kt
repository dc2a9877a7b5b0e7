/*
 * Holds the PK info and TRTC room parameters that TrtcController reads; both start null.
 */
package live.rtc

import cn.peldarel.tiaoyin.common.bean.live.PKInfo
import cn.peldarel.tiaoyin.common.bean.live.TrtcParam

class TrtcPkState {
    var pkInfo: PKInfo? = null
    var trtcParam: TrtcParam? = null
}
