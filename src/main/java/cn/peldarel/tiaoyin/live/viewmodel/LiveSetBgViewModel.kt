package cn.peldarel.tiaoyin.live.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import bblib.BBLib
import cn.peldarel.bblib.lifecycle.BBMutableLiveData
import cn.peldarel.tiaoyin.common.bean.Pic
import cn.peldarel.tiaoyin.common.service.LiveService
import cn.peldarel.tiaoyin.common.service.RoomService
import cn.peldarel.tiaoyin.common.service.ZfmPartyApi
import network.DaggerServiceFactory
import util.ToastUtil

class LiveSetBgViewModel : ViewModel() {

    private val liveSetupService = DaggerServiceFactory.retrofit.create(LiveService::class.java)
    private val liveService = DaggerServiceFactory.retrofit.create(RoomService::class.java)
    private val liveInfoService = DaggerServiceFactory.retrofit.create(ZfmPartyApi::class.java)

    val bgPicLiveData = BBMutableLiveData<List<Pic>>()

    var roomViewModel: RoomViewModel? = null

    @SuppressLint("CheckResult")
    fun loadBgPics() {
        val room = roomViewModel?.liveRoom?.value
        // Type 1 rooms load from the party API. Every other room, or a null room, uses the live
        // ready info.
        if (room?.type == 1) {
            liveInfoService.bgList
                .subscribe({ opt ->
                    if (opt.hasError) {
                        // An error toast doesn't stop processing, so any list in the response is
                        // still applied.
                        ToastUtil.show(BBLib.app, opt.error.usermsg)
                    }

                    // A missing or empty list leaves the previous bgPicLiveData value unchanged.
                    opt.bgPicList?.bgPic?.takeIf { it.isNotEmpty() }?.run {
                        bgPicLiveData.value = this.toList()
                    }
                }, { it.printStackTrace() })
        } else {
            liveSetupService.getLiveReadyInfo()
                .subscribe({ info ->
                    if (info.hasError) {
                        ToastUtil.show(BBLib.app, info.error.usermsg)
                    }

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
        // The result is ignored and failures are only printed, so the caller gets no confirmation.
        liveService.setBgPic(zId, picKey, bgSvgaKey)
            .subscribe({}, { it.printStackTrace() })
    }
}
