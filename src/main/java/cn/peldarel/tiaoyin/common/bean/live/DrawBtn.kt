package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData

@Keep
data class DrawBtn(
    val text: String,
    val drawType: Int,
    val drawNum: Int,
    val coinNum: Int,
    val drawTip: String,
    val buttonTip: String?,
    val btnTip: BtnTip,
    var desc: String? = null,
    var index: Int = 0,
    /** The CpsInfo the wheel panel shows with this button, if any. */
    val cpsInfo: CpsInfo? = null,
) {
    /**
     * Body properties are left out of equals, hashCode, copy and toString.
     */
    var mIsSelected = false

    var needShowTip: MutableLiveData<Boolean>? = null
}
