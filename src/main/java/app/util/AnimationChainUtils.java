/*
 * Plays a sequence of view animation resources one after another, and then runs an optional end
 * action. The sequence plays either all on one view or each on the view at the same index of an
 * array. Each step loads the animation at the current index and attaches a listener. When that
 * animation ends, the listener posts a runnable to the view, and the runnable calls the same run
 * method with the index plus one. The chain stops once the index reaches the length of the
 * resource array, and a view that is not visible is made visible when its animation starts.
 */
package app.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public class AnimationChainUtils {
    /**
     * An index past the last resource means the chain is done. For three resources, indexes 0, 1
     * and 2 each start an animation, and index 3 runs endAction once, or does nothing when it is
     * null.
     */
    public static void runAnimationChain(View view, int[] animResIds, int index, Runnable endAction) {
        if (index >= animResIds.length) {
            if (endAction != null) {
                endAction.run();
                return;
            }
        } else {
            Animation anim = AnimationUtils.loadAnimation(view.getContext(), animResIds[index]);
            anim.setAnimationListener(new ChainAnimationListener(view, animResIds, index, endAction));
            view.startAnimation(anim);
        }
    }

    /**
     * Pairs views[i] with animResIds[i], so views must hold at least as many entries as
     * animResIds. As in the single-view chain, an index equal to the resource count ends the chain
     * and runs endAction.
     */
    public static void runArrayAnimationChain(View[] views, int[] animResIds, int index, Runnable endAction) {
        if (index >= animResIds.length) {
            if (endAction != null) {
                endAction.run();
                return;
            }
        } else {
            Animation anim = AnimationUtils.loadAnimation(views[index].getContext(), animResIds[index]);
            anim.setAnimationListener(new ArrayChainAnimationListener(views, index, animResIds, endAction));
            views[index].startAnimation(anim);
        }
    }

    public static void startAnimationChain(View view, int[] animResIds, Runnable endAction) {
        runAnimationChain(view, animResIds, 0, endAction);
    }

    public static void startArrayAnimationChain(View[] views, int[] animResIds, Runnable endAction) {
        runArrayAnimationChain(views, animResIds, 0, endAction);
    }

    static class ArrayChainAnimationListener implements Animation.AnimationListener {
        final int index;
        final int[] animIds;
        final Runnable endAction;
        final View[] views;

        ArrayChainAnimationListener(View[] view, int index, int[] animResIds, Runnable endAction) {
            this.views = view;
            this.index = index;
            this.animIds = animResIds;
            this.endAction = endAction;
        }

        public void onAnimationEnd(Animation animation) {
            // Posting to the view's queue defers the next step until after this callback returns,
            // instead of starting a new animation from inside the listener of the one that just
            // ended.
            this.views[this.index].post(new ArrayChainNextRunnable(this));
        }

        public void onAnimationRepeat(Animation animation) {
        }

        public void onAnimationStart(Animation animation) {
            // 0 is View.VISIBLE. A hidden view is only shown once its animation has begun, through
            // a post to that view's own queue.
            if (this.views[this.index].getVisibility() != 0) {
                this.views[this.index].post(new ShowViewRunnable(this));
            }
        }
    }

    static class ArrayChainNextRunnable implements Runnable {
        final ArrayChainAnimationListener listener;

        ArrayChainNextRunnable(ArrayChainAnimationListener listener) {
            this.listener = listener;
        }

        public void run() {
            // The stored index is the step that just ended, so adding one moves to the next view
            // and resource pair.
            AnimationChainUtils.runArrayAnimationChain(this.listener.views, this.listener.animIds, this.listener.index + 1, this.listener.endAction);
        }
    }

    static class ChainAnimationListener implements Animation.AnimationListener {
        final int[] animIds;
        final Runnable endAction;
        final int index;
        final View view;

        ChainAnimationListener(View view, int[] animResIds, int index, Runnable endAction) {
            this.view = view;
            this.animIds = animResIds;
            this.index = index;
            this.endAction = endAction;
        }

        public void onAnimationEnd(Animation animation) {
            this.view.post(new ChainNextRunnable(this));
        }

        public void onAnimationRepeat(Animation animation) {
        }

        public void onAnimationStart(Animation animation) {
            // Same visibility rule as the array chain, applied to the single view.
            if (this.view.getVisibility() != 0) {
                this.view.post(new Runnable() {
                    public void run() {
                        ChainAnimationListener.this.view.setVisibility(0);
                    }
                });
            }
        }
    }

    static class ChainNextRunnable implements Runnable {
        final ChainAnimationListener listener;

        ChainNextRunnable(ChainAnimationListener listener) {
            this.listener = listener;
        }

        public void run() {
            ChainAnimationListener chainAnimationListener = this.listener;
            AnimationChainUtils.runAnimationChain(chainAnimationListener.view, chainAnimationListener.animIds, chainAnimationListener.index + 1, chainAnimationListener.endAction);
        }
    }

    static class ShowViewRunnable implements Runnable {
        final ArrayChainAnimationListener listener;

        ShowViewRunnable(ArrayChainAnimationListener listener) {
            this.listener = listener;
        }

        public void run() {
            this.listener.views[this.listener.index].setVisibility(0);
        }
    }
}
