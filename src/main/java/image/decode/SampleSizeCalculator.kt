package image.decode

import android.graphics.BitmapFactory

object SampleSizeCalculator {
    fun calculateInSampleSize(
        options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int
    ): Int {
        // 源图片的高度和宽度
        val (height, width) = options.run {
            outHeight to outWidth
        }
        var inSampleSize = 1
        // The result stays 1 if either requested size is zero or negative, or if the image already
        // fits.
        if (reqHeight > 0 && reqWidth > 0 && (height > reqHeight || width > reqWidth)) {
            val halfHeight = height / 2
            val halfWidth = width / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize >= reqHeight
                && halfWidth / inSampleSize >= reqWidth
            ) {
                // For a 4000x3000 image and a 1000x750 request, the halves are 2000x1500. The size
                // goes 1, 2, 4, then stops because 375 < 750, so the result is 4, giving 1000x750.
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }
}
