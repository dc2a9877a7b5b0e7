/*
 * Adds an error-message callback and an install-check callback to the QQ SDK's IUiListener.
 */
package cn.peldarel.oauth.share

import com.tencent.tauth.IUiListener

interface QQShareListener : IUiListener {
    fun onError(data: String)

    fun checkInstall(isInstall: Boolean)

}
