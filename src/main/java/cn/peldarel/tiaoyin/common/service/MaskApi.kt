package cn.peldarel.tiaoyin.common.service

import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.PropCardInfo
import cn.peldarel.tiaoyin.common.bean.PropSendData
import cn.peldarel.tiaoyin.common.bean.whisper.MaskHostRankData
import cn.peldarel.tiaoyin.common.bean.whisper.MaskPkInfoListData
import cn.peldarel.tiaoyin.common.bean.whisper.MaskPkInfoResponse
import cn.peldarel.tiaoyin.common.bean.whisper.WhisperMaskProfileResponse
import io.reactivex.o_2
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Every path starts with a slash, so it resolves from the host root and ignores any base URL path.
 * pkId is a Long here, not an Int as in PkApi. Revive and uncover cards take a pkId for both send
 * and info, but the extra card takes none. sendUncoverCard returns PropSendData where the other
 * sends return CommonData.
 */
interface MaskApi {
    /**
     * 获取约声资料
     */
    @GET("/mask/profile")
    fun getMaskProfile(): o_2<WhisperMaskProfileResponse>


    /**
     * 使用复活卡
     */
    @GET("/prop/revivecard/send")
    fun sendReviveCard(@Query("propId") propId: Int,@Query("pkId") pkId: Long): o_2<CommonData>

    /**
     * 获取复活卡信息
     */
    @GET("/prop/revivecard/info")
    fun getReviveCardInfo(@Query("pkId") pkId: Long): o_2<PropCardInfo>


    /**
     * 查看用户
     */
    @GET("/mask/see")
    fun seeMask(@Query("pkId") pkId: Long): o_2<CommonData>


    /**
     * 使用看手卡
     */
    @GET("/prop/uncovercard/send")
    fun sendUncoverCard(@Query("propId") propId: Int,@Query("pkId") pkId: Long): o_2<PropSendData>

    /**
     * 获取看手卡信息
     */
    @GET("/prop/uncovercard/info")
    fun getUncoverCardInfo(@Query("pkId") pkId: Long): o_2<PropCardInfo>


    /**
     * 获取推荐hallo
     */
    @GET("/mask/rec")
    fun getMaskRec(@Query("sex") sex: Int): o_2<MaskPkInfoResponse>


    /**
     * 为hallo投票
     */
    @GET("/mask/vote")
    fun voteMask(@Query("pkId") pkId: Long,@Query("wId") wId: Long): o_2<CommonData>


    /**
     * 获取声音排行信息
     */
    @GET("/mask/hostrank")
    fun getHostRank(): o_2<MaskHostRankData>


    /**
     * 获取声音日排行信息
     */
    @GET("/mask/hostrankday")
    fun getHostRankDay(): o_2<MaskHostRankData>

    /**
     * 获取约声对战列表
     */
    @GET("/mask/pklist")
    fun getMaskPkList(@Query("sex") sex: Int): o_2<MaskPkInfoListData>


    /**
     * 使用延时卡
     */
    @GET("/prop/extracard/send")
    fun sendExtraCard(@Query("propId") propId: Int): o_2<CommonData>


    /**
     * 获取延时卡信息
     */
    @GET("/prop/extracard/info")
    fun getExtraCardInfo(): o_2<PropCardInfo>


}
