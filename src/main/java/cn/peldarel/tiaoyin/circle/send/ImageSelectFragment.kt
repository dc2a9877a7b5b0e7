/*
 * Shows the chosen image paths in a three-column grid, with a trailing add tile while fewer than
 * maxCount images are chosen, and lets the user pick more images, delete them or tap to preview.
 * Images come from the system Photo Picker on Android 13+ or from a multi-select picker on older
 * versions, after a permission request. selectedPaths holds the selection, and refreshAdapter
 * rebuilds photoWallItems and reportPics from it so that all three stay aligned by index. The host
 * is told of changes through callback with a code: 1 when images are set, 2 after a deletion and 3
 * when the add tile is tapped.
 */
package cn.peldarel.tiaoyin.circle.send

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import permission.PermissionHelper
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.bblib.base.BaseFragment
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.CommonSpaceItemDecoration
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.R
import cn.peldarel.bblib.R as BbLibR
import cn.peldarel.tiaoyin.common.bean.PhotoWallItemData
import cn.peldarel.tiaoyin.common.bean.ReportPic
import cn.peldarel.tiaoyin.common.databinding.ImageSelectFragmentBinding
import cn.peldarel.tiaoyin.common.util.FileSaver
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.functions.Consumer
import util.ActivityUtil
import com.donkingliang.imageselector.utils.ImageSelector
class ImageSelectFragment : BaseFragment() {

    private lateinit var mBinding: ImageSelectFragmentBinding
    /**
     * Backs the adapter: one ReportPic per selected path in the same order, plus addPlaceholder at
     * the end when there is room for more.
     */
    private val reportPics = mutableListOf<ReportPic>()
    private var callback: Consumer<Int>? = null
    /**
     * Declared var because onActivityResult swaps in the list that the legacy picker returns.
     */
    private var selectedPaths = arrayListOf<String>()
    private val adapter = CommonRecyclerViewAdapter(reportPics)
    private var photoWallItems = mutableListOf<PhotoWallItemData>()
    private var editable = true
    /**
     * Updated by each showImagePicker call; it decides whether refreshAdapter and deletion show
     * the add tile.
     */
    private var maxCount = 9
    /**
     * The add tile is always this one instance, and only it has isEdit set, so the checks on the
     * last item can tell it apart from the images.
     */
    private val addPlaceholder = ReportPic(isEdit = true)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.image_select_fragment, container, false)
        initView()
        return mBinding.root
    }

    private fun initView() {
        val layoutManager = GridLayoutManager(context, 3)
        mBinding.recyclerView.run {
            this.layoutManager = layoutManager
            this.adapter = this@ImageSelectFragment.adapter
            addItemDecoration(
                CommonSpaceItemDecoration(
                    resources.getDimensionPixelOffset(BbLibR.dimen.default_gap_10),
                    resources.getDimensionPixelOffset(BbLibR.dimen.default_gap_10),
                    false,
                    false,
                    false,
                    false,
                    false,
                    ColorDrawable(resources.getColor(android.R.color.white))
                )
            )
        }
        val itemDelegate = ViewTypeDelegate<ReportPic>()
        itemDelegate.registerItemType(ReportPic::class.java, R.layout.item_select_image)
        adapter.setMultiTypeDelegate(itemDelegate)
        adapter.notifyDataSetChanged()
        // Close and add taps do nothing while editable is false, but a tap on an image still
        // reaches previewImage.
        adapter.setOnItemChildClickListener { quickAdapter, view, i ->
            if (view.id == R.id.close && editable) {
                //删除
                val reportPic = quickAdapter.getItem(i)
                reportPics.remove(reportPic)
                // Removing by index from the lists of paths and items relies on them being aligned
                // with reportPics, which holds because the placeholder only ever sits at the end.
                selectedPaths.removeAt(i)
                photoWallItems.removeAt(i)
                adapter.notifyItemRemoved(i)
                callback?.accept(2)
                // A full grid has no add tile, so it comes back after a deletion; with maxCount 9,
                // nine images become eight, the last item is an image, and the placeholder is
                // inserted at position 8.
                if (reportPics.size == maxCount - 1) {
                    val lastPic = reportPics.last()
                    if (!lastPic.isEdit) {
                        reportPics.add(addPlaceholder)
                        adapter.notifyItemInserted(maxCount - 1)
                    }
                }
            } else if (view.id == R.id.add && editable) {
                //添加图片
                showImagePicker(maxCount)
                // Fires as soon as the picker is requested, before any permission result or
                // selection.
                callback?.accept(3)
            } else if (view.id == R.id.image_view) {
                //预览
                previewImage(i)
            }
        }
        adapter.addChildClickViewId(R.id.add)
        adapter.addChildClickViewId(R.id.close)
        adapter.addChildClickViewId(R.id.image_view)
    }

    @SuppressLint("CheckResult")
    private fun previewImage(position: Int) {
    }

    /**
     * 显示图片选择器
     *
     * 在 Android 13+ 请求图片权限后使用系统 Photo Picker，旧版本请求相机与存储权限后使用多图选择弹窗。
     *
     * @param maxCount 最多可选张数，默认 9
     */
    fun showImagePicker(maxCount: Int = 9) {
        // Stored before any permission check so that the add-tile rules use the new limit even if
        // permission is denied.
        this.maxCount = maxCount

        val useSystemPicker = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        val permissions = if (useSystemPicker) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        val rationaleRes = if (useSystemPicker) {
            R.string.image_permission_high
        } else {
            R.string.image_camera_permission
        }

        PermissionHelper.requestWithRationale(
            requireContext(),
            getString(rationaleRes),
            *permissions,
            onGranted = {
                RxPermissions(this).request(*permissions).subscribe { granted ->
                    if (granted) {
                        if (useSystemPicker) launchImagePicker(true, maxCount)
                        else launchImagePicker(false, maxCount)
                    }
                }
            },
            onDenied = null
        )
    }

    /**
     * 启动图片选择器
     *
     * @param useSystem true 使用 Android 13+ 系统 Photo Picker，false 使用多图选择弹窗
     * @param maxCount 最多可选张数
     */
    private fun launchImagePicker(useSystem: Boolean, maxCount: Int) {
        if (useSystem) {
            // This cast throws unless the host activity is a BaseActivity.
            val baseActivity = requireActivity() as BaseActivity
            if (ActivityUtil.isAlive(baseActivity)) {
                // The result handler is registered before launch so the picked URIs reach this
                // fragment; URIs that FileSaver cannot turn into a path are dropped.
                baseActivity.setOnMediaPicked { uris ->
                    val paths = arrayListOf<String>()
                    uris?.forEach { uri ->
                        val path = FileSaver.getPath(requireContext(), uri)
                        if (path != null) {
                            paths.add(path)
                        }
                    }
                    addImages(paths)
                }
                baseActivity.pickMediaLauncher().launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                )
            }
        } else {
            // Passing selectedPaths as the origin preselects the current images, and the result
            // comes back whole to onActivityResult under request code 101.
            ImageSelector.create()
                .showCamera(true)
                .single(false)
                .count(maxCount)
                .origin(selectedPaths)
                .multi(true)
                .start(this, 101)
        }
    }

    /**
     * 将选中的图片路径追加到列表末尾，已存在的路径跳过
     *
     * 系统 Photo Picker 的选择结果通过此方法加入。
     */
    fun addImages(list: ArrayList<String>) {
        // Contains-check keeps duplicates out, so picking the same image twice adds it only once.
        list.forEach { path ->
            if (!selectedPaths.contains(path)) {
                selectedPaths.add(path)
            }
        }
        refreshAdapter()
        callback?.accept(1)
    }

    /**
     * 替换所有选中的图片
     *
     * 先清空已有选中图片，再添加新图片。
     */
    fun replaceImages(images: List<String>) {
        // Unlike addImages, duplicates within images are kept.
        selectedPaths.clear()
        selectedPaths.addAll(images)
        refreshAdapter()
        callback?.accept(1)
    }

    /**
     * 刷新适配器，同步更新 photoWallItems 和 reportPics
     */
    private fun refreshAdapter() {
        // Both lists are rebuilt from selectedPaths, so edits made directly to them are lost here;
        // for example, 3 paths with maxCount 9 give 4 items ending in the add tile, while 9 paths
        // give 9 items and no add tile.
        photoWallItems.clear()
        reportPics.clear()
        selectedPaths.forEach { path ->
            photoWallItems.add(PhotoWallItemData(url = path))
            reportPics.add(ReportPic(path))
        }
        if (reportPics.size < maxCount) {
            reportPics.add(addPlaceholder)
        }
        adapter.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            101 -> {
                // Cancelled results are ignored, but an OK result without the "select_result"
                // extra clears the selection.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val paths =
                        data.getStringArrayListExtra("select_result")
                            ?: arrayListOf()
                    selectedPaths = paths
                    refreshAdapter()
                    callback?.accept(1)
                }
            }
        }
    }

    /**
     * 获取选中的图片数据列表（PhotoWallItemData）
     */
    fun getPhotoWallItems(): List<PhotoWallItemData> {
        // Returns the live list, so callers see later changes made by refreshAdapter and
        // deletions.
        return photoWallItems
    }

    /**
     * 获取选中的图片路径列表
     */
    fun getSelectedPaths(): ArrayList<String> {
        // Also live, and the instance changes after a legacy picker result, so a reference taken
        // earlier can go stale.
        return selectedPaths
    }

    fun setEditable(editable: Boolean){
        // Gates only the delete and add taps; it does not redraw the grid or hide the add tile.
        this.editable = editable
    }

    fun setCallback(callback: Consumer<Int>?) {
        // Receives 1, 2 or 3 as described above; null turns off notifications.
        this.callback = callback
    }
}
