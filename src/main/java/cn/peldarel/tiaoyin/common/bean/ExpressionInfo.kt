/*
 * Describes one expression with its remote picture URLs and a local file path.
 */
package cn.peldarel.tiaoyin.common.bean

import androidx.annotation.Keep

/**
 * Only localPath can change after construction.
 */
@Keep
data class ExpressionInfo(val expressionId: Long,
                          val thumbnailUrl: String,
                          val mainUrl: String,
                          val picKey: String,
                          var localPath: String,
                          val bolEyExpression: Int = 1)
