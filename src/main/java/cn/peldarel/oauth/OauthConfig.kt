package cn.peldarel.oauth

/**
 * The app ids of each platform, set once through OauthManager.init and read by the login, share
 * and pay flows.
 */
class OauthConfig private constructor(
    val qqId: String?,
    val qqProvider: String?,
    val wxId: String?,
    val wxSecret: String?,
    val weiboId: String?,
    val weiboRedirectUrl: String?,
    val weiboScope: String?
) {
    /**
     * One builder shared by callers: each set returns it, build() makes the config.
     */
    object Builder {
        private var qqId: String? = null
        private var qqProvider: String? = null
        private var wxId: String? = null
        private var wxSecret: String? = null
        private var weiboId: String? = null
        private var weiboRedirectUrl: String? = null
        private var weiboScope: String? = DEFAULT_WEIBO_SCOPE

        fun setQqId(qqId: String?) = apply { this.qqId = qqId }

        fun setQqProvider(qqProvider: String?) = apply { this.qqProvider = qqProvider }

        fun setWxId(wxId: String?) = apply { this.wxId = wxId }

        fun setWxSecret(wxSecret: String?) = apply { this.wxSecret = wxSecret }

        fun setWeiboId(weiboId: String?) = apply { this.weiboId = weiboId }

        fun setWeiboRedirectUrl(weiboRedirectUrl: String?) = apply { this.weiboRedirectUrl = weiboRedirectUrl }

        fun setWeiboScope(weiboScope: String?) = apply { this.weiboScope = weiboScope }

        fun build() = OauthConfig(qqId, qqProvider, wxId, wxSecret, weiboId, weiboRedirectUrl, weiboScope)
    }

    companion object {
        const val DEFAULT_WEIBO_SCOPE = "email,direct_messages_read,direct_messages_write," +
                "friendships_groups_read,friendships_groups_write,statuses_to_me_read," +
                "follow_app_official_microblog,invitation_write"
    }
}
