package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.bean.live.KtvInfo

/**
 * The var fields such as bolCollect, bolPause and index count in equals and hashCode, so changing
 * them alters equality and hashed lookups.
 */
@Keep
data class KtvSong (
    val playId: Long,  //唱歌id编号
    val songId: String, //歌曲的id编号
    val songName: String, //歌曲名称
    val user: UserBase?, //点歌的用户信息
    val singerName: String?, //歌手名
    val singerImg: String?,  //歌手头像
    val albumImgMini: String?,  //迷你图
    val albumImgSmall: String?, //小图
    val duration: String?,  //歌曲时间
    val hasClip: String?, //是否有高潮片段
    val channel: Int, //频道
    val channelImg: String,  //频道对应的背景图
    var bolCollect: Int,  //用户是否收藏（0:没收藏，1：已收藏）
    val collect: Int,  //歌曲收藏次数
    var bolSelected: Int,  //是否被用户点过（0:没点过，1:点过）
    var bolSing: Boolean, //是否主播正在唱这首歌

    var index: Int,//二次封装index

        //暂停
    var bolPause: Boolean = false,
    var ktvInfo: KtvInfo? = null
)
