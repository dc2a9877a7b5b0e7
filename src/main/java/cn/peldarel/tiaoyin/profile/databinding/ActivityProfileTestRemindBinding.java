/*
 * Holds the view handles and bindable values for the test-reminder layout: a toggle ImageButton
 * and a go-to-test Button, plus a PaperDetail and an int status. Subclasses store these through
 * the setters, and the getters read them back.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.profile.data.PaperDetail;

public abstract class ActivityProfileTestRemindBinding extends ViewDataBinding {

    @NonNull public final Button goToTestButton;
    @NonNull public final ImageButton toggleButton;

    @Bindable
    protected PaperDetail mPaper;

    @Bindable
    protected int mStatus;

    @Nullable
    public PaperDetail getPaper() {
        return mPaper;
    }

    /**
     * Takes the toggle button before the go-to-test button, so subclasses must pass them in that
     * order.
     */
    protected ActivityProfileTestRemindBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton toggleButton,Button goToTestButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toggleButton = toggleButton;
        this.goToTestButton = goToTestButton;
    }

    public abstract void setPaper(@Nullable PaperDetail data);
    public abstract void setStatus(int data);


  public int getStatus() {
    return mStatus;
  }
}
