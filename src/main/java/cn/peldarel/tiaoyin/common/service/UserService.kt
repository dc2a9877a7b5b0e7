package cn.peldarel.tiaoyin.common.service

import cn.peldarel.tiaoyin.common.bean.BlackListData
import cn.peldarel.tiaoyin.common.bean.CWhisperListFlow
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.ImageListData
import cn.peldarel.tiaoyin.common.bean.InterestTagListData
import cn.peldarel.tiaoyin.common.bean.InviteData
import cn.peldarel.tiaoyin.common.bean.ListenerListData
import cn.peldarel.tiaoyin.common.bean.LiveStatResult
import cn.peldarel.tiaoyin.common.bean.LyricFlow
import cn.peldarel.tiaoyin.common.bean.MSheetFlow
import cn.peldarel.tiaoyin.common.bean.MallInfoData
import cn.peldarel.tiaoyin.common.bean.MallListData
import cn.peldarel.tiaoyin.common.bean.PackInfoData
import cn.peldarel.tiaoyin.common.bean.PackListData
import cn.peldarel.tiaoyin.common.bean.RemindLikeListData
import cn.peldarel.tiaoyin.common.bean.RemindReplyListData
import cn.peldarel.tiaoyin.common.bean.SchoolListData
import cn.peldarel.tiaoyin.common.bean.SeeMeList
import cn.peldarel.tiaoyin.common.bean.SingInviteListData
import cn.peldarel.tiaoyin.common.bean.UserConf
import cn.peldarel.tiaoyin.common.bean.UserInfoData
import cn.peldarel.tiaoyin.common.bean.VreplyListData
import cn.peldarel.tiaoyin.common.bean.WhisperListFlow
import cn.peldarel.tiaoyin.common.bean.card.CardListFlow
import cn.peldarel.tiaoyin.common.bean.song.AccompanyFlow
import cn.peldarel.tiaoyin.common.bean.user.ImageInfoResponse

import io.reactivex.o_2

/**
 * Every map parameter that defaults to HashMap() gets a new, empty map on each call that leaves it
 * out, so no default map is shared between requests.
 */
interface UserService {
    @em.e_2
    @em.o_2("/u/choruslist2")
    fun chorusList(@em.c_2("yUId") yUId:String?=null,
                   @em.d_2 map: Map<String, String> = HashMap()
    ): o_2<WhisperListFlow>

    /**
     * Uses the same path as cardListBrief, which takes no map. If the path changes, change both.
     */
    @em.f_2("/u2/cardlist")
    fun cardList(@em.t_2(value = "yUId") yUId: String, @em.u_2 map: Map<String, String>,@em.t_2(value = "eventFrom") eventFrom:String): o_2<CardListFlow>

    /**
     * yUId may be null here, while cardList requires it. eventFrom defaults to an empty string.
     */
    @em.e_2
    @em.o_2("/u2/singlist")
    fun singList(@em.c_2("yUId") yUId: String?=null,
                    @em.d_2 map: Map<String, String> = HashMap(),
                    @em.c_2("eventFrom") eventFrom:String="",
    ): o_2<CardListFlow>

    @em.e_2
    @em.o_2("/u/apmlist")
    fun accompanyList(@em.c_2("yUId") yUId: String?=null,
                 @em.d_2 map: Map<String, String> = HashMap()): o_2<AccompanyFlow>


    @em.e_2
    @em.o_2("u/listenerlist")
    fun listenerList(@em.d_2 map: Map<String,String> = HashMap()): o_2<ListenerListData>

    @em.e_2
    @em.o_2("/u/whoseenme")
    fun whoSeenMe(@em.d_2 map: Map<String, String> = HashMap()): o_2<SeeMeList>

    @em.e_2
    @em.o_2("u/msheetlist")
    fun mSheetList(@em.c_2("yUId") yUId: String = "",
                   @em.d_2 map: Map<String, String> = HashMap(),
    ): o_2<MSheetFlow>

    @em.e_2
    @em.o_2("u/voicelist")
    fun voiceList(@em.c_2("yUId") yUId:String="",
                   @em.d_2 map: Map<String,String> = HashMap()): o_2<VreplyListData>

    @em.e_2
    @em.o_2("u/whisperlist")
    fun whisperList(@em.c_2("yUId") yUId: String="",
                    @em.d_2 map: Map<String, String> = HashMap()): o_2<VreplyListData>
    @em.e_2
    @em.o_2("u/vreplylist")
    fun myVreplyList(@em.d_2 map: Map<String, String> = HashMap()):o_2<VreplyListData>
    @em.e_2
    @em.o_2("w/vreplylist")
    fun vreplyList(@em.d_2 map: Map<String, String> = HashMap()):o_2<VreplyListData>
    /**
     * This is a different path from deleteVreplyMy ("delmyvreply" vs "delvreplymy"), so the two
     * are separate actions and must not be merged.
     */
    @em.e_2
    @em.o_2("/u/delmyvreply")
    fun deleteVreply(@em.c_2("wId")wId: String): o_2<CommonData>

    @em.e_2
    @em.o_2("/u/delvreplymy")
    fun deleteVreplyMy(@em.c_2("wId") wId: String): o_2<CommonData>

    @em.e_2
    @em.o_2("/u/singinvitelist")
    fun singInviteList(@em.d_2 map: Map<String, String> = HashMap()):o_2<SingInviteListData>

    /**
     * Returns SingInviteListData rather than CommonData, so the caller gets list-shaped data back
     * from a delete.
     */
    @em.e_2
    @em.o_2("/u/singinvitedel")
    fun deleteSingInvite(@em.c_2("logicId") logicId: Int): o_2<SingInviteListData>

    @em.o_2("/u/conf")
    fun userConf():o_2<UserConf>

    @em.o_2("/u/livestat")
    fun liveStat(): o_2<LiveStatResult>

    @em.e_2
    @em.o_2("/u/delphoto")
    fun deletePhoto(@em.c_2("photoId") photoId: Long): o_2<CommonData>

    /**
     * This is a different path from deleteMyChorus ("delchorusmy" vs "delmychorus"). Keep both
     * methods.
     */
    @em.e_2
    @em.o_2("/u/delchorusmy")
    fun deleteChorus(@em.c_2("wId") wId: String): o_2<CommonData>

    @em.e_2
    @em.o_2("/u/voiceimglist")
    fun voiceImgList(@em.c_2("yUId") yUId: String, @em.d_2 map:Map<String,String> = HashMap()): o_2<ImageListData>

    @em.e_2
    @em.o_2("/u/albumlist")
    fun albumList(@em.c_2("yUId") yUId: String, @em.d_2 map: Map<String, String> = HashMap()): o_2<ImageListData>

    @em.e_2
    @em.o_2("/u/upphoto")
    fun uploadPhoto(@em.c_2("photoId") photoId:Long, @em.c_2("picUrl") picUrl:String): o_2<ImageInfoResponse>


    @em.e_2
    @em.o_2("/u/delmychorus")
    fun deleteMyChorus(@em.c_2("wId") wId:String): o_2<CommonData>

    @em.o_2("/u/interesttaglist")
    fun interestTagList(): o_2<InterestTagListData>

    /**
     * All chosen tag ids travel in one String, which the caller must build.
     */
    @em.e_2
    @em.o_2("/u/addinteresttag")
    fun addInterestTag(@em.c_2("tagIds") tagIds:String): o_2<CommonData>

    /**
     * The map is nullable here, unlike most list calls, so callers may pass an explicit null.
     */
    @em.e_2
    @em.o_2("/u/chorusjoinlist")
    fun chorusJoinList(@em.d_2 map:Map<String,String>?=HashMap()): o_2<WhisperListFlow>

    @em.e_2
    @em.o_2("/u/upbgpic")
    fun updateBgPic(@em.c_2("bgPicKey") bgPicKey:String): o_2<CommonData>

    /**
     * The map is nullable here, as in chorusJoinList.
     */
    @em.e_2
    @em.o_2("/u/chorusjoinedlist")
    fun chorusJoinedList(@em.d_2 map: Map<String, String>?=HashMap()): o_2<WhisperListFlow>

    @em.e_2
    @em.o_2("u/remindlike")
    fun remindLike(@em.d_2 map:Map<String,String> = HashMap()): o_2<RemindLikeListData>

    @em.e_2
    @em.o_2("u/remindreply")
    fun remindReply(@em.d_2 map:Map<String,String> = HashMap()): o_2<RemindReplyListData>

    @em.e_2
    @em.o_2("/u/remindgift")
    fun remindGift(@em.d_2 map:Map<String,String> = HashMap()): o_2<RemindLikeListData>

    @em.o_2("/u/inviteinfo")
    fun inviteInfo(): o_2<InviteData>

    @em.e_2
    @em.o_2("/u/songlist")
    fun songList(@em.c_2("yUId") yUId:String="",
                 @em.d_2 map:Map<String,String> = HashMap(),
                 @em.c_2("eventFrom") eventFrom:String="",
    ): o_2<LyricFlow>

    /**
     * Both flags are Ints, and any flag left out keeps its default of 0.
     */
    @em.e_2
    @em.o_2("/u/invisibleswitch")
    fun invisibleSwitch(@em.c_2("allInvisible") allInvisible: Int=0,
                        @em.c_2("sameInvisible") sameInvisible:Int=0
    ): o_2<CommonData>

    @em.e_2
    @em.o_2("/truelove/invite")
    fun inviteTrueLove(@em.c_2("yUId") yUId:String): o_2<CommonData>

    /**
     * The parameter msgTime is bound to the key "timeInt". Keep the key if the parameter is
     * renamed.
     */
    @em.e_2
    @em.o_2("/truelove/pass")
    fun passTrueLove(@em.c_2("yUId") yUId:String,@em.c_2("timeInt") msgTime:Int): o_2<CommonData>

    /**
     * As in passTrueLove, msgTime is bound to the key "timeInt".
     */
    @em.e_2
    @em.o_2("/truelove/deny")
    fun denyTrueLove(@em.c_2("yUId") yUId:String,@em.c_2("timeInt") msgTime:Int): o_2<CommonData>

    @em.e_2
    @em.o_2("/truelove/del")
    fun deleteTrueLove(@em.c_2("yUId") yUId:String): o_2<CommonData>

    @em.e_2
    @em.o_2("/anti/black")
    fun addBlack(@em.c_2("yUId") yUId:String): o_2<CommonData>

    @em.e_2
    @em.o_2("/anti/rmblack")
    fun removeBlack(@em.c_2("yUId") yUId:String): o_2<CommonData>

    @em.e_2
    @em.o_2("/anti/blacklist")
    fun blackList( @em.d_2 map:Map<String,String> = HashMap()): o_2<BlackListData>

    @em.e_2
    @em.o_2("/se/school")
    fun searchSchool(@em.c_2("keyword") keyword:String): o_2<SchoolListData>

    /**
     * yUId is nullable but has no default, so every caller must pass it, even if only as null.
     */
    @em.e_2
    @em.o_2("/u/info")
    fun userInfo(@em.c_2("yUId") yUId:String?): o_2<UserInfoData>

    @em.e_2
    @em.o_2("/u/upagearea")
    fun uploadPageArea(@em.c_2("area") area:Int): o_2<CommonData>

    @em.e_2
    @em.o_2("/invite/clickshare")
    fun clickShare(@em.c_2("yUId")yUId:String): o_2<CommonData>

    /**
     * wId and cWId both default to 0. A caller sets the id that fits type, and the other stays 0.
     */
    @em.e_2
    @em.o_2("/u2/sticktop")
    fun stickTop(@em.c_2("type")type:Int, @em.c_2("wId") wId:Long=0,@em.c_2("cWId") cWId:Long=0): o_2<CommonData>

    /**
     * Takes the same arguments as stickTop, with the same 0 defaults for wId and cWId.
     */
    @em.e_2
    @em.o_2("/u2/unsticktop")
    fun unstickTop(@em.c_2("type")type:Int, @em.c_2("wId") wId:Long=0,@em.c_2("cWId") cWId:Long=0): o_2<CommonData>

    /**
     * Uses the same path as cardList, with no extra map.
     */
    @em.f_2("/u2/cardlist")
    fun cardListBrief(@em.t_2(value = "yUId") yUId: String, @em.t_2(value = "eventFrom") eventFrom:String): o_2<CardListFlow>

    @em.f_2("/u/cwlist")
    fun cWhisperList(@em.t_2(value = "yUId") yUId:String,
                          @em.u_2 map: Map<String, String>  = HashMap(),
                          @em.t_2(value = "eventFrom") eventFrom:String="",
    ): o_2<CWhisperListFlow>

    /**
     * The map values here are Int, unlike the String maps used elsewhere.
     */
    @em.f_2("/prop/mall/proprebuy")
    fun rebuyProp(@em.t_2("propId") propId:Int, @em.u_2 map: Map<String,Int>): o_2<CommonData>

    /**
     * Takes the same propId, yUId and itemId set as cancelPackItem.
     */
    @em.f_2("/prop/pack/itemuse")
    fun usePackItem(@em.t_2("propId") propId:Int, @em.t_2("yUId") yUId:String, @em.t_2("itemId") itemId:Int): o_2<CommonData>

    @em.f_2("/prop/pack/itemlist")
    fun packItemList(@em.t_2("type") type:Int): o_2<PackListData>

    @em.f_2("/prop/pack/itemcancel")
    fun cancelPackItem(@em.t_2("propId") propId:Int, @em.t_2("yUId") yUId:String, @em.t_2("itemId") itemId:Int): o_2<CommonData>

    @em.f_2("/prop/mall/propinfo")
    fun mallPropInfo(@em.t_2("propId") propId:Int): o_2<MallInfoData>

    @em.f_2("/prop/pack/iteminfo")
    fun packItemInfo(@em.t_2("itemId") itemId:Int): o_2<PackInfoData>

    @em.f_2("/prop/mall/propbuy")
    fun buyProp(@em.t_2("propId") propId:Int, @em.u_2 map: Map<String,Int>): o_2<CommonData>

    @em.f_2("/prop/mall/proplist")
    fun mallPropList(): o_2<MallListData>
}
