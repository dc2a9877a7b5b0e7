/*
 * Groups five ShareItem targets (weixin, moments, weibo, qq, qzone), each defaulting to a fresh
 * ShareItem so none starts null.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep

import cn.peldarel.oauth.bean.ShareItem

import java.io.Serializable

@Keep
data class ShareData(var weixin: ShareItem = ShareItem(),
                     var moments: ShareItem = ShareItem(),
                     var weibo: ShareItem = ShareItem(),
                     var qq: ShareItem = ShareItem(),
                     var qzone: ShareItem = ShareItem()) : Serializable
