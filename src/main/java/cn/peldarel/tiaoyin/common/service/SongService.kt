package cn.peldarel.tiaoyin.common.service

import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.HotSearchListData
import cn.peldarel.tiaoyin.common.bean.InviteListData
import cn.peldarel.tiaoyin.common.bean.SearchResultFlow
import cn.peldarel.tiaoyin.common.bean.SongInfoData
import cn.peldarel.tiaoyin.common.bean.SongInfoListData
import cn.peldarel.tiaoyin.common.bean.SongTagListData2
import cn.peldarel.tiaoyin.common.bean.SongTagListData3
import cn.peldarel.tiaoyin.common.bean.SongTopictag
import cn.peldarel.tiaoyin.common.bean.SugListData

import em.c_2
import em.d_2
import em.e_2
import em.f_2
import em.t_2
import em.u_2

import io.reactivex.o_2

interface SongService {
    @f_2("/song/guessyoulike")
    fun getGuessYouLike(@u_2 other: Map<String, String> = HashMap()): o_2<SongInfoListData>

    @f_2("/splay/taglist")
    fun getSplayTagList(): o_2<SongTagListData2>

    @f_2("/song/taglist2")
    fun getSongTagList2(@t_2("from") from: Int = 0): o_2<SongTagListData2>

    @f_2("/song/taglist3")
    fun getSongTagList3(): o_2<SongTagListData3>

    @f_2("/song/topictag")
    fun getSongTopicTag(): o_2<SongTopictag>

    @e_2
    @em.o_2("/song/searchsug")
    fun getSearchSuggestions(@c_2("keyword") keyword: String): o_2<SugListData>

    @em.o_2("/song/hotsearch")
    fun getHotSearchList(): o_2<HotSearchListData>

    @e_2
    @em.o_2("/song/songlist")
    fun getSongList(@c_2("tagId") tagId: Long = 0L, @d_2 other: Map<String, String> = HashMap()): o_2<SongInfoListData>

    /**
     * Here tagId and topicId both default to 1, while getSongList defaults tagId to 0. Calls that
     * omit them are therefore not equivalent across the two methods.
     */
    @e_2
    @em.o_2("/song/reclist2")
    fun getRecSongList(@c_2("tagId") tagId: Long = 1L, @c_2("topicId") topicId : Int = 1, @d_2 other: Map<String, String> = HashMap()): o_2<SongInfoListData>

    @e_2
    @em.o_2("/song/next")
    fun getNextSongInfo(@c_2("sId") sId: Long, @c_2("mode") mode: Int = 0, @c_2("chorusId") chorusId: Long = 0): o_2<SongInfoData>

    @e_2
    @em.o_2("/song/upload")
    fun uploadSong(
        @c_2("songName") songName: String, @c_2("singerName") singerName: String,
        @c_2("firstLyric") firstLyric: String, @c_2("secondLyric") secondLyric: String,
        @c_2("interestTag") interestTag: Int?
    ): o_2<SongInfoData>

    @e_2
    @em.o_2("/song/searchbysong")
    fun searchBySong(@c_2("name") name: String): o_2<SongInfoListData>

    /**
     * type has a default but comes before the required keyword. The default can only be used when
     * keyword and any later arguments are passed by name.
     */
    @e_2
    @em.o_2("/splay/search")
    fun searchSplay(@c_2("type") type: Int = 1, @c_2("keyword") keyword: String, @d_2 other: Map<String, String> = HashMap()): o_2<SearchResultFlow>

    /**
     * As in searchSplay, the default for type applies only with named arguments. The Kotlin
     * parameter searchUser is sent under the field name isSearchUser, so search for that name when
     * tracing it.
     */
    @e_2
    @em.o_2("/song/search")
    fun searchSong(@c_2("type") type: Int = 1, @c_2("keyword") keyword: String, @c_2("isSearchUser") searchUser: Int, @c_2("isHotSearch")isHotSearch: Int = 0, @d_2 other: Map<String, String> = HashMap()): o_2<SearchResultFlow>

    @e_2
    @em.o_2("/song/error")
    fun reportSongError(@c_2("sId") sId: Long, @c_2("type") type: Int, @d_2 other: Map<String, String> = HashMap()): o_2<CommonData>

    @e_2
    @em.o_2("/w/invitelist")
    fun getInviteList(@c_2("sId") sId: Long, @c_2("type") type: Int, @d_2 other: Map<String, String> = HashMap()): o_2<InviteListData>

    @e_2
    @em.o_2("/w/invite")
    fun inviteUser(@c_2("sId") sId: Long, @c_2("yUId") yUId: String, @c_2("inviteType") inviteType: Int): o_2<CommonData>

}
