package cn.peldarel.tiaoyin.common.service

import cn.peldarel.tiaoyin.common.bean.SingRankList
import io.reactivex.Observable

/**
 * The singer-rank screen's pages (/w/singerrank): the first page of a rank, and the next page
 * after the paging pair of the last one. The card list of the followed scope is the same rank.
 */
fun WhisperService.firstPageRankList(tId: Long, rankType: Int): Observable<SingRankList> =
    singerrank(tId.toInt(), rankType)

fun WhisperService.pagedRankList(tId: Long, rankType: Int, params: Map<String, String>): Observable<SingRankList> =
    singerrank(tId.toInt(), rankType, params.toMutableMap())

fun WhisperService.firstPageCardList(tId: Long, rankType: Int): Observable<SingRankList> =
    firstPageRankList(tId, rankType)

fun WhisperService.pagedCardList(tId: Long, rankType: Int, params: Map<String, String>): Observable<SingRankList> =
    pagedRankList(tId, rankType, params)

/** Found by keyword (/song/search, type 1 as SongService.searchSong defaults), a page at a time. */
fun WhisperService.pagedSearchList(keyword: String, params: Map<String, String> = HashMap()): Observable<SingRankList> =
    searchSong(1, keyword, 0, params)
