/*
 * Global live-data holder for a tips string; it starts empty and setTips replaces it.
 */
package state

import cn.peldarel.bblib.lifecycle.BBMutableLiveData

object TipsHolder {
    val tips = BBMutableLiveData<String>()

    init {
        tips.value = ""
    }

    fun setTips(tips:String){
        this.tips.value = tips
    }
}
