/*
 * Translates an integer instrument type into an icon, a display label, a model label and a string
 * key, and translates a key back into a type. Each method is its own independent when-table. Types
 * 1 to 8 round-trip through getInstrumentKey and getInstrumentTypeByKey, while unknown input falls
 * to a per-method default.
 */
package app.room

import android.graphics.drawable.Drawable
import app.context.AppContext
import cn.peldarel.tiaoyin.common.R

object InstrumentHelper {

    /**
     * 根据乐器类型获取Drawable
     * @param instrumentType 乐器类型
     */
    fun getInstrumentDrawable(instrumentType: Int): Drawable {
        // Both non-null assertions throw if the application context is unset or the drawable
        // cannot be loaded. Types 1, 4 and 5 share the keyboard icon, 8 gets the zither icon, and
        // every other value, including 0, gets the guitar icon.
        return AppContext.application!!.getDrawable(
            when (instrumentType) {
                1 -> R.drawable.icon_lc_jianpan
                8 -> R.drawable.icon_lc_guzheng
                4, 5 -> R.drawable.icon_lc_jianpan
                else -> R.drawable.icon_lc_jita
            }
        )!!
    }

    /**
     * Types outside 1 to 6, including 7 and 8, yield an empty string.
     */
    fun getInstrumentName(instrumentType: Int): String {
        return when (instrumentType) {
            1 -> "拍手"
            2 -> "中国鼓"
            3 -> "非洲鼓"
            4 -> "爵士鼓"
            5 -> "架子鼓"
            6 -> "电子鼓"
            else -> ""
        }
    }

    /**
     * Type 1 and any unknown type both reach the else branch.
     */
    fun getInstrumentModelName(instrumentType: Int): String {
        return when (instrumentType) {
            2 -> "吉他"
            3 -> "拨弦吉他"
            4 -> "电钢琴"
            5 -> "电风琴"
            6 -> "尤克里里"
            7 -> "尤克里里和弦"
            8 -> "古筝"
            else -> "钢琴"
        }
    }

    /**
     * 根据乐器key获取乐器类型
     * @param name 乐器key
     * @return 乐器类型编号，未知返回0
     */
    fun getInstrumentTypeByKey(name: String): Int {
        // An unknown key yields 0, which getInstrumentKey turns back into "piano", so an unknown
        // key becomes "piano" after a round trip.
        return when (name) {
            "piano" -> 1
            "guitar_strum" -> 2
            "guitar_finger" -> 3
            "synthesizer" -> 4
            "electric_organ" -> 5
            "ukulele" -> 6
            "ukulele_finger" -> 7
            "guzheng" -> 8
            else -> 0
        }
    }

    /**
     * 根据乐器类型获取对应的乐器key
     * @param instrumentType 乐器类型，未知时返回 "piano"
     */
    fun getInstrumentKey(instrumentType: Int): String {
        return when (instrumentType) {
            1 -> "piano"
            2 -> "guitar_strum"
            3 -> "guitar_finger"
            4 -> "synthesizer"
            5 -> "electric_organ"
            6 -> "ukulele"
            7 -> "ukulele_finger"
            8 -> "guzheng"
            else -> "piano"
        }
    }

}
