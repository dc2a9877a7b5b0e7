/*
 * Picks display colors and title text for a user from their guard status and noble level. Both
 * color methods check in the same priority order: weekly guard, then monthly guard, then yearly
 * guard, and only then the exact noble levels 30, 35, 40 and 45. Anything else keeps the caller's
 * default color. The title method groups any level into steps of five.
 */
package app.room

import android.graphics.Color
import cn.peldarel.tiaoyin.common.bean.User

/**
 * 贵族样式处理工具类
 * 处理不同贵族等级的颜色样式
 */
object NobleStyle {

    /**
     * 根据守护类型和贵族等级返回徽章颜色
     * @param user 用户对象
     * @param defaultResourceColor 默认颜色
     * @return 对应的颜色值
     */
    fun getNobleBadgeColor(user: User, defaultResourceColor: Int): Int {
        var result = defaultResourceColor
        // The first matching branch wins, so a yearly guard who is also at level 45 gets the
        // yearly color. Levels between the listed values, such as 32, or a null userNoble, keep
        // the default.
        when {
            // 先检查守护（优先级高于贵族）
            user.isGuardWeek() -> result = Color.parseColor("#b9b9ff")
            user.isGuardMonth() -> result = Color.parseColor("#e6c8ff")
            user.isGuardYear() -> result = Color.parseColor("#ffd415")
            // 无守护时检查贵族
            user.userNoble?.nobleLevel == 30 -> result = Color.parseColor("#BD66FF")
            user.userNoble?.nobleLevel == 35 -> result = Color.parseColor("#ffce2c")
            user.userNoble?.nobleLevel == 40 -> result = Color.parseColor("#ffb762")
            user.userNoble?.nobleLevel == 45 -> result = Color.parseColor("#9FACFF")
            else -> {}
        }
        return result
    }

    /**
     * 根据守护类型和贵族等级返回强调色
     * @param user 用户对象
     * @param defaultResourceColor 默认颜色
     * @return 对应的颜色值
     */
    fun getNobleAccentColor(user: User, defaultResourceColor: Int): Int {
        var result = defaultResourceColor
        // Uses the same order as the badge color. Weekly and monthly guard reuse the badge values,
        // while yearly guard and the noble levels map to different accent colors.
        when {
            // 先检查守护（优先级高于贵族）
            user.isGuardWeek() -> result = Color.parseColor("#b9b9ff")
            user.isGuardMonth() -> result = Color.parseColor("#e6c8ff")
            user.isGuardYear() -> result = Color.parseColor("#fa6133")
            // 无守护时检查贵族
            user.userNoble?.nobleLevel == 30 -> result = Color.parseColor("#ff93b3")
            user.userNoble?.nobleLevel == 35 -> result = Color.parseColor("#f8a400")
            user.userNoble?.nobleLevel == 40 -> result = Color.parseColor("#ff5353")
            user.userNoble?.nobleLevel == 45 -> result = Color.parseColor("#DBACFF")
            else -> {}
        }
        return result
    }

    /**
     * 根据贵族等级获取贵族头衔文字
     * @param level 贵族等级
     * @return 贵族头衔文字
     */
    fun getNobleTitle(level: Int): String {
        // Each branch only sees levels that failed the one before, so 12 lands in the 10 to 14
        // bucket. Any level of 45 or above gets the last title, and negative levels get an empty
        // string.
        return when {
            level < 5 -> ""
            level < 10 -> "骑士"
            level < 15 -> "男爵"
            level < 20 -> "子爵"
            level < 25 -> "伯爵"
            level < 30 -> "侯爵"
            level < 35 -> "公爵"
            level < 40 -> "国王"
            level < 45 -> "至尊"
            else -> "天神"
        }
    }
}
