/*
 * Response payload extending CommonData with a nullable list of RecRoom entries.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep

import cn.peldarel.tiaoyin.common.bean.CommonData

@Keep
data class RecRoomListData(
    val recRoomList: List<RecRoom>?
) : CommonData() {

}
