/*
 * Sets up click handling for a cover-up card. The share button opens a share built from the card's
 * share data, and the like area records a like locally and sends it to the like service. Both
 * handlers read the card data from the binding and write it back to refresh the view.
 */
package cn.peldarel.tiaoyin.gallery.viewmodel

import android.annotation.SuppressLint
import androidx.databinding.ViewDataBinding
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseViewModel
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.tiaoyin.common.service.CoverUpService
import cn.peldarel.tiaoyin.common.util.ShareHelper
import cn.peldarel.tiaoyin.gallery.databinding.ItemCoverUpCardBinding
import app.network.HttpClient

@SuppressLint("CheckResult")
class CoverUpViewModel(binding: ViewDataBinding) : BaseViewModel() {

    /**
     * The constructor takes a generic binding but casts it, so any binding other than
     * ItemCoverUpCardBinding throws here.
     */
    private val binding: ItemCoverUpCardBinding = binding as ItemCoverUpCardBinding
    private val likeService = HttpClient.retrofit.create(CoverUpService::class.java)

    init {
        RxView.clicks(this.binding.shareButton).subscribe {
            val info = this.binding.cvInfo
            // Nothing happens when the card or its share data is missing.
            this.binding.cvInfo?.share?.let {
                val shareItem = ShareItem(it.h5Url,it.title,it.content,it.imgUrl);
                ShareHelper.createShare(this.binding.root.context, shareItem, info!!).subscribe {
                    // After the share flow emits, the card is rebound only when it belongs to
                    // another user.
                    if (info.user.isSelf != 1) {
                        this.binding.cvInfo = info;
                    }
                }
            }
        }
        
        RxView.clicks(this.binding.likeLayout).subscribe {
            val info = this.binding.cvInfo
            // hasLiked blocks repeat likes. The count updates locally before the request, and a
            // failed request (hasError) rolls it back and rebinds the card.
            if (info != null && info.hasLiked == 0) {
                // Given the check above, prevLiked is always 0; both saved values feed the
                // rollback.
                val prevLiked = info.hasLiked
                val prevLikeNum = info.likeNum
                info.hasLiked = 1
                info.likeNum += 1
                likeService.like(info.cvId.toInt()).subscribe({
                    //点赞完不需要再处理啥
                    if (it.hasError) {
                        info.hasLiked = prevLiked
                        info.likeNum = prevLikeNum
                        this.binding.cvInfo = info
                    }
                },{
                    it.printStackTrace()
                })
                // Rebinding here shows the incremented count at once, before the request answers.
                this.binding.cvInfo = info;
            }
        }
    }

}
