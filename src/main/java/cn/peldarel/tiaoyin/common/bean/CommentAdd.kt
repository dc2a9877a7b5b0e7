package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

/**
 * 发表留言，返回值
 */
@Keep
data class CommentAdd(
    val rId: Long
) : CommonData()
