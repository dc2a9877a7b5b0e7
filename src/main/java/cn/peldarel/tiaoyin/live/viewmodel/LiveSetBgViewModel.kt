/*
 * Loads the background pictures for a live room and applies a chosen one. loadBgPics picks its
 * source from the room held by roomViewModel: rooms of type 1 use the party API's background list,
 * and all others use the live ready info. In either case a non-empty list is copied into
 * bgPicLiveData. setBackground sends the chosen picture key and an optional animated background
 * key for a room.
 */
package cn.peldarel.tiaoyin.live.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import app.context.AppContext
import cn.peldarel.bblib.lifecycle.BBMutableLiveData
import cn.peldarel.tiaoyin.common.bean.Pic
import cn.peldarel.tiaoyin.common.service.LiveService
import cn.peldarel.tiaoyin.common.service.LiveRoomApi
import cn.peldarel.tiaoyin.common.service.ZfmPartyApi
import app.network.HttpClient
import app.util.ToastUtil

class LiveSetBgViewModel : ViewModel() {

    private val liveSetupService = HttpClient.retrofit.create(LiveService::class.java)
    private val liveService = HttpClient.retrofit.create(LiveRoomApi::class.java)
    private val liveInfoService = HttpClient.retrofit.create(ZfmPartyApi::class.java)

    val bgPicLiveData = BBMutableLiveData<List<Pic>>()

    /**
     * Must be set before loadBgPics for the room type to be known.
     */
    var roomViewModel: RoomViewModel? = null

    @SuppressLint("CheckResult")
    fun loadBgPics() {
        // With no roomViewModel or no room, type is not 1, so the ready-info source is used.
        val room = roomViewModel?.liveRoom?.value
        if (room?.type == 1) {
            liveInfoService.getBgList()
                .subscribe({ opt ->
                    if (opt.hasError) {
                        ToastUtil.postTextToast(AppContext.application!!, opt.error.usermsg)
                    }

                    // An empty or missing list leaves bgPicLiveData unchanged. The list is still
                    // read after an error toast.
                    opt.bgPicList?.bgPic?.takeIf { it.isNotEmpty() }?.run {
                        bgPicLiveData.value = this.toList()
                    }
                }, { it.printStackTrace() })
        } else {
            liveSetupService.getLiveReadyInfo()
                .subscribe({ info ->
                    if (info.hasError) {
                        ToastUtil.postTextToast(AppContext.application!!, info.error.usermsg)
                    }

                    // Same handling as the party branch: only a non-empty list replaces the
                    // current value, and it is copied with toList.
                    info.bgPicList?.bgPic?.takeIf { it.isNotEmpty() }?.run {
                        bgPicLiveData.value = this.toList()
                    }

                },{it.printStackTrace()})
        }
    }

    /**
     * 设置房间背景
     *
     * @param picKey 房间背景 picKey
     * @param bgSvgaKey 动效背景 key，可为 null
     */
    fun setBackground(zId: Long, picKey: String, bgSvgaKey: String?) {
        // Success is ignored, and a failure only prints its stack trace, so callers get no result.
        liveService.setBgPic(zId, picKey, bgSvgaKey)
            .subscribe({}, { it.printStackTrace() })
    }
}
