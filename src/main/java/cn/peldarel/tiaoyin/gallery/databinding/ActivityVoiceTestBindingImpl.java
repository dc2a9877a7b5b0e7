package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.bean.TestCard;
import cn.peldarel.tiaoyin.common.record.RecordState;
import cn.peldarel.tiaoyin.gallery.BR;
import cn.peldarel.tiaoyin.gallery.R;
import cn.peldarel.tiaoyin.square.post.widget.AudioPlayerView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public class ActivityVoiceTestBindingImpl extends ActivityVoiceTestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.play_icon, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.time_text, 3);
        sViewsWithIds.put(R.id.duration_text, 4);
        sViewsWithIds.put(R.id.status_text, 5);
        sViewsWithIds.put(R.id.action_layout, 6);
        sViewsWithIds.put(R.id.info_layout, 7);
        sViewsWithIds.put(R.id.hint_text, 8);
        sViewsWithIds.put(R.id.avatar_icon, 9);
        sViewsWithIds.put(R.id.audio_player, 10);
        sViewsWithIds.put(R.id.name_text, 11);
        sViewsWithIds.put(R.id.count_text, 12);
        sViewsWithIds.put(R.id.record_button, 13);
        sViewsWithIds.put(R.id.container, 14);
        sViewsWithIds.put(R.id.progressBar, 15);
        sViewsWithIds.put(R.id.close_icon, 16);
    }

    // views: the test card's two lines and its signature
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final TextView mboundView19;

    private long mDirtyFlags = -1;

    public ActivityVoiceTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityVoiceTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]
            , (ImageView) bindings[9]
            , (AudioPlayerView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (ImageButton) bindings[13]
            , (FrameLayout) bindings[14]
            , (CircularProgressBar) bindings[15]
            , (ImageView) bindings[16]
            );
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.testCard == variableId) {
            setTestCard((TestCard) variable);
        }
        else if (BR.recordState == variableId) {
            setRecordState((RecordState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTestCard(@Nullable TestCard testCard) {
        this.mTestCard = testCard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.testCard);
        super.requestRebind();
    }

    @Override
    public void setRecordState(@Nullable RecordState recordState) {
        this.mRecordState = recordState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.recordState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TestCard testCard = mTestCard;
        if ((dirtyFlags & 0x5L) != 0) {
            String firstLyric = null;
            String secondLyric = null;
            String nameWithPrefix = null;
            if (testCard != null) {
                // read testCard.firstLyric, testCard.secondLyric, testCard.nameWithPrefix
                firstLyric = testCard.getFirstLyric();
                secondLyric = testCard.getSecondLyric();
                nameWithPrefix = testCard.getNameWithPrefix();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, firstLyric);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, secondLyric);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, nameWithPrefix);
        }
    }
}
