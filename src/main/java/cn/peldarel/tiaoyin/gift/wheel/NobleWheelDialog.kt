/*
 * Shows the nobles returned for the current live room in a horizontally scrolling list and lets
 * the user claim the selected noble's skill. Each time the content is shown, requestConfig fetches
 * the config, and onConfigLoaded binds the config and the list. The item-change listener keeps
 * exactly one noble's isSelect flag true and stores that noble in mBinding.noble. The buy button
 * sends the config's skillId and the selected nobleId, then refetches the config on success, so
 * the selection is rebuilt by matching nobleId.
 */
package cn.peldarel.tiaoyin.gift.wheel

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.view.BaseBindingViewHolder
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.bblib.webview.WebViewLauncher
import cn.peldarel.tianyin.gift.R
import cn.peldarel.tiaoyin.gift.databinding.GiftNobleBinding
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.bean.Noble
import cn.peldarel.tiaoyin.common.bean.SkillConfig
import com.yarolegovich.discretescrollview.DiscreteScrollView
import com.yarolegovich.discretescrollview.transform.ScaleTransformer
import app.network.HttpClient
import app.util.ToastUtil

@SuppressLint("CheckResult")
class NobleWheelDialog(context: Context, private val mVM: WheelVM) : BaseWheelDialog(context),
    DiscreteScrollView.ScrollStateChangeListener<BaseBindingViewHolder> {
    private var handler = Handler()
    lateinit var mAdapter: CommonRecyclerViewAdapter<Noble>
    /**
     * One Retrofit service serves both the config fetch and the claim request.
     */
    private var api = HttpClient.retrofit.create(WheelApi::class.java)
    lateinit var mBinding: GiftNobleBinding
    override fun createContentView() {
        height = context.resources.getDimensionPixelOffset(R.dimen.default_gap_860)
        mBinding = GiftNobleBinding.inflate(LayoutInflater.from(context), null, false)
        dialogView = mBinding.root
        setupRecycler()
        RxView.clicks(mBinding.backButton)
            .subscribe {
                onCloseClick(it)
            }
        RxView.clicks(mBinding.guideButton)
            .subscribe {
                onRuleClick(it)
            }
        RxView.clicks(mBinding.actionButton)
            .subscribe {
                onBuyClick(it)
            }
    }

    override fun onContentShown() {
        // The config is refetched on every show, not only the first, so onConfigLoaded must carry
        // over any noble already held in mBinding.noble.
        requestConfig()
    }

    override fun onScroll(
        scrollPosition: Float,
        currentPosition: Int,
        newPosition: Int,
        currentHolder: BaseBindingViewHolder?,
        newCurrent: BaseBindingViewHolder?
    ) {
    }


    // Redraws the list while a noble is selected
    override fun onScrollEnd(currentItemHolder: BaseBindingViewHolder, adapterPosition: Int) {
        if (mBinding.noble != null) {
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun onScrollStart(currentItemHolder: BaseBindingViewHolder, adapterPosition: Int) {
    }

    @SuppressLint("SimpleDateFormat")
    private fun setupRecycler() {
        // Items away from the centre shrink, down to half size at minimum.
        mBinding.scrollView.setItemTransformer(
            ScaleTransformer.Builder()
                .setMinScale(0.5f)
                .build()
        )
        val delegate = ViewTypeDelegate<Noble>()
        delegate.registerClassType(Noble::class.java, R.layout.item_skill_noble)
        mAdapter = CommonRecyclerViewAdapter<Noble>().apply {
            setMultiTypeDelegate(delegate)
        }
        // The old noble's flag is cleared before it is replaced, so only the centred item stays
        // flagged; before any noble is bound, the ?. chain skips the clear.
        mBinding.scrollView.addOnItemChangedListener(DiscreteScrollView.OnItemChangedListener<BaseBindingViewHolder> { holder, adapterPosition ->
            mBinding.noble?.isSelect?.value = false
            mBinding.noble = mAdapter.getItemAt(adapterPosition)
            mBinding.noble?.isSelect?.value = true
        })
        mBinding.scrollView.addScrollStateChangeListener(this)
        mBinding.scrollView.adapter = mAdapter
    }

    private fun onCloseClick(o: Any) {
        dismiss()
    }

    private fun onRuleClick(o: Any) {
        // The rule page opens only once a config has loaded and its ruleUrl is non-null; otherwise
        // the click does nothing.
        mBinding.skillConfig?.also {
            it.ruleUrl?.apply {
                WebViewLauncher.showDialog(context, mBinding.skillConfig?.ruleUrl)
            }
        }
    }

    private fun onBuyClick(o: Any) {
        // With no noble selected the click is ignored; before a config has loaded, skillId falls
        // back to 0.
        mBinding.noble?.also { noble ->
            api.drawNobleSkill(mBinding.skillConfig?.skillId ?: 0, noble.nobleId)
                .subscribe({
                    onBuyResult(it)
                }) {
                    logBuyError(it)
                }
        }
    }

    private fun onBuyResult(data: CommonData) {
        // On a server-side error the message is shown and the config is not refetched.
        if (data.hasError) {
            ToastUtil.postTextToast(context, data.error.usermsg)
            return
        }
        // The refetch keeps mBinding.noble, so onConfigLoaded reselects the same nobleId in the
        // fresh list.
        requestConfig()
        ToastUtil.postTextToast(context, "特权领取成功")
    }

    private fun logBuyError(e: Throwable) {
        e.printStackTrace()
    }

    private fun requestConfig() {
        api.getNobleInfo(mVM.liveRoomId)
            .subscribe(
                {
                    onConfigLoaded(it)
                },
                {
                    logError(it)
                }
            )

    }


    private fun logError(e: Throwable) {
        e.printStackTrace()
    }

    private fun onConfigLoaded(config: SkillConfig) {
        if (config.hasError) {
            ToastUtil.postTextToast(context, config.error.usermsg)
            return
        }
        // Every load creates new flag objects, so flags held by the previous list's nobles no
        // longer affect what is displayed.
        for (noble in config.nobleList) {
            noble.isSelect = MutableLiveData(false)
        }
        // On the first load the first noble is selected; an empty list leaves mBinding.noble null.
        if (mBinding.noble == null) {
            var selectedNoble = config.nobleList.firstOrNull()
            selectedNoble?.isSelect?.value = true
            config.nobleList.firstOrNull()?.also {
                mBinding.noble = it
            }
        } else {
            // The old noble is matched by id against the new objects, e.g. if id 3 was selected
            // and the list is 1, 2, 3, only the third flag becomes true and the binding now points
            // to that new object; with no match every flag is false and the old object stays
            // bound.
            val selectedNoble = mBinding.noble
            for (noble in config.nobleList) {
                noble.isSelect.value = selectedNoble?.nobleId == noble.nobleId
                if (noble.isSelect.value == true) {
                    mBinding.noble = noble
                }
            }
        }
        mBinding.skillConfig = config
        // The list is replaced after the binding is updated, so redraws read the new selection.
        mAdapter.setNewData(config.nobleList)
    }
}
