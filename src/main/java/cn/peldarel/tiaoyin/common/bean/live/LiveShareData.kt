/*
 * Holds the share titles for each platform and one link for a live room, and maps them into a
 * ShareData used for sharing.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep

@Keep
data class LiveShareData(var loginType:Int = 0,
                         var shareType:Int = 0,
                         var weibo:String? = null,
                         var weixin:String? = null,
                         var moments:String? = null,
                         var qq:String? = null,
                         var common:String? = null,
                         var url:String? = null){

    /**
     * Builds a new ShareData in which every platform entry gets the same url; loginType and
     * shareType are not read here.
     */
    fun toShareData(imageUrl: String?): ShareData {
        val shareData = ShareData()
        shareData.weibo.title = weibo
        shareData.weibo.webUrl = url

        shareData.weixin.title = weixin
        shareData.weixin.webUrl = url

        shareData.moments.title = moments
        shareData.moments.webUrl = url

        // QZone has no field of its own, so it takes the common title.
        shareData.qzone.title = common
        shareData.qzone.webUrl = url

        shareData.qq.title = qq
        shareData.qq.webUrl = url

        // A null imageUrl leaves all five image fields unassigned rather than setting them to
        // null.
        imageUrl?.let {
            shareData.weibo.imageUrl = it
            shareData.weixin.imageUrl = it
            shareData.moments.imageUrl = it
            shareData.qq.imageUrl = it
            shareData.qzone.imageUrl = it
        }
        return  shareData
    }
}
