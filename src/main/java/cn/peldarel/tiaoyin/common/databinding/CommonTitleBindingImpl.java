package cn.peldarel.tiaoyin.common.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.common.BR;
import cn.peldarel.tiaoyin.common.R;

public class CommonTitleBindingImpl extends CommonTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left_icon_view, 1);
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.right_icon_view, 3);
        sViewsWithIds.put(R.id.subtitle_view, 4);
    }

    private long mDirtyFlags = -1;

    public CommonTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommonTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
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
        if (cn.peldarel.tiaoyin.common.BR.showDiv == variableId) {
            setShowDiv((java.lang.Boolean) variable);
            return true;
        }
        boolean variableSet = true;
        if (BR.background == variableId) {
            setBackground((Drawable) variable);
        }
        else if (BR.leftIcon == variableId) {
            setLeftIcon((Drawable) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else if (BR.backgroundColor == variableId) {
            setBackgroundColor((Integer) variable);
        }
        else if (BR.isShowRight == variableId) {
            setIsShowRight((Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.titleColor == variableId) {
            setTitleColor((Integer) variable);
        }
        else if (BR.isShowTitle == variableId) {
            setIsShowTitle((Boolean) variable);
        }
        else if (BR.isShowBack == variableId) {
            setIsShowBack((Boolean) variable);
        }
        else if (BR.rightIcon == variableId) {
            setRightIcon((Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackground(@Nullable Drawable background) {
        this.background = background;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.background);
        super.requestRebind();
    }

    @Override
    public void setLeftIcon(@Nullable Drawable leftIcon) {
        this.leftIcon = leftIcon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.leftIcon);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    public void setBackgroundColor(@Nullable Integer backgroundColor) {
        this.backgroundColor = backgroundColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.backgroundColor);
        super.requestRebind();
    }

    @Override
    public void setIsShowRight(@Nullable Boolean isShowRight) {
        this.isShowRight = isShowRight;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isShowRight);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setTitleColor(@Nullable Integer titleColor) {
        this.titleColor = titleColor;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.titleColor);
        super.requestRebind();
    }

    @Override
    public void setIsShowTitle(@Nullable Boolean isShowTitle) {
        this.isShowTitle = isShowTitle;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.isShowTitle);
        super.requestRebind();
    }

    @Override
    public void setIsShowBack(@Nullable Boolean isShowBack) {
        this.isShowBack = isShowBack;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.isShowBack);
        super.requestRebind();
    }

    public void setRightIcon(@Nullable Drawable rightIcon) {
        this.rightIcon = rightIcon;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.rightIcon);
        super.requestRebind();
    }
    @Override
    public void setShowDiv(@androidx.annotation.Nullable java.lang.Boolean showDiv) {
        this.mShowDiv = showDiv;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x409L) != 0) {
            if (backgroundColor != null) {
                getRoot().setBackgroundColor(backgroundColor);
            } else if (background != null) {
                getRoot().setBackground(background);
            }
        }
        if ((dirtyFlags & 0x502L) != 0) {
            if (leftIcon != null) {
                this.leftIconView.setImageDrawable(leftIcon);
            }
            this.leftIconView.setVisibility(Boolean.FALSE.equals(isShowBack) ? View.GONE : View.VISIBLE);
        }
        // the heading (subtitle) stands in the middle; the action text (title) at the right, in its
        // colour, shown with isShowTitle
        if ((dirtyFlags & 0x404L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, subtitle);
        }
        if ((dirtyFlags & 0x4e0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, title);
            if (titleColor != null) {
                this.subtitleView.setTextColor(titleColor);
            }
            this.subtitleView.setVisibility(Boolean.FALSE.equals(isShowTitle) ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            this.rightIconView.setImageDrawable(rightIcon);
            this.rightIconView.setVisibility(rightIcon == null || Boolean.FALSE.equals(isShowRight) ? View.GONE : View.VISIBLE);
        }
    }
}
