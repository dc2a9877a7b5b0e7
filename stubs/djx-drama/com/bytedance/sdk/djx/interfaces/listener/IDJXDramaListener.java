// Stand-in for the DJX SDK's com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener: every
// callback does nothing unless overridden.
package com.bytedance.sdk.djx.interfaces.listener;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

public abstract class IDJXDramaListener {
    public void onDJXPageChange(int index, Map<String, Object> extra) {
    }

    public void onDJXVideoPlay(Map<String, Object> extra) {
    }

    public void onDJXVideoPause(Map<String, Object> extra) {
    }

    public void onDJXVideoContinue(Map<String, Object> extra) {
    }

    public void onDJXVideoCompletion(Map<String, Object> extra) {
    }

    public void onDJXVideoOver(Map<String, Object> extra) {
    }

    public void onDJXRequestStart(Map<String, Object> extra) {
    }

    public void onDJXRequestFail(int code, String msg, Map<String, Object> extra) {
    }

    public void onDJXRequestSuccess(List<Map<String, Object>> list) {
    }

    public void onDramaSwitch(Map<String, Object> extra) {
    }

    public void onDurationChange(long currentPositionMillis) {
    }

    public View createCustomView(ViewGroup rootView, Map<String, Object> params) {
        return null;
    }

    public void onDramaGalleryShow(Map<String, Object> extra) {
    }

    public void onDramaGalleryClick(Map<String, Object> extra) {
    }

    public void onRewardDialogShow(Map<String, Object> extra) {
    }

    public void onUnlockDialogAction(String action, Map<String, Object> extra) {
    }
}
