package cn.peldarel.dpvideo

import cn.peldarel.dpvideo.data.DramaDetail
import cn.peldarel.dpvideo.data.DramaListData
import cn.peldarel.tiaoyin.common.bean.CommonData
import em.FormField
import em.FormRequest
import em.GetRequest
import em.PostRequest
import em.Query
import em.QueryMap
import io.reactivex.Observable

interface DramaApi {
    @GetRequest("/drama/detail")
    fun fetchDramaDetail(@Query("dramaId") dramaId: Long): Observable<DramaDetail>

    /**
     * Same path as fetchAllDramas. This one adds caller-supplied query parameters.
     */
    @GetRequest("/drama/list")
    fun fetchDramaList(@QueryMap map: Map<String, String>): Observable<DramaListData>

    /**
     * Sent form-encoded. status is passed through as given.
     */
    @FormRequest
    @PostRequest("/drama/sub")
    fun subscribeDrama(
        @FormField("dramaId") dramaId: Long,
        @FormField("status") status: Int
    ): Observable<CommonData>

    @FormRequest
    @PostRequest("/drama/episodeunlock")
    fun unlockEpisode(
        @FormField("dramaId") dramaId: Long,
    ): Observable<CommonData>

    @GetRequest("/drama/list")
    fun fetchAllDramas(): Observable<DramaListData>

    /**
     * duration is a Long and episode an Int, matching the form fields the server reads.
     */
    @FormRequest
    @PostRequest("/drama/upepisode")
    fun updateEpisodeProgress(
        @FormField("dramaId") dramaId: Long,
        @FormField("episode") episode: Int,
        @FormField("duration") duration: Long
    ): Observable<CommonData>
}
