package cn.peldarel.tiaoyin.common.router

import android.app.Activity
import android.content.Context
import androidx.lifecycle.Lifecycle
import app.rx.bindUntilEvent2
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.base.ResultObserver
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.tiaoyin.common.bean.PropCardInfo
import cn.peldarel.tiaoyin.common.bean.SongInfo
import cn.peldarel.tiaoyin.common.bean.SongTag
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.bean.GuideResult
import cn.peldarel.tiaoyin.common.bean.chorus.Chorus
import cn.peldarel.tiaoyin.common.bean.song.PostSongDraft
import cn.peldarel.tiaoyin.common.bean.song.VoiceTestSong
import cn.peldarel.tiaoyin.common.bean.song.WhoCanSee
import cn.peldarel.tiaoyin.common.bean.whisper.MaskPkInfo
import cn.peldarel.tiaoyin.common.inter.PropInter
import cn.peldarel.tiaoyin.common.modules.IChordViewCreator
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.Observable

/**
 * The song screens: recording, replying, chorus, song and tag pickers, drafts and the mask pages.
 * Screens opened for a result follow GalleryRouter: the ResultObserver's requestCode goes to
 * navigation and the stream ends with the calling activity.
 */
object SongRouter {

    private fun build(path: String): Postcard = ARouter.getInstance().build(path)

    private fun forResult(context: Context, postcard: Postcard): Observable<BBResult<Any>> {
        val activity = context as BaseActivity
        val observer = ResultObserver<Any>(activity)
        postcard.navigation(activity as Activity, observer.requestCode())
        return observer.bindUntilEvent2(activity, Lifecycle.Event.ON_DESTROY)
    }

    private fun propInter() = build("/prop/impl").navigation() as PropInter

    fun openRecord(context: Context) = GalleryRouter.startSongRecord(context)

    fun openSong(context: Context, song: SongInfo) = GalleryRouter.startSongRecord(context, song)

    fun playSong(context: Context, song: SongInfo?, from: Int) = GalleryRouter.startSongRecord(context, song, from)

    fun openSongInfo(context: Context, song: SongInfo?, from: Int) = GalleryRouter.startSongRecord(context, song, from)

    /** Sings the song of a whisper in the same style. */
    fun recordWhisper(context: Context, whisper: WhisperData) =
        build("/song/record").withObject("whisper", whisper).withObject("songInfo", whisper.getSongInfo()).navigation(context)

    fun recordDraft(context: Context, draft: PostSongDraft, from: Int = 0) {
        build("/song/record").withObject("draft", draft).withInt("from", from).navigation(context)
    }

    fun replyDraft(context: Context, draft: PostSongDraft) {
        build("/song/reply").withObject("draft", draft).withInt("from", draft.from).navigation(context)
    }

    fun postChorusDraft(context: Context, draft: PostSongDraft) {
        build("/song/postChorus").withObject("draft", draft).navigation(context)
    }

    fun joinChorusDraft(context: Context, draft: PostSongDraft) {
        build("/song/joinChorus").withObject("draft", draft).navigation(context)
    }

    fun openPostChorus(context: Context) {
        build("/song/postChorus").navigation(context)
    }

    fun joinChorus(context: Context, chorus: Chorus) {
        build("/song/joinChorus").withObject("chorus", chorus).navigation(context)
    }

    fun openChorus(context: Context, chorus: Chorus) = joinChorus(context, chorus)

    fun inviteChorus(activity: BaseActivity, showRecord: Boolean = true): Observable<BBResult<Any>> =
        forResult(activity, build("/song/record").withInt("from", 12).withBoolean("showRecord", showRecord))

    fun openWxInvite(activity: BaseActivity, song: SongInfo?, from: Int, type: Int, showRecord: Boolean, isMask: Boolean): Observable<BBResult<Any>> =
        forResult(activity, build("/song/record").withObject("songInfo", song).withInt("from", from).withInt("type", type)
            .withBoolean("showRecord", showRecord).withBoolean("isMask", isMask))

    fun openSongChoose(context: Context, user: User, from: Int) {
        build("/song/search").withObject("fromUser", user).withInt("from", from).navigation(context)
    }

    fun replyCard(activity: BaseActivity, whisper: WhisperData, from: Int): Observable<BBResult<Any>> =
        forResult(activity, build("/song/reply").withObject("card", whisper).withInt("from", from))

    fun replyCardDirect(context: Context, whisper: WhisperData?) {
        build("/song/reply").withObject("card", whisper).navigation(context)
    }

    fun replyToWhisperById(context: Context, wId: Long) {
        build("/song/reply").withLong("wId", wId).navigation(context)
    }

    fun openWhisper(activity: BaseActivity, whisper: WhisperData) = WhisperRouter.openWhisperDetail(activity, whisper)

    fun createChordView(context: Context, whisper: WhisperData) =
        (build("/gallery/chordview_creator").navigation() as IChordViewCreator).createChordView(context, whisper)

    fun songList(context: Context, tag: SongTag?, song: SongInfo?, from: Int = 0, user: User? = null, mode: Int = 0): Observable<BBResult<Any>> =
        forResult(context, build("/song/list").withObject("tag", tag).withObject("song", song).withInt("type", from)
            .withObject("fromUser", user).withInt("mode", mode))

    fun recordSong(activity: BaseActivity, tag: SongTag, song: SongInfo?, type: Int) = GalleryRouter.startSongList(activity, tag, song, type)

    fun selectTagSong(activity: BaseActivity, tag: SongTag) = GalleryRouter.startSongList(activity, tag)

    fun selectSongTag(activity: BaseActivity, tag: SongTag, song: SongInfo?) = GalleryRouter.startSongList(activity, tag, song)

    fun selectTag(context: Context, tag: SongTag, song: SongInfo?, type: Int = 0) =
        GalleryRouter.startSongList(context as BaseActivity, tag, song, type)

    fun songMore(activity: BaseActivity, tag: SongTag?, song: SongInfo?) = GalleryRouter.startSongTags(activity, tag, song)

    fun pickSong(context: Context, tag: SongTag?, song: SongInfo?) = GalleryRouter.startSongTags(context as BaseActivity, tag, song)

    fun openTagSearch(activity: BaseActivity) = GalleryRouter.startSongTags(activity, from = 1)

    fun searchSongs(context: Context): Observable<BBResult<Any>> = forResult(context, build("/song/search"))

    fun selectSong(activity: BaseActivity) = searchSongs(activity)

    fun searchKeyword(activity: BaseActivity, keyword: String): Observable<BBResult<Any>> =
        forResult(activity, build("/song/search").withString("keyword", keyword))

    fun searchBySongName(activity: BaseActivity, name: String) = GalleryRouter.startSearchSongByName(activity, name)

    fun chooseSong(activity: BaseActivity, song: SongInfo?, from: Int = 0, isMask: Boolean = false): Observable<BBResult<Any>> =
        forResult(activity, build("/song/record").withObject("songInfo", song).withInt("from", from).withBoolean("isMask", isMask))

    fun pickTopic(activity: BaseActivity): Observable<BBResult<Any>> = forResult(activity, build("/song/selectTopic"))

    fun pickWhoCanSee(activity: BaseActivity, see: WhoCanSee?): Observable<BBResult<Any>> =
        forResult(activity, build("/song/whoCanSee").withSerializable("who", see))

    fun selectWhoCanSee(activity: BaseActivity, see: WhoCanSee?) = pickWhoCanSee(activity, see)

    fun uploadApm(activity: BaseActivity, song: SongInfo) {
        build("/song/apmUpload").withObject("song", song).navigation(activity)
    }

    fun openUploadApm(context: Context) = openHighMusiciansAct(context, 0)

    fun openHighMusiciansAct(context: Context, from: Int) {
        build("/song/highMusician").withInt("from", from).navigation(context)
    }

    fun openUploadLyric(context: Context) {
        build("/song/upload").navigation(context)
    }

    fun voiceTest(activity: BaseActivity) = GalleryRouter.startVoiceTest(activity)

    fun startGuide(activity: BaseActivity) = GalleryRouter.startGuideSong(activity)

    fun openGuide(activity: BaseActivity, data: GuideResult, song: VoiceTestSong): Observable<BBResult<Any>> =
        forResult(activity, build("/guide/share").withObject("data", data).withObject("testSong", song))

    fun openAudition(context: Context) {
        build("/live/audition").navigation(context)
    }

    fun openCollect(context: Context) {
        build("/song/collect").navigation(context)
    }

    fun openMask(context: Context) = openMaskFrom(context, null)

    fun openMaskFrom(context: Context, page: String?) {
        build("/song/maskProfile").withString("page", page).navigation(context)
    }

    fun openMaskDetail(context: Context, page: String?) = openMaskFrom(context, page)

    /** Records a song for the mask fight, or picks one first. */
    fun openRecordMask(context: Context, isMask: Boolean) {
        build("/song/selectSong").withBoolean("isMask", isMask).navigation(context)
    }

    fun showPropShop(context: Context) = propInter().openPropShop(context)

    fun openPropShop(context: Context) = showPropShop(context)

    fun showProp(context: Context, pkId: Long) = propInter().usePkCard(context, pkId)

    fun showPropCard(context: Context, info: PropCardInfo) = propInter().usePropCard(context, info, false)

    fun openPropCard(context: Context, info: PropCardInfo, noJump: Boolean) = propInter().usePropCard(context, info, noJump)

    fun showMaskPk(context: Context, pkId: Long, callback: (Boolean?, MaskPkInfo?) -> Unit) =
        propInter().requestMaskPk(context, pkId, callback)
}
