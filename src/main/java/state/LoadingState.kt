/*
 * Global live-data loading flag: show() sets it to 1, and hide() and the initial value set it to
 * 0.
 */
package state

import cn.peldarel.bblib.lifecycle.BBMutableLiveData

object LoadingState {
    val state = BBMutableLiveData<Int>()

    init {
        state.value = 0
    }

    fun show(){
        state.value = 1
    }

    fun hide(){
        state.value = 0
    }
}
