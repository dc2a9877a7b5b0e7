// Stands in for Fragmentation (me.yokeyword:fragmentationx, not served here): a fragment told
// when it becomes visible to the user and when it stops being so (resumed, not hidden, current
// page of its pager, inside a visible parent), and asked first about back presses.
package me.yokeyword.fragmentation;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class SupportFragment extends Fragment {

    private boolean supportVisible;

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    public final boolean isSupportVisible() {
        return supportVisible;
    }

    /** Returns true when the fragment has handled the back press itself. */
    public boolean onBackPressedSupport() {
        return false;
    }

    /** Runs runnable on the main thread, after what is already queued there. */
    public void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public void start(SupportFragment toFragment) {
        if (getActivity() instanceof SupportActivity) {
            ((SupportActivity) getActivity()).start(toFragment);
        }
    }

    public void pop() {
        if (getActivity() instanceof SupportActivity) {
            ((SupportActivity) getActivity()).pop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisibility();
    }

    @Override
    public void onPause() {
        super.onPause();
        setSupportVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisibility();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisibility();
    }

    private void updateVisibility() {
        Fragment parent = getParentFragment();
        boolean parentVisible = !(parent instanceof SupportFragment) || ((SupportFragment) parent).supportVisible;
        setSupportVisible(isResumed() && !isHidden() && getUserVisibleHint() && parentVisible);
    }

    private void setSupportVisible(boolean visible) {
        if (visible == supportVisible) {
            return;
        }
        supportVisible = visible;
        if (visible) {
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof SupportFragment) {
                    ((SupportFragment) child).updateVisibility();
                }
            }
        }
    }

    /** Offers the back press to the visible fragments of fm, topmost first, children before parents. */
    static boolean dispatchBackPressed(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f instanceof SupportFragment && ((SupportFragment) f).supportVisible) {
                if (dispatchBackPressed(f.getChildFragmentManager()) || ((SupportFragment) f).onBackPressedSupport()) {
                    return true;
                }
            }
        }
        return false;
    }
}
