/*
 * Shows a mask profile screen with the session user, a swipeable list of MaskPkInfo cards, a
 * horizontal list of liking users and two reward lists, all filled from the view model's
 * responseData. onCreate must assign mBinding and mViewModel before initRecyclerViews and
 * initData, since both read these lateinit fields. Each card's item view model reports child
 * clicks back to this activity, and a NEXT click rewinds the card list. The tabType held in
 * mViewModel starts from the user's sex and changes on sex selection, which triggers a refresh;
 * playback stops on pause and a refresh is scheduled on resume.
 */
package cn.peldarel.tiaoyin.gallery.activity.mask

import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.session.UserSession

import app.util.ScreenUtils

import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.view.BaseBindingViewHolder
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.whisper.MaskPkInfo
import cn.peldarel.tiaoyin.common.bean.whisper.MaskRaward
import cn.peldarel.tiaoyin.common.bean.whisper.WhisperMaskProfileResponse
import cn.peldarel.tiaoyin.gallery.BR
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.databinding.ActivityWhisperMaskProfileBinding
import cn.peldarel.tiaoyin.gallery.viewmodel.WhisperMaskChildClickEvent
import cn.peldarel.tiaoyin.gallery.viewmodel.WhisperMaskItemViewModel

import playback.PlaybackController

class WhisperMaskProfileActivity : BaseActivity(), WhisperMaskItemViewModel.OnChildClickListener {

    private lateinit var mViewModel: WhisperMaskProfileViewModel
    private lateinit var mBinding: ActivityWhisperMaskProfileBinding

    private val likeUserAdapter: CommonRecyclerViewAdapter<User> = CommonRecyclerViewAdapter()
    private val lockRawardAdapter = CommonRecyclerViewAdapter<MaskRaward>()
    private val unlockRawardAdapter = CommonRecyclerViewAdapter<MaskRaward>()

    /**
     * The binder reads mViewModel at bind time, so rows must not bind before onCreate assigns it;
     * each row gets the tabType current at that moment, so a later change shows only on rebound
     * rows.
     */
    private val pkAdapter = CommonRecyclerViewAdapter<MaskPkInfo>().apply {
        setItemBinder(object : CommonRecyclerViewAdapter.ItemBinder<MaskPkInfo> {
            override fun bind(helper: BaseBindingViewHolder, item: MaskPkInfo) {
                helper.mBinding?.run {
                    setVariable(BR.tabType, mViewModel.tabType)
                }
            }
        })
        // Passing this activity as the listener routes every card's child clicks to onChildClick.
        viewModelFactory = object : CommonRecyclerViewAdapter.ViewModelFactory<MaskPkInfo> {
            override fun createViewModelWithBinding(
                binding: ViewDataBinding,
                item: MaskPkInfo
            ): ViewModel {
                return WhisperMaskItemViewModel(binding, item, this@WhisperMaskProfileActivity)
            }
        }
    }

    private fun initData() {
        val session = UserSession
        mBinding.user = session.user

        // Sex 1 gives tabType 2; any other sex, or a missing user or userBase (null is not equal
        // to 1), gives tabType 1.
        val isMale = session.user?.userBase?.sex == 1
        mViewModel.tabType = if (isMale) 2 else 1

        val pkList = mBinding.whisperMaskPkList
        mViewModel.initView(this, pkList, pkAdapter)

        // The observer is tied to this activity's lifecycle and hands each response to
        // onProfileResponse.
        mViewModel.responseData.observe(this, Observer { response -> onProfileResponse(this, response) })
        mViewModel.observeResponse(this)
    }

    private fun initRecyclerViews() {
        val typeDelegate = ViewTypeDelegate<MaskPkInfo>().apply {
            registerClassType(
                MaskPkInfo::class.java,
                R.layout.item_whisper_mask_pk
            )
        }
        pkAdapter.setMultiTypeDelegate(typeDelegate)
        // The view model itself is the swipe listener, which is why mViewModel is assigned before
        // initRecyclerViews runs.
        mBinding.whisperMaskPkList.setOnSwipedListener(mViewModel)

        // reverseLayout is true, so the first liking user is placed at the far end of the row, the
        // right edge in left-to-right layouts.
        mBinding.likeView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, true)
        likeUserAdapter.setMultiTypeDelegate(ViewTypeDelegate<User>().apply {
            registerClassType(User::class.java, R.layout.item_mask_like_user)
        })
        mBinding.likeView.adapter = likeUserAdapter

        mBinding.ungetList.layoutManager = LinearLayoutManager(this)
        // Both reward lists share one row layout; locked rows differ only by the isLock flag set
        // in onProfileResponse.
        lockRawardAdapter.setMultiTypeDelegate(ViewTypeDelegate<MaskRaward>().apply {
            registerClassType(
                MaskRaward::class.java,
                R.layout.item_mask_raward
            )
        })
        mBinding.ungetList.adapter = lockRawardAdapter

        mBinding.getList.layoutManager = LinearLayoutManager(this)
        unlockRawardAdapter.setMultiTypeDelegate(ViewTypeDelegate<MaskRaward>().apply {
            registerClassType(
                MaskRaward::class.java,
                R.layout.item_mask_raward
            )
        })
        mBinding.getList.adapter = unlockRawardAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_whisper_mask_profile)
        mBinding.root.run {
            setPadding(0, ScreenUtils.getStatusBarHeight(this@WhisperMaskProfileActivity), 0, 0)
        }
        mViewModel = ViewModelProvider(this)[WhisperMaskProfileViewModel::class.java]
        mViewModel.createPlayerManager(this)
        mBinding.viewModel = mViewModel
        initRecyclerViews()
        initData()
    }

    override fun onPause() {
        super.onPause()
        // Leaving the foreground stops all playback, not only this screen's.
        PlaybackController.stopAll()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, including the first one right after onCreate.
        mViewModel.scheduleRefresh()
    }


    companion object {
        /**
         * Takes the activity explicitly and writes to its binding and its three adapters.
         */
        private fun onProfileResponse(
            activity: WhisperMaskProfileActivity,
            response: WhisperMaskProfileResponse
        ) {
            activity.mBinding.profileResponse = response
            activity.likeUserAdapter.setNewData(response.getLikeUser())
            // Sets isLock to 1 on the response's own locked reward objects before they reach the
            // adapter; unlocked rewards keep whatever isLock value they arrived with.
            response.maskRawardLock.forEach {
                it.isLock = 1
            }
            activity.lockRawardAdapter.setNewData(response.maskRawardLock)
            activity.unlockRawardAdapter.setNewData(response.maskRawardUnLock)
        }
    }

    override fun onChildClick(event: WhisperMaskChildClickEvent, maskPkInfo: MaskPkInfo) {
        // Only NEXT has an effect; every other event is ignored.
        when(event){
            WhisperMaskChildClickEvent.NEXT -> {
                mBinding.whisperMaskPkList.rewind()
            }
            else -> {
            }
        }
    }

    override fun onSexSelected(sex: Int) {
        super.onSexSelected(sex)
        // Reselecting the current value returns without a refresh. Otherwise the raw sex value is
        // stored as tabType before refresh, so the refresh sees the new value.
        if(mViewModel.tabType == sex){
            return
        }
        mViewModel.tabType = sex
        mViewModel.refresh()
    }

}
