/*
 * Hosts a four-page pager of WhisperVreplyFragment lists (my replies, others' replies, my chorus,
 * others' chorus) that share one delete mode. onCreate inflates the binding and then calls
 * setupList, which builds the fragments in a fixed index order. toggleAll, the when branch in
 * deleteCurrent and the four delete callbacks all rely on that order. The header toggle turns
 * delete mode on or off for all pages, while select-all and delete act only on the visible page. A
 * successful delete through UserService stops playback and reloads that page's list, and finish
 * re-enables FlagState before closing.
 */
package cn.peldarel.tiaoyin.profile.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.tiaoyin.common.bean.CommonData
import cn.peldarel.tiaoyin.common.service.UserService
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.media.voice.PlayHub
import cn.peldarel.tiaoyin.media.voice.PlayRequest
import cn.peldarel.tiaoyin.media.voice.RequestStatus
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.ActivityReplyListBinding
import cn.peldarel.tiaoyin.profile.fragment.WhisperVreplyFragment
import app.network.HttpClient
import app.room.LocationType
import state.FlagState
import app.util.ToastUtil
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/u/vreplylist")
@SuppressLint("CheckResult")
class VReplyListActivity : BaseActivity() {
    /**
     * Assigned in onCreate before setupList runs, so every handler below can use it.
     */
    lateinit var mBinding: ActivityReplyListBinding
    /**
     * Built when the activity is constructed; deleteCurrent chooses one of its four delete calls
     * by tab index.
     */
    private val service = HttpClient.retrofit.create(UserService::class.java)!!

    private var adapter: ReplyPagerAdapter? = null
    private val fragments =  ArrayList<WhisperVreplyFragment>()
    private var titles: ArrayList<String>? = null

    private fun setupList(){
        // Index order is a contract: 0 my replies, 1 others' replies, 2 my chorus, 3 others'
        // chorus, matching titles and the delete branches.
        fragments.add(WhisperVreplyFragment.newInstance(LocationType.myReplyScope()))
        fragments.add(WhisperVreplyFragment.newInstance(LocationType.otherReplyScope()))
        fragments.add(WhisperVreplyFragment.newInstance(LocationType.myChorusScope()))
        fragments.add(WhisperVreplyFragment.newInstance(LocationType.otherChorusScope()))

        val supportFragmentManager = supportFragmentManager
        adapter = ReplyPagerAdapter(supportFragmentManager)
        mBinding.viewPager.adapter = adapter
        // A limit equal to the page count (4) keeps every page alive, so selections on a page
        // survive swiping away and back.
        mBinding.viewPager.offscreenPageLimit = fragments.size
        mBinding.viewPager.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            // Changing tabs posts a STOP request, so audio started on the previous page does not
            // keep playing.
            override fun onPageSelected(position: Int) {
                PlayHub.engine.post("play_request", PlayRequest(RequestStatus.STOP, 0))
            }
        })
        mBinding.viewPager.currentItem = 0

        titles = arrayListOf(
            resources.getString(R.string.profile_sing_me),
            resources.getString(R.string.profile_sing_other),
            getString(R.string.profile_chorus_me),
            getString(R.string.profile_chorus_other)
        )
        // The tab strip gets the same four titles in the same order as the fragments.
        mBinding.tabLayout.setViewPager(mBinding.viewPager, titles!!.toTypedArray())


        RxView.clicks(mBinding.statusText).subscribe { toggleAll(it) }
        mBinding.checkBox.setOnCheckedChangeListener { buttonView, isChecked -> onSelectAllChanged(buttonView,isChecked) }
        RxView.clicks(mBinding.deleteButton).subscribe { onDeleteClicked(it) }
    }

    /**
     * Flips the shared flag and applies it to all four pages at once; for example, with selected
     * false, one tap sets it true and puts every page into delete mode. The !! relies on onCreate
     * having set selected.
     */
    private fun toggleAll(any: Any) {
        if (mBinding.selected!!) {
            mBinding.selected = false
            fragments[0].setDeleteMode(false)
            fragments[1].setDeleteMode(false)
            fragments[2].setDeleteMode(false)
            fragments[3].setDeleteMode(false)
        } else {
            mBinding.selected = true
            fragments[0].setDeleteMode(true)
            fragments[1].setDeleteMode(true)
            fragments[2].setDeleteMode(true)
            fragments[3].setDeleteMode(true)
        }
    }

    private fun deleteCurrent() {
        // TextUtils.isEmpty treats both null and "" as empty, so nothing is sent when no item on
        // the visible page is selected.
        val selectedIds = fragments[mBinding.viewPager.currentItem].getSelectedIds()
        if (TextUtils.isEmpty(selectedIds)) {
            return
        }
        // The tab index picks the endpoint and the callback. For example, currentItem 2 calls
        // deleteMyChorus, and on success fragments[2] reloads even if the user has swiped away
        // meanwhile.
        when (mBinding.viewPager.currentItem) {
            0 -> service.deleteVreply(selectedIds).subscribe{onSingMeDeleted(it) }
            1 -> service.deleteVreplyMy(selectedIds).subscribe{ onSingOtherDeleted(it) }
            2 -> service.deleteMyChorus(selectedIds).subscribe{ onChorusMeDeleted(it) }
            3 -> service.deleteChorus(selectedIds).subscribe{ onChorusOtherDeleted(it) }
        }
    }

    /**
     * On an error the server's usermsg is shown as a toast and the list stays as it is. Otherwise
     * playback stops before the list reloads, and delete mode is left on.
     */
    private fun onSingMeDeleted(data: CommonData) {
        if (data.hasError) {
            ToastUtil.postTextToast(this, data.error.usermsg)
            return
        }
        stopPlayback()
        fragments[0].refreshList()
    }

    private fun onSingOtherDeleted(data: CommonData) {
        if (data.hasError) {
            ToastUtil.postTextToast(this, data.error.usermsg)
            return
        }
        stopPlayback()
        fragments[1].refreshList()
    }

    private fun onChorusMeDeleted(data: CommonData) {
        if (data.hasError) {
            ToastUtil.postTextToast(this, data.error.usermsg)
            return
        }
        stopPlayback()
        fragments[2].refreshList()
    }

    private fun onChorusOtherDeleted(data: CommonData) {
        if (data.hasError) {
            ToastUtil.postTextToast(this, data.error.usermsg)
            return
        }
        stopPlayback()
        fragments[3].refreshList()
    }

    /**
     * Posts the same STOP request as the page-change listener.
     */
    private fun stopPlayback() {
        PlayHub.engine.post("play_request", PlayRequest(RequestStatus.STOP, 0))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_reply_list)
        // Starts with delete mode off, so the first tap on statusText turns it on.
        mBinding.selected = false
        RxView.clicks(mBinding.imageView).subscribe { onBackClicked(it) }

        setupList()
    }

    private fun onBackClicked(any: Any) {
        finish()
    }

    /**
     * Every way of closing runs FlagState.enable, including the back icon and the system back
     * path, because both end in finish.
     */
    override fun finish() {
        FlagState.enable()
        super.finish()
    }

    private fun onSelectAllChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Applies only to the visible page; the other pages keep their own selections.
        fragments[mBinding.viewPager.currentItem].selectAll(isChecked)
    }

    private fun onDeleteClicked(any: Any) {
        // deleteCurrent runs only from the dialog's callback, never straight from the button.
        DialogHelper.showMessageDialog(this, "确认删除？") { deleteCurrent() }
    }


    /**
     * An inner class, so it reads the activity's fragments and titles; getItem hands back the
     * prebuilt instances instead of creating new ones.
     */
    private inner class ReplyPagerAdapter(fm:FragmentManager): FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): BaseFragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles!![position]
        }
    }
}
