/*
 * Front end for the floating balls. It takes balls from a recycle pool, fills them from a
 * WhisperData, and leaves track placement, visibility and selection to FloatBallScheduler.
 * setTrackCount must run before addBall or nextBall.
 */
package cn.peldarel.tiaoyin.im.widget.sea

import cn.peldarel.tiaoyin.common.bean.WhisperData
import kotlin.random.Random

object FloatBallManager {
    private val mPool = HashSet<FloatBall>()
    /**
     * The fixed seed makes durations follow the same sequence in every process.
     */
    private val random = Random(0)

    private fun obtainBall(whisper: WhisperData): FloatBall {
        return (mPool.firstOrNull() ?: FloatBall()).also {
            mPool.remove(it)
        }.also {
            it.whisper = whisper
            if (it.isPortraitEmpty()) {
                it.duration = 25_000
            } else {
                // nextInt(-4, 4) yields -4 to 3, so the duration ranges from 20 000 to 27 000 ms.
                // For example, -4 gives 27 000.
                it.duration = 23_000 - random.nextInt(-4, 4) * 1000L
            }
            it.visible = false
        }
    }

    fun setBallVisible(ball: FloatBall, visible: Boolean) {
        // Unchanged values are skipped; otherwise the ball's track list follows the new state.
        if (ball.visible == visible) return
        ball.visible = visible
        FloatBallScheduler.getTrack(ball).updateVisibility(ball, visible)
    }

    /**
     * 清空所有赛道与回收池
     */
    fun clearAll() {
        FloatBallScheduler.clearAll()
        mPool.clear()
    }

    /**
     * 添加一个浮球数据，并为其分配赛道
     */
    fun addBall(whisperData: WhisperData): FloatBall {
        return obtainBall(whisperData).also {
            FloatBallScheduler.assignTrack(it)
        }
    }

    /**
     * 回收该浮球
     */
    fun recycleBall(ball: FloatBall) {
        FloatBallScheduler.removeBall(ball)
        mPool.add(ball)
    }

    /**
     * 获取下一个展示的浮球
     */
    fun nextBall(): FloatBall? {
        return FloatBallScheduler.nextBall()
    }

    /**
     * 设置赛道数量
     */
    fun setTrackCount(trackCount: Int) {
        FloatBallScheduler.setTrackCount(trackCount)
    }
}
