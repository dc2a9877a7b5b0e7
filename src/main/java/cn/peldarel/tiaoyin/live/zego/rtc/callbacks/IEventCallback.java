package cn.peldarel.tiaoyin.live.zego.rtc.callbacks;

import java.util.List;

import cn.peldarel.tiaoyin.live.zego.model.HostSEIInfo;
import cn.peldarel.tiaoyin.live.zego.model.UserDataMonitorInfo;
import cn.peldarel.tiaoyin.live.zego.model.UserInfo;

/** Room events of the KTV room manager (ZGRealTimeKtvManager.addListener). */
public interface IEventCallback {
    void onUserListUpdate(List<UserInfo> userInfoList);

    void onMusicStart();

    void onMusicStop(String stopType);

    void onPlayerRecvSEI(String streamId, HostSEIInfo info);

    void onPlayQuality(String streamId, UserDataMonitorInfo info);
}
