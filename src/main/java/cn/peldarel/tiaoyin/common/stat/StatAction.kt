package cn.peldarel.tiaoyin.common.stat

import cn.peldarel.tiaoyin.common.bean.WhisperData

/**
 * One play, finished play or download of whisper, queued by AppStat.trackAction. duration is the
 * seconds played, 0 where no time is counted.
 */
data class StatAction(val whisper: WhisperData, val action: ACTION_TYPE, val duration: Int = 0)
