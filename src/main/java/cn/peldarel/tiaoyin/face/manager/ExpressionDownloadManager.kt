/*
 * Downloads expression groups one at a time through a queue held in two index-aligned lists, and
 * reports numeric state codes for each group through DownloadStateDispatcher. startDownload queues
 * a cold Observable that fetches the group detail, caches the cover and every expression file, and
 * emits percentage progress. startNextDownload subscribes to the head task only when none is
 * running, and completion or error moves on to the next one. A finished group is stored in
 * LocalExprGroupStore, while cancelDownload drops a queued task and deletes the group's cache
 * directory.
 */
package cn.peldarel.tiaoyin.face.manager

import android.annotation.SuppressLint

import app.network.HttpClient
import app.util.AudioFileHelper
import app.util.FileDownloader
import app.util.FileStorage

import cn.peldarel.bblib.utils.Location
import cn.peldarel.tiaoyin.common.bean.ExpressionGroupInfo
import cn.peldarel.tiaoyin.face.data.ExpressionListData
import cn.peldarel.tiaoyin.face.data.LocalExprGroup

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import java.io.File

import api.ExpressionApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object ExpressionDownloadManager {
    private val expressionApi = HttpClient.retrofit.create(ExpressionApi::class.java)

    // Queued download tasks, index-aligned with pendingGroupIds
    private val pendingDownloads: MutableList<Observable<Int>> = mutableListOf()
    private val pendingGroupIds = mutableListOf<Int>()
    /**
     * True while a task is subscribed, so startNextDownload never runs two downloads at once.
     */
    private var downloading = false

    @SuppressLint("CheckResult")
    private fun startNextDownload() {
        if (!downloading && pendingDownloads.isNotEmpty()) {
            downloading = true
            // Both lists lose their head before subscribing, so a running group no longer counts
            // as queued; the error callback also calls onDownloadFinished so a failure does not
            // stall the queue.
            pendingGroupIds.removeAt(0)
            pendingDownloads.removeAt(0).subscribe(
                { onProgress(it) },
                { onError(it); onDownloadFinished() },
                { onDownloadFinished() })
        }
    }

    private fun onProgress(progress: Int) {

    }

    private fun onError(throwable: Throwable) {

    }

    private fun onDownloadFinished() {
        // The flag must be cleared before startNextDownload runs, or that call would return
        // without starting the next task.
        downloading = false
        startNextDownload()
    }

    @Throws(Exception::class)
    private fun cacheUrlFile(groupId: Int, url: String?): File? {
        // Null or blank URLs yield null.
        if (url.isNullOrBlank()) return null
        // Files land under express/<groupId>/<url hash>, the directory that deleteGroupCache
        // removes as a whole.
        var name = "express/" + groupId + "/" + url.hashCode()
        val file: File = FileStorage.createFile(name, Location.CACHE)
        return FileDownloader.downloadFileSync(file, url)
    }

    @SuppressLint("CheckResult")
    private fun createDownloadTask(group: ExpressionGroupInfo): Observable<Int> {
        val groupId = group.exprGroupId
        val localGroup = LocalExprGroup(groupId)

        // Nothing is requested until startNextDownload subscribes, and the final observeOn
        // delivers the subscriber callbacks, which change the queue state, on the main thread.
        return expressionApi.groupDetail(groupId)
            .flatMap { data -> createExpressionStream(groupId, group, localGroup, data) }
            .doOnNext { progress -> onProgressUpdated(groupId, progress) }
            .doOnComplete { onGroupDownloaded(groupId, localGroup) }
            .doOnError { error -> onDownloadFailed(groupId, error) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun createExpressionStream(
        groupId: Int,
        group: ExpressionGroupInfo,
        localGroup: LocalExprGroup,
        data: ExpressionListData
    ): Observable<Int> {
        return Observable.create<Int> { e ->
            emitExpressions(data, groupId, group, localGroup, e)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun emitExpressions(
        data: ExpressionListData,
        groupId: Int,
        group: ExpressionGroupInfo,
        localGroup: LocalExprGroup,
        e: ObservableEmitter<Int>
    ) {
        val infoList = data.expressionList?.expressionInfo
        if (infoList.isNullOrEmpty()) {
            // A group with no expressions emits -1 as its only progress value and completes at
            // once.
            e.onNext(-1)
            e.onComplete()
            return
        }

        cacheUrlFile(groupId, group.groupPic)?.let { file ->
            localGroup.coverPath = file.absolutePath
        } ?: e.onError(RuntimeException())

        infoList!!.forEachIndexed { index, expressionInfo ->
            cacheUrlFile(groupId, expressionInfo.mainUrl)?.let { file ->
                expressionInfo.localPath = file.absolutePath
                localGroup.expressionList?.add(expressionInfo)
                // Progress is the whole-percent share of files cached so far: with 3 files it
                // emits 33, 66, then 100.
                e.onNext((index + 1) * 100 / infoList.size)
            } ?: e.onError(RuntimeException())
        }

        e.onComplete()
    }

    private fun onProgressUpdated(groupId: Int, progress: Int) {
        DownloadStateDispatcher.dispatchState(DownloadState(groupId, 3, progress))
    }

    private fun onGroupDownloaded(groupId: Int, localGroup: LocalExprGroup) {
        DownloadStateDispatcher.dispatchState(DownloadState(groupId, 4))
        LocalExprGroupStore.addLocalGroup(localGroup)
    }

    private fun onDownloadFailed(groupId: Int, throwable: Throwable) {
        DownloadStateDispatcher.dispatchState(DownloadState(groupId, -1))
    }

    private fun deleteGroupCache(groupId: Int) {
        // Deletes the whole group directory built by cacheUrlFile.
        AudioFileHelper.delete(FileStorage.getFile("express/$groupId"))
            .subscribe(
                { onCacheDeleted(it) },
                { onCacheDeleteError(it) })
    }

    private fun onCacheDeleted(result: Int) {

    }

    private fun onCacheDeleteError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    fun isQueued(groupId: Int) = (groupId in pendingGroupIds)

    fun cancelDownload(groupId: Int) {
        // Removing at the same index from both lists keeps them aligned.
        val index = pendingGroupIds.indexOf(groupId)
        if (groupId in pendingGroupIds) {
            pendingDownloads.removeAt(index)
            pendingGroupIds.removeAt(index)
        }
        deleteGroupCache(groupId)
    }

    fun startDownload(group: ExpressionGroupInfo) {
        // A group already stored or already queued is not added again and is sent state 4 instead
        // of state 1.
        if (!LocalExprGroupStore.containsGroup(group.exprGroupId) &&
            !isQueued(group.exprGroupId)
        ) {
            pendingDownloads.add(createDownloadTask(group))
            pendingGroupIds.add(group.exprGroupId)

            DownloadStateDispatcher.dispatchState(DownloadState(group.exprGroupId, 1))
            startNextDownload()
        } else {
            DownloadStateDispatcher.dispatchState(DownloadState(group.exprGroupId, 4))
        }
    }

    // ---------------- gif 单文件加载 ----------------
    fun loadGifFile(url: String?): Observable<File> {
        // A null URL maps to the name exp_gif/0 and is downloaded from an empty string.
        val name = "exp_gif/" + (url?.hashCode() ?: 0)
        val file: File = FileStorage.createFile(name, Location.CACHE)
        return FileDownloader.downloadAsync(file, url ?: "")
    }
}
