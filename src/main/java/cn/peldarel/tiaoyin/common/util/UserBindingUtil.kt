/*
 * Data-binding adapters that render a user's grade badge images, grade number labels and partner
 * day and gift texts. Grade images are downloaded on the IO dispatcher, decoded, cached in
 * process-wide SparseArrays and then applied on the main thread, while cache hits are applied at
 * once. A recycled view can be rebound before its download finishes, so each binder records the
 * view's latest key in a WeakHashMap, and a coroutine applies its result only if that key still
 * matches. setCommonGrade repeats bindCommonGrade and also reports the outcome through a callback.
 */
package cn.peldarel.tiaoyin.common.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.NinePatch
import android.graphics.drawable.NinePatchDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.SparseArray
import android.util.TypedValue
import android.view.Gravity
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import image.NinePatchChunkParser
import app.session.SysDataManager
import app.util.FileDownloader

import cn.peldarel.tiaoyin.common.R
import cn.peldarel.tiaoyin.common.bean.CpInfo
import cn.peldarel.tiaoyin.common.bean.User

import callback.BooleanCallback

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.util.WeakHashMap

/**
 * The 50 passed to each SparseArray is only an initial capacity, and nothing here removes entries,
 * so each cache grows with every distinct key it sees.
 */
object UserBindingUtil {
    // Grade backgrounds keyed by grade key
    private val drawableCache = SparseArray<NinePatchDrawable>(50)

    // Small grade images keyed by the hash of their resource key
    private val bitmapCache = SparseArray<Bitmap?>(50)

    // Latest key bound to each small grade view, read and written on the main thread only
    private val pendingSmallGradeKeys = WeakHashMap<ImageView, String?>()

    // Key each grade view still waits for, likewise main thread only
    private val pendingGradeKeys = WeakHashMap<TextView, String?>()

    /**
     * Both small_grade adapters share one attribute, and data binding picks one by the bound
     * value's type, User or String.
     */
    @BindingAdapter(value = ["small_grade"], requireAll = false)
    @JvmStatic
    fun bindSmallGradeUser(view: ImageView, user: User?) {
        val key = user?.userZhibo?.gradeSmallBgKey
        // The key is recorded before the null check, so a download still running for an earlier
        // key sees the mismatch and is dropped.
        pendingSmallGradeKeys[view] = key
        if (key == null) {
            view.setImageResource(0)
            return
        }
        val layoutParams = view.layoutParams
        val hashCode = key.hashCode()
        val bitmap = bitmapCache.get(hashCode)
        if (bitmap !== null) {
            // The view is sized at twice the bitmap's pixel size, so a 30x12 bitmap gives a 60x24
            // px layout.
            layoutParams.width = (bitmap.width * 2f).toInt()
            layoutParams.height = (bitmap.height * 2f).toInt()
            view.layoutParams = layoutParams
            view.setImageBitmap(bitmap)
            return
        }
        // GlobalScope is not tied to the view's lifecycle, so the lambda holds the view until the
        // download ends.
        GlobalScope.launch(Dispatchers.Main) {
            val result = withContext( Dispatchers.IO ) {
                loadBitmap(key)
            }
            if (result !== null) {
                // The bitmap is cached before the key check, so other views gain from it even if
                // this one was rebound; a failed download is not cached, so the next bind tries
                // again.
                bitmapCache.put(hashCode, result)
                withContext( Dispatchers.Main ) {
                    // Comparison is by string equality, so a view rebound to the same key still
                    // receives the image.
                    if (pendingSmallGradeKeys[view] != key) return@withContext
                    layoutParams.width = (result.width * 2f).toInt()
                    layoutParams.height = (result.height * 2f).toInt()
                    view.layoutParams = layoutParams
                    view.setImageBitmap(result)
                }
            }
        }

    }

    @BindingAdapter(value = ["small_grade"], requireAll = false)
    @JvmStatic
    fun bindSmallGradeKey(view: ImageView, key: String?) {
        pendingSmallGradeKeys[view] = key
        // Here blank keys are cleared as well as null ones.
        if (key == null || key.isBlank()) {
            view.setImageResource(0)
            return
        }
        val layoutParams = view.layoutParams
        val hashCode = key.hashCode()
        val bitmap = bitmapCache.get(hashCode)
        if (bitmap !== null) {
            layoutParams.width = (bitmap.width * 2f).toInt()
            layoutParams.height = (bitmap.height * 2f).toInt()
            view.layoutParams = layoutParams
            view.setImageBitmap(bitmapCache.get(hashCode))
            return
        }
        GlobalScope.launch(Dispatchers.Main) {
            val result = withContext( Dispatchers.IO ) {
                loadBitmap(key)
            }
            if (result !== null) {
                bitmapCache.put(hashCode, result)
                withContext( Dispatchers.Main ) {
                    if (pendingSmallGradeKeys[view] != key) return@withContext
                    layoutParams.width = (result.width * 2f).toInt()
                    layoutParams.height = (result.height * 2f).toInt()
                    view.layoutParams = layoutParams
                    view.setImageBitmap(result)
                }
            }
        }
    }

    @BindingAdapter("cpDay")
    @JvmStatic
    fun bindCpDay(view: TextView, dayNum: Int?) {
        // A null or zero day count shows the empty-partner text.
        if (dayNum == null || dayNum == 0) {
            view.text = view.context.getString(R.string.partner_empty)
        } else {
            val str = SpannableString(view.context.getString(R.string.partner_desc, dayNum))
            // The span covers the first place the day number's digits appear, so for 12 it colours
            // two characters from that index.
            val num = str.indexOf(dayNum.toString())
            str.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        view.getContext(),
                        R.color.cp_pink
                    )
                ), num, num + dayNum.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            view.text = str
        }
    }

    @BindingAdapter("cpInfo")
    @JvmStatic
    fun bindCpInfo(view: TextView, info: CpInfo?) {
        // With null info the view keeps whatever text it had before.
        if (info == null) return
        val str = view.context.getString(R.string.partner_num)
        // haveCpGiftNum and cpGiftNum fill partner_num; if that string were "%d/%d", values 3 and
        // 5 would give "3/5", and only that part is coloured pink inside the lighted or unlit
        // message.
        val strf = String.format(str, info.haveCpGiftNum, info.cpGiftNum)
        // Only a value of exactly 1 selects the lighted text.
        val str2 = if (info.bolLightUp== 1) {
            view.context.getString(R.string.partner_lighted, strf)
        } else {
            view.context.getString(R.string.partner_unlight, strf)
        }
        val spanStr = SpannableString(str2)
        val num = spanStr.indexOf(strf)
        spanStr.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    view.getContext(),
                    R.color.cp_pink
                )
            ), num, num + strf.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        view.text = spanStr
    }

    @BindingAdapter(value = ["common_grade", "bolShowZero"], requireAll = false)
    @JvmStatic
    fun bindCommonGrade(view: TextView, user: User?, bolShowZero: Boolean = false) {
        // Clearing the pending key first means a download started by an earlier bind cannot
        // overwrite a view that this call hides or fills from the cache.
        pendingGradeKeys.remove(view)
        val grade = user?.userZhibo ?: run {
            view.visibility = GONE
            return
        }
        // With requireAll false and bolShowZero left unset, data binding passes false, so grade 0
        // is hidden.
        if (grade.grade == 0 && !(bolShowZero)) {
            view.visibility = GONE
            return
        }
        val key = grade.gradeBgKey
        if (key.isNullOrBlank()) {
            view.visibility = GONE
            return
        }
        val context = view.context
        view.gravity = Gravity.CENTER_VERTICAL
        view.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            context.resources.getDimension(R.dimen.default_size_22)
        )
        view.text = grade.grade.toString()
        view.setTextColor(context.resources.getColor(getGradeColor(grade.grade)))

        // The background cache is keyed by what grade.getGradeKey() returns, not by the hash of
        // gradeBgKey used for small images.
        val hashCode = grade.getGradeKey()
        val drawable = drawableCache.get(hashCode)
        if (drawable !== null) {
            view.background = drawable
            view.visibility = VISIBLE
            return
        }
        // A pending key is only set when a download is needed.
        pendingGradeKeys[view] = key
        GlobalScope.launch(Dispatchers.Main) {
            val result = withContext(Dispatchers.IO) { loadNinePatch(key, view) }
            if (result !== null) {
                drawableCache.put(hashCode, result)
            }
            withContext(Dispatchers.Main) {
                if (pendingGradeKeys[view] != key) return@withContext
                // A failed load hides the view and clears its background.
                view.visibility = if (result !== null) {
                    VISIBLE
                } else {
                    GONE
                }
                view.background = result
            }
        }
    }

    // Certain grade ranges use the highlight text colour, all others white
    fun getGradeColor(grade: Int): Int {
        // The ranges are inclusive: grade 80 uses high_grade_color, grade 85 uses white.
        val color =
            if ((grade in 78..84)
                || (grade in 95..99)
                || (grade in 106..111)
                || (grade in 138..144)
                || (grade in 167..170)
                || (grade in 195..201)
                || (grade in 220..225)
            ) {
                R.color.high_grade_color
            } else {
                R.color.white
            }
        return color
    }

    /**
     * Deprecation is suppressed for Resources.getColor(int). The callback gets false in each hide
     * case, true on a cache hit, and after a download whether a drawable loaded; it is never
     * called if the view was rebound to another key first.
     */
    @Suppress("DEPRECATION")
    fun setCommonGrade(view: TextView, user: User?, bolShowZero: Boolean,  callbak: BooleanCallback<Boolean>?) {
        pendingGradeKeys.remove(view)
        val grade = user?.userZhibo ?: run {
            view.visibility = GONE
            callbak?.callback(false)
            return
        }
        if (grade.grade == 0 && !(bolShowZero)) {
            view.visibility = GONE
            callbak?.callback(false)
            return
        }
        val key = grade.gradeBgKey
        if (key.isNullOrBlank()) {
            view.visibility = GONE
            callbak?.callback(false)
            return
        }
        val context = view.context
        view.gravity = Gravity.CENTER_VERTICAL
        view.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            context.resources.getDimension(R.dimen.default_size_22)
        )
        view.text = grade.grade.toString()
        view.setTextColor(context.resources.getColor(getGradeColor(grade.grade)))

        val hashCode = grade.getGradeKey()
        val drawable = drawableCache.get(hashCode)
        if (drawable !== null) {
            view.background = drawable
            view.visibility = VISIBLE
            callbak?.callback(true)
            return
        }
        pendingGradeKeys[view] = key
        GlobalScope.launch(Dispatchers.Main) {
            val result = withContext(Dispatchers.IO) { loadNinePatch(key, view) }
            if (result !== null) {
                drawableCache.put(hashCode, result)
            }
            withContext(Dispatchers.Main) {
                if (pendingGradeKeys[view] != key) return@withContext
                view.visibility = if (result !== null) {
                    VISIBLE
                } else {
                    GONE
                }
                view.background = result
                callbak?.callback(result !== null)
            }
        }
    }

    private suspend fun loadBitmap(key: String?): Bitmap? {
        try {
            // A null key or URL becomes an empty string; any thrown exception is printed and
            // yields null.
            val path = SysDataManager.getStaticResourceUrl(key ?: "")
            val bd = FileDownloader.apiService.download(path ?: "")
            // use closes the response body after decoding, and decodeStream returns null for data
            // it cannot decode.
            return bd.use { BitmapFactory.decodeStream(it.byteStream()) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    // Downloads the image and wraps it as a nine-patch when it carries a chunk
    private suspend fun loadNinePatch(key: String?, view: TextView): NinePatchDrawable? {
        try {
            // The view is used only for its Resources when building the drawable.
            val path = SysDataManager.getStaticResourceUrl(key ?: "")
            val bd = FileDownloader.apiService.download(path ?: "")
            val bitmap = bd.use { BitmapFactory.decodeStream(it.byteStream()) }
            val ted = bitmap?.ninePatchChunk
            // An image that decodes but carries no valid nine-patch chunk is not used; null is
            // returned and the grade view is hidden.
            if (bitmap !== null && NinePatch.isNinePatchChunk(ted)) {
                // The padding parsed from the chunk is handed to the drawable so the grade text
                // sits inside the image's content area.
                val np = NinePatchChunkParser.parse(ted)
                return NinePatchDrawable(view.context.resources, bitmap, ted, np.padding, null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }


}
