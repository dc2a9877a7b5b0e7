/*
 * Extension functions on WhisperService and ApmService call an underlying list or rank endpoint
 * and, in a map step on the returned Observable, stamp each item in whisperList.list with a fixed
 * mTab number before passing the same response object on. The items are changed in place, so
 * subscribers receive the tagged whispers. Nullable query maps are passed through orEmpty, so a
 * null map is sent as an empty one.
 */
package cn.peldarel.tiaoyin.common.service

import cn.peldarel.tiaoyin.common.bean.SingRankList
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.bean.WhisperListFlow
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.Query
import retrofit2.http.QueryMap

// Each wrapper tags the returned whispers with the tab they were loaded from (mTab).

fun WhisperService.vCardlist(
    @Query("sex") sex: Int,
    @QueryMap map: MutableMap<String, String> = HashMap()
): Observable<WhisperListFlow> {
    // Besides mTab 2, each item's wDesc.source is set from WhisperData.getWhisperFollow(); the
    // safe call leaves items with a null wDesc unchanged.
    return cardWhisperList(sex, map).map {
        for (data in it.whisperList.list) {
            data.wDesc?.source = WhisperData.getWhisperFollow()
            data.mTab = 2
        }
        it
    }
}

fun WhisperService.vFollowlist(
    @QueryMap map: MutableMap<String, String>? = HashMap()
): Observable<WhisperListFlow> {
    // This list is tagged mTab 1 and gets the same source value as the card list above.
    return cardFollowList(map.orEmpty()).map {
        for (data in it.whisperList.list) {
            data.wDesc?.source = WhisperData.getWhisperFollow()
            data.mTab = 1
        }
        it
    }
}

fun WhisperService.cardcitylist(
    @Query("sex") sex: Int,
    @QueryMap map: MutableMap<String, String>? = HashMap()
): Observable<WhisperListFlow> {
    // City items get mTab 3 and keep whatever source they arrived with.
    return cardCityWhisperList(sex, map.orEmpty()).map {
        for (data in it.whisperList.list) {
            data.mTab = 3
        }
        it
    }
}

fun WhisperService.cardgloballist(
    @Query("sex") sex: Int,
    @QueryMap map: MutableMap<String, String>? = HashMap()
): Observable<WhisperListFlow> {
    return cardGlobalWhisperList(sex, map.orEmpty()).map {
        for (data in it.whisperList.list) {
            data.mTab = 5
        }
        it
    }
}

fun WhisperService.wReclist(
    @Query("sex") sex: Int = 0,
    @QueryMap map: MutableMap<String, String> = HashMap()
): Observable<WhisperListFlow> {
    // Recommended items share mTab 5 with the global list, so mTab alone cannot tell the two
    // apart.
    return recList(sex, map).map {
        for (data in it.whisperList.list) {
            data.mTab = 5
        }
        it
    }
}

fun ApmService.learnSingList(
    @Field("sId") sId: Int,
    @Field("type") type: Int,
    @FieldMap map: MutableMap<String, String> = HashMap()
): Observable<WhisperListFlow> {
    // Items from this ApmService call are tagged 100.
    return learnSingList(sId, type, map).map {
        for (data in it.whisperList.list) {
            data.mTab = 100
        }
        it
    }
}

fun WhisperService.getCardDayRank(
    @Query("sex") sex: Int,
    @QueryMap map: MutableMap<String, String>? = HashMap()
): Observable<WhisperListFlow> {
    // The second argument to cardDayRank is always 0 here.
    return cardDayRank(sex, 0, map.orEmpty()).map {
        for (data in it.whisperList.list) {
            data.mTab = 6
        }
        it
    }
}

fun WhisperService.songrank(
    @Query("tId") tId: Int,
    @Query("rankType") rankType: Int,
    @QueryMap map: MutableMap<String, String>? = HashMap()
): Observable<SingRankList> {
    // tId is widened to Long for the call; song rank items get 8, while singerrank below uses 7.
    return songRank(tId.toLong(), rankType, map.orEmpty()).map {
        for (data in it.whisperList.list) {
            data.mTab = 8
        }
        it
    }
}


fun WhisperService.singerrank(
    @Query("tId") tId: Int,
    @Query("rankType") rankType: Int,
    @QueryMap map: MutableMap<String, String>? = HashMap()
): Observable<SingRankList> {
    return singerRank(tId.toLong(), rankType, map.orEmpty()).map {
        for (data in it.whisperList.list) {
            data.mTab = 7
        }
        it
    }
}
