// Stand-in for the DJX SDK's drama detail widget: a player page that plays nothing. It holds the
// drama (from the platform's catalogue, see ContentService) and the episode on the page: shown, it
// tells the page's listener the episode and the position it was opened at; an episode set past the
// unlocked ones (the config's free episodes, more for each reward) starts the unlock flow with the
// config's unlock listener, which (in MODE_SPECIFIC) shows the app's own reward ad and unlocks only
// on a verified reward.
package com.bytedance.sdk.djx;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;

import java.util.HashMap;
import java.util.Map;

final class DramaDetailWidget implements IDJXWidget {
    private final DJXWidgetDramaDetailParams params;
    private final DJXDrama drama;
    private DetailFragment fragment;
    private int currentIndex;
    private int unlocked;
    private long position;

    DramaDetailWidget(DJXWidgetDramaDetailParams params) {
        this.params = params;
        this.drama = ContentService.drama(params.getId());
        this.currentIndex = Math.max(1, params.getIndex());
        this.unlocked = params.getConfig() == null ? 0 : params.getConfig().getFreeSet();
        this.position = params.getCurrentDuration();
    }

    private IDJXDramaListener listener() {
        return fragment == null ? null : fragment.listener;
    }

    @Override
    public Fragment getFragment() {
        if (fragment == null) {
            fragment = new DetailFragment();
            fragment.widget = this;
            fragment.listener = params.getConfig() == null ? null : params.getConfig().getListener();
        }
        return fragment;
    }

    @Override
    public int getCurrentDramaIndex() {
        return currentIndex;
    }

    @Override
    public void setCurrentDramaIndex(int index) {
        if (drama == null || index < 1 || index > drama.total) {
            return;
        }
        if (index > unlocked) {
            startUnlock(index);
        } else {
            currentIndex = index;
            position = 0;
            play();
        }
    }

    @Override
    public void destroy() {
        if (fragment != null) {
            fragment.listener = null;
        }
    }

    private Map<String, Object> extra(int index) {
        Map<String, Object> extra = new HashMap<>();
        extra.put("drama_id", drama.id);
        extra.put("index", index);
        extra.put("title", drama.title);
        extra.put("total", drama.total);
        extra.put("status", drama.status);
        return extra;
    }

    /** Shows the current episode: its page, then its play from the position held. */
    private void play() {
        IDJXDramaListener l = listener();
        if (l == null) {
            return;
        }
        if (drama == null) {
            l.onDJXRequestFail(-1, "no such drama", null);
            return;
        }
        if (currentIndex > unlocked) {
            startUnlock(currentIndex);
            return;
        }
        l.onDJXPageChange(currentIndex, extra(currentIndex));
        l.onDJXVideoPlay(extra(currentIndex));
        l.onDurationChange(position);
    }

    private void startUnlock(final int index) {
        final DJXDramaDetailConfig config = params.getConfig();
        final IDJXDramaUnlockListener unlock = config == null ? null : config.getUnlockListener();
        if (unlock == null) {
            return;
        }
        final Map<String, Object> extra = extra(index);
        unlock.unlockFlowStart(drama, new IDJXDramaUnlockListener.UnlockCallback() {
            @Override
            public void onConfirm(final DJXDramaUnlockInfo info) {
                if (info.cancelUnlock) {
                    unlock.unlockFlowEnd(drama, IDJXDramaUnlockListener.UnlockErrorStatus.USER_CANCEL, extra);
                } else if (config.getUnlockAdMode() == DJXDramaUnlockAdMode.MODE_SPECIFIC
                        && info.method == DJXDramaUnlockMethod.METHOD_AD) {
                    unlock.showCustomAd(drama, new IDJXDramaUnlockListener.CustomAdCallback() {
                        @Override
                        public void onShow(String adId) {
                        }

                        @Override
                        public void onRewardVerify(DJXRewardAdResult result) {
                            if (result != null && result.isVerify()) {
                                unlocked += Math.max(1, info.lockSet);
                                unlock.unlockFlowEnd(drama, null, extra);
                                setCurrentDramaIndex(index);
                            } else {
                                unlock.unlockFlowEnd(drama, IDJXDramaUnlockListener.UnlockErrorStatus.AD_ERROR, extra);
                            }
                        }
                    });
                } else {
                    // the SDK's own ads: none is served here
                    unlock.unlockFlowEnd(drama, IDJXDramaUnlockListener.UnlockErrorStatus.AD_ERROR, extra);
                }
            }
        }, extra);
    }

    public static class DetailFragment extends Fragment {
        IDJXDramaListener listener;
        DramaDetailWidget widget;
        private boolean shown;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            FrameLayout player = new FrameLayout(inflater.getContext());
            player.setBackgroundColor(Color.BLACK);
            return player;
        }

        @Override
        public void onResume() {
            super.onResume();
            if (!shown && listener != null && widget != null && isAdded()) {
                shown = true;
                widget.play();
            }
        }
    }
}
