/*
 * Groups industry, career and tag data; tagStat and both tag lists are var, so they can be
 * replaced after construction.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

@Keep
data class UserConf(
    val industryList: IndustryList,
    val careerList: CareerList,
    var tagStat: TagStat,
    var tagList: List<ProfileTagList>,
    var selectedTagList: List<ProfileTagList>
) : CommonData()
