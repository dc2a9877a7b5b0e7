/*
 * Process-wide holder of a voice status LiveData; reset sets it back to 0.
 */
package cn.peldarel.tiaoyin.im.match.voice

import cn.peldarel.bblib.lifecycle.BBMutableLiveData

/**
 * 单例式的用户语音状态。
 */
object VoiceStateHolder {
    val statusLiveData = BBMutableLiveData<Int>()

    fun reset() {
        statusLiveData.value = 0
    }
}
