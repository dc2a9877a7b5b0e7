/*
 * Bundles uId, needReg, Version and AppConfig with a nullable NDKUserData and a static resource
 * list that defaults to null.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import cn.peldarel.baobao.ndkadapter.data.NDKUserData

@Keep
data class SysInitData(
    val uId: String,
    val needReg: Int,
    val version: Version,
    val appConfig: AppConfig,
    val cdpConfig: NDKUserData?,
    val bolNeedTelBind: Int,
    val staticResources: MutableList<StaticResourceItem>? = null,
) : CommonData() {

}
