/*
 * Declares two form POSTs under /splay that return SongInfoData: one fetches the next song for an
 * sId, and the other uploads a take with its two lyric lines, voice key and duration.
 */
package cn.peldarel.tiaoyin.common.service

import cn.peldarel.tiaoyin.common.bean.SongInfoData
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface SongPlayService {
    /**
     * wId and chorusId default to 0, and that 0 is sent as a real field, not left out.
     */
    @FormUrlEncoded
    @POST("/splay/next")
    fun getNextSplaySong(@Field("sId") sId: Long, @Field("wId") wId: Long = 0, @Field("chorusId") chorusId: Long = 0): io.reactivex.Observable<SongInfoData>

    @FormUrlEncoded
    @POST("/splay/upload")
    fun uploadSplay(@Field("sId") sId: Long, @Field("mSheetFirstLyric") mSheetFirstLyric: String, @Field("mSheetSecondLyric") mSheetSecondLyric: String, @Field("singVoiceKey") singVoiceKey: String, @Field("singMsDuration") singMsDuration: Int): io.reactivex.Observable<SongInfoData>
}
