/*
 * Builds a one-line preview string for a Msg by switching on its numeric mType. Most branches
 * return a localized label, some followed by song and singer names; types not listed fall back to
 * the layout that MsgMultiTypeDelegate picks. Every label branch dereferences
 * AppContext.application with !!, so it must be set before calling.
 */
package cn.peldarel.tiaoyin.im.util

import app.context.AppContext
import cn.peldarel.bblib.utils.JsonUtil
import cn.peldarel.tiaoyin.common.bean.Msg
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.im.R
import cn.peldarel.tiaoyin.im.fragment.MsgMultiTypeDelegate

object MsgUtil {
    /**
     * A single delegate shared by all calls, used only by the fallback branch.
     */
    val mMsgListDelegate = MsgMultiTypeDelegate()
    fun getMsgShow(msg: Msg) :String = when (msg.mType) {
        10 -> msg.content.text
        2 -> AppContext.application!!.getString(R.string.msg_show_image)
        11 -> msg.content.title ?: ""
        18 -> {
            // The content is converted to WhisperData through JSON; if conversion yields null, the
            // preview is an empty string rather than the label.
            val whisper = JsonUtil.convertJson(msg.content.toJson()!!, WhisperData::class.java)
            if(whisper != null) AppContext.application!!.getString(R.string.msg_show_song) + " " + whisper.getSongName() + " " + whisper.getSingerName() else ""
        }
        20 -> AppContext.application!!.getString(R.string.msg_show_evaluation) + " " + msg.content.songName + " " + msg.content.singerName
        22, 24, 39 -> {
            val wDesc = msg.content.whisper?.wDesc
            // A missing whisper or wDesc leaves song null, so each name becomes "" and the result
            // is the label plus two spaces.
            val song = if(msg.content.whisper == null || wDesc == null) null else wDesc.song
            AppContext.application!!.getString(R.string.msg_show_song_lead) + " " + (song?.songName ?: "") + " " + (song?.singerName ?: "")
        }
        25, 51 -> {
            val wDesc = msg.content.whisper?.wDesc
            val song = if(msg.content.whisper == null || wDesc == null) null else wDesc.song
            AppContext.application!!.getString(R.string.msg_show_invite_reply) + " " + (song?.songName ?: "") + " " + (song?.singerName ?: "")
        }
        35-> AppContext.application!!.getString(R.string.msg_show_card)
        3 -> AppContext.application!!.getString(R.string.msg_show_voice)
        17 -> AppContext.application!!.getString(R.string.msg_show_voice)
        59 -> AppContext.application!!.getString(R.string.msg_show_cv) + " " + msg.content.songName + " " + msg.content.singerName
        36 -> AppContext.application!!.getString(R.string.msg_show_whisper_card)
        41, 42, 43, 44 -> AppContext.application!!.getString(R.string.msg_show_share)
        else -> {
            val itemType = mMsgListDelegate.getItemType(msg)
            // Either "none" layout shows compatibleText (or "" if null); any other layout shows
            // text.
            if(itemType == R.layout.item_msg_none_opposite || itemType == R.layout.item_msg_none_own) msg.content.compatibleText ?: "" else msg.content.text
        }
    }
}
