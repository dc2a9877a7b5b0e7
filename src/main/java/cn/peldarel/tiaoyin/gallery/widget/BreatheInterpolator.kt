/*
 * Shapes each animation cycle into a single pulse. Output climbs from 0 to 1 over the first third
 * of the input and falls back to 0 by the end, with the falling side squared.
 */
package cn.peldarel.tiaoyin.gallery.widget

import android.animation.TimeInterpolator

class BreatheInterpolator : TimeInterpolator {
    override fun getInterpolation(input: Float): Float {
        val x = input * 6
        val xMax = 6f
        val pos1 = 0.33333334f
        val pos3 = 1 - pos1
        val pos1End = (1 - pos3) * xMax
        // rises during the first third, then fades back to zero until xMax
        return if (x < 0 || x >= pos1End) {
            // Any input outside 0..1 yields 0. On the falling side, input 0.5 gives x 3,
            // sin(π/4·(3−8)) ≈ 0.71, and (0.5+0.355)² ≈ 0.73.
            if (x < pos1End || x >= xMax)
                0f
            else
                Math.pow(
                    0.5 + 0.5 * Math.sin(
                        (3.1416f / (pos3 * xMax) * (x - (3 - pos1) * xMax / 2 - 0)).toDouble()
                    ), 2.0
                ).toFloat()
        } else {
            val pos1Len = xMax * pos1
            Math.pow(
                0.5 + 0.5 * Math.sin(
                    (3.1416f / pos1Len * (x - pos1Len / 2 - 0)).toDouble()
                ), 1.0
            ).toFloat()
        }
    }
}
