/*
 * Skill settings, extending CommonData, with an id, a mutable Noble list and an optional title and
 * rule URL that default to null.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class SkillConfig(
        var pageTitle: String ?= null,
        var skillId:Int,
        var ruleUrl:String ?= null,
        var nobleList:MutableList<Noble>
):CommonData()
