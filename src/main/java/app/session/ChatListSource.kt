/*
 * Contract for a LiveData chat list provider that can be refreshed and released.
 */
package app.session

import androidx.lifecycle.MutableLiveData
import cn.peldarel.tiaoyin.common.bean.ChatList

interface ChatListSource {

    val chatLive: MutableLiveData<ChatList>

    fun refresh()

    fun release()

}
