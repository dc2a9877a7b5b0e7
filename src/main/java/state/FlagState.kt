/*
 * Global live-data flag that starts at 0 and becomes 1 after enable().
 */
package state

import cn.peldarel.bblib.lifecycle.BBMutableLiveData

object FlagState {
    val flag = BBMutableLiveData<Int>()

    init {
        flag.value = 0
    }

    fun enable(){
        flag.value = 1
    }
}
