package callbacks

import android.view.View

import cn.peldarel.tiaoyin.common.bean.chorus.Chorus

/**
 * Autoplay callbacks of a chorus card.
 */
interface ChorusVideoListener {

    fun onChorusClick(chorus: Chorus, view: View?, position: Int)

    fun onChorusLongClick(chorus: Chorus, view: View?, position: Int)
}
