/*
 * Holds a private BBMutableLiveData of ChatAll inside an AndroidX ViewModel, and declares no other
 * members.
 */
package cn.peldarel.tiaoyin.im.viewmodel

import androidx.lifecycle.ViewModel

import cn.peldarel.bblib.lifecycle.BBMutableLiveData
import cn.peldarel.tiaoyin.im.bean.ChatAll

class ChatViewModel : ViewModel() {
    private var chatAll = BBMutableLiveData<ChatAll>()
}
