/*
 * Binds the chorus list screen: a back image, a title and a subtitle text, plus a tab strip and a
 * view pager that it only looks up and exposes. It takes no variables. A full rebind reads the app
 * config from SysDataManager's resume data and uses its send-chorus flag to pick the title's
 * colour and start icon. Clicks on the back image and on the subtitle arrive through two
 * OnClickListener instances, which call _internalCallbackOnClick with ids 1 and 2. The constructor
 * ends with invalidateAll, which sets the only dirty bit that is tested and schedules
 * executeBindings.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import app.session.SysDataManager;

import com.flyco.tablayout.SlidingTabLayout;
import cn.peldarel.tiaoyin.common.bean.AppConf;
import cn.peldarel.tiaoyin.common.router.SongRouter;
import cn.peldarel.tiaoyin.gallery.R;

import cn.peldarel.tiaoyin.gallery.generated.callback.OnClickListener;

public class ActivityChorusListBindingImpl extends ActivityChorusListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding tag get slots after the tagged ones: the tab layout
        // takes 4 and the view pager takes 5, so mapBindings must allocate 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;

    public ActivityChorusListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityChorusListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (SlidingTabLayout) bindings[4]
            , (ViewPager) bindings[5]
            );
        // The tags that mapBindings used to find views 0 to 3 are reset to null, since those views
        // are now held in fields.
        this.imageView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // These ids are the sourceId values that _internalCallbackOnClick switches on: mCallback4
        // (id 1) goes on the back image and mCallback5 (id 2) goes on the subtitle.
        mCallback5 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only bit executeBindings tests, so setting it makes the next pass
                // redo every view.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so the id is ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // source 1 goes back, source 2 opens the high musicians page
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Any id other than 1 or 2 does nothing. The back case casts the root's context to
        // Activity, so the layout must be inflated with an Activity context.
        if (sourceId != 1) {
            if (sourceId == 2) {
                SongRouter router = SongRouter.INSTANCE;
                if (router != null) {
                    router.openHighMusiciansAct(getRoot().getContext(), 11);
                }
            }
        } else if ((Activity) getRoot().getContext() != null) {
            ((Activity) getRoot().getContext()).onBackPressed();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A rebind requested during this pass
            // then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable titleDrawableStart = null;
        int titleTextColor = 0;
        long rebindAll = dirtyFlags & 0x1L;
        if (rebindAll != 0) {
            cn.peldarel.tiaoyin.common.bean.SysResumeData resumeData = SysDataManager.INSTANCE.getSysResumeData();
            AppConf appConf = resumeData != null ? resumeData.getAppConf() : null;
            // Missing resume data or a missing config counts as 0, so the flag is true only when
            // the config exists and reports exactly 1.
            boolean enableSendChorus = (appConf != null ? appConf.getBolEnableSendChorus() : 0) == 1;
            if (rebindAll != 0) {
                if (enableSendChorus) {
                    dirtyFlags |= 0x4L | 0x10L;
                } else {
                    dirtyFlags |= 0x2L | 0x8L;
                }
            }
            // For example, a flag of 1 gives dark_yellow text with icon_hc_fqsf, and any other
            // value gives color_b4b4b4 with icon_hc_fqhc.
            titleTextColor = getColorFromResource(this.titleView,
                    enableSendChorus ? R.color.dark_yellow : R.color.color_b4b4b4);
            titleDrawableStart = AppCompatResources.getDrawable(this.titleView.getContext(),
                    enableSendChorus ? R.drawable.icon_hc_fqsf : R.drawable.icon_hc_fqhc);
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Listeners and title styling are applied only when bit 0x1 is set, which only
            // invalidateAll does: at construction and on later explicit calls.
            this.imageView.setOnClickListener(mCallback4);
            TextViewBindingAdapter.setDrawableStart(this.titleView, titleDrawableStart);
            this.titleView.setTextColor(titleTextColor);
            this.subtitleView.setOnClickListener(mCallback5);
        }
    }
    /**
     * The field starts with all bits set, and the constructor's invalidateAll then narrows it to
     * 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
