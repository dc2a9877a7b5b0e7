/*
 * Runs file jobs as Observables on the io scheduler and delivers their results on the Android main
 * thread. The jobs are deleting a file, reading an audio file's duration through MediaPlayer,
 * computing a file's MD5 through FileStorage, and saving a response body to a file.
 */
package app.util

import android.media.MediaPlayer
import android.net.Uri
import androidx.annotation.CheckResult
import io.reactivex.Observable
import okhttp3.ResponseBody
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException

object AudioFileHelper {

    /**
     * 删除文件耗时的操作，
     * @param file File
     */
    fun delete(file: File): Observable<Int> {
        return Observable
            .create<Int> {
                try {
                    // A successful delete emits nothing; only a thrown exception emits -1, and the
                    // stream completes in either case.
                    file.delete()
                } catch (e: Exception) {
                    it.onNext(-1)
                }
                it.onComplete()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 获取音频的时长
     * @param audio File
     * @return Observable<Int>
     */
    fun getAudioDuration(audio: File): Observable<Int> {
        return Observable
            .create<Int> { it ->
                try {
                    val player = MediaPlayer()
                    try {
                        player.setDataSource(Uri.fromFile(audio).toString())
                        player.prepare()
                        // The duration comes from MediaPlayer after a synchronous prepare and is
                        // in milliseconds; the player is released whether or not prepare succeeds.
                        it.onNext(player.duration)
                    } finally {
                        player.release()
                    }
                } catch (e: Exception) {
                    // Any failure emits -1 instead of an error, and neither branch calls
                    // onComplete.
                    it.onNext(-1)
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 读取文件里的内容
     * @param file File
     * @return Observable<String>
     */
    fun readText(file: File): Observable<String> {

        return Observable.create<String> {
            // The emitted string is the file's MD5 from FileStorage, or "" when that returns null,
            // and no completion is signalled.
            it.onNext(FileStorage.computeMd5(file) ?: "")
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    }

    /**
     * 保存文件
     * @param file File
     * @param body ResponseBody
     * @param consumer Consumer<Int>?
     * @return Observable<File>
     */
    @CheckResult
    fun downloadFile(
        file: File,
        body: ResponseBody,
        consumer: Consumer<Int>?
    ): Observable<File> {
        return Observable
            .create<File> {
                // The consumer is passed to FileStorage with the file and body. A null result
                // becomes an IOException error, while success emits the file without completing.
                FileStorage
                    .saveResponseBody(
                        file,
                        body,
                        consumer
                    )?.let { localFile ->
                        it.onNext(localFile)
                    } ?: run {
                    it.tryOnError(IOException("file create error"))
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


}
