/*
 * Screen where a user picks interest tags after login and then either submits them or skips to the
 * main tab. Each time the fragment becomes visible, refresh loads the tag groups from UserService
 * and copies each group's color and a shared checkListener onto its tags. A tap in
 * TagSelectAdapter flips a tag and calls checkListener, which rebuilds selectedTagIds and sets the
 * binding's selected flag. The submit button sends those ids to the server before opening the main
 * tab.
 */
package cn.peldarel.tiaoyin.profile.login

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.context.AppContext
import app.network.HttpClient
import app.util.ToastUtil
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.CommonSpaceItemDecoration
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.InterestTagList
import cn.peldarel.tiaoyin.common.service.BehaviorReporter
import cn.peldarel.tiaoyin.common.service.UserService
import cn.peldarel.tiaoyin.common.widget.Action
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.FragmentTagSelectBinding

class TagSelectFragment: BaseFragment() {

    lateinit var mBinding: FragmentTagSelectBinding

    private lateinit var mLoginViewModel: LoginViewModel

    private val profileService: UserService = HttpClient.retrofit.create(UserService::class.java)

    /**
     * The adapter wraps this same list instance, so refresh changes it in place and then notifies
     * the adapter.
     */
    private val interestTagLists: MutableList<InterestTagList> = mutableListOf()
    private val tagAdapter: CommonRecyclerViewAdapter<InterestTagList>
    = CommonRecyclerViewAdapter(interestTagLists)
    /**
     * Holds tag ids as strings. It is rebuilt from scratch on every toggle, and refresh reads it
     * to restore selections after a reload.
     */
    private val selectedTagIds: MutableList<String> = mutableListOf()

    private val checkListener: Action = object : Action {
        override fun run() {
            // Recounting every group, rather than adding or removing one id, keeps the list free
            // of duplicates.
            selectedTagIds.clear()
            interestTagLists.forEach {  tagList ->
                tagList.interestTag.forEach {
                    if(it.isSelected) {
                        selectedTagIds.add(it.tagId.toString())
                    }
                }
            }

            // This is true only when three or more tags are selected: with 2 selected, 2 > 2 is
            // false.
            this@TagSelectFragment.mBinding.selected = selectedTagIds.size > 2
        }
    }

    @SuppressLint("CheckResult")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_tag_select,
            container,
            false
        )

        // The ViewModel is scoped to the activity, so this fragment shares one LoginViewModel with
        // whatever else that activity hosts.
        mLoginViewModel = ViewModelProvider(requireActivity()).get(LoginViewModel::class.java)

        // Both steps read mBinding, so they must run after the inflate call.
        initView()
        setupRecyclerView()
        return mBinding.root
    }

    @SuppressLint("CheckResult")
    fun initView() {
        // Skip path: records the event and opens the main tab without sending any selected tags.
        RxView.clicks(mBinding.jumpIcon).subscribe {
            BehaviorReporter.sendRecord(31, null)
            mLoginViewModel.startMainTab(activity, 1)
        }

        RxView.clicks(mBinding.jumpText).subscribe {
            // The ids are joined with commas, so ["3", "7"] becomes "3,7".
            profileService.addInterestTag(selectedTagIds.joinToString(separator = ","))
                .subscribe({
                    // An error from the server shows its user message and leaves the user on this
                    // screen.
                    if(it.hasError) {
                        ToastUtil.postTextToast(context, it.error.usermsg)
                        return@subscribe
                    }
                    mLoginViewModel.startMainTab(activity, 1)
                }, {
                    it.printStackTrace()
                    ToastUtil.postTextToast(AppContext.application, "网络异常，请重试")
                })
        }
    }

    private fun setupRecyclerView() {
        this.mBinding.recyclerView.layoutManager =
            androidx.recyclerview.widget.LinearLayoutManager(this.mBinding.root.context)
        this.mBinding.recyclerView.adapter = this.tagAdapter
        this.mBinding.recyclerView.addItemDecoration(CommonSpaceItemDecoration(
            0,
            this.mBinding.root.resources.getDimensionPixelOffset(R.dimen.default_gap_1),
            false, false, false, false, true,
            ContextCompat.getDrawable(
                this.mBinding.root.context,
                R.drawable.deliver_30)
        ))

        val delegate = ViewTypeDelegate<InterestTagList>()
        delegate.registerClassType(InterestTagList::class.java, R.layout.interest_tag_list)
        tagAdapter.setMultiTypeDelegate(delegate)
    }

    @SuppressLint("CheckResult")
    override fun refresh() {
        profileService.interestTagList().subscribe {
            // On an error response the previous list and selections are kept as they were.
            if(it.hasError) {
                return@subscribe
            }
            interestTagLists.clear()
            it.interestTagList.forEach { tagList ->
                tagList.interestTag.forEach { tag ->
                    tag.color = tagList.color
                    tag.checkListener = checkListener

                    // Reapplies earlier picks so that selections survive a reload when the
                    // fragment becomes visible again.
                    if(selectedTagIds.contains(tag.tagId.toString())) {
                        tag.isSelected = true
                    }
                }
            }
            interestTagLists.addAll(it.interestTagList)
            tagAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Reloads the tag list each time the fragment is shown.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        refresh()
    }
}
