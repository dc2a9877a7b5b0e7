/*
 * Response payload holding one nullable LiveMsg beside the CommonData fields.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep

import cn.peldarel.tiaoyin.common.bean.CommonData

@Keep
data class SendMsgData(
        val msg: LiveMsg?
) : CommonData()
