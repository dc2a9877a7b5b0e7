/*
 * Item view over agora_remote_view bound to a PkLiveInfo, holding the layout's video_view
 * container.
 */
package cn.peldarel.tiaoyin.live.player.view;

import android.content.Context;
import android.widget.RelativeLayout;

import cn.peldarel.bblib.base.BaseItemView;
import cn.peldarel.tiaoyin.common.bean.videolive.PkLiveInfo;
import cn.peldarel.tiaoyin.common.util.IdGenerator;
import cn.peldarel.tiaoyin.live.R;

public class PkAgoraView extends BaseItemView<PkLiveInfo> {
    /**
     * hashCode() can be negative, so the suffix ranges from -99 to 99.
     */
    private final String logTag = "PKAgoraView:" + hashCode() % 100;
    private RelativeLayout videoView;
    private int videoLimit = IdGenerator.getInstance().nextId();

    public PkAgoraView(Context context) {
        super(context, R.layout.agora_remote_view);
        videoView =(RelativeLayout) view.findViewById(R.id.video_view);
    }

    public void setPkLiveInfo(PkLiveInfo pkLiveInfo) {
        if (pkLiveInfo == null) {
            super.setData(null);
            return;
        }
        // Identity check: the same instance is not set twice, but a different object with equal
        // contents is.
        if (super.data == pkLiveInfo) {
            return;
        }

        super.setData(pkLiveInfo);
    }
}
