package cn.peldarel.tiaoyin.common.viewmodel

import androidx.lifecycle.ViewModel
import cn.peldarel.bblib.lifecycle.BBMutableLiveData
import cn.peldarel.tiaoyin.common.bean.SongInfo
import cn.peldarel.tiaoyin.common.bean.UpVoiceData

class ApmViewModel: ViewModel() {
    /**
     * The recorded accompaniment and the recorded voice, once uploaded; the song and settings they
     * are added with.
     */
    val upAPmData: BBMutableLiveData<UpVoiceData> = BBMutableLiveData()
    val upVoiceData: BBMutableLiveData<UpVoiceData> = BBMutableLiveData()
    var apmType = 1
    var songInfo: SongInfo? = null
    var instrument = 0
}
