/*
 * Adds an error-message callback and an install-check callback to the WeChat SDK's
 * IWXAPIEventHandler.
 */
package cn.peldarel.oauth.share

import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

interface WxShareListener : IWXAPIEventHandler {

    fun onError(msg: String)

    fun checkInstall(isInstall: Boolean)
}
