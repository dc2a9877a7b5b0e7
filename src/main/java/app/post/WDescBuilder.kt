/*
 * Builds a WDesc from a voice recording, an optional song and content list, and pictures. The
 * voice length is divided evenly among the pictures.
 */
package app.post

import cn.peldarel.tiaoyin.common.bean.PhotoWallItemData
import cn.peldarel.tiaoyin.common.bean.UpVoiceData
import cn.peldarel.tiaoyin.common.bean.WDesc
import cn.peldarel.tiaoyin.common.bean.WDescContent
import cn.peldarel.tiaoyin.common.bean.WDescPic
import cn.peldarel.tiaoyin.common.bean.WDescSong
import cn.peldarel.tiaoyin.common.bean.WDescVoice

class WDescBuilder {

    companion object {

        @JvmStatic
        fun build(voice: UpVoiceData, pic: List<PhotoWallItemData>?, song: WDescSong?, content: List<WDescContent>?): WDesc {
            // A null song gives empty names. The voice segment runs from 0 to its full length.
            val wDesc = WDesc(WDescVoice(voice.voiceUrl, voice.msDuration, 0, voice.msDuration), WDescSong(song?.songName.orEmpty(), song?.singerName.orEmpty()))
            if (content != null) {
                wDesc.content = content.toMutableList()
            }

            var pos = 0f
            if (pic != null && pic.isNotEmpty()) {
                // Each picture starts where the previous one ended. For example, 8000 ms over 4
                // pictures gives 0–2000, 2000–4000, 4000–6000 and 6000–8000.
                val len = voice.msDuration / pic.size
                pic.forEach {
                    val msBgn = pos
                    pos += len
                    wDesc.pic.add(WDescPic(it.getUrl(), len, msBgn.toInt(), pos.toInt()))
                }
            }
            return wDesc
        }
    }
}
