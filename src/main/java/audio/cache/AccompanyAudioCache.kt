/*
 * Maps each audio URL to a file in the accompany directory, named by the MD5 hex of the URL plus
 * ".aac", and delivers that file through an Observable. On subscription a file that already exists
 * is emitted at once; otherwise FileDownloader writes the URL's content to that same path, with
 * the consumer passed along and errors forwarded. isCached and getCacheFile use the same path.
 */
package audio.cache

import app.util.FileDownloader
import app.util.FileStorage
import io.reactivex.functions.Consumer
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.io.File
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object AccompanyAudioCache {

    private val accompanyDir: File = FileStorage.getFile("accompany")

    private fun toHex(bytes: ByteArray): String {
        val sb = StringBuilder()
        for (b in bytes) {
            // Masking with 0xff turns a negative byte such as -1 into 255 ("ff"); a byte of 10
            // gives "a", padded below to "0a", so each byte yields two characters.
            val hex = Integer.toHexString(b.toInt() and 0xff)
            if (hex.length == 1) {
                sb.append('0')
            }
            sb.append(hex)
        }
        return sb.toString()
    }

    // Falls back to the string hash when MD5 is unavailable.
    private fun md5(key: String): String {
        return try {
            val md = MessageDigest.getInstance("MD5")
            md.update(key.toByteArray())
            toHex(md.digest())
        } catch (e: NoSuchAlgorithmException) {
            key.hashCode().toString()
        }
    }

    private fun subscribeAudio(
        url: String,
        consumer: Consumer<Int>,
        emitter: ObservableEmitter<File>
    ) {
        val file = getCacheFile(url)
        if (file.exists()) {
            emitter.onNext(file)
            emitter.onComplete()
            return
        }
        FileDownloader
            .downloadAsync(file, url, consumer)
            .subscribe({ downloaded ->
                if (downloaded != null) {
                    emitter.onNext(downloaded)
                    emitter.onComplete()
                }
            }, { error ->
                error.printStackTrace()
                // tryOnError does not throw when the subscriber has already disposed.
                emitter.tryOnError(error)
            })
    }

    fun getAudioObservable(url: String, consumer: Consumer<Int>): Observable<File> {
        // subscribeAudio runs for each subscriber, so the existence check happens at subscribe
        // time rather than when the Observable is built.
        return Observable.create { emitter ->
            subscribeAudio(url, consumer, emitter)
        }
    }

    fun isCached(url: String): Boolean {
        return File(cachePath(url)).exists()
    }

    fun getCacheFile(url: String): File {
        return File(cachePath(url))
    }

    private fun cachePath(url: String): String {
        return accompanyDir.toString() + "/" + md5(url) + ".aac"
    }
}
