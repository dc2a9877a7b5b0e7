/*
 * Binds CWhisper items into data-binding rows of a RecyclerView, with display flags chosen by the
 * screen that owns it. The setters only store flags, and convert reads them when a row is bound,
 * so a change reaches rows bound after it. For item type 0, convert builds a
 * CWhisperViewHomeFollowModel, passes it and the flags to the binding, sets the time view's
 * visibility, and then gives the row to the WhisperDecorator when decoration is on. Row types come
 * from the WhisperMultiTypeDelegate set in init.
 */
package cn.peldarel.tiaoyin.circle.adapter

import android.content.Context
import android.view.View
import cn.peldarel.bblib.view.BaseBindingViewHolder
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.tiaoyin.circle.R
import cn.peldarel.tiaoyin.circle.viewmodel.CWhisperViewHomeFollowModel
import cn.peldarel.tiaoyin.common.bean.CWhisper
import cn.peldarel.tiaoyin.circle.BR
import o2.WhisperDecorator
import o2.WhisperMultiTypeDelegate

class CircleWhisperAdapter(
    val context: Context
) : CommonRecyclerViewAdapter<CWhisper>() {
    /**
     * One decorator instance serves every bound row and is also handed out by getDecorator.
     */
    private val decorator = WhisperDecorator()
    private var mShowAvatar = false
    private var mShowFollow = false
    private var mDecor = false
    private var mShowMenu = false
    private var mShowReply = false
    private var mShowForward = false
    private var mShowTag = true
    private var mShowLabel = true
    private var mShowTime = true

    init {
        // Set at construction, before any row is created, so every row type is resolved through
        // this delegate.
        multiTypeDelegate = WhisperMultiTypeDelegate()
    }

    private fun bindDecor(helper: BaseBindingViewHolder, item: CWhisper) {
        if (!mDecor) {
            return
        }
        val root = helper.mBinding?.root ?: return
        // Reset comes before decorate because rows are recycled, and a reused root may still hold
        // what an earlier item put on it.
        decorator.reset(root)
        decorator.decorate(root, item)
    }

    fun setShowAvatar(showAvatar: Boolean) {
        mShowAvatar = showAvatar
    }

    fun setShowMenu(showMenu: Boolean) {
        mShowMenu = showMenu
    }

    override fun convert(helper: BaseBindingViewHolder, item: CWhisper) {
        super.convert(helper, item)
        // Only type 0 rows get the model and the flags; other types get only what super.convert
        // binds.
        if (item.itemType == 0) {
            val model = CWhisperViewHomeFollowModel(helper.mBinding!!, item, true, false)
            helper.mBinding?.setVariable(BR.model, model)
            helper.mBinding?.setVariable(BR.showTag, mShowTag)
            helper.mBinding?.setVariable(BR.showAvatar, mShowAvatar)
            helper.mBinding?.setVariable(BR.showLabel, mShowLabel)
            helper.mBinding?.setVariable(BR.showFollow, mShowFollow)
            helper.mBinding?.setVariable(BR.showMenu, mShowMenu)
            helper.mBinding?.setVariable(BR.showReply, mShowReply)
            helper.mBinding?.setVariable(BR.showForward, mShowForward)

            // Time is set directly on the view rather than through a binding variable, and a
            // layout without R.id.time is skipped by the safe calls.
            helper.mBinding?.root?.findViewById<View>(R.id.time)?.apply {
                if (mShowTime) {
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }
            bindDecor(helper, item)
        }
    }

    fun getDecorator() = decorator

    fun setShowReply(showReply: Boolean) {
        mShowReply = showReply
    }

    fun setShowForward(showForward: Boolean) {
        mShowForward = showForward
    }

    /**
     * Decoration is off by default; CircleAllWhisperFragment turns it on with each refresh.
     */
    fun setDecorEnabled(b: Boolean) {
        mDecor = b
    }

    fun setShowLabel(b: Boolean) {
        mShowLabel = b
    }

    fun setShowFollow(b: Boolean) {
        mShowFollow = b
    }
}
