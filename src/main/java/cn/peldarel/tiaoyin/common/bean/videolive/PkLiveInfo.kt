/*
 * Describes one PK live session between two users and maps its results and texts onto a left and a
 * right side. The bolInit flag sets the mapping: when it is 1, the unprefixed fields belong to the
 * left side and the y-prefixed fields to the right, and any other value swaps them. The part code
 * decides whether a PK is running and whether a final result can be read.
 */
package cn.peldarel.tiaoyin.common.bean.videolive

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.ZFmAgrCallParam
import cn.peldarel.tiaoyin.common.bean.live.LiveUrlData
import cn.peldarel.tiaoyin.common.bean.live.TrtcParam
import java.util.LinkedList

/**
 * Keep stops code shrinking from removing or renaming the class and its fields.
 */
@Keep
data class PkLiveInfo(
    var pkId: Long,
    var part: Int,
    var overTime: Int,
    var bolInit: Int,
    var userScore: Int,
    var yUserScore: Int,
    var result: Int,
    var subUrlType: Int,
    var subUrl: LinkedList<LiveUrlData>? = null,
    var yUser: User? = null,
    var type: Int,
    var startText: String? = null,
    var pkingText: String? = null,
    var yPropsList: LinkedList<Props>? = null,
    var propsList: LinkedList<Props>? = null,
    var yLeftLowerText: String? = null,
    var leftLowerText: String? = null,
    var pkOverTips: String? = null,
    var scoreStripEffects: Int,
    var yScoreStripEffects: Int,
    var bolPkRank: Int,
    var yZId: Long,
    var lastPkMId: Long,
    var pkRound: PkRound? = null,
    var pkMsgList: LinkedList<PkMsg>? = null,
    var bolSplitScreen: Int,
    var agrCallParam: ZFmAgrCallParam? = null,
    var tcRtcParam: TrtcParam? = null,
) {
    /**
     * Only these three part codes count as a PK; any other part returns false.
     */
    fun hasPk() = part in listOf(4000, 5000, 4100)

    // Result as seen from the left side; -1 when the part has no final result
    fun getFinalLeftResult(): Int {
        if (part == 5000 || part == 4100) {
            when (part) {
                5000 -> return if (bolInit == 1) {
                    result
                } else {
                    // Mirrors the result for the other side: 0 becomes 2, 2 becomes 0, and 1 stays
                    // 1.
                    2 - result
                }

                4100 -> return if (bolInit == 1) {
                    // Reads the entry for the current round, which is 1-based, so round 3 reads
                    // index 2 and must lie within the list; a null pkRound or list gives -1.
                    pkRound?.result?.get(pkRound!!.round - 1) ?: -1
                } else {
                    pkRound?.yResult?.get(pkRound!!.round - 1) ?: -1
                }
            }
        }
        return -1
    }

    // Result as seen from the right side; -1 when the part has no final result
    fun getFinalRightResult(): Int {
        if (part == 5000 || part == 4100) {

            when (part) {
                5000 -> return if (bolInit == 0) {
                    result
                } else {
                    2 - result
                }

                4100 -> return if (bolInit == 0) {
                    pkRound?.result?.get(pkRound!!.round - 1) ?: -1
                } else {
                    pkRound?.yResult?.get(pkRound!!.round - 1) ?: -1
                }
            }
        }
        return -1
    }

    fun getFinalLeftLowerText(): String? {
        if (bolInit == 1) {
            return leftLowerText
        } else {
            return yLeftLowerText
        }
    }

    /**
     * Inverts the bolInit test of the left-side getter, so the right side gets whichever lower
     * text the left side does not.
     */
    fun getFinalRightLowerText(): String? {
        if (bolInit == 0) {
            return leftLowerText
        } else {
            return yLeftLowerText
        }
    }
}
