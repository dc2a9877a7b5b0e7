/*
 * Immutable holder for a shared circle's id, name and Theme, kept intact by @Keep.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
class MsgShareCWCircle constructor(
        val circleId: Int,
        val name: String,
        val theme: Theme
)
