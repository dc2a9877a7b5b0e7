/*
 * ViewModel that holds one observable whisper list flow, which screens can share and observe.
 */
package cn.peldarel.tiaoyin.whisper.data

import androidx.lifecycle.ViewModel

import cn.peldarel.bblib.lifecycle.BBMutableLiveData
import cn.peldarel.tiaoyin.common.bean.WhisperListFlow

class WhisperListFlowViewModel : ViewModel() {
    var data = BBMutableLiveData<WhisperListFlow>()
}
