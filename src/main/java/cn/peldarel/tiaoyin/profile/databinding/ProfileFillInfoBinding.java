/*
 * Declares the fill-info screen's binding: eight views the layout exposes, and three bindable
 * strings for the avatar URL, the input text and the tip text. Getters return the stored field;
 * setters are abstract so the implementation can store the value, mark it dirty and schedule the
 * view update.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBImageView;

public abstract class ProfileFillInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView tipView;
    @NonNull
    public final RadioButton femaleButton;
    @NonNull
    public final BBImageView avatarView;
    @NonNull
    public final RadioButton maleButton;
    @NonNull
    public final TextView nextButton;
    @NonNull
    public final EditText inputView;
    @NonNull
    public final RadioGroup sexGroup;
    /**
     * Written only by the implementation's setters; read both by these getters and by
     * executeBindings.
     */
    @Bindable
    protected String mAvatarUrl;
    @Bindable
    protected String mInputText;
    @Bindable
    protected String mTipText;

    /**
     * Views arrive already cast from the implementation's slot array; the local field count goes
     * straight to ViewDataBinding.
     */
    protected ProfileFillInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView backButton, TextView tipView, RadioButton femaleButton, BBImageView avatarView, RadioButton maleButton, TextView nextButton, EditText inputView, RadioGroup sexGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.tipView = tipView;
        this.femaleButton = femaleButton;
        this.avatarView = avatarView;
        this.maleButton = maleButton;
        this.nextButton = nextButton;
        this.inputView = inputView;
        this.sexGroup = sexGroup;
    }

    public @Nullable
    String getTipText() {
        return mTipText;
    }

    /**
     * Implementations must store the value in mTipText before scheduling the rebind, so the pass
     * reads the new text.
     */
    public abstract void setTipText(@Nullable String tipText);

    public abstract void setInputText(@Nullable String inputText);

    public @Nullable
    String getInputText() {
        return mInputText;
    }

    public abstract void setAvatarUrl(@Nullable String avatarUrl);

    public @Nullable
    String getAvatarUrl() {
        return mAvatarUrl;
    }
}
