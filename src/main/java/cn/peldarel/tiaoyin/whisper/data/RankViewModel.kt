/*
 * Holds five separate observable rank lists, one for each ranking category, in a ViewModel so that
 * they outlive configuration changes.
 */
package cn.peldarel.tiaoyin.whisper.data

import androidx.lifecycle.ViewModel

import cn.peldarel.bblib.lifecycle.BBMutableLiveData
import cn.peldarel.tiaoyin.common.bean.SingRankList

class RankViewModel : ViewModel() {
    //最新上榜
    var latestRank = BBMutableLiveData<SingRankList>()
    //总榜
    var totalRank = BBMutableLiveData<SingRankList>()
    //周榜
    var weekRank = BBMutableLiveData<SingRankList>()
    //日榜
    var dayRank = BBMutableLiveData<SingRankList>()
    //新秀榜
    var newRank = BBMutableLiveData<SingRankList>()
}
