package cn.peldarel.tiaoyin.common.viewmodel

import androidx.lifecycle.ViewModel
import cn.peldarel.bblib.lifecycle.BBMutableLiveData
import cn.peldarel.tiaoyin.common.bean.Chord
import cn.peldarel.tiaoyin.common.bean.SongInfo
import cn.peldarel.tiaoyin.common.bean.UpVoiceData

class SplayViewModel : ViewModel() {
    companion object {}

    var songInfo: SongInfo? = null
    var name: String? = null
    var source: String? = null
    /**
     * The reference is fixed and typed read-only, though the backing list is an ArrayList.
     */
    val chords: List<Chord> = arrayListOf()

    val upVoiceData = BBMutableLiveData<UpVoiceData>()

    val progress = BBMutableLiveData<Int>()
}
