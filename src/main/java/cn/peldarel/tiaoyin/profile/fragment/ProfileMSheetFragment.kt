/*
 * Shows a paged list of MSheet items for the user id passed in the arguments, loaded only when the
 * lazy-load base class calls onLazyLoad. onCreateView reads the id, inflates the binding once and
 * calls initView, which wires an inner PagingListHelper subclass that fetches pages through
 * UserService using that id. refresh asks the helper to reload, and it does nothing until initView
 * has created the helper. Tapping an item's use child opens song recording, and a details footer
 * is added only when the id differs from the signed-in user's. The ProfileCallback methods let the
 * host decide from a profile response whether to show this tab and what to call it.
 */
package cn.peldarel.tiaoyin.profile.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.context.AppContext
import app.list.paging.PagingListHelper
import app.network.HttpClient
import app.session.UserSession
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.MSheet
import cn.peldarel.tiaoyin.common.bean.User
import cn.peldarel.tiaoyin.common.bean.UserProfileRsp
import cn.peldarel.tiaoyin.common.fragment.BaseLazyLoadFragment
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.router.GalleryRouter
import cn.peldarel.tiaoyin.common.service.UserService
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.FooterProfileDetailsBinding
import cn.peldarel.tiaoyin.profile.databinding.FragmentProfileEmptyBinding
import cn.peldarel.tiaoyin.profile.databinding.ProfileMsheetListFragmentBinding
import io.reactivex.Observable

class ProfileMSheetFragment: BaseLazyLoadFragment(), ProfileCallback {
    private var binding: ProfileMsheetListFragmentBinding? = null
    private lateinit var emptyBinding: FragmentProfileEmptyBinding
    private val service = HttpClient.retrofit.create(UserService::class.java)
    private var delegate: PagingListHelper<MSheet>? = null
    /**
     * Assigned only in onCreateView from the uId argument, falling back to an empty string when
     * the argument is absent.
     */
    var userId: String = ""
        private set
    private val adapter = CommonRecyclerViewAdapter<MSheet>()
    companion object {
        @JvmStatic
        fun newInstance(uId: String): ProfileMSheetFragment {
            return ProfileMSheetFragment().apply {
                arguments = Bundle().apply {
                    putString("uId", uId)
                }
            }
        }
    }

    private fun initView() {
        // initView runs only from onCreateView right after binding is assigned, so this non-null
        // assertion holds there.
        val binding = this.binding!!
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        // Inflated with no parent because the recycler view displays it through setEmptyView when
        // the list has no items.
        emptyBinding = DataBindingUtil.inflate<FragmentProfileEmptyBinding>(
            LayoutInflater.from(context),
            R.layout.fragment_profile_empty,
            null,
            false
        )
        showEmptyState()
        binding.recyclerView.setEmptyView(emptyBinding.root)
        // refresh calls this helper through a safe call, so refreshing before this line has no
        // effect.
        delegate = MSheetDelegate(binding.recyclerView, adapter)
        delegate!!.setMultiTypeDelegate(ViewTypeDelegate<MSheet>().apply {
            registerClassType(MSheet::class.java, R.layout.item_msheet_list)
        })
        adapter.addChildClickId(R.id.use)
        // The lambda's adapter parameter shadows the field, and the item at position i is cast to
        // MSheet.
        adapter.setOnItemChildClickListener { adapter, view, i ->
            val mSheet = adapter.getItem(i) as MSheet
            when(view.id) {
                R.id.use -> {
                    GalleryRouter.startSongRecord(requireActivity(), mSheet.toSongInfo(), 3)
                }
            }
        }
        // The details footer is only shown on another user's profile
        val uId = UserSession.user?.userBase?.uId?:""
        // With no signed-in user uId is an empty string, so the footer is skipped only if userId
        // is also empty.
        if (userId != uId) {
            val footer = FooterProfileDetailsBinding.inflate(layoutInflater, binding.recyclerView, false)
            delegate!!.adapter.addFooterView(footer.root)
        }
    }

    private fun showEmptyState() {
        emptyBinding.imageView.setImageResource(R.drawable.icon_wuziliao)
        emptyBinding.tipView.text = getString(R.string.list_no_content)
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        refresh()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // When the view is created again, the existing root is returned, so the argument read and
        // initView run once per fragment instance.
        binding?.let {
            return it.root
        }
        binding = DataBindingUtil.inflate<ProfileMsheetListFragmentBinding>(
            inflater,
            R.layout.profile_msheet_list_fragment,
            container,
            false
        )
        userId = requireArguments().getString("uId") ?: ""
        initView()
        return binding!!.root
    }
    override fun refresh() {
        delegate?.doRefresh(true)
    }

    override fun checkProfile(profile: UserProfileRsp): Boolean {
        // The tab is shown only when bolShowMSheet equals 1, and a null profileTab yields false.
        return profile.profileTab?.bolShowMSheet == 1
    }

    override fun getUserLabel(user: User?): String {
        // The label is the same string whatever user is passed.
        return AppContext.application!!.getString(R.string.msheet)
    }


    inner class MSheetDelegate(view: CommonRecyclerView, adapter: CommonRecyclerViewAdapter<MSheet>):
        PagingListHelper<MSheet>(view, adapter, initLoading = false) {

        override fun requestLoadMore(page: IPage<out MSheet>): Observable<out IPageWapper<out MSheet>> {
            // Later pages send a one-entry map built from the page's key and value, with nulls
            // replaced by empty strings, for example key "cursor" and value "20" give {"cursor":
            // "20"}.
            return service.mSheetList(userId, mapOf((page.pageKey ?: "") to (page.pageValue ?: "")))
        }

        override fun requestRefresh(): Observable<out IPageWapper<out MSheet>> {
            // The first page is requested with only the user id.
            return service.mSheetList(userId)
        }

    }
}
