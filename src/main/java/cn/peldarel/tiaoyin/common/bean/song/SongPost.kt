/*
 * Holds what is needed to publish a recorded song: the raw and filtered audio files, song info,
 * instrument, chord text and numeric codes for visibility, environment and post type. It also
 * carries optional extras such as a submission card, volume, draft key and photo list.
 */
package cn.peldarel.tiaoyin.common.bean.song

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.bean.PhotoWallItemData
import cn.peldarel.tiaoyin.common.bean.SongInfo
import cn.peldarel.tiaoyin.common.bean.WhisperData
import java.io.File

@Keep
data class SongPost(
    val filterFile: File?,
    val file: File?,
    val song: SongInfo?,
    val instrument: String?,
    val pub: Int,
    val environment: Int,
    val instrument2: Int,
    val chordInfo: String,
    val type: Int,                  //1=普通发布、2=投稿
    var card: WhisperData? = null,  //投稿
    var audioFilter: Int = 0,     //音效滤镜设置type
    var volume: Float = 1f,         //音量设置
    var draftKey: String? =null,    //草稿key
    var bolLocal: Int = 0,         //是否混音本地合成
    var imageList:List<PhotoWallItemData>?=null,      // 照片动态列表
    var mood: String? = null,
    var picSrc: Int = 0,            //照片动态封面类型
    var source: Int = 0,            //声音来源
    var bolInvite: Int = 0,        //是否分享邀请
    var drums: Int = 0,             //乐器设置
    var bolHarmony: Boolean = false,          //是否和声
    val bolAlign: Int               //是否字正腔圆
)
