/*
 * Mutable state of one floating ball: its whisper, track, duration, visibility and running
 * animator. FloatBallManager reuses these objects through its recycle pool.
 */
package cn.peldarel.tiaoyin.im.widget.sea

import android.animation.AnimatorSet
import android.text.TextUtils
import android.view.View
import cn.peldarel.tiaoyin.common.bean.WhisperData

class FloatBall {
    /** 所在赛道索引 */
    var trackIndex: Int = 0

    /** 时长（毫秒） */
    var duration: Long = 0L

    /** 动画器引用 */
    var animator: AnimatorSet? = null

    /** 关联的视图 */
    var view: View? = null

    /** 对应的耳语数据 */
    var whisper: WhisperData? = null

    /** 是否可见 */
    var visible: Boolean = false

    var tag: String = ""

    var layer: Int = 0

    /** 取消当前动画 */
    fun cancelAnimator() {
        animator?.cancel()
        animator = null
    }

    /**
     * True when the whisper, its user, userBase or portraitUrl is null, or when the URL is empty.
     */
    fun isPortraitEmpty() = TextUtils.isEmpty(whisper?.user?.userBase?.portraitUrl)
}
