/*
 * Holds the PK info and channel parameters that AgoraController reads; both start null.
 */
package live.rtc

import cn.peldarel.tiaoyin.common.bean.live.AgrParam
import cn.peldarel.tiaoyin.common.bean.live.PKInfo

class PkState {
    var pkInfo: PKInfo? = null
    var agrParam: AgrParam? = null
}
