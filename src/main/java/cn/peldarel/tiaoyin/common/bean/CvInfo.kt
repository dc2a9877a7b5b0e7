package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class CvInfo(
        val cvId: Long,
        val dataType: Int,
        val voiceUrl: String,
        val msDuration: Int,
        val content: String="",
        var likeNum: Int,
        val scanNum: Int,
        val createTime: Long,
        val createTimeStr: String = "",
        var hasLiked: Int,
        val sId: Long,
        val songName: String = "",
        val singerName: String,
        val user: User,
        var pub: Int=0,
        var eventFrom: String = "",
        var share: ShareInfo? = null,
        val mode:Int
):Shareable{
    /**
     * Declared in the body, so this and the flags below stay out of equals, hashCode, copy and
     * toString.
     */
    var isPlaying=false

    var showTime = false

    // Always derived from the song name and creation time; the stored value is not read
    var getTimeStr:String=""
        get() { return "$songName $createTimeStr" }

    var songWithSinger:String = ""

    // Always derived from the listen count; the stored value is not read
    var ListenedStr:String=""
        get() { return "${scanNum}人听过" }

    override fun eventFrom(): String {
        return eventFrom
    }

    override fun getShareInfoObject(): ShareInfo {
        // Throws NullPointerException while share is still null, its default, so share must be set
        // before this is called.
        return share!!
    }

}
