package cn.peldarel.tiaoyin.face.data

import androidx.annotation.Keep
import cn.peldarel.tiaoyin.common.bean.ExpressionInfo
import cn.peldarel.tiaoyin.common.emoji.data.BaseFaceItemData
import cn.peldarel.tiaoyin.common.post.data.ExpressItemData

/**
 * An expression group downloaded to the device: its cover and expressions as local files.
 */
@Keep
data class LocalExprGroup(
    var groupId: Int,
    var coverPath: String? = null,
    var expressionList: MutableList<ExpressionInfo>? = mutableListOf()
) {
    /** The expressions as face-panel items, drawn from their local files. */
    val expressionItemDataList: List<BaseFaceItemData>
        get() = expressionList.orEmpty().map { info ->
            ExpressItemData().apply {
                expressionId = info.expressionId.toString()
                picKey = info.picKey
                mPath = info.localPath
                bolEyExpression = info.bolEyExpression
            }
        }
}
