package cn.peldarel.tiaoyin.gallery

import android.util.SparseIntArray
import androidx.lifecycle.ViewModel
import app.network.HttpClient
import cn.peldarel.tiaoyin.common.service.VoiceApi
import cn.peldarel.tiaoyin.common.service.WhisperService

class HomeViewModel : ViewModel() {
    /**
     * The services come from the shared Retrofit instance; the !! throws if create returns null.
     */
    var voiceApi = HttpClient.retrofit.create(VoiceApi::class.java)!!
    var whisperService = HttpClient.retrofit.create(WhisperService::class.java)!!
    var mVoiceService = HttpClient.retrofit.create(VoiceService::class.java)!!
    var sparseIntArray = SparseIntArray()
}
