/*
 * Builds a WDesc post description from an uploaded voice clip, optional song info, optional
 * content and optional pictures, laying the pictures out across the clip's duration.
 */
package cn.peldarel.tiaoyin.common.post

import cn.peldarel.tiaoyin.common.bean.PhotoWallItemData
import cn.peldarel.tiaoyin.common.bean.UpVoiceData
import cn.peldarel.tiaoyin.common.bean.WDesc
import cn.peldarel.tiaoyin.common.bean.WDescContent
import cn.peldarel.tiaoyin.common.bean.WDescPic
import cn.peldarel.tiaoyin.common.bean.WDescSong
import cn.peldarel.tiaoyin.common.bean.WDescVoice

class VoicePostHelper {

    companion object {

        @JvmStatic fun parse(voice:UpVoiceData,
                             pic:List<PhotoWallItemData>?,
                             song:WDescSong? = null,
                             content:List<WDescContent>? = null):WDesc {

            val voiceGet=WDescVoice(voice.voiceUrl,voice.msDuration,0,voice.msDuration)

            // A missing song or missing names become empty strings, so desc always holds a song
            // entry.
            val songGet=WDescSong(song?.songName?:"",song?.singerName?:"")

            val desc=WDesc(voiceGet,songGet)

            content?.run {
                desc.content=content.toMutableList()
            }

            pic?.run {
                if (this.isNotEmpty()) {
                    var offset=0f
                    // Each picture gets an equal share of the clip, e.g. 9000 ms and 3 pictures
                    // give 3000 ms each, at 0–3000, 3000–6000 and 6000–9000.
                    val singleLength=voice.msDuration/pic!!.size
                    pic.forEachIndexed { index, photoWallItemData ->
                        desc.pic.add(WDescPic(photoWallItemData.getUrl(),singleLength,offset.toInt(),(offset+singleLength).toInt()))
                        offset+=singleLength
                    }
                }
            }

            return desc
        }
    }
}
