/*
 * Config holding one open flag, bolOpen, which stays 0 unless given.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep

@Keep
data class GallaRexConf(
    var bolOpen: Int = 0,
)
