package cn.peldarel.oauth.share

import com.sina.weibo.sdk.share.WbShareCallback

/**
 * Adds the install check to the Weibo SDK's share callback.
 */
interface WeiboShareListener : WbShareCallback {
    fun checkInstall(isInstalled: Boolean)
}
