package app.musical

import app.util.FileDownloader
import app.util.FileStorage
import app.util.FileNameHelper
import archive.ZipUtils
import cn.peldarel.bblib.utils.Location
import cn.peldarel.tiaoyin.gallery.chord.Musical
import java.io.File
import java.util.LinkedHashMap

object MusicDownloader {
    /**
     * Works as a set of musicals being downloaded, and blocks a second download of the same one;
     * the values are unused.
     */
    private val pending = LinkedHashMap<Musical, String>()

    private fun onDownloaded(musical: Musical, file: File) {
        pending.remove(musical)
        val inst = musical.inst!!
        // On an MD5 mismatch the listener gets -1, and the archive is neither unpacked nor
        // recorded as a version.
        if (!FileNameHelper.checkFileMd5(
                file.absolutePath,
                inst.fileMd5
            )
        ) {
            musical.downloadProgress.postValue(-1)
            return
        }

        ZipUtils.unzip(
            file.absolutePath,
            MusicalRepository.getMusicalFile(musical).absolutePath, ""
        )

        musical.downloadProgress.postValue(100)
        // The version is saved only after the archive is unpacked, so a failed download is fetched
        // again.
        MusicalRepository.saveVersion(musical.musical, musical.inst!!.fileMd5)
    }

    /**
     * Clearing pending lets a later call retry; no progress value is posted.
     */
    private fun onDownloadError(musical: Musical, e: Throwable) {
        e.printStackTrace()
        pending.remove(musical)
    }

    fun download(musical: Musical) {
        if (pending.containsKey(musical)) {
            return
        }
        val inst = musical.inst ?: return
        pending[musical] = ""
        // The cache file is named by the MD5, so the same archive reuses one path.
        val file = FileStorage.resolveFile(inst.fileMd5, Location.CACHE)
        FileDownloader
            .downloadAsync(file, inst.url) { postProgress(musical, it) }
            .subscribe({
                       onDownloaded(musical, it) },{ onDownloadError(musical, it) })
    }

    private fun postProgress(musical: Musical, progress: Int) {
        musical.downloadProgress.postValue(progress)
    }

}
