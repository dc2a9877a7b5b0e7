/*
 * Holds the floating balls of one track. balls keeps every ball added, and a second list keeps the
 * ones that can be picked for display; addBall, updateVisibility and removeBall keep both lists in
 * step. FloatBallScheduler reads the pickable list through getVisibleBall, getVisibleCount and
 * isEmpty.
 */
package cn.peldarel.tiaoyin.im.widget.sea

/**
 * 赛道数据结构，维护当前赛道的浮球列表和可见浮球列表
 */
class BallTrack {
    /** 全部浮球 */
    val balls = ArrayList<FloatBall>()

    /** 可见浮球集合 */
    private val notEmptyList = ArrayList<FloatBall>()

    /**
     * 添加浮球到当前赛道
     * @param ball 浮球
     */
    fun addBall(ball: FloatBall) {
        balls.add(ball)
        // A ball joins the pickable list here only if it is already visible and has a portrait
        // URL. Later changes arrive through updateVisibility.
        if (!ball.isPortraitEmpty() && ball.visible) {
            notEmptyList.add(ball)
        }
    }

    /**
     * 更新浮球在可见列表中的状态
     * */
    fun updateVisibility(ball: FloatBall, visible: Boolean) {
        if (visible) {
            // The contains check keeps a ball from being listed twice.
            if (!notEmptyList.contains(ball)) {
                notEmptyList.add(ball)
            }
        } else {
            notEmptyList.remove(ball)
        }
    }

    /**
     * 清空当前赛道下的所有浮球
     */
    fun clear() {
        balls.forEach {
            it.cancelAnimator()
        }
        balls.clear()
        notEmptyList.clear()
    }

    /**
     * 从当前赛道移除指定浮球
     * @param ball 浮球
     */
    fun removeBall(ball: FloatBall) {
        balls.remove(ball)
        notEmptyList.remove(ball)
    }

    /**
     * 获取指定索引的可见浮球
     * @param index 索引
     * @return 对应索引的浮球
     */
    fun getVisibleBall(index: Int) = notEmptyList[index]

    /**
     * 判断当前赛道是否没有可见浮球
     * @return 是否为空
     */
    fun isEmpty() = notEmptyList.isEmpty()

    /**
     * 获取当前赛道可见浮球数量
     * @return 可见浮球数量
     */
    fun getVisibleCount() = notEmptyList.size
}
