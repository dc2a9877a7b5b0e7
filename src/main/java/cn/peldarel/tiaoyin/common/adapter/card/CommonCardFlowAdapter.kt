/*
 * Drives a mixed feed of whisper, chorus, video, circle and live-room cards by handing each item
 * to a delegate fetched through ARouter. CardDelegates picks the view type from the item's class
 * and, for WhisperData, its wType. bindItem applies the same choice when binding, so an item's
 * view type and its binding come from the same delegate. After each card binds, an optional
 * extraDelegate runs on the same holder. The public setters pass one setting to the whisper,
 * video, chorus and circle delegates, and the live-room delegate never receives them.
 */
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
import com.alibaba.android.arouter.launcher.ARouter
import whisper.WhisperActionListener

/**
 * 多类型卡片布局
 */
class CommonCardFlowAdapter<T>(items: MutableList<T> = mutableListOf()) :
    CommonRecyclerViewAdapter<T>(items) {

    /**
     * Every delegate is resolved when the adapter is constructed. A route that is missing or
     * returns another type therefore throws as soon as the adapter is created.
     */
    private val cardDelegates = CardDelegates<T>()

    init {
        // Registering this makes getItemType decide each item's view type.
        multiTypeDelegate = cardDelegates
        setItemBinder(object : CommonRecyclerViewAdapter.ItemBinder<T> {
            override fun bind(holder: BaseBindingViewHolder, item: T) {
                // The cast to Any lets CardDelegates dispatch on the item's runtime class.
                cardDelegates.bindItem(holder, item as Any)
                // Runs after the card's own binding, so it sees what the delegate has already set
                // on the holder.
                extraDelegate?.bind(holder, item)
            }
        })
    }

    /**
     * Declared after init, so this null initializer runs after the init block; assign it only once
     * the adapter is built. The binder reads it at bind time, so a later assignment takes effect
     * on the next bind.
     */
    var extraDelegate: CommonRecyclerViewAdapter.ItemBinder<T>? = null

    fun setShowMore(showMore: Boolean) {
        cardDelegates.whisperDelegate.showMore(showMore)
        cardDelegates.videoDelegate.showMore(showMore)
        cardDelegates.chorusDelegate.showMore(showMore)
        cardDelegates.circleDelegate.showMore(showMore)
    }

    fun setFrom2(from: String) {
        cardDelegates.whisperDelegate.setFrom(from)
        cardDelegates.videoDelegate.setFrom(from)
        cardDelegates.chorusDelegate.setFrom(from)
        cardDelegates.circleDelegate.setFrom(from)
    }

    fun setListener(listener: WhisperActionListener) {
        cardDelegates.whisperDelegate.setMoreOptListener(listener)
        cardDelegates.videoDelegate.setMoreOptListener(listener)
        cardDelegates.chorusDelegate.setMoreOptListener(listener)
        cardDelegates.circleDelegate.setMoreOptListener(listener)
    }

    fun setNotJump(notJump: Boolean) {
        cardDelegates.whisperDelegate.setPortraitNotJumpProfile(notJump)
        cardDelegates.videoDelegate.setPortraitNotJumpProfile(notJump)
        cardDelegates.chorusDelegate.setPortraitNotJumpProfile(notJump)
        cardDelegates.circleDelegate.setPortraitNotJumpProfile(notJump)
    }

    /**
     * Only the whisper delegate takes this consumer, so items with wType 6 or 8 never call it.
     */
    fun setOnWhisperLoaded(consumer: Consumer<WhisperData>) {
        cardDelegates.whisperDelegate.setCardReplyConsumer(consumer)
    }

    /**
     * Stored as the whisper delegate's sing-same consumer, so again it applies only to WhisperData
     * whose wType is neither 6 nor 8.
     */
    fun setOnWhisperClicked(consumer: Consumer<WhisperData>) {
        cardDelegates.whisperDelegate.setSingSameConsumer(consumer)
    }

    class CardDelegates<T> : MultiTypeDelegate<T>() {
        val whisperDelegate: BaseLayoutDelegate<WhisperData> = (ARouter.getInstance()
            .build("/song/whisper")
            .navigation() as BaseLayoutDelegateProvider<BaseLayoutDelegate<WhisperData>>)
            .createDelegate()

        val chorusDelegate: BaseLayoutDelegate<WhisperData> = (ARouter.getInstance()
            .build("/song/chorus")
            .navigation() as BaseLayoutDelegateProvider<BaseLayoutDelegate<WhisperData>>)
            .createDelegate()

        val videoDelegate: BaseLayoutDelegate<WhisperData> = (ARouter.getInstance()
            .build("/video/whisper")
            .navigation() as BaseLayoutDelegateProvider<BaseLayoutDelegate<WhisperData>>)
            .createDelegate()

        val circleDelegate: BaseLayoutDelegate<CWhisper> = (ARouter.getInstance()
            .build("/circle/cwhisper")
            .navigation() as BaseLayoutDelegateProvider<BaseLayoutDelegate<CWhisper>>)
            .createDelegate()

        /**
         * This route's navigation result is used directly as the delegate, with no provider and
         * createDelegate step.
         */
        private val liveDelegate: BaseLayoutDelegate<RecRoom> =
            (ARouter.getInstance().build("/live/homeDelegate").navigation()) as BaseLayoutDelegate<RecRoom>


        /**
         * The returned view type is the chosen delegate's layout ID. For example, a WhisperData
         * with wType 6 gets the video delegate's layout ID, and any item that is not one of the
         * three classes gets 0.
         */
        override fun getItemType(data: T): Int {
            return when (data) {
                is WhisperData -> {
                    when (data.wType) {
                        6 -> videoDelegate.getLayoutId(data)
                        8 -> chorusDelegate.getLayoutId(data)
                        else -> whisperDelegate.getLayoutId(data)
                    }
                }
                is CWhisper -> circleDelegate.getLayoutId(data)

                is RecRoom -> {
                    liveDelegate.getLayoutId(data)
                }
                else -> 0
            }
        }

        fun bindItem(holder: BaseBindingViewHolder, item: Any) {
            // Items of other classes are not bound here, so only extraDelegate touches their
            // holder.
            when (item) {
                is WhisperData -> {
                    // wType 6 goes to the video delegate, 8 to the chorus delegate, and every
                    // other value, including unknown ones, to the plain whisper delegate. This
                    // must match getItemType, or a holder could be bound by a delegate other than
                    // the one that chose its layout.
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
