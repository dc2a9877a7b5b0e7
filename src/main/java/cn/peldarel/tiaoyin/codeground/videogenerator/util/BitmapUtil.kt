/*
 * Writes a bitmap to a file as a JPEG at quality 75.
 */
package cn.peldarel.tiaoyin.codeground.videogenerator.util

import android.graphics.Bitmap

import java.io.File
import java.io.FileOutputStream

object BitmapUtil {

    fun saveToFile(bitmap: Bitmap, file: File) {
        if (!file.exists()) {
            file.createNewFile()
        }
        // An existing file is overwritten, and the finally block closes the stream even if
        // compress throws.
        val outFile = FileOutputStream(file)
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 75, outFile)
        } finally {
            outFile.close()
        }
    }
}
