/*
 * Wraps WhisperService and ApmService list calls so that each emitted page is stamped in place
 * with tab markers (mTab, mTab2, tab), and sometimes wDesc.source, before subscribers see it. Each
 * public list extension calls one service method, turns a nullable map into an empty one with
 * orEmpty where needed, and maps the result through a private setter that mutates and returns the
 * same object. Card feeds mix WhisperData and CWhisper items and are handled by type. The delete
 * and publish helpers put a confirmation dialog before the request and send the server result to
 * callbacks, a toast or the returned Observable.
 */
package cn.peldarel.tiaoyin.common.service

import android.content.Context
import cn.peldarel.tiaoyin.common.R
import cn.peldarel.tiaoyin.common.bean.CWhisper
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.SingRankList
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.bean.WhisperListFlow
import cn.peldarel.tiaoyin.common.bean.card.CardListFlow
import cn.peldarel.tiaoyin.common.util.DialogHelper
import io.reactivex.Observable
import app.util.ToastUtil
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * A null map becomes an empty map, so cardFollowList receives a non-null map.
 */
fun WhisperService.cardFollowTab1(@QueryMap map: MutableMap<String, String>? = HashMap()): Observable<WhisperListFlow> {
    return cardFollowList(map.orEmpty())
        .map(::setTab1)
}

private fun setTab1(it: WhisperListFlow): WhisperListFlow {
    // The safe call skips items whose wDesc is null; those items get no source but still get mTab
    // = 1 on the next pass.
    it.whisperList.list.forEach { it.wDesc?.source = WhisperData.getWhisperFollow() }
    it.whisperList.list.forEach { it.mTab = 1 }

    return it
}

/**
 * Unlike most card calls here, map is non-null and is passed through unchanged.
 */
fun WhisperService.cardListTo12(sex: Int, map: MutableMap<String, String> = HashMap()): Observable<CardListFlow> {
    return cardList(sex, map)
        .map((::setCardListTo12))
}

private fun setCardListTo12(it: CardListFlow): CardListFlow {
    // A null pageData or list leaves the page untouched. Items that are neither WhisperData nor
    // CWhisper are skipped, and CWhisper carries its marker in tab rather than mTab2.
    it.pageData()?.list?.forEach {
        if (it is WhisperData) {
            it.wDesc?.source = WhisperData.getWhisperFollow()
            it.mTab = 2
            it.mTab2 = "1.2"
        } else if (it is CWhisper) {
            it.tab = "1.2"
        }
    }
    return it
}

fun WhisperService.cardWhisperTab2To12(@Query("sex") sex: Int, @QueryMap map: MutableMap<String, String> = HashMap()): Observable<WhisperListFlow> {
    return cardWhisperList(sex, map)
        .map(::setTab2To12)
}

private fun setTab2To12(it: WhisperListFlow): WhisperListFlow {
    it.whisperList.list.forEach {
        it.wDesc?.source = WhisperData.getWhisperFollow()
    }
    it.whisperList.list.forEach { it.mTab = 2 }
    it.whisperList.list.forEach { it.mTab2 = "1.2" }
    return it
}

/**
 * A null yUId is sent as an empty string, and the result passes through identityCollectFlow
 * unchanged.
 */
fun WhisperService.userCollectFlow(@Query("yUId") yUId: String? = null, @QueryMap map: Map<String, String>? = HashMap()): Observable<WhisperListFlow> {
    return userCollectList(yUId ?: "", map.orEmpty())
        .map(::identityCollectFlow)
}

private fun identityCollectFlow(it: WhisperListFlow): WhisperListFlow {
    return it
}



fun WhisperService.singerRankTab7(@Query("tId") tId: Long, @Query("rankType") rankType: Int, @QueryMap map: MutableMap<String, String>? = HashMap()): Observable<SingRankList>{
    return singerRank(tId, rankType, map.orEmpty())
        .map(::setSingRankTab7)
}

/**
 * Only mTab is set here; mTab2 and wDesc.source keep whatever the server returned.
 */
private fun setSingRankTab7(it: SingRankList): SingRankList {
    it.whisperList.list.forEach {
        it.mTab = 7
    }
    return it
}

fun WhisperService.songRankTab8(@Query("tId") tId: Long, @Query("rankType") rankType: Int, @QueryMap map: MutableMap<String, String>? = HashMap()): Observable<SingRankList>{
    return songRank(tId, rankType, map.orEmpty())
        .map(::setSongRankTab8)
}
private fun setSongRankTab8(it: SingRankList): SingRankList {
    it.whisperList.list.forEach {
        it.mTab = 8
    }
    return it
}

fun WhisperService.confirmDeleteWhisper(context: Context, whisperData: WhisperData, clickDelete: () -> Unit, onDelete: (() -> Unit)? = null) {
    // The text depends on two flags, and the combined case is checked first. bolMask = 1 with
    // isExposureCard = 1 picks the first literal, bolMask = 1 alone picks the mask resource,
    // isExposureCard = 1 alone picks the exposure literal, and anything else picks the plain
    // delete resource.
    val text = if (whisperData.bolMask == 1 && whisperData.isExposureCard == 1) {
        "确定删除这个参赛作品吗，曝光卡正在使用中，删除将立即结束曝光"
    } else if (whisperData.bolMask == 1) {
        context.getString(R.string.whisper_mask_del_tip)
    } else if (whisperData.isExposureCard == 1) {
        "曝光卡正在使用中，删除将立即结束曝光"
    } else {
        context.getString(R.string.whisper_del_tip)
    }
    // The cancel action is empty. Only the confirm button sends the delete request, and the labels
    // are passed cancel first, then confirm.
    DialogHelper.showMessageTwoButtonDialog(context, text, Runnable { }, {
        deleteWhisperRequest(whisperData, clickDelete, onDelete)
    }, context.getString(R.string.cancel), context.getString(R.string.confirm))
}

private fun WhisperService.deleteWhisperRequest(whisperData: WhisperData, clickDelete: () -> Unit, onDelete: (() -> Unit)?) {
    // A failure of the request itself is only printed, so neither callback runs and no toast
    // appears.
    deleteWhisper(whisperData.wId)
        .subscribe({

            onDeleteResult(clickDelete, onDelete, it)
        }, {
            it.printStackTrace()
        })
}

private fun onDeleteResult(clickDelete: () -> Unit, onDelete: (() -> Unit)?, it: CommonData) {
    // A server-reported error shows its usermsg and skips both callbacks. On success, clickDelete
    // runs before the optional onDelete.
    if (it.hasError) {
        ToastUtil.toastText(it.error.usermsg)
    } else {
        clickDelete()
        onDelete?.invoke()

    }
}

fun WhisperService.publishWhisperWithConfirm(context: Context, whisperData: WhisperData, pub: Int): Observable<CommonData> {
    // The dialog appears only when bolCurSeason is 1 and pub is 1. For example, bolCurSeason = 1
    // with pub = 0 returns publishWhisper directly.
    return if (whisperData.bolCurSeason == 1 && pub == 1) {
        // Observable.create runs this block on each subscription, so every subscriber opens its
        // own dialog, and the request starts only when confirm is pressed.
        Observable.create<CommonData> { emitter ->
            DialogHelper.showTitledTwoButtonDialog(context, "确定将这个参赛作品设置私密吗？\n（pk期间设置私密，将无法获得投票和积分)"
                , context.getString(R.string.cancel), {

                }, context.getString(R.string.confirm), {
                    publishWhisper(whisperData.wId, pub)
                        .subscribe({
                            // The single server result is forwarded and the stream then completes.
                            // A request error is printed and passed on through onError.
                            emitter.onNext(it)
                            emitter.onComplete()
                        }, {
                            it.printStackTrace()
                            emitter.onError(it)
                        })
                })
        }
    } else {
        publishWhisper(whisperData.wId, pub)
    }
}

fun WhisperService.cardGainRankTab2To18(@QueryMap map: MutableMap<String, String>? = HashMap()): Observable<WhisperListFlow> {
    return gainRank(map.orEmpty())
        .map(::setTab2To18)
}

fun WhisperService.cardCityTab3(@Query("sex") sex: Int, @QueryMap map: MutableMap<String, String>? = HashMap()): Observable<WhisperListFlow> {
    return cardCityWhisperList(sex, map.orEmpty())
        .map(::setTab3Tab2To13)
}

/**
 * Only mTab2 changes, so mTab stays as gainRank delivered it.
 */
private fun setTab2To18(it: WhisperListFlow): WhisperListFlow {
    it.whisperList.list.forEach {
        it.mTab2 = "1.8"
    }
    return it
}

private fun setTab3Tab2To13(it: WhisperListFlow): WhisperListFlow {
    it.whisperList.list.forEach {
        it.mTab = 3
        it.mTab2 = "1.3"
    }
    return it
}

fun WhisperService.cardCityListTo13(@Query("sex") sex: Int, @QueryMap map: MutableMap<String, String>? = HashMap()): Observable<CardListFlow> {
    return cardCityList(sex, map.orEmpty())
        .map((::setCardListTo13))
}

private fun setCardListTo13(it: CardListFlow): CardListFlow {
    // This uses the same type split as setCardListTo12: WhisperData gets mTab 3 and mTab2 "1.3",
    // and CWhisper gets tab "1.3".
    it.pageData()?.list?.forEach {
        if (it is WhisperData) {
            it.wDesc?.source = WhisperData.getWhisperFollow()
            it.mTab = 3
            it.mTab2 = "1.3"
        } else if (it is CWhisper) {
            it.tab = "1.3"
        }
    }
    return it
}

fun WhisperService.cardGlobalTab5To14(@Query("sex") sex: Int, @QueryMap map: MutableMap<String, String>? = HashMap()): Observable<WhisperListFlow> {
    return cardGlobalWhisperList(sex, map.orEmpty())
        .map(::setTab5Tab2To14)
}

private fun setTab5Tab2To14(it: WhisperListFlow): WhisperListFlow {
    it.whisperList.list.forEach {
        it.mTab = 5
        it.mTab2 = "1.4"
    }
    return it
}

fun WhisperService.cardGlobalCardsTo14(@Query("sex") sex: Int, @QueryMap map: MutableMap<String, String>? = HashMap()): Observable<CardListFlow> {
    return cardGlobalList(sex, map.orEmpty())
        .map((::setCardListTo14))
}

private fun setCardListTo14(it: CardListFlow): CardListFlow {
    // WhisperData items get mTab 5 and mTab2 "1.4", the same values setTab5Tab2To14 gives the
    // whisper-list version of this feed.
    it.pageData()?.list?.forEach {
        if (it is WhisperData) {
            it.wDesc?.source = WhisperData.getWhisperFollow()
            it.mTab = 5
            it.mTab2 = "1.4"
        } else if (it is CWhisper) {
            it.tab = "1.4"
        }
    }
    return it
}

/**
 * 按 rankType 设置 mTab 和 mTab2
 */
fun WhisperService.cardDayRankTab(@Query("sex") sex: Int, @Query("rankType") rankType: Int, @QueryMap map: MutableMap<String, String>? = HashMap()): Observable<WhisperListFlow> {
    return cardDayRank(sex, rankType, map.orEmpty())
        .map { rankType.setRankTab(it) }
}

/**
 * The receiver is the rankType. For example, rankType 2 gives mTab 19 and mTab2 "1.6", and 3 gives
 * 18 and "1.7". Any other value, such as 1, gives 6 and "1.5".
 */
private fun Int.setRankTab(it: WhisperListFlow): WhisperListFlow {
    it.whisperList.list.forEach {
        it.mTab = when (this) {
            2 -> {
                19
            }
            3 -> {
                18
            }
            else -> 6
        }
    }
    it.whisperList.list.forEach {
        it.mTab2 = when (this) {
            2 -> {
                "1.6"
            }
            3 -> {
                "1.7"
            }
            else -> "1.5"
        }
    }
    return it
}

/**
 * This is an extension on ApmService rather than WhisperService, and the map is passed through as
 * given.
 */
fun ApmService.learnSingTab100(@Field("sId") sId: Long, @Field("type") type: Int, @FieldMap map: MutableMap<String, String> = HashMap()): Observable<WhisperListFlow> {
    return learnSingList(sId, type, map)
        .map(::setTab100)
}

private fun setTab100(it: WhisperListFlow): WhisperListFlow {
    it.whisperList.list.forEach {
        it.mTab = 100
    }
    return it
}

/**
 * type defaults to 6 and isHotSearch to 0; a null other map becomes empty.
 */
fun WhisperService.searchSongTab2To20(@Field("type") type: Int = 6, @Field("keyword") keyword: String, @Field("isHotSearch") isHotSearch:Int = 0, @FieldMap other: MutableMap<String, String>? = HashMap()): Observable<SingRankList> {
    return searchSong(type, keyword, isHotSearch, other.orEmpty())
        .map(::setSongSearchTab2To20)
}

/**
 * Only mTab2 is set; mTab is left as returned by searchSong.
 */
private fun setSongSearchTab2To20(it: SingRankList): SingRankList {
    it.whisperList.list.forEach {
        it.mTab2 = "20.6"
    }
    return it
}

/**
 * The page passes through identityChorusFlow, which returns it unchanged.
 */
fun WhisperService.cardChorusFlow(@QueryMap map: MutableMap<String, String>? = HashMap()): Observable<WhisperListFlow> {
    return cardChorusList(map.orEmpty())
        .map(::identityChorusFlow)
}

private fun identityChorusFlow(it: WhisperListFlow): WhisperListFlow {
    return it
}

/**
 * sex defaults to 0, and the map is non-null, so it is passed to recList as is.
 */
fun WhisperService.recListTab5(@Query("sex") sex: Int = 0, @QueryMap map: MutableMap<String, String> = HashMap()): Observable<WhisperListFlow> {
    return recList(sex, map)
        .map(::setTab5)
}

/**
 * Only mTab is set; mTab2 and wDesc.source are left as returned.
 */
private fun setTab5(it: WhisperListFlow): WhisperListFlow {
    it.whisperList.list.forEach {
        it.mTab = 5
    }
    return it
}
