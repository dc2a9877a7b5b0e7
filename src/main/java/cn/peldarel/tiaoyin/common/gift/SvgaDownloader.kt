/*
 * Fetches SVGA files into the GiftFileCache location and wraps each fetch as an Observable that
 * emits one BBResult<File> and then completes. A file already at the final path is returned
 * without downloading. Otherwise the data is written to a ".temp" sibling, renamed into place, and
 * checked against the optional MD5. preloadGiftSvga chains these fetches to warm the cache.
 */
package cn.peldarel.tiaoyin.common.gift

import android.annotation.SuppressLint
import app.util.FileDownloader
import app.util.FileNameHelper
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.tiaoyin.common.gift.data.GiftItemData
import cn.peldarel.tiaoyin.common.gift.data.SvgaData
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.io.File

object SvgaDownloader {
    // Result code -1: file is ready to use, 0: download failed or checksum mismatch
    private fun downloadSvga(
        giftitem: SvgaData?,
        emitter: ObservableEmitter<BBResult<File>>
    ) {
        // A null entry completes without emitting, so subscribers receive no BBResult at all.
        if (giftitem == null) {
            emitter.onComplete()
            return
        }

        val targetFilePath = GiftFileCache.getSvgaFile(giftitem.url).absolutePath

        val downloadingFilePath = "$targetFilePath.temp"

        // The temp file and the final file share a directory, so creating this parent serves both.
        if (!File(downloadingFilePath).parentFile.exists()) {
            File(downloadingFilePath).parentFile.mkdirs()
        }

        // Existence alone counts as a cache hit; the MD5 is not checked again here.
        if (File(targetFilePath).exists()) {
            emitter.onNext(BBResult(-1, File(targetFilePath)))
            emitter.onComplete()
            return
        }

        FileDownloader.downloadAsync(File(downloadingFilePath), giftitem.url)
            .subscribe(
                { file: File ->
                    onSvgaDownloaded(
                        downloadingFilePath,
                        targetFilePath,
                        giftitem,
                        emitter,
                        file
                    )
                },
                { throwable: Throwable ->
                    onSvgaDownloadError(
                        downloadingFilePath,
                        emitter,
                        targetFilePath,
                        throwable
                    )
                })
    }

    private fun onSvgaDownloaded(
        downloadingFilePath: String, targetFilePath: String, giftitem: SvgaData,
        emitter: ObservableEmitter<BBResult<File>>, file: File
    ) {
        val ob = File(downloadingFilePath)
        ob.renameTo(File(targetFilePath))

        val fileMd5 = giftitem.fileMd5

        // A missing or blank fileMd5 skips verification, and the renamed file is accepted as is.
        if (fileMd5.isNullOrBlank() || FileNameHelper.checkFileMd5(targetFilePath, fileMd5)) {
            emitter.onNext(
                BBResult(-1, File(targetFilePath))
            )
        } else {
            // A mismatching file is removed so the next request downloads again instead of hitting
            // the cache. The code-0 result still points at the now-missing path.
            File(targetFilePath).delete()
            emitter.onNext(
                BBResult(0, File(targetFilePath))
            )
        }

        emitter.onComplete()
    }

    private fun onSvgaDownloadError(
        downloadingFilePath: String, emitter: ObservableEmitter<BBResult<File>>,
        targetFilePath: String, throwable: Throwable
    ) {
        throwable.printStackTrace()

        // The partial temp file is removed so the next attempt starts with a clean download.
        try {
            File(downloadingFilePath).delete()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // A failure becomes a code-0 result rather than onError, so a subscriber's error handler
        // never sees download failures.
        emitter.onNext(
            BBResult(0, File(targetFilePath))
        )
        emitter.onComplete()
    }

    @SuppressLint("CheckResult")
    fun preloadGiftSvga(urls: List<GiftItemData>) {
        val result = mutableListOf<List<Observable<BBResult<File>>>>()

        // Each item adds its svga fetch, and adds wSvga only when the URLs differ. For example, if
        // both URLs are the same, the file is queued once. If wSvga is null but svga is not, the
        // null entry is still queued and just completes empty.
        urls.forEach {
            val list = mutableListOf<Observable<BBResult<File>>>()
            list.add(createSvgaObservable(it.svga))
            if (it.wSvga?.url != it.svga?.url) {
                list.add(createSvgaObservable(it.wSvga))
            }
            result.add(list)
        }

        // concat subscribes to the observables one after another, so downloads run in list order,
        // one at a time. A thrown error ends the rest of the chain.
        Observable.concat(result.flatten()).subscribe({ file ->
            onPreloadResult(file)
        }, { throwable ->
            onPreloadError(throwable)
        })
    }

    private fun onPreloadResult(file: BBResult<File>) {

    }

    private fun onPreloadError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    fun createSvgaObservable(giftitem: SvgaData?
    ): Observable<BBResult<File>> {
        // Nothing runs until subscription, and every subscription repeats the cache check and, if
        // needed, the download.
        return Observable.create { emitter ->
            downloadSvga(
                giftitem,
                emitter
            )
        }
    }
}
