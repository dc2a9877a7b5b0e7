/*
 * Creates a LiveService client and private LiveData holders for live-ready info, a flag and a
 * text. The class declares no methods that read or fill them.
 */
package cn.peldarel.tiaoyin.live.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.peldarel.tiaoyin.common.bean.LiveReadyInfo
import cn.peldarel.tiaoyin.common.service.LiveService
import app.network.HttpClient

class LiveCreateViewModel : ViewModel() {

    private val liveService = HttpClient.retrofit.create(LiveService::class.java)

    private val liveReadyInfo = MutableLiveData<LiveReadyInfo>()

    private var flagLiveData = MutableLiveData<Boolean>()
    private var textLiveData = MutableLiveData<String>()

}
