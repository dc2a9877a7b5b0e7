/*
 * Holds an input action with its text, hint and optional picture or audio.
 */
package cn.peldarel.tiaoyin.common.post.bean

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.bean.PostAudio

@Keep
data class InputData(
    var action: Int,
    var content: String = "",
    var hint: String = "",
    var pic: PostPicture? = null,
    var audio: PostAudio? = null
)
