/*
 * Holds one page of a mixed feed with its paging fields, and maps each Fall to the object the list
 * shows, tagging whispers for display.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

import cn.peldarel.tiaoyin.common.inter.IPage

@Keep
data class FallsList(

    val fallsNum: Int,

    val falls: List<Fall>,

    override var hasMore: Int,

    override var pageKey: String?,

    override var pageValue: String?,

    ) : IPage<Any> {

    /**
     * Rebuilt on every read, and it changes the objects held in falls, so the tags are set again
     * each time. Type 1 keeps the whisper with mTab 4, type 3 keeps cWhisper, type 2 keeps cvInfo,
     * and types 0, 4 and 5 keep the whisper with mTab 1. Any other type, or a missing payload, is
     * dropped.
     */
    override val list: List<Any>? get() {
        val list = mutableListOf<Any>()
        falls.forEach { fall ->
            when (fall.type) {
                1 -> {
                    val whisper = fall.whisper ?: return@forEach
                    whisper.mTab = 4
                    whisper.mTab2 = "1.1"
                    whisper.wType = 6
                    list.add(whisper)
                }

                3 -> {
                    val cWhisper = fall.cWhisper ?: return@forEach
                    cWhisper.mScope = 12
                    list.add(cWhisper)
                }

                2 -> {
                    val cvInfo = fall.cvInfo ?: return@forEach
                    list.add(cvInfo)
                }

                0, 4, 5 -> {
                    val whisper = fall.whisper ?: return@forEach
                    whisper.mTab = 1
                    whisper.mTab2 = "1.1"
                    val wDesc = whisper.wDesc
                    wDesc?.apply {
                        playingStatus = 2
                    }
                    list.add(whisper)
                }
            }
        }
        return list
    }
}
