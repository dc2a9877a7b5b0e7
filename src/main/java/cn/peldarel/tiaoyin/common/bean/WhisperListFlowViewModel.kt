/*
 * Keeps a whisper flow in live data that only this view model can replace.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.lifecycle.ViewModel
import cn.peldarel.bblib.lifecycle.BBMutableLiveData

class WhisperListFlowViewModel : ViewModel() {
    var flowData: BBMutableLiveData<WhisperListFlow> = BBMutableLiveData()
        private set
}
