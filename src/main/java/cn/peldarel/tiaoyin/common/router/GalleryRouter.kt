/*
 * Opens the app's song, guide, voice and download screens through ARouter paths, each method
 * building one postcard with its extras and then navigating. Most methods that take a BaseActivity
 * return a result Observable. They create the ResultObserver before navigating, because its
 * request code is needed for the navigation call, and return the bound stream after the screen has
 * been started. Methods taking a Context, and the apm, splay and coverUp recorders, start the
 * screen without any result. startCVDownload fetches a service instead and delegates the download
 * to it.
 */
package cn.peldarel.tiaoyin.common.router

import androidx.lifecycle.Lifecycle
import android.content.Context

import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.base.ResultObserver
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.tiaoyin.common.bean.CvInfo
import cn.peldarel.tiaoyin.common.bean.GuideResult
import cn.peldarel.tiaoyin.common.bean.SongInfo
import cn.peldarel.tiaoyin.common.bean.SongTag
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.modules.ICVDownload

import com.alibaba.android.arouter.launcher.ARouter
import app.rx.bindUntilEvent2

import io.reactivex.Observable

import java.io.File

/**
 * Screens opened for a result share one pattern: the ResultObserver's requestCode goes to
 * navigation, and the stream is bound to ON_DESTROY so it ends with the calling activity.
 */
object GalleryRouter {

    /**
     * Optional extras are added only when non-null, so the target gets no tag or song key at all
     * rather than a null value; from is always sent, 0 by default.
     */
    fun startSongTags(activity: BaseActivity, tag: SongTag? = null, song: SongInfo? = null, from: Int = 0): Observable<BBResult<Any>> {
        val resultObservable = ResultObserver<Any>(activity)
        val navigation = ARouter.getInstance()
                .build("/song/tags")
        if (tag != null) {
            navigation.withObject("tag", tag)
        }
        if (song != null) {
            navigation.withObject("song", song)
        }
        navigation.withInt("from", from).navigation(activity, resultObservable.requestCode())

        return resultObservable.bindUntilEvent2(activity, Lifecycle.Event.ON_DESTROY)
    }

    /**
     * This result-returning variant sends only the guide flag and never a songInfo, while the
     * Context overload below sends songInfo and from but gives back no result.
     */
    fun startSongRecord(activity: BaseActivity, guide: Boolean = false): Observable<BBResult<Any>> {
        val resultObservable = ResultObserver<Any>(activity)
        ARouter.getInstance().build("/song/record").withBoolean("guide", guide).navigation(activity, resultObservable.requestCode())
        return resultObservable.bindUntilEvent2(activity, Lifecycle.Event.ON_DESTROY)
    }

    fun startSongRecord(context: Context, songInfo: SongInfo? = null, from: Int = 0) {
        val navigation = ARouter.getInstance()
                .build("/song/record")
        if (songInfo != null) {
            navigation.withObject("songInfo", songInfo)
        }
        navigation.withInt("from", from).navigation(context)
    }

    fun startSongReply(activity: BaseActivity, cardInfo: WhisperData, from: Int = 0): Observable<BBResult<Any>> {
        val resultObservable = ResultObserver<Any>(activity)
        ARouter.getInstance().build("/song/reply")
                .withObject("card", cardInfo)
                .withInt("from", from)
                .navigation(activity, resultObservable.requestCode())

        return resultObservable.bindUntilEvent2(activity, Lifecycle.Event.ON_DESTROY)
    }

    /**
     * tag is required and always sent, song is optional, and the int extra here is keyed type
     * rather than from.
     */
    fun startSongList(activity: BaseActivity, tag: SongTag, song: SongInfo? = null, type: Int = 0): Observable<BBResult<Any>> {
        val resultObservable = ResultObserver<Any>(activity)
        val navigation = ARouter.getInstance()
                .build("/song/list")
                .withObject("tag", tag)
        if (song != null) {
            navigation.withObject("song", song)
        }
        navigation.withInt("type", type).navigation(activity, resultObservable.requestCode())
        return resultObservable.bindUntilEvent2(activity, Lifecycle.Event.ON_DESTROY)
    }

    fun startSongUpload(activity: BaseActivity): Observable<BBResult<Any>> {
        val resultObservable = ResultObserver<Any>(activity)
        ARouter.getInstance().build("/song/upload").navigation(activity, resultObservable.requestCode())
        return resultObservable.bindUntilEvent2(activity, Lifecycle.Event.ON_DESTROY)

    }

    /**
     * name is sent as given; an empty string is passed through unchanged.
     */
    fun startSearchSongByName(activity: BaseActivity, name: String): Observable<BBResult<Any>> {
        val resultObservable = ResultObserver<Any>(activity)
        ARouter.getInstance().build("/song/searchbysong").withString("name", name).navigation(activity, resultObservable.requestCode())
        return resultObservable.bindUntilEvent2(activity, Lifecycle.Event.ON_DESTROY)
    }

    fun startGuideSong(activity: BaseActivity): Observable<BBResult<Any>> {
        val resultObservable = ResultObserver<Any>(activity)
        ARouter.getInstance().build("/guide/song").navigation(activity, resultObservable.requestCode())
        return resultObservable.bindUntilEvent2(activity, Lifecycle.Event.ON_DESTROY)
    }


    /**
     * A one-argument call startSearch(activity) resolves here, since Kotlin prefers the overload
     * that needs no default values, so this path sends no from extra at all; pass from explicitly
     * to reach the next overload.
     */
    fun startSearch(activity: BaseActivity): Observable<BBResult<Any>> {
        val resultObservable = ResultObserver<Any>(activity)
        ARouter.getInstance().build("/song/search").navigation(activity, resultObservable.requestCode())
        return resultObservable.bindUntilEvent2(activity, Lifecycle.Event.ON_DESTROY)
    }

    fun startSearch(activity: BaseActivity, from: Int = 0): Observable<BBResult<Any>> {
        val resultObservable = ResultObserver<Any>(activity)
        ARouter.getInstance().build("/song/search").withInt("from", from).navigation(activity, resultObservable.requestCode())
        return resultObservable.bindUntilEvent2(activity, Lifecycle.Event.ON_DESTROY)
    }

    /**
     * Context variant of the same path: it starts the screen without a request code, so no result
     * comes back.
     */
    fun startSearch(context: Context, from: Int = 0) {
        ARouter.getInstance().build("/song/search").withInt("from", from).navigation(context)
    }

    /**
     * isFirst defaults to true, so a caller wanting false must pass it explicitly.
     */
    fun startGuideShare(activity: BaseActivity, data: GuideResult, isFirst: Boolean = true): Observable<BBResult<Any>> {
        val resultObservable = ResultObserver<Any>(activity)
        ARouter.getInstance().build("/guide/share")
                .withObject("data", data)
                .withBoolean("isFirst", isFirst)
                .navigation(activity, resultObservable.requestCode())
        return resultObservable.bindUntilEvent2(activity, Lifecycle.Event.ON_DESTROY)
    }

    fun startVoiceTest(activity: BaseActivity): Observable<BBResult<Any>> {
        val resultObservable = ResultObserver<Any>(activity)
        ARouter.getInstance().build("/voice/test").navigation(activity, resultObservable.requestCode())
        return resultObservable.bindUntilEvent2(activity, Lifecycle.Event.ON_DESTROY)
    }


    /**
     * No ResultObserver is involved, song is handed to withObject as is, null included, and from
     * has no default here.
     */
    fun startApmRecord(activity: BaseActivity, song: SongInfo?, from: Int) {

        ARouter.getInstance().build("/song/apm")
                .withObject("song", song)
                .withInt("from", from)
                .navigation(activity)
    }

    /**
     * song defaults to null and is passed to withObject even when null.
     */
    fun startSplayRecord(activity: BaseActivity, song: SongInfo? = null) {
        ARouter.getInstance().build("/song/splayRecord")
                .withObject("song", song)
                .navigation(activity)
    }

    fun startCoverUpRecord(activity: BaseActivity, song: SongInfo) {
        ARouter.getInstance().build("/song/coverUpRecord")
                .withObject("song", song)
                .navigation(activity)
    }

    /**
     * The result stream comes from the ICVDownload service, not ResultObserver, so it is not
     * bound to any lifecycle here.
     */
    fun startCVDownload(context: Context, cvInfo: CvInfo, showDialog: Boolean = true): Observable<BBResult<File>> {
        // Navigating to /cv/download is used here to obtain an object that is cast to ICVDownload;
        // the cast throws instead of returning if the path yields null or another type.
        return (ARouter.getInstance().build("/cv/download").navigation(context) as ICVDownload).downloadCv(context, cvInfo, showDialog)
    }
}
