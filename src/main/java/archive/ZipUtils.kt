package archive

import java.io.File
import java.util.zip.ZipInputStream

/**
 * Unpacks zip archives.
 */
object ZipUtils {

    /**
     * Extracts every entry of the archive at zipPath under outDir; entries are read as stored,
     * so password must be empty. Entries that would land outside outDir are skipped.
     */
    fun unzip(zipPath: String, outDir: String, password: String) {
        require(password.isEmpty()) { "encrypted archives are not supported" }
        val root = File(outDir).canonicalFile
        ZipInputStream(File(zipPath).inputStream().buffered()).use { zip ->
            var entry = zip.nextEntry
            while (entry != null) {
                val target = File(root, entry.name).canonicalFile
                if (target.path.startsWith(root.path)) {
                    if (entry.isDirectory) {
                        target.mkdirs()
                    } else {
                        target.parentFile?.mkdirs()
                        target.outputStream().use { zip.copyTo(it) }
                    }
                }
                entry = zip.nextEntry
            }
        }
    }
}
