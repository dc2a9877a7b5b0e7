/*
 * Keeps one observable SingRankList per rank kind inside a ViewModel, so the lists outlive a
 * single screen instance.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.lifecycle.ViewModel
import cn.peldarel.bblib.lifecycle.BBMutableLiveData

class RankViewModel : ViewModel() {
    /**
     * Each field is a separate instance, so posting one rank never notifies observers of another.
     */
    val topRank = BBMutableLiveData<SingRankList>()
    val weekRank = BBMutableLiveData<SingRankList>()
    val monthRank = BBMutableLiveData<SingRankList>()
    val dayRank = BBMutableLiveData<SingRankList>()
    val friendRank = BBMutableLiveData<SingRankList>()
    val hotRank = BBMutableLiveData<SingRankList>()
    val newRank = BBMutableLiveData<SingRankList>()
}
