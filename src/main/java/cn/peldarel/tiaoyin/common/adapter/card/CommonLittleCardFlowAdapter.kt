/*
 * Renders a mixed feed of card items by choosing, per item, one of six layout delegates obtained
 * through ARouter and held in CardTypeDelegate. The delegate's layout id serves as the
 * RecyclerView view type, and binding repeats the same choice so each item is bound by the
 * delegate that supplied its layout. The adapter's setters pass configuration on to selected
 * delegates, and an optional extraListener binds after the delegate.
 */
package cn.peldarel.tiaoyin.common.adapter.card

import androidx.lifecycle.LifecycleOwner
import cn.peldarel.bblib.view.BaseBindingViewHolder
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.tiaoyin.common.base.BaseLayoutDelegate
import cn.peldarel.tiaoyin.common.base.BaseLayoutDelegateProvider
import cn.peldarel.tiaoyin.common.bean.CWhisper
import cn.peldarel.tiaoyin.common.bean.DramaData
import cn.peldarel.tiaoyin.common.bean.WhisperData
import cn.peldarel.tiaoyin.common.bean.live.RecRoom
import cn.peldarel.tiaoyin.common.bean.whisper.MaskPkInfoResponse
import com.chad.library.adapter.base.util.MultiTypeDelegate
import io.reactivex.functions.Consumer
import com.alibaba.android.arouter.launcher.ARouter
import whisper.WhisperActionListener

class CommonLittleCardFlowAdapter<T>(data: MutableList<T> = ArrayList()) :
    CommonRecyclerViewAdapter<T>(data) {
    /**
     * Shared by view-type lookup and binding; the setters below reach its delegates through it.
     */
    private val typeDelegate =CardTypeDelegate<T>()

    init {
        setMultiTypeDelegate(typeDelegate)
        setItemBinder(object : ItemBinder<T> {
            override fun bind(helper: BaseBindingViewHolder, item: T) {
                typeDelegate.bindItem(helper, item as Any)
                // Runs after the type delegate has bound, so it can add to or overwrite that
                // binding; when null it is skipped.
                extraListener?.bind(helper,item)
            }

        })
    }

    /**
     * Declared after init, but the binder above only reads it at bind time, so a value set after
     * construction is seen.
     */
    var extraListener:ItemBinder<T>? = null

    /**
     * Passes the flag to showRecommendTime on the four whisper-style delegates; the drama, room
     * and mask delegates are not touched.
     */
    fun setLoadingVisible(show: Boolean) {
        typeDelegate.whisperLittleDelegate.showRecommendTime(show)
        typeDelegate.whisperVideoDelegate.showRecommendTime(show)
        typeDelegate.chorusLittleDelegate.showRecommendTime(show)
        typeDelegate.cWhisperDelegate.showRecommendTime(show)
    }

    fun setFrom3(from: String) {
        typeDelegate.whisperLittleDelegate.setFrom(from)
        typeDelegate.whisperVideoDelegate.setFrom(from)
        typeDelegate.chorusLittleDelegate.setFrom(from)
        typeDelegate.cWhisperDelegate.setFrom(from)
    }

    fun setItemListener(listener: WhisperActionListener) {
        typeDelegate.whisperLittleDelegate.setMoreOptListener(listener)
        typeDelegate.whisperVideoDelegate.setMoreOptListener(listener)
        typeDelegate.chorusLittleDelegate.setMoreOptListener(listener)
        typeDelegate.cWhisperDelegate.setMoreOptListener(listener)
    }

    fun addWhisperConsumer(s: Consumer<WhisperData>) {
        typeDelegate.whisperLittleDelegate.setCardReplyConsumer(s)
    }

    fun removeWhisperConsumer(s: Consumer<WhisperData>) {
        typeDelegate.whisperLittleDelegate.setSingSameConsumer(s)
    }

    /**
     * Only the mask PK delegate receives the owner.
     */
    fun bindLifecycle(lifecycleOwner: LifecycleOwner) {
        typeDelegate.maskPkDelegate.setParentLifecycleOwner(lifecycleOwner)
    }

    /**
     * Scope reaches only the plain little whisper delegate; video and chorus cards do not get it.
     */
    fun setScope(scope: Int) {
        typeDelegate.whisperLittleDelegate.setScope(scope)
    }


    /**
     * Every delegate is created once per instance when the adapter is constructed, so all six
     * routes are resolved up front.
     */
    class CardTypeDelegate<T> : MultiTypeDelegate<T>() {
        val whisperLittleDelegate = (ARouter.getInstance()
            .build("/song/whisperLittle").navigation() as BaseLayoutDelegateProvider<BaseLayoutDelegate<WhisperData>>).createDelegate()

        val maskPkDelegate = (ARouter.getInstance()
            .build("/song/whisperMask").navigation() as BaseLayoutDelegateProvider<BaseLayoutDelegate<MaskPkInfoResponse>>).createDelegate()

        val chorusLittleDelegate = (ARouter.getInstance()
            .build("/song/chorusLittle").navigation() as BaseLayoutDelegateProvider<BaseLayoutDelegate<WhisperData>>).createDelegate()

        val whisperVideoDelegate = (ARouter.getInstance()
            .build("/video/whisper").navigation() as BaseLayoutDelegateProvider<BaseLayoutDelegate<WhisperData>>).createDelegate()

        private val dramaDelegate = (ARouter.getInstance()
            .build("/dpvideo/drama").navigation() as BaseLayoutDelegateProvider<BaseLayoutDelegate<DramaData>>).createDelegate()

        val cWhisperDelegate = (ARouter.getInstance()
            .build("/circle/cwhisper").navigation() as BaseLayoutDelegateProvider<BaseLayoutDelegate<CWhisper>>).createDelegate()

        /**
         * This route is cast straight to a delegate rather than to a provider, so no
         * createDelegate call is made.
         */
        private val recRoomDelegate = ARouter.getInstance()
            .build("/live/homeDelegate").navigation() as BaseLayoutDelegate<RecRoom>

        /**
         * Returns the chosen delegate's layout id as the view type; for example a WhisperData with
         * wType 8 gets chorusLittleDelegate's layout id, and an item of any unhandled class gets
         * 0.
         */
        override fun getItemType(t: T): Int {
            when (t) {
                is WhisperData -> {
                    // wType 6 is a video whisper, 8 a chorus
                    return (if (t.wType == 6) {
                        whisperVideoDelegate
                    } else if (t.wType == 8) {
                        chorusLittleDelegate
                    } else {
                        whisperLittleDelegate
                    }).getLayoutId(t)
                }

                is CWhisper -> {
                    return cWhisperDelegate.getLayoutId(t)
                }

                is RecRoom -> {
                    return recRoomDelegate.getLayoutId(t)
                }

                is DramaData -> {
                    return dramaDelegate.getLayoutId(t)
                }

                is MaskPkInfoResponse -> {
                    return maskPkDelegate.getLayoutId(t)
                }

                else -> return 0

            }
        }

        /**
         * Must pick the same delegate as getItemType for each item, or a view inflated from one
         * delegate's layout would be bound by another; items of unhandled classes are left
         * unbound.
         */
        fun bindItem(helper: BaseBindingViewHolder, o: Any) {
            if (o is WhisperData) {
                when (o.wType) {
                    6 -> {
                        whisperVideoDelegate.bind(helper.mBinding, o)
                    }

                    8 -> {
                        chorusLittleDelegate.bind(helper.mBinding, o)
                    }

                    else -> {
                        whisperLittleDelegate.bind(helper.mBinding, o)
                    }
                }
            } else if (o is DramaData) {
                dramaDelegate.bind(helper.mBinding, o)
            } else if (o is CWhisper) {
                cWhisperDelegate.bind(helper.mBinding, o)
            } else if (o is RecRoom) {
                recRoomDelegate.bind(helper.mBinding, o)
            }else if (o is MaskPkInfoResponse) {
                maskPkDelegate.bind(helper.mBinding, o)
            }
        }
    }
}
