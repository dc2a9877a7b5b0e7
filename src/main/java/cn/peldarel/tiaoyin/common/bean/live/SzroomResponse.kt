/*
 * Response pairing two SZRoomList values, szroomWList and szroomRList, beside the CommonData
 * fields.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep

import cn.peldarel.tiaoyin.common.bean.CommonData

@Keep
data class SzroomResponse(val szroomWList: SZRoomList, val szroomRList: SZRoomList) : CommonData()
