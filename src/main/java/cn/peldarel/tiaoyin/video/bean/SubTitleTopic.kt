/*
 * A subtitle topic whose nullable subTitle can be attached after construction and also counts in
 * equality.
 */
package cn.peldarel.tiaoyin.video.bean

import androidx.annotation.Keep

@Keep
data class SubTitleTopic(val subtitleTopicId: Int,
                         val title: String,
                         var subTitle:SubTitle? = null
)
