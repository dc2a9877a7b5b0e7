/*
 * Shows a host rank together with its violence gift. setData stores the rank and, when it is
 * present, binds both the rank and the gift item that GiftManager finds for violenceGiftId into
 * the inflated layout.
 */
package cn.peldarel.tiaoyin.gift.wheel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import cn.peldarel.tianyin.gift.R
import cn.peldarel.tianyin.gift.databinding.ViolenceGiftBinding
import cn.peldarel.tiaoyin.common.bean.live.HostRank
import cn.peldarel.tiaoyin.gift.GiftManager

class ViolenceGift @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    lateinit var mBinding: ViolenceGiftBinding

    private var hostRank : HostRank?=null

    init {
        initBinding()
    }

    fun initBinding(){
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.violence_gift, this, true)
    }

    fun setData(hostRank: HostRank?){
        this.hostRank = hostRank
        // A null rank is stored, so getData returns null, but the binding keeps showing the
        // previous rank and gift.
        if(hostRank!=null) {
            var giftItem = GiftManager.instance.findGift(this.hostRank!!.violenceGiftId)
            mBinding.giftItem = giftItem
            mBinding.hostRank = hostRank
        }
    }

    fun getData(): HostRank? {
        return hostRank
    }
}
