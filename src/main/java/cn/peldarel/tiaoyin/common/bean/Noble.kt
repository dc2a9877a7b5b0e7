/*
 * Holds one noble tier's display and purchase fields; isSelect sits outside the constructor, so
 * equals, hashCode and copy ignore it and each instance starts with false.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData

@Keep
data class Noble(
    val nobleId: Int, //贵族ID
    val nobleName: String, //贵族名称
    val noblePic: String, //贵族头像图片
    val skillPic: String, //贵族特权图片
    val tips: String, //tip
    val status: Int, //是否购买
    val leftBuyDays: Int, //剩余天数
    val btnText: String?,
) {
    /**
     * Marked transient so serializers honoring transient fields skip it.
     */
    @Transient
    var isSelect: MutableLiveData<Boolean> = MutableLiveData(false)
}
