/*
 * Receives sound edit changes, each as one integer value.
 */
package cn.peldarel.tiaoyin.gallery.activity

interface SoundEditListener {
    //调音
    fun onEffect(effect : Int)

    // 主音量
    fun onVolume(volume : Int)

    // 伴奏音量
    fun onSecondVolume(volume : Int)
}
