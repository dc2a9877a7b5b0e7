package cn.peldarel.tiaoyin.common.viewmodel

import androidx.lifecycle.ViewModel
import cn.peldarel.bblib.lifecycle.BBMutableLiveData
import cn.peldarel.tiaoyin.common.bean.UpVoiceData

class ApmViewModel: ViewModel() {
    /**
     * Both streams are private and never exposed, so only this class can post to them.
     */
    private var upVoiceLiveData: BBMutableLiveData<UpVoiceData> = BBMutableLiveData()
    private var pendingVoiceLiveData:  BBMutableLiveData<UpVoiceData> = BBMutableLiveData()
    private var mode = 1
}
