/*
 * Response bean carrying a single Circle, marked @Keep so shrinkers leave it intact.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class CircleDetailsResponse(val circle: Circle) : CommonData()
