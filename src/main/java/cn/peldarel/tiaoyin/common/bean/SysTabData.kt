/*
 * Holds tab flags and counts; isHaveNewMall compares propMallVersion against the MALL_VERSION int
 * stored in KvStore.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import app.kv.KvStore

/**
 * For example, version 5 over a stored 4 gives true; if nothing is stored, the default of 0 is
 * used.
 */
@Keep
data class SysTabData(
    val tabId: Int,
    val statistic: SysStatistic?,
    val shareBanner: ShareBanner?,
    val isShowKnowList: Int,
    val isHaveNewTest: Int,
    val isHaveNewMedal: Int,
    val isHaveNewSeeMeUser: Int,
    val refloatBottleNum: Int,
    val isHaveNewChorus: Int,
    var isHaveNewVip: Int,
    var propMallVersion: Int,
    var propMallMsg: String
) : CommonData() {
    // 商城红点
    val isHaveNewMall: Boolean
        get() = propMallVersion > KvStore.getInt("MALL_VERSION", 0)
}
