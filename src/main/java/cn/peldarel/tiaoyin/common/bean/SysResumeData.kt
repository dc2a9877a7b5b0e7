/*
 * Carries resume data as a CommonData subtype; needTd defaults to 0 and cpCabin to null.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class SysResumeData(
        val musicInst: MusicInst,
        val dialogueList: DialogueList,
        val needTd: Int = 0,
        var appConf: AppConf,
        var cpCabin: CpCabin? = null,
) : CommonData()
