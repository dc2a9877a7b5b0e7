/*
 * Carries update-check results: two integer flags plus the latest version, release notes and
 * download path.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class Version(
    val hasUpdate: Int,     // 是否有更新
    val showUpdate: Int,   // 是否展示更新
    val latestVersion: String,   // 最新版本号
    val versionDesc: String,   // 版本说明
    val versionAddr: String   // 下载路径
)
