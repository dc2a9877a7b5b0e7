/*
 * Shows a user's images in a three-column grid and gives the owner tap actions on the first six
 * cells. onCreate sets up the view model and binding, then setupRecyclerView wires the adapter.
 * setupRecyclerView makes ProfileViewModel.loadPhotos(uId) push results through the imageList
 * LiveData into the adapter. The uId field is filled from the "uId" intent extra by the injector
 * below, and every owner check compares it with the signed-in user in UserSession. finish
 * re-enables FlagState on the way out.
 */
package cn.peldarel.tiaoyin.profile.activity

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.session.UserSession
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.CommonSpaceItemDecoration
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.ImageInfo
import cn.peldarel.tiaoyin.common.stat.PageFormatter
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.ActivityImgListBinding
import cn.peldarel.tiaoyin.profile.fragment.my.ProfileViewModel
import state.FlagState
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/u/imglist")
@SuppressLint("CheckResult")
class SingImgListActivity : BaseActivity() {
    private lateinit var mBinding: ActivityImgListBinding
    private lateinit var mViewModel: ProfileViewModel
    /**
     * Created with the activity so the click listeners in setupRecyclerView can read items by
     * position.
     */
    private  val imageAdapter = CommonRecyclerViewAdapter<ImageInfo>()

    @JvmField
    var uId: String = ""

    /**
     * Restores FlagState whenever the activity closes through finish(), whatever triggered it.
     */
    override fun finish() {
        FlagState.enable()
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        // Tags this view model's statistics with the formatted page identifier.
        mViewModel.setStatPage(
            PageFormatter.formatPage("36")
        )
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_img_list)
        // True only when the shown user is the signed-in one; with no session the right side is
        // null, so a non-null uId never matches.
        mBinding.visible = uId == UserSession.user?.userBase?.uId
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // Three columns, with two items prefetched when a new row scrolls near.
        val layoutManager = GridLayoutManager(this, 3)
        layoutManager.isItemPrefetchEnabled = true
        layoutManager.initialPrefetchItemCount = 2
        mBinding.recyclerView.layoutManager = layoutManager
        // The same pixel gap is used horizontally and vertically.
        val gap = resources.getDimensionPixelSize(R.dimen.default_gap_4)
        mBinding.recyclerView.addItemDecoration(
            CommonSpaceItemDecoration(
                gap,
                gap
            )
        )
        mBinding.recyclerView.adapter = imageAdapter
        // Bound to the activity lifecycle; each emitted list replaces the adapter's data as a
        // whole.
        mViewModel.imageList.observe(this) {
            imageAdapter.setNewData(it)
        }
        // Starts the fetch whose result arrives through the observer above.
        mViewModel.loadPhotos(uId)
        // Only one item class is registered, so every cell uses item_sing_image.
        val triposeDelegate = ViewTypeDelegate<ImageInfo>()
        triposeDelegate.registerClassType(ImageInfo::class.java, R.layout.item_sing_image)
        imageAdapter.setMultiTypeDelegate(triposeDelegate)
        // Only the owner gets a reaction, and only for positions 0 to 5: photoId 0 marks an empty
        // slot and calls addPhoto, any other id calls openPhoto; e.g. the owner tapping position
        // 7, or a visitor tapping anywhere, does nothing.
        imageAdapter.setOnItemClickListener { _, _, position ->
            val data = imageAdapter.getItem(position)
            if (data != null) {
                if (uId == UserSession.user?.userBase?.uId && position < 6 && data.photoId == 0L) {
                    mViewModel.addPhoto(this, data)
                } else if (uId == UserSession.user?.userBase?.uId && position < 6 && data.photoId != 0L) {
                    if (data.photoId != 0L) {
                        mViewModel.openPhoto(this, data)
                    }
                }
            }
        }
        // A long press opens filled owner slots the same way and returns true in every case, so
        // the gesture is reported as handled.
        imageAdapter.setOnItemLongClickListener { _, _, position ->
            val data = imageAdapter.getItem(position)
            if (data != null) {
                if (uId == UserSession.user?.userBase?.uId && position < 6 && data.photoId != 0L) {
                    if (data.photoId != 0L) {
                        mViewModel.openPhoto(this, data)
                    }
                }
            }
            true
        }
    }
}
