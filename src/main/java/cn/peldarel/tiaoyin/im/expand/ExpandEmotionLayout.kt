/*
 * Wraps a face tool view and forwards what the user picks into the activity-scoped ExpandVM: state
 * changes from the tool go to selectedText, and picked items become an ExpressionInfo on
 * selectedExpression. Two item kinds are converted differently: ExpressItemData keeps its local
 * mPath and leaves both URL fields empty, while ExprcustomItemData carries thumbnail and main URLs
 * with an empty path. The add entry of the custom list selects nothing and instead opens the
 * custom-expression screen. ExpandLayout calls reset when its mode becomes 1 and reload when it
 * becomes 5.
 */
package cn.peldarel.tiaoyin.im.expand

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import app.post.PostHandler
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.bean.ExpressionInfo
import cn.peldarel.tiaoyin.common.post.data.ExprcustomItemData
import cn.peldarel.tiaoyin.common.post.data.ExpressItemData
import cn.peldarel.tiaoyin.common.router.ImRouter
import cn.peldarel.tiaoyin.im.databinding.ExpandEmotionLayoutBinding
import cn.peldarel.tiaoyin.im.viewmodel.ExpandVM

class ExpandEmotionLayout : FrameLayout {
    private val binding: ExpandEmotionLayoutBinding
    /**
     * Taken from the hosting activity, so this is the same ExpandVM instance that ExpandLayout and
     * the sibling panels read; construction fails with ClassCastException if the context is not a
     * BaseActivity.
     */
    private val viewModel =
        ViewModelProvider(context as BaseActivity)[ExpandVM::class.java]

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = ExpandEmotionLayoutBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        binding.faceToolLayout.setPostType(2)
        binding.faceToolLayout.setOnStateChangedListener {
            viewModel.selectedText.value = it
        }
        // Only the runtime type of obj decides what happens; type and content are ignored.
        binding.faceToolLayout.setPostHandler(PostHandler { type, content, obj ->
            if (obj is ExpressItemData) {
                viewModel.selectedExpression.value = ExpressionInfo(
                    obj.expressionId.toLong(),
                    "",
                    "",
                    obj.picKey,
                    obj.mPath,
                    obj.bolEyExpression.toInt()
                )
            }
            if (obj is ExprcustomItemData) {
                // Nothing is selected for the add entry; after the route completes successfully
                // the expression list is reloaded, and a failure is only printed.
                if (obj.isAdd) {
                    ImRouter.openExprCustom(context as BaseActivity)
                        .subscribe({
                            binding.faceToolLayout.loadExpressionList()
                        }, {
                            it.printStackTrace()
                        })
                } else {
                    viewModel.selectedExpression.value = ExpressionInfo(
                        obj.expressionId.toLong(),
                        obj.thumbnailUrl,
                        obj.mainUrl,
                        obj.picKey,
                        "",
                        obj.bolEyExpression.toInt()
                    )
                }
            }
            // Returns false for every obj, whichever branch ran.
            false
        })
    }

    fun reload(){
        binding.faceToolLayout.loadExpressionList()
    }

    fun reset() {
        binding.faceToolLayout.refreshLatestEmoji()
    }
}
