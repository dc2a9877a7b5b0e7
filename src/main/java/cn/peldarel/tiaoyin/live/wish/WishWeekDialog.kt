/*
 * Shows a dialog at the bottom, two thirds of the screen high, with one week's wish progress for
 * the room and user given by the zId and yUId arguments. onCreateView sets up the binding and
 * click handlers and then requests the week info. The response is stored in weekInfo and sorted
 * into three level panels, and each panel then loads its own rank list. The click handlers read
 * weekInfo at the moment of the click and do nothing until a response has arrived.
 */
package cn.peldarel.tiaoyin.live.wish

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import cn.peldarel.tiaoyin.common.service.LiveService
import app.context.AppContext
import cn.peldarel.bblib.inter.ICallback
import cn.peldarel.bblib.webview.WebViewLauncher
import cn.peldarel.tiaoyin.common.base.BaseDialogFragment
import cn.peldarel.tiaoyin.common.bean.WishWeekInfo
import cn.peldarel.tiaoyin.live.R
import cn.peldarel.tiaoyin.live.databinding.WishWeekLayoutBinding
import com.alibaba.android.arouter.facade.annotation.Route
import binding.WishListLoader
import com.jakewharton.rxbinding2.view.RxView
import app.network.HttpClient
import app.util.ScreenUtils
import app.util.ToastUtil
import io.reactivex.disposables.Disposable

@SuppressLint("CheckResult")
@Route(path = "/live/wishweek")
class WishWeekDialog : BaseDialogFragment() {
    lateinit var mBinding:WishWeekLayoutBinding
    lateinit var mLiveService: LiveService
    private var zId :Long = 0
    private var yUId :String? = null

    private var weekInfo : WishWeekInfo? = null
    private var weekDisposable: Disposable? = null
    /**
     * yUId cannot be null here, because Bundle.getString with a default returns that default for a
     * missing or null entry. An error response shows the server's user message as a toast and
     * leaves the panels unbound.
     */
    private fun loadWeekInfo() {
        weekDisposable = mLiveService.getWeekInfo(zId,yUId!!).subscribe({
            if (it.hasError){
                ToastUtil.postTextToast(requireContext(), it.error.usermsg)
            }else {
                bindInfo(it)
            }
        },{
            it.printStackTrace()
        })
    }

    /**
     * Sorts the three panels by the current level. Level 1 shows 1, 2, 3, and level 2 rotates to
     * 2, 3, 1. Any other level, null included, shows 1, 2, 3 when level3 has status 1 and 3, 2, 1
     * otherwise. For example, level 3 with level3.status 0 puts level3 in the first panel.
     */
    private fun bindInfo(value: WishWeekInfo?) {
        weekInfo = value
        when(value?.level){
            1->{
                mBinding.firstItem.setLevel(weekInfo?.level1)
                mBinding.secondItem.setLevel(weekInfo?.level2)
                mBinding.thirdItem.setLevel(weekInfo?.level3)
            }
            2->{
                mBinding.firstItem.setLevel(weekInfo?.level2)
                mBinding.secondItem.setLevel(weekInfo?.level3)
                mBinding.thirdItem.setLevel(weekInfo?.level1)
            }
            else->{
                if (weekInfo != null && weekInfo?.level3!=null && weekInfo?.level3?.status == 1){
                    mBinding.firstItem.setLevel(weekInfo?.level1)
                    mBinding.secondItem.setLevel(weekInfo?.level2)
                    mBinding.thirdItem.setLevel(weekInfo?.level3)
                }else{
                    mBinding.firstItem.setLevel(weekInfo?.level3)
                    mBinding.secondItem.setLevel(weekInfo?.level2)
                    mBinding.thirdItem.setLevel(weekInfo?.level1)
                }
            }
        }
        mBinding.info = value
        // Each panel's rank list is loaded with the level it was just given, so these loads must
        // come after the sorting above. A callback of true from any of the three loads dismisses
        // the dialog.
        WishListLoader.load(mBinding.firstItem.rankList,mBinding.firstItem.getLevel(),yUId,zId,object :ICallback<Boolean>{
            override fun callback(data: Boolean) {
                if (data)
                    dismiss()
            }
        })
        WishListLoader.load(mBinding.secondItem.rankList,mBinding.secondItem.getLevel(),yUId,zId,object :ICallback<Boolean>{
            override fun callback(data: Boolean) {
                if (data)
                    dismiss()
            }
        })
        WishListLoader.load(mBinding.thirdItem.rankList,mBinding.thirdItem.getLevel(),yUId,zId,object :ICallback<Boolean>{
            override fun callback(data: Boolean) {
                if (data)
                    dismiss()
            }
        })
    }

    /**
     * Inflates a binding with no parent and assigns it to mBinding, replacing the one onCreateView
     * inflated. The root that onCreateView returns and both click handlers therefore belong to
     * this instance.
     */
    private fun initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.wish_week_layout,null,false)
        // Both handlers return early while weekInfo is still null. The view named closeButton
        // opens the rule page in a web dialog, while the panel image opens novaUrl and then closes
        // this dialog.
        RxView.clicks(mBinding.closeButton).subscribe{
            val info = weekInfo ?: return@subscribe
            WebViewLauncher.showDialog(requireContext(),info.ruleUrl)
        }
        RxView.clicks(mBinding.panelImage).subscribe{
            val info = weekInfo ?: return@subscribe
            WebViewLauncher.openUrl(requireContext(),info.novaUrl)
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, cn.peldarel.tiaoyin.profile.R.style.MyDialog)
        mLiveService = HttpClient.retrofit.create(LiveService::class.java)
        zId = requireArguments().getLong("zId", 0L)
        yUId = requireArguments().getString("yUId", "")
        // The height is two thirds of the screen, computed with integer arithmetic, multiplying
        // before dividing: 2340 px gives 1560 px. AppContext.context must be set, or the !!
        // throws.
        height = ScreenUtils.getScreenHeight(AppContext.context!!) * 2/3
        gravity=Gravity.BOTTOM
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.wish_week_layout, container, false)
        initView()
        loadWeekInfo()
        return mBinding.root
    }

    /**
     * Disposing the pending week request stops a late response from binding data into panels whose
     * view is gone.
     */
    override fun onDestroyView() {
        weekDisposable?.dispose()
        super.onDestroyView()
    }
}
