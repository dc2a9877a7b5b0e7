/*
 * Contract for a chat list source that exposes its data as LiveData and offers refresh and release
 * calls.
 */
package cn.peldarel.tiaoyin.common.modules

import androidx.lifecycle.MutableLiveData

import cn.peldarel.tiaoyin.common.bean.ChatList

interface IChatSession {

    fun getChatListLiveData(): MutableLiveData<ChatList>

    fun refresh()

    fun release()
}
