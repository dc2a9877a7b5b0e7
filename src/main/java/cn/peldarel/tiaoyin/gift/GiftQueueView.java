/*
 * Shows incoming gift messages in two fixed on-screen slots and queues the messages that cannot be
 * shown yet. addMsg first tries to merge a message into a slot that is showing, then into a queued
 * message, and otherwise appends it to the queue. It then recomputes the shared static combo total
 * and calls showNextMsg. When either slot disappears, its callback calls showNextMsg again, so the
 * queue drains one message per free slot. The complete listener fires whenever showNextMsg finds
 * nothing left to show, and the batter listener is told about combos.
 */
package cn.peldarel.tiaoyin.gift;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import cn.peldarel.tiaoyin.common.R;
import cn.peldarel.tiaoyin.common.bean.live.LiveMsg;
import cn.peldarel.tiaoyin.common.gift.GiftViewHolder;

import java.util.LinkedList;
import java.util.List;

public class GiftQueueView extends GiftViewHolder {
    /**
     * Static, so every instance writes the same total; addMsg recomputes it from this instance's
     * queue and slots each time it is called.
     */
    public static int totalComboNum;
    private BatterListener batterListener;
    /**
     * The first slot is always the one filled first; the second slot is used only while the first
     * is active.
     */
    private SmallGiftItemView firstSlot = null;
    private SmallGiftItemView secondSlot = null;
    /**
     * Holds messages waiting for a free slot, oldest first; addMsg caps it at 20 entries.
     */
    private LinkedList<LiveMsg> pendingMsgs = new LinkedList<>();
    private boolean finished = false;
    private int topMargin;
    /**
     * One callback is shared by both slots: whichever slot disappears frees space, and showNextMsg
     * refills it.
     */
    private SmallGiftItemView.DisappearListener slotCallback = new SmallGiftItemView.DisappearListener() {
        @Override
        public void onDisappear() {
            showNextMsg();
        }
    };
    public OnCompleteListener completeListener;

    public GiftQueueView(Context context, View view, int topMargin) {
        super(context, view);
        this.topMargin = topMargin;
        FrameLayout.LayoutParams param1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        FrameLayout.LayoutParams param2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);

        // Both slots are built alike and are told apart only by their layout positions below.
        firstSlot = new SmallGiftItemView(context, 3, false);
        secondSlot = new SmallGiftItemView(context, 3, false);
        param1.gravity = Gravity.TOP | Gravity.LEFT;
        param2.gravity = Gravity.TOP | Gravity.LEFT;
        param1.leftMargin = context.getResources().getDimensionPixelOffset(R.dimen.default_gap_20);
        param1.topMargin = topMargin;
        ((FrameLayout) rootView).addView(firstSlot.getView(), param1);

        param2.leftMargin = context.getResources().getDimensionPixelOffset(R.dimen.default_gap_20);
        // The second slot sits default_gap_120 below the first, with the same left margin, so the
        // two never overlap.
        param2.topMargin = topMargin + context.getResources().getDimensionPixelOffset(R.dimen.default_gap_120);
        ((FrameLayout) rootView).addView(secondSlot.getView(), param2);

        firstSlot.setDisappearListener(slotCallback);
        secondSlot.setDisappearListener(slotCallback);
    }

    /**
     * The order of checks matters: an empty queue reports completion even when a slot is still
     * showing, and the early return with both slots active leaves the queue untouched until a
     * disappear callback runs.
     */
    private void showNextMsg() {
        if (finished) {
            if (completeListener != null) {
                completeListener.onComplete();
            }
            return;
        }
        if (pendingMsgs.size() == 0) {
            if (completeListener != null) {
                completeListener.onComplete();
            }
            return;
        }
        if (secondSlot.isActive() && firstSlot.isActive()) {
            return;
        }

        // Removed before the null check, so a null entry is dropped rather than retried.
        LiveMsg msg = pendingMsgs.removeFirst();
        if (msg != null) {
            if (!firstSlot.isActive()) {
                firstSlot.setData(msg);
            } else {
                secondSlot.setData(msg);
            }
            notifyBatter(msg);
        }
    }

    private void notifyBatter(LiveMsg msg) {
        // Only a real combo with an animation is reported: a batter count of 1, or an empty batter
        // SVGA URL, produces no callback.
        if (msg.getBatterNum()>1&&!TextUtils.isEmpty(msg.getBatterSvgaUrl())) {
            batterListener.onBatter(msg);
        }
    }

    public void addMsg(LiveMsg liveMsg) {
        // An active slot gets first chance to absorb the message. If tryMerge succeeds, nothing is
        // queued and the slot keeps showing the merged gift.
        if (firstSlot.isActive() && firstSlot.tryMerge(liveMsg)) {
            notifyBatter(liveMsg);
        } else if (secondSlot.isActive() && secondSlot.tryMerge(liveMsg)) {
            notifyBatter(liveMsg);
        } else {
            boolean dealed = false;
            // Only the first matching queued message absorbs the new one. The batter notice is
            // then sent for that queued message, which carries the merged state, not for the
            // incoming one.
            for (LiveMsg msg : pendingMsgs) {
                if (msg.checkIsSameAndMerge(liveMsg)) {
                    dealed = true;
                    notifyBatter(msg);
                    break;
                }
            }
            // Once 20 messages are waiting, a message that merges with nothing is dropped.
            if (!dealed && pendingMsgs.size() < 20) {
                pendingMsgs.addLast(liveMsg);
            }
        }
        // Example: queued combo counts 2 and 5, with remaining counts 3 and 0 in the slots, give
        // 10. The sum is taken before showNextMsg moves a queued message into a slot.
        totalComboNum = 0;
        for (LiveMsg msg1 : pendingMsgs) {
            totalComboNum += msg1.getComboNum();
        }
        totalComboNum += firstSlot.getRemainingCount();
        totalComboNum += secondSlot.getRemainingCount();

        showNextMsg();
    }

    public void addMsgs(List<LiveMsg> liveMsgs) {
        // Locks on the caller's list while iterating, which only guards against other code that
        // locks on the same list.
        synchronized (liveMsgs) {
            for (LiveMsg msg : liveMsgs) {
                addMsg(msg);
            }
        }
    }

    /**
     * 执行页面回收的工作，主要回收资源
     */
    public void clear() {
        // Clears the queue and both slots but leaves the listeners and the static combo total as
        // they are.
        pendingMsgs.clear();
        firstSlot.reset();
        secondSlot.reset();
    }

    public void setBatterListener(BatterListener listener) {
        batterListener = listener;
    }


    public interface OnCompleteListener {
        public void onComplete();
    }

    public interface BatterListener {
        public void onBatter(LiveMsg msg);
    }
}
