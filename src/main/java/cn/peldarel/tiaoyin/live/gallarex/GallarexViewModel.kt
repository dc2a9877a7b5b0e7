package cn.peldarel.tiaoyin.live.gallarex

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cn.peldarel.tiaoyin.common.bean.GallarexInfoUnion

/**
 * Shares the current gallarex info through LiveData with observing views.
 */
class GallarexViewModel : ViewModel() {
    val gallarexInfo = MutableLiveData<GallarexInfoUnion>()
}
