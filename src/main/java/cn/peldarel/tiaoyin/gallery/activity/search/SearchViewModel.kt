/*
 * Holds the activity's search state: each new searchWord value starts a search, mode chooses the
 * result tabs, and page is passed with each search.
 */
package cn.peldarel.tiaoyin.gallery.activity.search

import androidx.lifecycle.ViewModel
import cn.peldarel.bblib.lifecycle.BBMutableLiveData
import cn.peldarel.tiaoyin.common.bean.SongInfo
import cn.peldarel.tiaoyin.common.bean.SongTag
import cn.peldarel.tiaoyin.common.bean.User

class SearchViewModel : ViewModel() {
    var songTag: SongTag? = null
    val searchWord = BBMutableLiveData<String>()
    var page = 0
    var mode = 0
    var user: User? = null
    var songInfo: SongInfo? = null

}
