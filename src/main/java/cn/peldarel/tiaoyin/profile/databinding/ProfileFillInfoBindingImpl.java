/*
 * Binds three strings onto the fill-info screen. Each setter stores its value, ORs one bit (0x1
 * tip, 0x2 input, 0x4 avatar) and requests a rebind. executeBindings then updates only the views
 * whose bit, or the full-rebind bit 0x8, is set. The tip goes through
 * BirthdayBindings.bindBirthdayStr and is coloured by emptiness, the avatar URL goes to the image
 * adapter, and the input text goes to the EditText. The layout has no includes and no observed
 * fields.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.bblib.view.BBImageView;
import cn.peldarel.tiaoyin.profile.R;
import cn.peldarel.tiaoyin.profile.login.BirthdayBindings;

import app.image.BindingAdaptersKt;

import cn.peldarel.tiaoyin.profile.BR;

public class ProfileFillInfoBindingImpl extends ProfileFillInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with ids but no expressions go to slots 4 to 8, where the constructor casts them
        // to back, sex group, female, male and next.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.sex, 5);
        sViewsWithIds.put(R.id.female, 6);
        sViewsWithIds.put(R.id.male, 7);
        sViewsWithIds.put(R.id.next, 8);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    // variables
    private long dirtyFlags = -1L;

    public ProfileFillInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 9 slots: 0 the root, 1 to 3 the bound views, 4 to 8 from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ProfileFillInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which is why onFieldChange below has nothing to dispatch.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (TextView) bindings[3]
                , (RadioButton) bindings[6]
                , (BBImageView) bindings[1]
                , (RadioButton) bindings[7]
                , (TextView) bindings[8]
                , (EditText) bindings[2]
                , (RadioGroup) bindings[5]
        );
        this.tipView.setTag(null);
        this.avatarView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inputView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls inside all three masks 0x9, 0xc and 0xa, so the next pass rewrites every
            // bound view.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no contained bindings, only this binding's own flags count.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.tipText == variableId) {
            setTipText((String) variable);
        } else if (BR.inputText == variableId) {
            setInputText((String) variable);
        } else if (BR.avatarUrl == variableId) {
            setAvatarUrl((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTipText(@Nullable String TipText) {
        this.mTipText = TipText;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tipText);
        super.requestRebind();
    }

    @Override
    public void setInputText(@Nullable String InputText) {
        this.mInputText = InputText;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.inputText);
        super.requestRebind();
    }

    @Override
    public void setAvatarUrl(@Nullable String AvatarUrl) {
        this.mAvatarUrl = AvatarUrl;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.avatarUrl);
        super.requestRebind();
    }

    /**
     * Always false: zero local fields were registered, so no observed field can mark work.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and clear under one lock, so a setter racing this pass keeps its bit for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String tipText = this.mTipText;
        String inputText = this.mInputText;
        int tipViewAndroidColorGreyTipViewAndroidColorTextBlack = 0;
        String avatarUrl = this.mAvatarUrl;

        // 0x9 is tip or full. setTipText alone (0x1) enters, while setInputText alone (0x2 & 0x9 =
        // 0) skips both tip branches.
        if ((dirtyFlags & 0x9L) != 0) {
            // TextUtils.isEmpty is true for both null and "", so either value takes the grey
            // colour.
            final boolean tipTextJavaLangObjectIsEmpty = TextUtils.isEmpty(tipText);

            if ((dirtyFlags & 0x9L) != 0) {
                if (tipTextJavaLangObjectIsEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // grey while the tip text is empty, black otherwise
            tipViewAndroidColorGreyTipViewAndroidColorTextBlack = tipTextJavaLangObjectIsEmpty ? getColorFromResource(tipView, R.color.grey) : getColorFromResource(tipView, R.color.text_black);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            BirthdayBindings.bindBirthdayStr(this.tipView, tipText);
            this.tipView.setTextColor(tipViewAndroidColorGreyTipViewAndroidColorTextBlack);
        }
        // 0xc is avatar or full; setAvatarUrl alone (0x4) reloads only the image.
        if ((dirtyFlags & 0xcL) != 0) {
            app.image.BindingAdaptersKt.setImageUrl(this.avatarView, avatarUrl, false, false, null);
        }
        // 0xa is input or full. Tip or avatar updates therefore never reset the EditText, and text
        // the user typed stays until inputText itself changes.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.inputView, inputText);
        }
    }
}
