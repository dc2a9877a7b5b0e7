/*
 * Shows the selected images as a three-column grid that ends with an "add" placeholder, and keeps
 * three lists in step: path strings, photo-wall items and adapter rows. Tapping "add" opens the
 * image selector with request code 101, and its result comes back through onActivityResult. Both
 * that result and updateImages rebuild every list from the same paths. Tapping "close" removes the
 * row at that position from all three lists. Each change is reported to callback as 1 after a
 * rebuild, 2 after a removal and 3 after "add" is tapped.
 */
package cn.peldarel.tianyin.circle.send

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.CommonSpaceItemDecoration
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.R
import cn.peldarel.tiaoyin.common.bean.PhotoWallItemData
import cn.peldarel.tiaoyin.common.bean.ReportPic
import cn.peldarel.tiaoyin.common.databinding.ImageSelectFragmentBinding

import com.chad.library.adapter.base.BaseQuickAdapter

import io.reactivex.functions.Consumer
import com.donkingliang.imageselector.utils.ImageSelector

class ImageSelectFragment : BaseFragment() {

    private lateinit var mBinding: ImageSelectFragmentBinding

    var callback: Consumer<Int>? = null

    /**
     * Backing list of the adapter; after each change to it the adapter must be notified, or the
     * grid falls out of sync.
     */
    private val reportPics = mutableListOf<ReportPic>()

    var selectedImages = arrayListOf<String>()
        private set

    /**
     * Index-aligned with selectedImages, one item per path.
     */
    val photoWallItems: MutableList<PhotoWallItemData> = arrayListOf()

    private val adapter = CommonRecyclerViewAdapter(reportPics)

    var enabled = true

    /**
     * Upper limit on images; the placeholder row is only added while fewer than this many images
     * are listed.
     */
    private var maxCount = 9

    // Placeholder item that shows the "add" button
    private val addPic = ReportPic(isEdit = true)

    private fun handleItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.close -> {
                // The row is removed by identity, while the two parallel lists are trimmed by
                // index; this only lines up because images occupy the first positions and the
                // placeholder is last.
                reportPics.remove(adapter.getItem(position))
                selectedImages.removeAt(position)
                photoWallItems.removeAt(position)
                this.adapter.notifyItemRemoved(position)
                callback?.accept(2)
                // With maxCount 9, removing one of nine images leaves eight rows whose last is an
                // image, so the placeholder is appended at index 8.
                if (reportPics.size == maxCount - 1) {
                    if (!reportPics.last().isEdit) {
                        reportPics.add(addPic)
                        this.adapter.notifyItemInserted(maxCount - 1)
                    }
                }
            }
            R.id.add -> {
                selectImages()
                callback?.accept(3)
            }
            R.id.image_view -> {
                previewImage(position)
            }
        }
    }

    private fun initView() {
        // Three columns; each ReportPic row is inflated from item_select_image.
        val layoutManager = GridLayoutManager(context, 3)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.adapter = adapter
        val space = this.resources!!.getDimensionPixelOffset(R.dimen.default_gap_10)
        mBinding.recyclerView.addItemDecoration(
            CommonSpaceItemDecoration(
                space, space, false, false, false, false, false,
                ColorDrawable(resources.getColor(R.color.white))
            )
        )
        val viewTypeDelegate =
            ViewTypeDelegate<ReportPic>()
        viewTypeDelegate.registerClassType(ReportPic::class.java, R.layout.item_select_image)
        adapter.setMultiTypeDelegate(viewTypeDelegate)
        adapter.notifyDataSetChanged()

        // Only these child views report clicks, which handleItemChildClick routes by view id.
        adapter.addChildClickId(R.id.add)
        adapter.addChildClickId(R.id.close)
        adapter.addChildClickId(R.id.image_view)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            handleItemChildClick(adapter, view, position)
        }
    }

    fun selectImages(maxCount: Int = 9) {
        // Stores the limit so later rebuilds and removals use the same cap as the selector.
        this.maxCount = maxCount
        ImageSelector.builder()
            .useCamera(true) // 是否显示拍照按钮
            .setSingle(false)
            .setMaxSelectCount(maxCount) // 选择size
            .setSelected(selectedImages) // 已经选过的images
            .canPreview(true)
            .start(this, 101)
    }

    fun reloadPhotoWall() {
        adapter.notifyDataSetChanged()
    }

    /**
     * Rebuilds the rows the same way onActivityResult does, but from paths given by the caller;
     * the list passed in is copied into selectedImages.
     */
    fun updateImages(images: List<String>) {
        selectedImages.clear()
        selectedImages.addAll(images)
        photoWallItems.clear()
        reportPics.clear()
        for (pic in selectedImages) {
            val photoWallItemData = PhotoWallItemData(localPath = pic)
            photoWallItems.add(photoWallItemData)
            val reportPic = ReportPic(url = pic)
            reportPics.add(reportPic)
        }
        if (reportPics.size < maxCount) {
            reportPics.add(addPic)
        }

        adapter.notifyDataSetChanged()
        callback?.accept(1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 101 matches the request code used in selectImages; results that were cancelled or have
        // no data leave the lists untouched.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK && data != null) {
            // A missing extra gives an empty list, so only the placeholder row remains.
            selectedImages = data.getStringArrayListExtra("select_result") ?: arrayListOf()
            photoWallItems.clear()
            reportPics.clear()
            for (pic in selectedImages) {
                val photoWallItemData = PhotoWallItemData(localPath = pic)
                photoWallItems.add(photoWallItemData)
                val reportPic = ReportPic(url = pic)
                reportPics.add(reportPic)
            }
            if (reportPics.size < maxCount) {
                reportPics.add(addPic)
            }

            adapter.notifyDataSetChanged()
            callback?.accept(1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must be assigned before initView, which reads mBinding.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.image_select_fragment, container, false)
        initView()
        return mBinding.root
    }

    @SuppressLint("CheckResult")
    private fun previewImage(position: Int) {
    }
}
