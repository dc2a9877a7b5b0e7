package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * One push message as the push channels deliver it (JSON); pushType is set on arrival from type.
 */
@Keep
class PushData : Serializable {
    @JvmField var pushId: String = ""
    @JvmField var type: String = ""
    @JvmField var pushType: Int = 0
    @JvmField var remind: Int = 0
    @JvmField var body: String = ""
    @JvmField var settings: Int = 0
    @JvmField var badge: Int = 0
}
