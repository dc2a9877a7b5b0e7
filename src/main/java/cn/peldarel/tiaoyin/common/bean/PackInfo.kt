/*
 * Holds one owned item with its prop, owner and optional second user; three checks combine status
 * with propInfo.category to decide what is shown.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class PackInfo(
    val itemId: Int,
    val delFlag: Int,
    val createTime: Int,
    val updateTime: Int,
    val expireTime: Int,
    val expireTimeStr: String,
    val status: Int,
    val strStatus: String,
    val propInfo: PropInfo,
    val userInfo: User,
    val yUserInfo: User?,
    val confirmMsg: String,
    val replaceBLMsg: String
){
    fun isShowbuyunuser():Boolean {
        // Since && binds tighter than ||, this means status 1, 4 or 5 with category not 1; status
        // 4 with category 2 gives true.
        return (status ==1 || status ==5) && propInfo.category !=1 || status ==4 && propInfo.category !=1
    }
    fun isShowbuyuser():Boolean {
        return status == 0 && propInfo.category !=1
    }
    fun isShowunuser():Boolean {
        return (status ==1 || status ==5) && (propInfo.category ==2 || propInfo.category ==5)
    }
}
