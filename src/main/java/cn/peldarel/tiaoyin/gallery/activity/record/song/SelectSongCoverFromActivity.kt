/*
 * Lets the user pick up to maxCount images from a 4-column grid and hands the picks back to the
 * caller. The images come either from the current user's photo wall (type 0) or from the system
 * images for songId (type 1). CoverPageLoader loads pages from the endpoint that matches type and
 * numbers each image by its index in its page. The adapter's binder reads selectedImages and
 * selectionFull, so the click handler updates both before it notifies rows. Completing returns
 * PhotoWallItemData for type 0 or image URL strings otherwise, then finishes.
 */
package cn.peldarel.tiaoyin.gallery.activity.record.song

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import io.reactivex.functions.Consumer
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.inter.IPage
import cn.peldarel.bblib.inter.BBResult
import cn.peldarel.bblib.view.BaseBindingViewHolder
import cn.peldarel.bblib.view.CommonRecyclerView
import cn.peldarel.bblib.view.CommonRecyclerViewAdapter
import cn.peldarel.bblib.view.ViewTypeDelegate
import cn.peldarel.tiaoyin.common.bean.ImageInfo
import cn.peldarel.tiaoyin.common.bean.ImageListData
import cn.peldarel.tiaoyin.common.bean.PhotoWallItemData
import cn.peldarel.tiaoyin.common.inter.IPageWapper
import cn.peldarel.tiaoyin.common.service.BehaviorReporter
import cn.peldarel.tiaoyin.common.service.UserService
import cn.peldarel.tiaoyin.common.service.WhisperService
import cn.peldarel.tiaoyin.gallery.BR
import cn.peldarel.tiaoyin.gallery.R
import cn.peldarel.tiaoyin.gallery.databinding.ActivitySelectSongCoverBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import io.reactivex.Observable
import app.network.HttpClient
import org.json.JSONObject
import app.list.paging.PagingListHelper
import app.session.UserSession

/**
 * With this type, the result is a list of PhotoWallItemData built from each picked image's key and
 * URL.
 */
private const val SONG_COVER_TYPE_USER_PHOTO_WALL = 0

/**
 * With this type, the result is a list of image URL strings, and opening and completing each send
 * a tab event.
 */
private const val SONG_COVER_TYPE_SYSTEM_THEME_IMAGE = 1

class SelectSongCoverFromActivity : BaseActivity() {

    @JvmField
    var songId: Long = 0L

    @JvmField
    var type: Int = 0

    /**
     * Defaults to a single pick when the caller passes no "maxCount" extra.
     */
    @JvmField
    var maxCount = 1

    private lateinit var binding: ActivitySelectSongCoverBinding

    private val adapter = CommonRecyclerViewAdapter<ImageInfo>().apply {
        setItemBinder(object : CommonRecyclerViewAdapter.ItemBinder<ImageInfo> {
            override fun bind(helper: BaseBindingViewHolder, item: ImageInfo) {
                // The badge number is the 1-based selection order, and 0 for unselected images,
                // since indexOf returns -1; for example, the second image picked shows 2.
                helper.mBinding?.setVariable(
                    BR.position,
                    selectedImages.indexOf(item) + 1
                )
                // Every row receives the same flag, which is why a change to selectionFull redraws
                // the whole list rather than one row.
                helper.mBinding?.setVariable(
                    BR.selectionFull,
                    selectionFull
                )
            }
        })
    }

    /**
     * 选择是否已满
     * */
    private var selectionFull = false

    private val profileService = HttpClient.retrofit.create(UserService::class.java)

    private val whisperService = HttpClient.retrofit.create(WhisperService::class.java)

    /**
     * Insertion order is the selection order, which drives the badge numbers and the order of the
     * returned list.
     */
    private val selectedImages = ArrayList<ImageInfo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_select_song_cover)
        binding.type = type
        if (type == SONG_COVER_TYPE_SYSTEM_THEME_IMAGE) {
            BehaviorReporter.sendTabEvent(
                4, JSONObject().apply {
                    put("type", 1)
                }
            )
        }
        binding.list.layoutManager = GridLayoutManager(this, 4)
        CoverPageLoader(binding.list, adapter)
        adapter.setMultiTypeDelegate(ViewTypeDelegate<ImageInfo>().apply {
            registerClassType(ImageInfo::class.java, R.layout.item_select_song_cover_img)
        })
        adapter.setOnItemClickListener { baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, index: Int ->
            val item = baseQuickAdapter.data[index] as ImageInfo

            // Deselecting shifts the numbers of later picks down by one, so the loop below rebinds
            // every remaining selected row.
            if (selectedImages.contains(item)) {
                selectedImages.remove(item)
                adapter.notifyItemChanged(adapter.data.indexOf(item))
                if (selectionFull) {
                    selectionFull = false
                    adapter.notifyDataSetChanged()
                }
            } else {
                // Once the limit is reached, taps on unselected images are ignored until one is
                // deselected.
                if (selectedImages.size == maxCount) {
                    return@setOnItemClickListener
                }
                // The flag is set before the last pick is added; with maxCount 3, it turns true on
                // the third pick, while size is still 2.
                if (selectedImages.size == maxCount - 1) {
                    selectionFull = true
                    adapter.notifyDataSetChanged()
                }
                selectedImages.add(item)
            }
            selectedImages.forEach {
                adapter.notifyItemChanged(adapter.data.indexOf(it))
            }
            // The button stays enabled only while something is picked, and its label shows the
            // count, such as the complete format with 2.
            binding.complete.isEnabled = selectedImages.size > 0
            if (binding.complete.isEnabled) {
                binding.complete.text =
                    getString(R.string.complete_int_format, selectedImages.size)
            } else {
                binding.complete.text =
                    getString(R.string.complete)
            }

        }

        binding.complete.setOnClickListener {
            if (type == SONG_COVER_TYPE_USER_PHOTO_WALL) {
                val result = ArrayList<PhotoWallItemData>().apply {
                    selectedImages.forEach {
                        add(
                            PhotoWallItemData(
                                photoKey = it.imgKey,
                                picUrl = it.imgUrl
                            )
                        )
                    }
                }
                finishWithResult(BBResult(0, result))
            } else {
                // The apply on the list sends the tab event as the result is built, before
                // finishWithResult receives it.
                finishWithResult(BBResult(0, ArrayList<String>().apply {
                    selectedImages.forEach {
                        add(it.imgUrl)
                    }
                }.apply {
                    BehaviorReporter.sendTabEvent(
                        4, JSONObject().apply {
                            put("type", 2)
                        }
                    )
                }))
            }
            finish()
        }

        // The button is disabled until the first pick.
        binding.complete.isEnabled = false
        binding.selectCoverTip.text =
            getString(R.string.select_cover_tip_format, maxCount)
    }

    /**
     * Supplies the paging requests for the grid; the instance built in onCreate is not kept in a
     * field.
     */
    private inner class CoverPageLoader(
        view: CommonRecyclerView,
        adapter: CommonRecyclerViewAdapter<ImageInfo>
    ) : PagingListHelper<ImageInfo>(view, adapter) {

        /**
         * On refresh, each image's position becomes its index in the page; a wrapper that is not
         * ImageListData, or a null page or list, is skipped.
         */
        private val safePositionUpdater = Consumer<IPageWapper<out ImageInfo>> {
            val wapper = it as? ImageListData
            wapper?.pageData()?.list?.forEachIndexed { index, imageInfo ->
                imageInfo.position = index
            }
        }

        /**
         * On load-more, the positions are set the same way, but the !! calls require pageData and
         * its list to be non-null when the wrapper is ImageListData.
         */
        private val positionUpdater = Consumer<IPageWapper<out ImageInfo>> {
            val wapper = it as? ImageListData
            if (wapper != null) {
                wapper.pageData()!!.list!!.forEachIndexed { index, imageInfo ->
                    imageInfo.position = index
                }
            }
        }

        override val refreshSuccessConsumer: Consumer<in IPageWapper<out ImageInfo>>?
        get() = safePositionUpdater

        override val loadMoreSuccessConsumer: Consumer<in IPageWapper<out ImageInfo>>?
        get() = positionUpdater

        override fun requestLoadMore(page: IPage<out ImageInfo>): Observable<out IPageWapper<ImageInfo>> {

            // The page key and value go into the query only when both are non-null; otherwise the
            // request carries an empty map.
            val params = HashMap<String, String>().apply {
                if (page.pageKey != null && page.pageValue != null) {
                    put(page.pageKey!!, page.pageValue!!)
                }
            }
            return if (type == SONG_COVER_TYPE_USER_PHOTO_WALL) {
                // The photo wall is looked up by the session user's uId, or by an empty string
                // when there is no user.
                profileService.voiceImgList(
                    UserSession.user?.userBase?.uId ?: "", params
                )
            } else {
                whisperService.sysImgList(songId, params)
            }
        }

        /**
         * Refresh asks for the first page with no paging parameters.
         */
        override fun requestRefresh(): Observable<out IPageWapper<ImageInfo>> {
            return if (type == SONG_COVER_TYPE_USER_PHOTO_WALL) {
                profileService.voiceImgList(
                    UserSession.user?.userBase?.uId ?: ""
                )
            } else {
                whisperService.sysImgList(songId)
            }

        }
    }
}
