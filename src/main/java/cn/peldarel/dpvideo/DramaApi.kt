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
import io.reactivex.o_2

interface DramaApi {
    @GetRequest("/drama/detail")
    fun fetchDramaDetail(@Query("dramaId") dramaId: Long): o_2<DramaDetail>

    /**
     * Same path as fetchAllDramas. This one adds caller-supplied query parameters.
     */
    @GetRequest("/drama/list")
    fun fetchDramaList(@QueryMap map: Map<String, String>): o_2<DramaListData>

    /**
     * Sent form-encoded. status is passed through as given.
     */
    @FormRequest
    @PostRequest("/drama/sub")
    fun subscribeDrama(
        @FormField("dramaId") dramaId: Long,
        @FormField("status") status: Int
    ): o_2<CommonData>

    @FormRequest
    @PostRequest("/drama/episodeunlock")
    fun unlockEpisode(
        @FormField("dramaId") dramaId: Long,
    ): o_2<CommonData>

    @GetRequest("/drama/list")
    fun fetchAllDramas(): o_2<DramaListData>

    /**
     * duration is a Long and episode an Int, matching the form fields the server reads.
     */
    @FormRequest
    @PostRequest("/drama/upepisode")
    fun updateEpisodeProgress(
        @FormField("dramaId") dramaId: Long,
        @FormField("episode") episode: Int,
        @FormField("duration") duration: Long
    ): o_2<CommonData>
}
