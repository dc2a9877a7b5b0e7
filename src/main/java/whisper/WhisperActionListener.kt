package whisper

import cn.peldarel.tiaoyin.common.bean.CWhisper
import cn.peldarel.tiaoyin.common.bean.WhisperData

/**
 * Whisper action callback.
 */
interface WhisperActionListener {
    /**
     * Called when an action is applied to a whisper.
     * @param whisperData The affected whisper
     * @param opt The applied action
     */
    fun onWhisperAction(whisperData: WhisperData, opt: String)

    /**
     * Does nothing by default.
     */
    fun onCWhisperAction(cWhisper: CWhisper, opt: String) {}
}
