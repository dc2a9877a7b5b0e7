/*
 * Spreads floating balls over a set of tracks and picks which one to show next, using a fixed-seed
 * random so runs repeat. assignTrack puts each new ball on a random track other than the last one
 * used. nextBall draws a random non-empty track, again avoiding the last one where it can, then a
 * random visible ball from that track. setTrackCount must be called first, because it creates
 * randomTrackList; it also clears every track.
 */
package cn.peldarel.tiaoyin.im.widget.sea

import kotlin.random.Random

/**
 * 浮球调度器：负责赛道分配与下一个展示浮球的选择
 */
object FloatBallScheduler {
    /** 最近一次展示的浮球 */
    private var lastBall: FloatBall? = null

    /** 最近一次使用的赛道 */
    private var currentTrack: BallTrack? = null

    /** 随机选取用的赛道列表 */
    private lateinit var randomTrackList: ArrayList<BallTrack>

    /** 所有赛道，按索引顺序保存 */
    val allTrackList = ArrayList<BallTrack>()

    private val random = Random(5)

    private fun pickTrack(): BallTrack {
        // 随机选择一个赛道
        resetRandomTrackList()
        // With no track other than currentTrack, currentTrack is used again.
        if (randomTrackList.isEmpty()) {
            randomTrackList.addAll(allTrackList)
        }
        // For example, with tracks A, B and C and currentTrack B, the draw is between A and C.
        // With a single track, the list is emptied and then refilled with that track.
        return randomTrackList[random.nextInt(randomTrackList.size)]
    }

    private fun resetRandomTrackList() {
        randomTrackList.clear()
        randomTrackList.addAll(allTrackList)
        // 排除最近一次使用的赛道
        currentTrack?.let {
            randomTrackList.remove(it)
        }
    }

    fun assignTrack(ball: FloatBall): Int {
        return pickTrack().also { track ->
            ball.trackIndex = allTrackList.indexOf(track)
            track.addBall(ball)
            currentTrack = track
        }.let {
            ball.trackIndex
        }
    }

    fun clearAll() {
        lastBall = null
        allTrackList.forEach {
            it.clear()
        }
    }

    /** 随机获取一个可展示的浮球（避免与上一颗相同） */
    fun nextBall(deep: Int = 0): FloatBall? {
        if (allTrackList.all { it.isEmpty() }) {
            return null
        }
        // 重置随机赛道列表
        resetRandomTrackList()
        var track: BallTrack? = null
        // Draws random tracks and drops empty ones. When every non-empty track is currentTrack,
        // currentTrack is used again.
        while (track == null && randomTrackList.isNotEmpty()) {
            val t = randomTrackList[random.nextInt(randomTrackList.size)]
            if (t.isEmpty()) {
                // 当前赛道为空时，移除引用继续随机
                randomTrackList.remove(t)
            } else {
                track = t
            }
        }
        if (track == null) {
            track = currentTrack?.takeIf { !it.isEmpty() }
        }
        if (track == null) {
            return null
        }
        currentTrack = track
        val ball = track.getVisibleBall(random.nextInt(track.getVisibleCount()))
        // A pick is rejected if it is hidden, has no portrait, or has a whisper equal to the
        // previous pick's. Retries go up to deep 5, which makes six draws in all, and then return
        // null.
        if (ball.visible && !ball.isPortraitEmpty() && ball.whisper != lastBall?.whisper) {
            // 若与上一颗不同，则选用
            lastBall = ball
            return ball
        }
        // 否则尝试继续随机
        return if (deep != 5) nextBall(deep + 1) else null
    }

    fun setTrackCount(trackCount: Int) {
        allTrackList.forEach {
            it.clear()
        }
        if (allTrackList.size != trackCount) {
            // Growing from 3 to 5 tracks repeats twice. When shrinking, the count is negative, so
            // repeat does nothing and the while loop drops tracks from the end.
            repeat(trackCount - allTrackList.size) {
                allTrackList.add(BallTrack())
            }
            while (allTrackList.size > trackCount) {
                allTrackList.removeAt(allTrackList.lastIndex)
            }
        }
        randomTrackList = ArrayList(trackCount)
    }

    fun removeBall(ball: FloatBall) {
        allTrackList[ball.trackIndex].removeBall(ball)
    }

    fun getTrack(floatBall: FloatBall): BallTrack {
        return allTrackList[floatBall.trackIndex]
    }
}
