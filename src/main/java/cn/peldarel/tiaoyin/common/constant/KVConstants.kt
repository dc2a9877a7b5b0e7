/*
 * String keys for saved settings and one-time flags, such as search history, filters, guides, tips
 * and chord display switches. The value is the key string itself, so changing one makes later
 * reads miss data written under the old string.
 */
package cn.peldarel.tiaoyin.common.constant

object KVConstants {

    const val USE_APM = "use_apm"

    const val SEARCH_HISTORY = "search_history"

    const val VIDEO_SEX_FILTER = "video_sex_filter"

    const val SOUND_EFFECT_INDEX = "sound_effect_index"

    const val CHORD_MUSICAL_INDEX = "chord_musical_index"

    /**
     * Unlike its neighbours, this key string is upper case, and reads must match it exactly.
     */
    const val SHOW_SPLAY_TIP = "SHOW_SPLAY_TIP"

    //录音引导
    const val SONG_RECORD_GUIDE = "song_record_guide"
    //跟唱字幕显示
    const val FOLLOW_READ_LIST = "follow_read_list"
    //和弦显示开关
    const val CHORD_SWITCH_SHOW = "chord_switch_show"
    //和弦显示开关 点赞/评论弹窗
    const val CHORD_SWITCH_SHOW_REPLY = "chord_switch_show_reply"

    const val TOP_TAG_UPDATE_TIME = "top_tag_update_time"

    const val HAS_SHOW_MSHEET_GUIDE = "has_show_msheet_guide"

    const val SHOW_REPLY_TIP = "show_reply_tip"

}
