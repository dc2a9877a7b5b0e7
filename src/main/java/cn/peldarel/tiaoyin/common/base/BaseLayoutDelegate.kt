package cn.peldarel.tiaoyin.common.base

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import cn.peldarel.tiaoyin.common.bean.WhisperData
import com.alibaba.android.arouter.facade.template.IProvider
import io.reactivex.functions.Consumer
import whisper.WhisperActionListener

/**
 * Lays out and binds one kind of card in a mixed feed. The layout id doubles as the view type;
 * the settings a kind of card has no use for are ignored. A delegate the router hands out directly
 * (/live/homeDelegate) is a provider.
 */
interface BaseLayoutDelegate<T> : IProvider {
    override fun init(context: Context?)

    fun getLayoutId(data: T): Int

    fun bind(mBinding: ViewDataBinding?, item: T)

    fun setFrom(from: String) {}

    fun setScope(scope: Int) {}

    fun showMore(show: Boolean) {}

    fun showRecommendTime(show: Boolean) {}

    fun showStickTop(stickTop: Boolean) {}

    fun setMoreOptListener(moreOptListener: WhisperActionListener) {}

    fun setSingSameConsumer(consumer: Consumer<WhisperData>) {}

    fun setCardReplyConsumer(consumer: Consumer<WhisperData>) {}

    fun setParentLifecycleOwner(owner: LifecycleOwner) {}

    fun setPortraitNotJumpProfile(notJump: Boolean) {}
}
