package cn.peldarel.oauth

import android.content.Context

/**
 * Holds the platform config for the login, share and pay flows, which read it with !!: init must
 * run first. The context, when given, names the QQ file provider when the config has none.
 */
object OauthManager {
    var config: OauthConfig? = null
        private set

    fun init(config: OauthConfig, context: Context? = null) {
        this.config = if (config.qqProvider == null && context != null) {
            OauthConfig.Builder.setQqProvider(context.packageName + ".fileprovider").build()
        } else {
            config
        }
    }
}
