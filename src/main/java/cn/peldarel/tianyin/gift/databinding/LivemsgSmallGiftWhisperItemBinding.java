/*
 * Holds the views of a whisper gift message row and one bindable UserGuard, and has no gift icon
 * view. The implementing class finds each view and passes it to the constructor, which stores it
 * in a public final field. Code elsewhere reaches the portrait, grade, nickname, message text,
 * gift animation and gift count through these fields.
 */
package cn.peldarel.tianyin.gift.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.user.UserGuard;

public abstract class LivemsgSmallGiftWhisperItemBinding extends ViewDataBinding {
    @Bindable
    protected UserGuard mUserGuard;

    @NonNull
    public final RelativeLayout content;

    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView gift;

    @NonNull
    public final android.widget.RelativeLayout giftArea;

    @NonNull
    public final cn.peldarel.tiaoyin.common.gift.view.StrokeTextView giftNum;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final cn.peldarel.tiaoyin.common.widget.LiveGradeView grade;

    @NonNull
    public final TextView msgContent;

    @NonNull
    public final TextView nickName;

    @NonNull
    public final BBImageView portrait;

    /**
     * Stores each view as passed. Parameters of the same type must be given in exactly this order,
     * because the types alone do not catch a swap.
     */
    protected LivemsgSmallGiftWhisperItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout content, com.opensource.svgaplayer.SVGAImageView gift, android.widget.RelativeLayout giftArea, cn.peldarel.tiaoyin.common.gift.view.StrokeTextView giftNum, RelativeLayout rootLayout, cn.peldarel.tiaoyin.common.widget.LiveGradeView grade, TextView msgContent, TextView nickName, BBImageView portrait) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.gift = gift;
        this.giftArea = giftArea;
        this.giftNum = giftNum;
        this.rootLayout = rootLayout;
        this.grade = grade;
        this.msgContent = msgContent;
        this.nickName = nickName;
        this.portrait = portrait;
    }
}
