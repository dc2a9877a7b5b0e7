package cn.peldarel.tiaoyin.profile.fragment.my

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.HttpClient
import app.session.UserSession
import app.util.MediaPicker
import app.util.ToastUtil
import cn.peldarel.bblib.base.BaseActivity
import cn.peldarel.tiaoyin.common.bean.ImageInfo
import cn.peldarel.tiaoyin.common.bean.ImageList
import cn.peldarel.tiaoyin.common.router.UserRouter
import cn.peldarel.tiaoyin.common.service.UserService

/**
 * The photo row of a profile. On one's own profile the row is filled up to [MAX_PHOTOS] with add
 * slots (photoId 0, empty 1); tapping a slot picks a picture, crops and uploads it, and saves it
 * as that photo.
 */
class ProfileViewModel : ViewModel() {
    private val userService = HttpClient.retrofit.create(UserService::class.java)

    val imageList = MutableLiveData<MutableList<ImageInfo>>()

    /**
     * The page stats are sent for, e.g. ",4," for the Me tab.
     */
    var statPage: String = ""
        private set
    private var uId: String? = null
    private var editMode = false

    fun setStatPage(page: String) {
        statPage = page
    }

    /**
     * In edit mode (the edit-profile screen) the row always offers its add slots.
     */
    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
    }

    fun updatePhotos(uId: String?, photos: ImageList?) {
        this.uId = uId
        val list = photos?.list?.toMutableList() ?: mutableListOf()
        if (editMode || (uId != null && uId == UserSession.user?.userBase?.uId)) {
            while (list.size < MAX_PHOTOS) {
                list.add(ImageInfo(position = list.size, empty = 1))
            }
        }
        imageList.value = list
    }

    @SuppressLint("CheckResult")
    fun loadPhotos(uId: String) {
        userService.albumList(uId).subscribe({
            if (it.hasError) {
                ToastUtil.toastText(it.error.usermsg)
                return@subscribe
            }
            updatePhotos(uId, it.photoList ?: it.imgList)
        }, {
            it.printStackTrace()
        })
    }

    @SuppressLint("CheckResult")
    fun addPhoto(activity: BaseActivity, slot: ImageInfo) {
        MediaPicker.pickImage(activity, "").subscribe { uri ->
            UserRouter.editPortrait(activity, uri)
                .subscribe { result ->
                    val picUrl = result.data?.picUrl
                    if (result.code == -1 && picUrl != null) {
                        savePhoto(slot, picUrl)
                    }
                }
        }
    }

    @SuppressLint("CheckResult")
    private fun savePhoto(slot: ImageInfo, picUrl: String) {
        userService.uploadPhoto(slot.photoId, picUrl).subscribe({
            if (it.hasError) {
                ToastUtil.toastText(it.error.usermsg)
                return@subscribe
            }
            val list = imageList.value?.toMutableList() ?: mutableListOf()
            val index = list.indexOf(slot)
            val info = it.imgInfo.apply { position = slot.position }
            if (index >= 0) list[index] = info else list.add(info)
            imageList.value = list
        }, {
            it.printStackTrace()
        })
    }

    /**
     * Opens the viewer on the real photos of the row, at the tapped one.
     */
    fun openPhoto(activity: BaseActivity, item: ImageInfo) {
        val photos = imageList.value?.filter { it.photoId != 0L } ?: emptyList()
        UserRouter.openImageViewer(activity, photos.map { it.imgUrl }.toMutableList(), photos.indexOf(item).coerceAtLeast(0))
    }

    companion object {
        const val MAX_PHOTOS = 6
    }
}
