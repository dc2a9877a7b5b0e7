package cn.peldarel.tiaoyin.common.service

import cn.peldarel.tiaoyin.common.bean.SongInfoData

import em.c_2
import em.e_2
import em.o_2

interface SongPlayService {
    /**
     * wId and chorusId default to 0, so a call needs only sId. getNextSongInfo follows the same
     * pattern, with mode in place of wId.
     */
    @e_2
    @o_2("/splay/next")
    fun getNextSplaySong(@c_2("sId") sId: Long, @c_2("wId") wId: Long = 0, @c_2("chorusId") chorusId: Long = 0): io.reactivex.o_2<SongInfoData>

    @e_2
    @o_2("/splay/upload")
    fun uploadSplay(@c_2("sId") sId: Long, @c_2("mSheetFirstLyric") mSheetFirstLyric: String, @c_2("mSheetSecondLyric") mSheetSecondLyric: String, @c_2("singVoiceKey") singVoiceKey: String, @c_2("singMsDuration") singMsDuration: Int): io.reactivex.o_2<SongInfoData>
}
