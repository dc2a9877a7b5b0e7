/*
 * Declares the view handles and the one bindable post value for a list row that shows a circle
 * video post: avatar, nickname, circle name, more text, like icon, like, reply and share counters,
 * and the video player. The constructor receives views a subclass has already located and stores
 * each in a final field, so every handle is set once per row. getWhisper only returns the last
 * value given to setWhisper, and the concrete setWhisper decides how and when the row's views are
 * refreshed.
 */
package cn.peldarel.tiaoyin.video.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.common.bean.CWhisper;
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView;
import cn.peldarel.tiaoyin.video.view.CircleVideoPlayerView;

public abstract class ItemCircleVideoListBinding extends ViewDataBinding {

    /**
     * Last post passed to setWhisper and may be null; the subclass reads it both when rebinding
     * and when the circle name is tapped.
     */
    @Bindable
    protected CWhisper whisper;
    @androidx.annotation.NonNull
    public final BBImageView avatarImage;
    @androidx.annotation.NonNull
    public final ImageView shareIcon;
    @androidx.annotation.NonNull
    public final TextView replyCount;
    @androidx.annotation.NonNull
    public final TextView shareCount;
    @androidx.annotation.NonNull
    public final LinearLayout zanButton;
    @androidx.annotation.NonNull
    public final LinearLayout buttonLayout;
    @androidx.annotation.NonNull
    public final TextView circleName;
    @androidx.annotation.NonNull
    public final TextView moreText;
    @androidx.annotation.NonNull
    public final RelativeLayout userBriefLayout;
    @androidx.annotation.NonNull
    public final ImageView zanIcon;
    @androidx.annotation.NonNull
    public final LinearLayout inputLayout;
    @androidx.annotation.NonNull
    public final CircleVideoPlayerView videoPlayer;
    @androidx.annotation.NonNull
    public final EmojiTextView nickName;
    @androidx.annotation.NonNull
    public final TextView likeCount;
    /**
     * Views arrive in the order the subclass resolved them, and _localFieldCount is the number of
     * observed fields handed on to ViewDataBinding.
     */
    protected ItemCircleVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BBImageView avatarImage
        , ImageView shareIcon
        , TextView replyCount
        , TextView shareCount
        , LinearLayout zanButton
        , LinearLayout buttonLayout
        , TextView circleName
        , TextView moreText
        , RelativeLayout userBriefLayout
        , ImageView zanIcon
        , LinearLayout inputLayout
        , CircleVideoPlayerView videoPlayer
        , EmojiTextView nickName
        , TextView likeCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.shareIcon = shareIcon;
        this.replyCount = replyCount;
        this.shareCount = shareCount;
        this.zanButton = zanButton;
        this.buttonLayout = buttonLayout;
        this.circleName = circleName;
        this.moreText = moreText;
        this.userBriefLayout = userBriefLayout;
        this.zanIcon = zanIcon;
        this.inputLayout = inputLayout;
        this.videoPlayer = videoPlayer;
        this.nickName = nickName;
        this.likeCount = likeCount;
    }


    @Nullable
    public CWhisper getWhisper() {
        return whisper;
    }

    /**
     * The implementation stores the value, marks it dirty and schedules a rebind rather than
     * touching views at once.
     */
    public abstract void setWhisper(@Nullable CWhisper whisper);
}
