/*
 * Shows a very tall image as a vertical list of horizontal slices and decodes only the slice each
 * row needs. Loading from a raw resource or a file path opens a region decoder, records the image
 * size, splits the height into slice indices and installs a new ImageAdapter over those indices.
 * The adapter then calls decodeSplit for each bound row. Every decode reuses the shared cropRect
 * and decodeOptions.
 */
package cn.peldarel.tiaoyin.gallery.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapRegionDecoder
import android.graphics.Rect
import android.net.Uri
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.Log
import android.view.WindowManager
import androidx.annotation.RawRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.tiaoyin.gallery.R
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream

/**
 * 超大比例图片适用
 */
class LongImageView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) : RecyclerView(context, attrs, defStyleAttr) { //decoder 对象 ， 长图要分片截取
    private var regionDecoder: BitmapRegionDecoder? = null
    private var imageHeight: Int = 0
    private var imageWidth: Int = 0
    /**
     * Replaced by a quarter of the screen height when the screen is taller than 500 px; for
     * example, 2400 px gives 600.
     */
    private var splitHeight = 600 // 分割的图片高度
    private var lastPieceHeight = 0 // 分割的正好时允许最后没有余数，否则有余数
    private var needSplit = false // 是否需要分割
    /**
     * Holds slice indices 0..n-1, not bitmaps, and the adapter is built over this same list.
     */
    var splitImages: ArrayList<Int> // 所有分割片
    private var cropRect = Rect() // 裁剪分片的 rect
    private var decodeOptions =
        BitmapFactory.Options() // 裁剪时的 options 给定 bitmap config)
    var imageAdapter: ImageAdapter? = null

    init {
        // RGB_565 stores two bytes per pixel, half of ARGB_8888, and has no alpha.
        decodeOptions.inPreferredConfig = Bitmap.Config.RGB_565
        splitImages = ArrayList()
        initSplitHeight(context)
    }

    /**
     * 计算切分的块数
     */
    private fun computeSplits() {
        splitImages.clear()
        // Example: a height of 1500 with splitHeight 600 gives 2 full slices and a remainder of
        // 300, so the list gets 3 indices: 0, 1 and 2.
        var split = imageHeight / splitHeight
        lastPieceHeight = imageHeight % splitHeight
        if (lastPieceHeight > 0)
            split++ // 如果有余数，则最后一片只显示余数
        cropRect.left = 0
        cropRect.right = imageWidth
        for (i in 0 until split) {
            splitImages.add(i)
        }
    }


    private fun getScreenHeight(context: Context): Int {
        var mScreenHeight = 0
        val width: DisplayMetrics
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        width = DisplayMetrics()
        wm.defaultDisplay.getMetrics(width)
        mScreenHeight = width.heightPixels
        return mScreenHeight
    }

    private fun initSplitHeight(context: Context) {
        val screenHeight = getScreenHeight(context)
        if (screenHeight > 500) {
            //控制分割长度
            splitHeight = screenHeight / 4
            Log.d(cn.peldarel.tiaoyin.gallery.widget.tag, "needSplitHeight = $splitHeight");
        }
    }


    @Throws(IOException::class)
    private fun loadStream(ins: InputStream) {
        try {
            val oldDecoder = regionDecoder
            regionDecoder = BitmapRegionDecoder.newInstance(ins, false)
            // The old decoder is recycled only after the new one is created, so if newInstance
            // throws, the field still holds the old decoder.
            oldDecoder?.recycle()
            imageHeight =  regionDecoder?.height as Int
            imageWidth = regionDecoder?.width as Int
            needSplit = imageHeight > splitHeight
            if (needSplit) {
                computeSplits()
            } else {
                BitmapFactory.decodeStream(ins)
                splitImages.clear()
                cropRect.left = 0
                cropRect.right = imageWidth
                splitImages.add(0)
            }
        } finally {
            // The stream is closed even on failure, but setupAdapter is reached only when loading
            // succeeded.
            ins.close()
        }
        //更新 UI
        setupAdapter()
    }

    private fun setupAdapter() {
        imageAdapter = ImageAdapter(R.layout.image_item, splitImages)
        // Each load installs a fresh layout manager and adapter over the rebuilt index list.
        layoutManager = LinearLayoutManager(context)
        adapter = imageAdapter
        imageAdapter?.bindToRecyclerView(this)
    }

    fun decodeSplit(index: Int, itemCount: Int): Bitmap? {
        cropRect.top = splitHeight * index
        cropRect.bottom = cropRect.top + splitHeight
        // Continuing the 1500/600 example: index 2 of 3 starts at 1200, and the 300 remainder cuts
        // its bottom from 1800 to 1500.
        if (index == itemCount - 1 && lastPieceHeight > 0) cropRect.bottom = cropRect.top + lastPieceHeight
        return regionDecoder?.decodeRegion(cropRect, decodeOptions)
    }

    @Throws(IOException::class)
    fun setImageRaw(@RawRes raw: Int) {
        val ips = resources.openRawResource(raw)
        loadStream(ips)
    }

    @Throws(IOException::class)
    fun setImageUri(uri: Uri) {
        val inputStream = FileInputStream(File(uri.path))
        loadStream(inputStream)
    }

    fun clearAdapterData() {
        // Empties the adapter's data, which removes all slice rows; the decoder stays open.
        imageAdapter?.setNewData(null)
    }
}
