/*
 * Declares the Retrofit calls for masked voice battles: the mask profile, recommendations, battle
 * lists, host rankings and voting, plus sending or querying revive, uncover and extra-time prop
 * cards. Every call is a GET whose arguments travel as query parameters, including the ones that
 * change state, and each returns an RxJava Observable of a response bean.
 */
package cn.peldarel.tiaoyin.common.service

import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.PropCardInfo
import cn.peldarel.tiaoyin.common.bean.PropSendData
import cn.peldarel.tiaoyin.common.bean.whisper.MaskHostRankData
import cn.peldarel.tiaoyin.common.bean.whisper.MaskPkInfoListData
import cn.peldarel.tiaoyin.common.bean.whisper.MaskPkInfoResponse
import cn.peldarel.tiaoyin.common.bean.whisper.WhisperMaskProfileResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Every path starts with a slash, so Retrofit resolves it against the host root of the base URL
 * and drops any path the base URL carries. Revive and uncover cards are scoped by a Long pkId, the
 * extra-time card takes no pkId, and only sendUncoverCard returns PropSendData instead of
 * CommonData.
 */
interface MaskApi {
    /**
     * 获取约声资料
     */
    @GET("/mask/profile")
    fun getMaskProfile(): Observable<WhisperMaskProfileResponse>


    /**
     * 使用复活卡
     */
    @GET("/prop/revivecard/send")
    fun sendReviveCard(@Query("propId") propId: Int,@Query("pkId") pkId: Long): Observable<CommonData>

    /**
     * 获取复活卡信息
     */
    @GET("/prop/revivecard/info")
    fun getReviveCardInfo(@Query("pkId") pkId: Long): Observable<PropCardInfo>


    /**
     * 查看用户
     */
    @GET("/mask/see")
    fun seeMask(@Query("pkId") pkId: Long): Observable<CommonData>


    /**
     * 使用看手卡
     */
    @GET("/prop/uncovercard/send")
    fun sendUncoverCard(@Query("propId") propId: Int,@Query("pkId") pkId: Long): Observable<PropSendData>

    /**
     * 获取看手卡信息
     */
    @GET("/prop/uncovercard/info")
    fun getUncoverCardInfo(@Query("pkId") pkId: Long): Observable<PropCardInfo>


    /**
     * 获取推荐hallo
     */
    @GET("/mask/rec")
    fun getMaskRec(@Query("sex") sex: Int): Observable<MaskPkInfoResponse>


    /**
     * 为hallo投票
     */
    @GET("/mask/vote")
    fun voteMask(@Query("pkId") pkId: Long,@Query("wId") wId: Long): Observable<CommonData>


    /**
     * 获取声音排行信息
     */
    @GET("/mask/hostrank")
    fun getHostRank(): Observable<MaskHostRankData>


    /**
     * 获取声音日排行信息
     */
    @GET("/mask/hostrankday")
    fun getHostRankDay(): Observable<MaskHostRankData>

    /**
     * 获取约声对战列表
     */
    @GET("/mask/pklist")
    fun getMaskPkList(@Query("sex") sex: Int): Observable<MaskPkInfoListData>


    /**
     * 使用延时卡
     */
    @GET("/prop/extracard/send")
    fun sendExtraCard(@Query("propId") propId: Int): Observable<CommonData>


    /**
     * 获取延时卡信息
     */
    @GET("/prop/extracard/info")
    fun getExtraCardInfo(): Observable<PropCardInfo>


}
