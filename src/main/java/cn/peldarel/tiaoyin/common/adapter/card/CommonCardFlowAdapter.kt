package cn.peldarel.tiaoyin.common.adapter.card

import io.reactivex.functions.Consumer
import cn.peldarel.bblib.view.BaseBindingViewHolder
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.tiaoyin.common.base.BaseLayoutDelegate
import cn.peldarel.tiaoyin.common.base.BaseLayoutDelegateProvider
import cn.peldarel.tiaoyin.common.bean.CWhisper
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.bean.live.RecRoom
import com.chad.library.adapter.base.util.MultiTypeDelegate
import router.Router
import whisper.WhisperActionListener

/**
 * 多类型卡片布局
 */
class CommonCardFlowAdapter<T>(items: List<T> = mutableListOf()) :
    CommonRecyclerViewAdapter<T>(items) {

    /**
     * Acts as both type resolver and binder, so the wType split must match in getItemType and
     * bindItem.
     */
    private val cardDelegates = CardDelegates<T>()

    init {
        multiTypeDelegate = cardDelegates
        itemBinder = object : CommonRecyclerViewAdapter.ItemBinder<T>() {
            override fun bind(holder: BaseBindingViewHolder, item: T) {
                // extraDelegate runs after the card binding on the same holder.
                cardDelegates.bindItem(holder, item as Any)
                extraDelegate?.bind(holder, item)
            }
        }
    }

    /**
     * Read at bind time, so it can be set after construction.
     */
    var extraDelegate: CommonRecyclerViewAdapter.ItemBinder<T>? = null

    /**
     * This setter and the three below reach only the whisper, video, chorus and circle delegates;
     * live room cards never get these settings.
     */
    fun setShowMore(showMore: Boolean) {
        cardDelegates.whisperDelegate.showMore = showMore
        cardDelegates.videoDelegate.showMore = showMore
        cardDelegates.chorusDelegate.showMore = showMore
        cardDelegates.circleDelegate.showMore = showMore
    }

    fun setFrom2(from: String) {
        cardDelegates.whisperDelegate.from = from
        cardDelegates.videoDelegate.from = from
        cardDelegates.chorusDelegate.from = from
        cardDelegates.circleDelegate.from = from
    }

    fun setListener(listener: WhisperActionListener) {
        cardDelegates.whisperDelegate.listener = listener
        cardDelegates.videoDelegate.listener = listener
        cardDelegates.chorusDelegate.listener = listener
        cardDelegates.circleDelegate.listener = listener
    }

    fun setNotJump(notJump: Boolean) {
        cardDelegates.whisperDelegate.notJump = notJump
        cardDelegates.videoDelegate.notJump = notJump
        cardDelegates.chorusDelegate.notJump = notJump
        cardDelegates.circleDelegate.notJump = notJump
    }

    /**
     * Load and click callbacks reach only plain whisper cards, not video (wType 6) or chorus
     * (wType 8).
     */
    fun setOnWhisperLoaded(consumer: Consumer<WhisperData>) {
        cardDelegates.whisperDelegate.onWhisperLoaded = consumer
    }

    fun setOnWhisperClicked(consumer: Consumer<WhisperData>) {
        cardDelegates.whisperDelegate.onWhisperClicked = consumer
    }

    class CardDelegates<T> : MultiTypeDelegate<T>() {
        /**
         * Delegates are looked up by route path when the adapter is built; each cast throws if its
         * route returns null or another type.
         */
        val whisperDelegate: BaseLayoutDelegate<WhisperData> = (Router.instance()
            .build("/song/whisper")
            .navigation() as BaseLayoutDelegateProvider<BaseLayoutDelegate<WhisperData>>)
            .createDelegate()

        val chorusDelegate: BaseLayoutDelegate<WhisperData> = (Router.instance()
            .build("/song/chorus")
            .navigation() as BaseLayoutDelegateProvider<BaseLayoutDelegate<WhisperData>>)
            .createDelegate()

        val videoDelegate: BaseLayoutDelegate<WhisperData> = (Router.instance()
            .build("/video/whisper")
            .navigation() as BaseLayoutDelegateProvider<BaseLayoutDelegate<WhisperData>>)
            .createDelegate()

        val circleDelegate: BaseLayoutDelegate<CWhisper> = (Router.instance()
            .build("/circle/cwhisper")
            .navigation() as BaseLayoutDelegateProvider<BaseLayoutDelegate<CWhisper>>)
            .createDelegate()

        /**
         * This route returns the delegate itself rather than a provider, so there is no
         * createDelegate call.
         */
        private val liveDelegate: BaseLayoutDelegate<RecRoom> =
            (Router.instance().build("/live/homeDelegate").navigation()) as BaseLayoutDelegate<RecRoom>


        override fun getItemType(data: T): Int {
            // wType 6 maps to video, 8 to chorus and every other whisper type to the plain layout;
            // unknown item types get view type 0.
            return when (data) {
                is WhisperData -> {
                    when (data.wType) {
                        6 -> videoDelegate.getItemViewType(data)
                        8 -> chorusDelegate.getItemViewType(data)
                        else -> whisperDelegate.getItemViewType(data)
                    }
                }
                is CWhisper -> circleDelegate.getItemViewType(data)

                is RecRoom -> {
                    liveDelegate.getItemViewType(data)
                }
                else -> 0
            }
        }

        fun bindItem(holder: BaseBindingViewHolder, item: Any) {
            // Unknown item types are left unbound here.
            when (item) {
                is WhisperData -> {
                    when (item.wType) {
                        6 -> videoDelegate.bind(holder.mBinding, item)
                        8 -> chorusDelegate.bind(holder.mBinding, item)
                        else -> whisperDelegate.bind(holder.mBinding, item)
                    }

                }

                is CWhisper -> {
                    circleDelegate.bind(holder.mBinding, item)
                }

                is RecRoom -> {
                    liveDelegate.bind(holder.mBinding, item)
                }
            }
        }
    }
}
