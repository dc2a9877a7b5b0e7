package cn.peldarel.tiaoyin.common.service

import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.GallarexDraw
import cn.peldarel.tiaoyin.common.bean.GallarexInfo
import cn.peldarel.tiaoyin.common.bean.GallarexUserRankData
import cn.peldarel.tiaoyin.common.bean.FateboxlLogData
import cn.peldarel.tiaoyin.common.bean.KtvSongtoplistData
import cn.peldarel.tiaoyin.common.bean.LiveReadyInfo
import cn.peldarel.tiaoyin.common.bean.LuckyEventInfo
import cn.peldarel.tiaoyin.common.bean.NextSong
import cn.peldarel.tiaoyin.common.bean.live.GiftRankListFlow
import cn.peldarel.tiaoyin.common.bean.live.HomeLiveRoomList
import cn.peldarel.tiaoyin.common.bean.live.LiveJoinData
import cn.peldarel.tiaoyin.common.bean.live.LogListData
import cn.peldarel.tiaoyin.common.bean.live.RecRoomListData
import cn.peldarel.tiaoyin.common.bean.live.SzroomResponse
import cn.peldarel.tiaoyin.common.bean.live.ZpkDonatelist
import cn.peldarel.tiaoyin.common.bean.live.ZpkList

import em.o_2
import em.t_2
import em.u_2

/**
 * Each method maps to one server path, and its return type is the bean the reply is parsed into.
 * Where a map parameter defaults to HashMap(), Kotlin builds a new empty map on every call that
 * omits it, so one call's map is never reused by another.
 */
interface LiveService {
    @em.e_2
    @o_2("zfm/szswitch")
    fun switchSz(@em.c_2("zId") zId: Long, @em.c_2("bolOpenSZ") bolOpenSZ: Int): io.reactivex.o_2<CommonData>

    @em.e_2
    @o_2("zfmktv/myplaylist")
    fun getMyPlaylist(@em.c_2("zId") zId: Long): io.reactivex.o_2<KtvSongtoplistData>

    @em.e_2
    @o_2("zfmktv/chorusapply")
    fun applyChorus(@em.c_2("zId") zId: Long, @em.c_2("playId") playId: Long): io.reactivex.o_2<CommonData>

    @em.e_2
    @o_2("zfm/taglist")
    fun getTagList(@em.c_2("tagType") tagType: Int, @em.d_2 other: Map<String, String> = HashMap()): io.reactivex.o_2<HomeLiveRoomList>

    @em.e_2
    @o_2("zfmktv/chorusswitch")
    fun switchChorus(@em.c_2("zId") zId: Long, @em.c_2("status") status: Int): io.reactivex.o_2<CommonData>

    @em.e_2
    @o_2("zfmktv/songtoplist")
    fun getSongTopList(@em.c_2("zId") zId: Long, @em.c_2("topId") topId: String): io.reactivex.o_2<KtvSongtoplistData>

    /**
     * This uses the same path as getSongTopList. Use this variant when fields beyond zId and topId
     * must be sent.
     */
    @em.e_2
    @o_2("zfmktv/songtoplist")
    fun getSongTopListWithParams(@em.c_2("zId") zId: Long, @em.c_2("topId") topId: String, @em.d_2 other: Map<String, String>): io.reactivex.o_2<KtvSongtoplistData>

    @em.e_2
    @o_2("zfm/change")
    fun changeCover(@em.c_2("zId") zId: Long, @em.c_2("coverPicKey") coverPicKey: String): io.reactivex.o_2<HomeLiveRoomList>

    @em.e_2
    @o_2("/livepk/donatelist")
    fun getPkDonateList(@em.c_2("zId") zId: Long, @em.c_2("pkId") pkId: Long): io.reactivex.o_2<ZpkDonatelist>

    @em.e_2
    @o_2("/livesub/over")
    fun overLiveSub(@em.c_2("szId") szId: Long): io.reactivex.o_2<CommonData>

    @em.e_2
    @o_2("zfmktv/playlist")
    fun getPlaylist(@em.c_2("zId") zId: Long): io.reactivex.o_2<KtvSongtoplistData>

    /**
     * This uses the same path as getPlaylist, plus the extra fields in other.
     */
    @em.e_2
    @o_2("zfmktv/playlist")
    fun getPlaylistWithParams(@em.c_2("zId") zId: Long, @em.d_2 other: Map<String, String>): io.reactivex.o_2<KtvSongtoplistData>

    /**
     * roomType defaults to 0 here, whereas createLive requires it.
     */
    @em.f_2("zfm/ready")
    fun getLiveReadyInfo(@t_2("roomType") roomType: Int = 0): io.reactivex.o_2<LiveReadyInfo>

    @em.e_2
    @o_2("zfmktv/chorusdown")
    fun stopChorus(@em.c_2("zId") zId: Long): io.reactivex.o_2<CommonData>

    @em.e_2
    @o_2("zfmktv/pause")
    fun pausePlay(@em.c_2("zId") zId: Long, @em.c_2("playId") playId: Long, @em.c_2("type") type: Int): io.reactivex.o_2<CommonData>

    @em.e_2
    @o_2("/livesub/create")
    fun createLiveSub(@em.c_2("szId") szId: Long): io.reactivex.o_2<CommonData>

    @em.e_2
    @o_2("zfmktv/nextsong")
    fun getNextSong(@em.c_2("zId") zId: Long, @em.c_2("playId") playId: Long): io.reactivex.o_2<NextSong>

    /**
     * getUserGiftRank, getLivePartyRank, getZfmktvGiftRank and getLiveRoomRank share one signature
     * and reply type and differ only in path, so callers pick the ranking by choosing the method.
     */
    @em.f_2("u/giftrank")
    fun getUserGiftRank(@t_2("type") type: Int, @t_2("yUId") yUId: String, @u_2 other: Map<String, String> = HashMap()): io.reactivex.o_2<GiftRankListFlow>

    /**
     * This uses the same path as getMyCollectList, plus the extra fields in other.
     */
    @em.e_2
    @o_2("zfmktv/mycollectlist")
    fun getMyCollectListWithParams(@em.c_2("zId") zId: Long, @em.d_2 other: Map<String, String>): io.reactivex.o_2<KtvSongtoplistData>

    @em.e_2
    @o_2("zfmktv/upscore")
    fun upScore(@em.c_2("zId") zId: Long, @em.c_2("playId") playId: Long, @em.c_2("score") score: Int): io.reactivex.o_2<CommonData>

    @em.e_2
    @o_2("zfmktv/searchsong")
    fun searchSong(@em.c_2("keyword") keyword: String): io.reactivex.o_2<KtvSongtoplistData>

    @em.e_2
    @o_2("/livepk/list")
    fun getZpkList(@em.d_2 map: Map<String, String> = HashMap()): io.reactivex.o_2<ZpkList>

    @em.f_2("zfm/giftlog")
    fun getGiftLog(@t_2("zId") zId: Long, @u_2 map: Map<String, String> = HashMap()): io.reactivex.o_2<LogListData>

    @em.e_2
    @o_2("zfm/hotlist")
    fun getHotList(@em.d_2 other: Map<String, String> = HashMap()): io.reactivex.o_2<HomeLiveRoomList>

    @em.e_2
    @o_2("zfmktv/addsong")
    fun addSong(@em.c_2("zId") zId: Long, @em.c_2("songId") songId: String): io.reactivex.o_2<CommonData>

    @em.e_2
    @o_2("zfmktv/delsong")
    fun deleteSong(@em.c_2("zId") zId: Long, @em.c_2("playId") playId: Long): io.reactivex.o_2<CommonData>

    @em.e_2
    @o_2("zfmktv/setsongtop")
    fun setSongTop(@em.c_2("zId") zId: Long, @em.c_2("playId") playId: Long): io.reactivex.o_2<CommonData>

    /**
     * applyPk targets a user by yUId. The later accept, reject, over and cancel calls take only
     * pkId, and getPkDonateList needs both zId and pkId.
     */
    @em.e_2
    @o_2("/livepk/apply")
    fun applyPk(@em.c_2("type") type: Int, @em.c_2("yUId") yUId: String): io.reactivex.o_2<CommonData>

    @em.e_2
    @o_2("zfmktv/mycollectlist")
    fun getMyCollectList(@em.c_2("zId") zId: Long): io.reactivex.o_2<KtvSongtoplistData>

    @em.e_2
    @o_2("zfmktv/changesonglist ")
    fun changeSongList(@em.c_2("zId") zId: Long): io.reactivex.o_2<KtvSongtoplistData>

    @em.e_2
    @o_2("zfmktv/songcollect")
    fun collectSong(@em.c_2("zId") zId: Long, @em.c_2("songId") songId: String, @em.c_2("type") type: Int): io.reactivex.o_2<CommonData>


    @em.f_2("/zg/gallarex/myrecord")
    fun getMyGallarexRecord(): io.reactivex.o_2<FateboxlLogData>

    @em.f_2("zfmparty/giftrank")
    fun getLivePartyRank(@t_2("type") type: Int, @t_2("yUId") yUId: String, @u_2 other: Map<String, String> = HashMap()): io.reactivex.o_2<GiftRankListFlow>

    /**
     * applyLiveSub is keyed by the room's zId plus szType. Only create, over and reject take an
     * szId.
     */
    @em.e_2
    @o_2("/livesub/apply")
    fun applyLiveSub(@em.c_2("zId") zId: Long, @em.c_2("szType") szType: Int): io.reactivex.o_2<CommonData>

    @em.e_2
    @o_2("/livepk/accept")
    fun acceptPk(@em.c_2("pkId") pkId: Long): io.reactivex.o_2<CommonData>

    /**
     * This uses the same path as getMyPlaylist, plus the extra fields in other.
     */
    @em.e_2
    @o_2("zfmktv/myplaylist")
    fun getMyPlaylistWithParams(@em.c_2("zId") zId: Long, @em.d_2 other: Map<String, String>): io.reactivex.o_2<KtvSongtoplistData>

    @em.e_2
    @o_2("/livepk/reject")
    fun rejectPk(@em.c_2("pkId") pkId: Long): io.reactivex.o_2<CommonData>

    @em.f_2("/zg/gallarex/userrank")
    fun getGallarexUserRank(): io.reactivex.o_2<GallarexUserRankData>

    @em.f_2("zfm/followlist")
    fun getFollowLiveRoomList(@u_2 other: Map<String, String> = HashMap()): io.reactivex.o_2<HomeLiveRoomList>

    @em.f_2("zfm/recroomlist")
    fun getRecRoomList(@t_2("tab") tab: String, @t_2("refreshNum") refreshNum: Int): io.reactivex.o_2<RecRoomListData>

    @em.f_2("zfmktv/giftrank")
    fun getZfmktvGiftRank(@t_2("type") type: Int, @t_2("yUId") yUId: String, @u_2 other: Map<String, String> = HashMap()): io.reactivex.o_2<GiftRankListFlow>

    @em.e_2
    @o_2("/livepk/over")
    fun overPk(@em.c_2("pkId") pkId: Long): io.reactivex.o_2<CommonData>

    @em.f_2("zfm/giftrank")
    fun getLiveRoomRank(@t_2("type") type: Int, @t_2("yUId") yUId: String, @u_2 other: Map<String, String> = HashMap()): io.reactivex.o_2<GiftRankListFlow>

    @em.f_2(" zfm/poke")
    fun sendPoke(@t_2("zId") zId: Long, @t_2("giftId") giftId: Int): io.reactivex.o_2<CommonData>

    @em.f_2("w/donaterank")
    fun getSongGiftRank(@t_2("wId") wId: Long, @u_2 other: Map<String, String> = HashMap()): io.reactivex.o_2<GiftRankListFlow>

    /**
     * roomType and title are required. The two background keys are the only nullable fields and
     * default to null, while the remaining fields default to non-null values. Because other comes
     * last, callers that set it alone must name it.
     */
    @em.e_2
    @o_2("zfm/create")
    fun createLive(@em.c_2("roomType") roomType: Int, @em.c_2("title") title: String, @em.c_2("coverPicKey") coverPicKey: String = "", @em.c_2("bolNotifyFans") bolNotifyFans: Int = 0, @em.c_2("bgPicKey") bgPicKey: String? = null, @em.c_2("tagName") tagName: String = "",@em.c_2("bgSvgaKey") bgSvgaKey: String? = null, @em.d_2 other: Map<String, String> = HashMap()): io.reactivex.o_2<LiveJoinData>

    @em.e_2
    @o_2("/livepk/cancel")
    fun cancelPk(@em.c_2("pkId") pkId: Long): io.reactivex.o_2<CommonData>

    @em.e_2
    @o_2("/livesub/reject")
    fun rejectLiveSub(@em.c_2("szId") szId: Long): io.reactivex.o_2<CommonData>


    /**
     * cancelLiveSub takes zId and returns SzroomResponse, unlike create, over and reject, which
     * take szId and return CommonData. Code reading the result must expect this different bean.
     */
    @em.e_2
    @o_2("/livesub/cancel")
    fun cancelLiveSub(@em.c_2("zId") zId: Long): io.reactivex.o_2<SzroomResponse>

    /**
     * This uses the same path as getMyGallarexRecord but also sends the entries of other. other has
     * no default, so every caller must pass a map, which may be empty.
     */
    @em.f_2("/zg/gallarex/myrecord")
    fun getGallarexRecord(@u_2 other: Map<String, String>): io.reactivex.o_2<FateboxlLogData>

    @em.e_2
    @o_2("zfm/tonetest")
    fun testTone(@em.c_2("voiceKey") voiceKey: String): io.reactivex.o_2<CommonData>

    @em.f_2("/zg/luckyevent/info")
    fun getLuckyEventInfo(): io.reactivex.o_2<LuckyEventInfo>

    @em.f_2("/zg/gallarex/info")
    fun getGallarexInfo(@t_2("zId") zId: Long): io.reactivex.o_2<GallarexInfo>

    @em.e_2
    @o_2("/zg/gallarex/draw")
    fun drawGallarex(@em.c_2("zId") zId: Long, @em.c_2("drawType") drawType: Int): io.reactivex.o_2<GallarexDraw>


}
