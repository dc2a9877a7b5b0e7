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
     * The reference is fixed; the chord screens fill and clear the list in place.
     */
    val chords: MutableList<Chord> = arrayListOf()

    val upVoiceData = BBMutableLiveData<UpVoiceData>()

    val progress = BBMutableLiveData<Int>()
}
