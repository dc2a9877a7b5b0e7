/*
 * Extends CommonData with a uId, a User and the integer bolCanAddChild.
 */
package cn.peldarel.tiaoyin.common.bean.user

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.bean.CommonData

@Keep
data class ChildAccountAddResponse(
    val uId:String,
    val user: cn.peldarel.tiaoyin.common.bean.User,
    val bolCanAddChild:Int,
):CommonData()
