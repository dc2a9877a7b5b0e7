package cn.peldarel.oauth.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import cn.peldarel.oauth.bean.ShareItem
import com.bumptech.glide.Glide
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * Writes share pictures to files the sharing apps can read, and makes the small thumbnails they
 * take as bytes.
 */
object ImageDecoder {

    /**
     * Writes the bitmap as a JPEG into the app's external (else internal) cache and returns its path.
     */
    fun decode(context: Context, bitmap: Bitmap): String {
        val dir = File(context.externalCacheDir ?: context.cacheDir, "share")
        dir.mkdirs()
        val file = File(dir, "share_${System.currentTimeMillis()}.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file.absolutePath
    }

    /**
     * The item's bitmap, or else its imageUrl loaded there and then (so not on the main thread),
     * written to a file.
     */
    fun decode(context: Context, item: ShareItem): String {
        val bitmap = item.bitmap ?: Glide.with(context).asBitmap().load(item.imageUrl).submit().get()
        return decode(context, bitmap)
    }

    /**
     * The picture at filePath scaled to fit size x size, as JPEG bytes of at most maxBytes.
     */
    fun compress2Byte(filePath: String, size: Int, maxBytes: Int): ByteArray {
        val bitmap = BitmapFactory.decodeFile(filePath) ?: return ByteArray(0)
        var quality = 90
        var bytes = compressToByteArray(bitmap, size, size, quality)
        while (bytes.size > maxBytes && quality > 10) {
            quality -= 20
            bytes = compressToByteArray(bitmap, size, size, quality)
        }
        return bytes
    }

    /**
     * The bitmap scaled to fit width x height, keeping its proportions, as JPEG bytes.
     */
    fun compressToByteArray(bitmap: Bitmap, width: Int, height: Int, quality: Int = 90): ByteArray {
        val scale = minOf(width.toFloat() / bitmap.width, height.toFloat() / bitmap.height, 1f)
        val scaled = Bitmap.createScaledBitmap(bitmap, maxOf(1, (bitmap.width * scale).toInt()),
            maxOf(1, (bitmap.height * scale).toInt()), true)
        val out = ByteArrayOutputStream()
        scaled.compress(Bitmap.CompressFormat.JPEG, quality, out)
        return out.toByteArray()
    }
}
