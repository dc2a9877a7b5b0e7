// Stand-in for the DJX SDK's drama detail widget: an empty page that plays nothing. When shown it
// tells the page's listener that the episode request failed, since the content service is not
// reached.
package com.bytedance.sdk.djx;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;

final class DramaDetailWidget implements IDJXWidget {
    private final DJXWidgetDramaDetailParams params;
    private DetailFragment fragment;
    private int currentIndex;

    DramaDetailWidget(DJXWidgetDramaDetailParams params) {
        this.params = params;
        this.currentIndex = params == null ? 1 : params.getIndex();
    }

    @Override
    public Fragment getFragment() {
        if (fragment == null) {
            fragment = new DetailFragment();
            fragment.listener = params == null || params.getConfig() == null ? null : params.getConfig().getListener();
        }
        return fragment;
    }

    @Override
    public int getCurrentDramaIndex() {
        return currentIndex;
    }

    @Override
    public void setCurrentDramaIndex(int index) {
        currentIndex = index;
    }

    @Override
    public void destroy() {
        if (fragment != null) {
            fragment.listener = null;
        }
    }

    public static class DetailFragment extends Fragment {
        IDJXDramaListener listener;
        private boolean reported;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }

        @Override
        public void onResume() {
            super.onResume();
            if (!reported && listener != null) {
                reported = true;
                listener.onDJXRequestStart(null);
                listener.onDJXRequestFail(ContentService.ERROR_NETWORK, ContentService.MESSAGE, null);
            }
        }
    }
}
