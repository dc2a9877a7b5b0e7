/*
 * Base for chat message item views: it pushes the chat's user, the message and a computed time
 * label into data-binding layouts. Subclasses must assign mParentBinding, and may assign
 * mChildBinding, before any property is set, because every setter writes to it. Setting msg or
 * preMsg re-runs checkTime, which clears showTimeStr and then sets a label from getMicroMsgTime
 * only when there is no previous message or the gap to it exceeds five minutes.
 */
package cn.peldarel.tiaoyin.im.fork.itemview

import android.content.Context
import androidx.databinding.ViewDataBinding

import cn.peldarel.tiaoyin.common.bean.Chat
import cn.peldarel.tiaoyin.common.bean.Msg
import cn.peldarel.tiaoyin.im.BR

import java.util.Calendar

open class PersonalMsgCommonItemView(open var context: Context) {
    /**
     * Outer layout that receives user, data and showTimeStr; the child binding is the inner
     * content layout and only receives data.
     */
    open lateinit var mParentBinding: ViewDataBinding
    open var mChildBinding: ViewDataBinding? = null
    var chat: Chat? = null
        set(value) {
            field = value
            // Only the chat's user reaches the layout, and a null chat clears it.
            mParentBinding.setVariable(BR.user, value?.user)
        }

    var msg: Msg? = null
        set(value) {
            field = value
            mParentBinding.setVariable(BR.data, value)
            mChildBinding?.setVariable(BR.data, value)
            // Flushes the child bindings at once instead of waiting for the next frame.
            mChildBinding?.executePendingBindings()
            checkTime()
        }


    var preMsg: Msg? = null
        set(value) {
            field = value
            checkTime()
        }

    private fun checkTime() {
        // Cleared first so a reused view never keeps an old label when the new message falls
        // within five minutes of the previous one.
        mParentBinding.setVariable(BR.showTimeStr, null)
        msg?.run {
            val timeInt = this.timeInt

            if (preMsg != null) {
                // Inside this block this.timeInt is the previous message's time, while the bare
                // timeInt is the current message's local copy.
                preMsg?.run {
                    // 与上一条消息相隔超过 5 分钟才显示时间
                    if (timeInt - this.timeInt > 5 * 60) {
                        // Times are in seconds: 1000 against a previous 600 is a gap of 400 > 300,
                        // so a label is shown, while a gap of exactly 300 shows none.
                        val microTime = getMicroMsgTime(timeInt.toLong(), System.currentTimeMillis() / 1000)
                        mParentBinding.setVariable(BR.showTimeStr, microTime)
                    }
                }
            } else {
                val microTime = getMicroMsgTime(timeInt.toLong(), System.currentTimeMillis() / 1000)
                mParentBinding.setVariable(BR.showTimeStr, microTime)
            }

        }
        mParentBinding.executePendingBindings()
    }


    /**
     * Both arguments are Unix seconds, and Now of 0 means the current time. The format is chosen
     * by comparing calendar fields: future gives a time or month/day, an earlier year gives a full
     * date, an earlier month gives month/day, an earlier day in the same week gives weekday plus
     * time, and otherwise only the time.
     */
    fun getMicroMsgTime(tarTime: Long, Now: Long): String {
        var nowTime = Now
        if (nowTime == 0L) {
            nowTime = System.currentTimeMillis() / 1000
        }
        val cal = Calendar.getInstance()

        cal.timeInMillis = tarTime * 1000

        val tarYear = cal.get(Calendar.YEAR)
        val tarMonth = cal.get(Calendar.MONTH) + 1
        val tarDay = cal.get(Calendar.DAY_OF_MONTH)
        val tarHour = cal.get(Calendar.HOUR_OF_DAY)
        val tarMinute = cal.get(Calendar.MINUTE)
        var tarWeek = cal.get(Calendar.WEEK_OF_YEAR)
        val tarWeekDay = cal.get(Calendar.DAY_OF_WEEK)


        // The same Calendar is reused, so all target fields must be read before this point.
        cal.timeInMillis = nowTime * 1000
        val nowYear = cal.get(Calendar.YEAR)
        val nowMonth = cal.get(Calendar.MONTH) + 1
        val nowDay = cal.get(Calendar.DAY_OF_MONTH)

        val nowWeek = cal.get(Calendar.WEEK_OF_YEAR)


        val hourShow = getHourShow(tarHour)

        val minuteShow = getMinuteShow(tarMinute)

        when {
            tarTime > nowTime -> {
                // 时间在未来
                if (tarDay == nowDay) {
                    return hourShow + ":" + minuteShow
                }
                return tarMonth.toString() + "月" + tarDay + "日 " + hourShow + ":" + minuteShow
            }
            tarYear < nowYear -> // 年份不同
                return tarYear.toString() + "年" + tarMonth + "月" + tarDay + "日 " + hourShow + ":" + minuteShow
            tarMonth < nowMonth -> // 月份不同
                return tarMonth.toString() + "月" + tarDay + "日 " + hourShow + ":" + minuteShow
            tarDay < nowDay -> // 日期不同
            {
                // For example, a target on Monday at 9:05 with now on Wednesday of the same
                // WEEK_OF_YEAR yields the weekday name plus "9:05".
                if (tarWeek != nowWeek) {
                    // 不在一个星期内
                    return tarMonth.toString() + "月" + tarDay + "日 " + hourShow + ":" + minuteShow
                } else {
                    val weekShow = getWeekShow(tarWeekDay)
                    return "$weekShow $hourShow:$minuteShow"
                }
            }
            else  // 当然是同一天啦
                ->
                return hourShow + ":" + minuteShow
        }
    }


    private fun getHourShow(hour: Int): String {
        return hour.toString()
    }

    private fun getMinuteShow(minute: Int): String {
        // Pads to two digits (5 becomes "05"); hours are not padded, giving "9:05".
        return if (minute < 10) "0$minute" else minute.toString()
    }

    private fun getWeekShow(week: Int): String {
        // Maps Calendar DAY_OF_WEEK constants; any other value gives an empty string.
        return when (week) {
            Calendar.SUNDAY -> "星期日"
            Calendar.MONDAY -> "星期一"
            Calendar.TUESDAY -> "星期二"
            Calendar.WEDNESDAY -> "星期三"
            Calendar.THURSDAY -> "星期四"
            Calendar.FRIDAY -> "星期五"
            Calendar.SATURDAY -> "星期六"
            else -> ""
        }
    }
}
