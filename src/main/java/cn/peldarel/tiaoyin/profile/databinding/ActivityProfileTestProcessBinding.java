/*
 * Holds the view handles and bindable values for the test-process layout: a back ImageButton, a
 * title TextView and a BBWowoViewPager, plus a PaperDetail and an int status. Subclasses implement
 * the two setters, which store the values the getters return. The constructor assigns the three
 * views once, and they never change after that.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.bblib.view.BBWowoViewPager;
import cn.peldarel.tiaoyin.profile.data.PaperDetail;

public abstract class ActivityProfileTestProcessBinding extends ViewDataBinding {

    @NonNull public final ImageButton backButton;
    @NonNull public final TextView titleView;
    @NonNull public final BBWowoViewPager viewPager;

    @Bindable
    protected PaperDetail mPaper;

    @Bindable
    protected int mStatus;

    protected ActivityProfileTestProcessBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton backButton, TextView titleView, BBWowoViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }

    public abstract void setPaper(@Nullable PaperDetail data);
    public abstract void setStatus(int data);

  @Nullable
  public PaperDetail getPaper() {
    return mPaper;
  }

  public int getStatus() {
    return mStatus;
  }
}
