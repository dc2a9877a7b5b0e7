/*
 * Maps a date, given as a yyyy-MM-dd string or a Calendar, to one of the twelve entries of
 * ZODIAC_NAMES by month and day.
 */
package cn.peldarel.tiaoyin.common.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

object ZodiacUtil {

    private val ZODIAC_NAMES = arrayOf(
            "\u6c34\u74f6\u5ea7", "\u53cc\u9c7c\u5ea7", "\u767d\u7f8a\u5ea7", "\u91d1\u725b\u5ea7",
            "\u53cc\u5b50\u5ea7", "\u5de8\u87f9\u5ea7", "\u72ee\u5b50\u5ea7", "\u5904\u5973\u5ea7",
            "\u5929\u79e4\u5ea7", "\u5929\u874e\u5ea7", "\u5c04\u624b\u5ea7", "\u9b54\u7faf\u5ea7"
    )
    /**
     * Indexed by 0-based month; a day below the entry moves to the previous name, so March 25
     * gives 25 >= 21 and stays at index 2.
     */
    private val ZODIAC_END_DAYS = arrayOf(20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22)

    fun getZodiac(time: String): String? {
        val calendar = Calendar.getInstance()
        val format = SimpleDateFormat("yyyy-MM-dd")
        try {
            // Unparseable input is caught, printed and turned into null; a parsed result is also
            // printed before it is returned.
            calendar.time = format.parse(time)
            val constellation = getZodiac(calendar)
            println("\u661f\u5ea7\uff1a$constellation")
            return constellation
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return null
    }

    fun getZodiac(time: Calendar): String {
        var month = time.get(Calendar.MONTH)
        val day = time.get(Calendar.DAY_OF_MONTH)
        // Calendar.MONTH is 0-based: February 18 gives 18 < 19, so index 0; January 10 gives -1,
        // which wraps to 11.
        if (day < ZODIAC_END_DAYS[month]) {
            month -= 1
        }
        return if (month >= 0) ZODIAC_NAMES[month] else ZODIAC_NAMES[11]
    }
}
