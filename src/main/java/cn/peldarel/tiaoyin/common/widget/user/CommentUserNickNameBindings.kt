/*
 * Binding adapter that loads a Comment into a CommentUserNickNameView by copying the comment's
 * user, display name, origin tag and flags onto it. It rebuilds the nickname spans through
 * loadNamePlate, then colours the name red for VIP users or restores the configured colorState.
 */
package cn.peldarel.tiaoyin.common.widget.user

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import cn.peldarel.tiaoyin.common.R
import cn.peldarel.tiaoyin.common.bean.Comment

@BindingAdapter(value = ["bindData", "showName", "from", "isOmRec","showMaskPlate","showLittleTrueLove"], requireAll = false)
fun CommentUserNickNameView.bindCommentUserNickName(
    data: Comment?, showName: String?, from: String?, isOmRec: Int?,
    showMaskPlate: Boolean?,showLittleTrueLove:Boolean?
) {
    comment = data
    binding.user = data?.user
    binding.nickname = showName
    binding.name = from
    binding.index = isOmRec ?: 0
    this.showMaskPlate = showMaskPlate?:true
    this.showLittleTrueLove = showLittleTrueLove?:false
    author = data?.isAuthor ?: false
    // Runs only after every field above is set, because the background build reads comment,
    // binding.user, binding.nickname, showMaskPlate and isAuthor.
    loadNamePlate()
    val bolVip = data?.user?.isVip() == true
    if (bolVip) {
        binding.nickNameView.setTextColor(ContextCompat.getColor(context, R.color.red))
    } else {
        colorState?.let {
            binding.nickNameView.setTextColor(it)
        }
    }
}
