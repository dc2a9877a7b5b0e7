/*
 * Shows the injected image urls in a ViewPager, opening at the injected index. A tap on the close
 * view finishes the activity. A long press on a page opens a one-entry dialog; choosing it
 * requests storage permissions and then passes that page's url to
 * saveToGalleryWithPermissionCheck. saveImage downloads a url into a new image file, calls
 * scanFile on success and deletes the file when the download fails.
 */
package cn.peldarel.tiaoyin.profile.activity

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import app.context.AppContext
import com.jakewharton.rxbinding2.view.RxView
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.util.DialogHelper
import cn.peldarel.tiaoyin.media.util.ImageFileUtil
import cn.peldarel.tiaoyin.profile.R
import cn.peldarel.tiaoyin.profile.databinding.ActivityImageListBinding
import cn.peldarel.tiaoyin.profile.databinding.ItemListImageBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.chad.library.adapter.base.BaseQuickAdapter
import permission.PermissionHelper
import app.util.AudioFileHelper
import app.util.FileDownloader
import app.util.FileStorage
import app.util.ToastUtil

@SuppressLint("CheckResult")
class ImageListActivity : BaseActivity() {
    @JvmField
    @Autowired
    var urlList: List<String>? = null

    @JvmField
    @Autowired
    var index: Int = 0

    lateinit var mBinding: ActivityImageListBinding
    /**
     * Backs the adapter's count and items. It is filled once in onCreate, so it stays empty, and
     * the pager has no pages, when no list was injected.
     */
    val imageUrls = mutableListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_image_list)
        RxView.clicks(mBinding.ImageView).subscribe { closeOnClick(it) }
        // Must run before initPager so the adapter's first count already includes the urls.
        urlList?.let { imageUrls.addAll(it) }
        initPager()
        // Set after the adapter is attached. ViewPager clamps an out-of-range item, so index 5
        // with three urls opens the last page.
        mBinding.viewPager.currentItem = index
    }

    private fun closeOnClick(o: Any) {
        finish()
    }

    fun initPager() {
        mBinding.viewPager.adapter = object : PagerAdapter() {
            override fun getCount(): Int = imageUrls.size

            // instantiateItem returns the binding itself as the page key, so matching compares
            // that binding's root with the given view.
            override fun isViewFromObject(view: View, obj: Any): Boolean =
                (obj as ItemListImageBinding).root == view

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                // attachToParent is true, so inflating already adds the page root to the
                // container; destroyItem removes that same root.
                val binding = DataBindingUtil.inflate<ItemListImageBinding>(
                    LayoutInflater.from(this@ImageListActivity),
                    R.layout.item_list_image, container, true
                )

                binding.image.setOnLongClickListener { onItemLongClick(binding, it) }

                // The save path later reads this same url back from the binding.
                binding.url = imageUrls[position]
                return binding
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView((obj as ItemListImageBinding).root)
            }

            private fun onItemLongClick(
                binding: ItemListImageBinding,
                v: View?
            ): Boolean {
                // The dialog has a single entry, so position 0 is the save choice handled in
                // onSaveMenuClick.
                DialogHelper.showListDialog(
                    this@ImageListActivity, arrayListOf(
                        getString(R.string.save_local)
                    ),
                    onItemClickLitener = fun(
                        bindingAdapter: BaseQuickAdapter<*, *>,
                        view: View?,
                        position: Int
                    ) = onSaveMenuClick(binding, bindingAdapter, view, position)
                )

                // Returning false leaves the long press unconsumed.
                return false
            }

            private fun onSaveMenuClick(
                binding: ItemListImageBinding,
                bindingAdapter: BaseQuickAdapter<*, *>,
                view: View?,
                position: Int
            ) {
                // Any position other than 0 does nothing.
                if (position == 0) {
                    PermissionHelper.requestPermissions(
                        this@ImageListActivity,
                        getString(R.string.save_pic_permission),
                        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        fun() {
                            // Runs only once the permission request succeeds, with the binding of
                            // the page that was long-pressed.
                            shareImage(binding)
                        },
                        null
                    )
                }
            }

            private fun shareImage(binding: ItemListImageBinding) {
                // The bound url may be null, and saveImage ignores a null url.
                this@ImageListActivity.saveToGalleryWithPermissionCheck(binding.url)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes only the request code and results to the two-argument overload, after the
        // platform handler has run.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    fun saveImage(url: String?) {
        if (url != null) {
            // When createImageFile returns null, falls back to a file named cache/share_<current
            // millis>.jpg under FileStorage.
            val targetFile = ImageFileUtil.createImageFile() ?: FileStorage.resolveFile(
                "cache/share_${System.currentTimeMillis()}.jpg"
            )
            // On success with a non-null file, shows a success toast and calls scanFile on the
            // file. A null file ends silently.
            FileDownloader.downloadAsync(targetFile, url)
                .subscribe({ file ->
                    if (file != null) {
                        ToastUtil.postTextToast(AppContext.application, "保存成功")
                        ImageFileUtil.scanFile(file)
                    }
                }, { e ->
                    e.printStackTrace()
                    // the download failed, so drop the partly written file
                    AudioFileHelper.delete(targetFile).subscribe(
                        { onDeleteSuccess(it) },
                        { onDeleteError(it) }
                    )
                })
        }
    }

    private fun onDeleteError(e: Throwable) {
        e.printStackTrace()
    }

    /**
     * The value emitted by the delete is ignored.
     */
    private fun onDeleteSuccess(integer: Int?) {

    }

}
