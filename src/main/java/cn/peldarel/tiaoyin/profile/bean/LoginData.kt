/*
 * Login response holding a user id and integer flags, extending CommonData.
 */
package cn.peldarel.tiaoyin.profile.bean

import cn.peldarel.tiaoyin.common.bean.CommonData

data class LoginData (val uId:String,var isReg:Int,var needReg:Int,var bolFirstLogin:Int,var needBindWx:Int,var bolShowInterestTag:Int):
     CommonData()
