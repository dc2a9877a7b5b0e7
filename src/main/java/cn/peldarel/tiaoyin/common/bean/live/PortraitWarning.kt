/*
 * Carries three mutable strings: a reason, tips text and rule URL.
 */
package cn.peldarel.tiaoyin.common.bean.live

import androidx.annotation.Keep

@Keep
data class PortraitWarning(var reason:String,var tips:String,var ruleUrl:String)
