/*
 * Binds one chat message to a two-level layout: an outer wrapper binding held in parentBinding,
 * and an optional inner binding for the message type's own layout. Subclasses must assign
 * parentBinding, and usually binding, in their init blocks before any property is set, because the
 * chat, msg and prevMsg setters write straight into them. Setting either msg or prevMsg reruns
 * updateTime, so the timestamp label is recomputed whichever of the two is set last. formatTime
 * turns a time in seconds into a short date label relative to now.
 */
package app.chat.message

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import cn.peldarel.tiaoyin.im.BR
import cn.peldarel.tiaoyin.common.bean.Chat
import cn.peldarel.tiaoyin.common.bean.Msg
import cn.peldarel.tiaoyin.im.databinding.ItemMsgDmxInviteOppositeBinding
import cn.peldarel.tiaoyin.im.databinding.ItemMsgDmxPlayBinding
import cn.peldarel.tiaoyin.im.databinding.ItemMsgDmxResultBinding
import cn.peldarel.tiaoyin.im.databinding.ItemMsgDmxResultOppositeBinding
import cn.peldarel.tiaoyin.im.databinding.ItemMsgGuessSongBinding
import cn.peldarel.tiaoyin.im.databinding.ItemMsgGuessSongResultBinding
import cn.peldarel.tiaoyin.im.databinding.ItemMsgMarryReplyBinding
import cn.peldarel.tiaoyin.im.databinding.ItemMsgNextGameBinding
import cn.peldarel.tiaoyin.im.databinding.ItemMsgRecallBinding
import cn.peldarel.tiaoyin.im.databinding.ItemMsgZxhBinding
import java.util.Calendar
import java.util.GregorianCalendar

/**
 * Open so that a subclass can inflate the wrapper layout and assign parentBinding and binding
 * during its own construction.
 */
open class MessageViewHolder(context: Context) {
    open val context = context
    /**
     * Outer wrapper binding that receives user, chat, msg and timeText; reading it before a
     * subclass assigns it throws.
     */
    open lateinit var parentBinding: ViewDataBinding
    /**
     * Inner layout for the specific message type; every setter reaches it through a safe call, so
     * a null binding just skips those updates.
     */
    open var binding: ViewDataBinding? = null
    /**
     * Message shown just before this one, used only to decide whether a timestamp appears.
     */
    var prevMsg: Msg? = null
        set(value) {
            field = value
            updateTime()
        }
    var viewModel: ViewModel? = null
        set(value) {
            field = value
            binding?.setVariable(BR.viewModel, field)
        }
    var chat: Chat? = null
        set(value) {
            field = value
            parentBinding.setVariable(BR.user, field?.user)
            parentBinding.setVariable(BR.chat, field)
            // These four generated bindings get chat through their typed property; any other inner
            // layout gets it through setVariable, which has no effect on a layout without a chat
            // variable.
            when (binding) {
                is ItemMsgZxhBinding -> (binding as ItemMsgZxhBinding).chat = field
                is ItemMsgDmxInviteOppositeBinding -> (binding as ItemMsgDmxInviteOppositeBinding).chat = field
                is ItemMsgDmxPlayBinding -> (binding as ItemMsgDmxPlayBinding).chat = field
                is ItemMsgGuessSongBinding -> (binding as ItemMsgGuessSongBinding).chat = field
                else -> {
                    binding?.setVariable(BR.chat, field)
                }
            }
        }

    var msg: Msg? = null
        set(value) {
            field = value
            parentBinding.setVariable(BR.msg, field)
            binding?.setVariable(BR.msg, field)
            // The true-love cards and the evaluation invite name their message data.
            binding?.setVariable(BR.data, field)
            // The guess-song result, the next game, the recall notice, the dare's result and the answer to a
            // marriage request name it item.
            (binding as? ItemMsgGuessSongResultBinding)?.item = field
            (binding as? ItemMsgNextGameBinding)?.item = field
            (binding as? ItemMsgRecallBinding)?.item = field
            (binding as? ItemMsgDmxResultBinding)?.item = field
            (binding as? ItemMsgDmxResultOppositeBinding)?.item = field
            (binding as? ItemMsgMarryReplyBinding)?.item = field
            // Applies the new values now rather than on the next frame, so the views show this
            // message at once.
            binding?.executePendingBindings()
            updateTime()
        }

    // The time is shown only when more than five minutes lie between this message and the previous one.
    private fun updateTime() {
        // Cleared first so that a reused row never keeps an earlier message's label when no time
        // should show.
        parentBinding.setVariable(BR.timeText, null)
        msg?.also { msg ->
            val time = msg.timeInt
            this.prevMsg?.also {
                // Times are in seconds, so 5 * 60 is five minutes: a previous message at 1000 and
                // this one at 1301 give 301 and show a label, while 1300 gives exactly 300 and
                // shows none.
                if (time - it.timeInt > 5 * 60) {
                    val txt = formatTime(time.toLong(), System.currentTimeMillis() / 1000)
                    parentBinding.setVariable(BR.timeText, txt)
                }
            } ?: kotlin.run {
                val txt = formatTime(time.toLong(), System.currentTimeMillis() / 1000)
                parentBinding.setVariable(BR.timeText, txt)
            }

        }
        parentBinding.executePendingBindings()
    }

    private fun formatMinute(minute: Int): String {
        return if (minute < 10) {
            "0$minute"
        } else minute.toString()
    }

    // Both times are in seconds; a nowTime of 0 means the current time.
    fun formatTime(tarTime: Long, nowTime: Long): String {
        val now = if (nowTime == 0L) System.currentTimeMillis() / 1000 else nowTime
        // One calendar in the default time zone is reused: it is filled with the target time
        // first, then overwritten with now, so every target field is read before the reset.
        val calendar = GregorianCalendar.getInstance()
        calendar.timeInMillis = tarTime * 1000
        val tarYear = calendar.get(Calendar.YEAR)
        val tarMonth = calendar.get(Calendar.MONTH) + 1
        val tarDay = calendar.get(Calendar.DAY_OF_MONTH)
        val tarHour = calendar.get(Calendar.HOUR_OF_DAY)
        val tarMinute = calendar.get(Calendar.MINUTE)
        val tarWeekOfYear = calendar.get(Calendar.WEEK_OF_YEAR)
        val tarWeekDay = calendar.get(Calendar.DAY_OF_WEEK)

        calendar.timeInMillis = 1000 * now
        val nowYear = calendar.get(Calendar.YEAR)
        val nowMonth = calendar.get(Calendar.MONTH) + 1
        val nowDay = calendar.get(Calendar.DAY_OF_MONTH)
        val nowWeekOfYear = calendar.get(Calendar.WEEK_OF_YEAR)

        // Hours are not padded but minutes are, so 9 hours and 5 minutes gives 9:05.
        val hour = formatHour(tarHour)
        val minute = formatMinute(tarMinute)

        // Branches go from coarse to fine: an earlier year adds the year, an earlier month of this
        // year adds month and day, an earlier day adds a weekday or a date, and a time earlier
        // today gives just the clock. A future time gives just the clock when its day of month
        // equals today's, otherwise month and day as well.
        return if (tarTime > now) {
            if (tarDay == nowDay) {
                "$hour:$minute"
            } else "${tarMonth}月${tarDay}日 $hour:$minute"
        } else if (tarYear < nowYear) {
            "${tarYear}年${tarMonth}月${tarDay}日 $hour:$minute"
        } else if (tarMonth < nowMonth) {
            "${tarMonth}月${tarDay}日 $hour:$minute"
        } else if (tarDay < nowDay) {
            // Within the same month, an earlier day in the same calendar week shows its weekday
            // name, so a Monday message seen on Wednesday shows the weekday; an earlier week shows
            // month and day. Week boundaries follow the default locale's calendar.
            if (tarWeekOfYear != nowWeekOfYear) {
                "${tarMonth}月${tarDay}日 $hour:$minute"
            } else {
                "${weekdayName(tarWeekDay)} $hour:$minute"
            }
        } else "$hour:$minute"
    }

    private fun formatHour(hour: Int): String {
        return hour.toString()
    }

    /**
     * Maps Calendar's day-of-week constants to weekday labels; any other value gives an empty
     * string.
     */
    private fun weekdayName(week: Int) = when (week) {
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
