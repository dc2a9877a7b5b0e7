/*
 * Binds the test-process layout: it maps the layout's views, keeps a bit set of pending changes,
 * and on each rebind works out the title text from the current paper. setPaper sets the paper bit
 * and asks for a rebind. executeBindings then takes a copy of the bits and clears them under the
 * object lock, and writes only the views whose inputs changed. A paper whose id is 1 gets a fixed
 * resource string as its title; any other paper shows its own title.
 */
package cn.peldarel.tiaoyin.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.profile.BR;

public class ActivityProfileTestProcessBindingImpl extends ActivityProfileTestProcessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views found by id go to array slots 2 and 3. Slot 0 is the root, and slot 1, the title
        // view, is reached through its binding tag instead.
        sViewsWithIds.put(cn.peldarel.tiaoyin.profile.R.id.back, 2);
        sViewsWithIds.put(cn.peldarel.tiaoyin.profile.R.id.view_pager, 3);
    }


    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityProfileTestProcessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a four-slot array, which the private
        // constructor then casts and unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityProfileTestProcessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[2]
            , (TextView) bindings[1]
            , (cn.peldarel.bblib.view.BBWowoViewPager) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full rebind, and every 0x6 mask in executeBindings includes it,
                // so the paper is handled as changed.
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
        if (BR.status == variableId) {
            setStatus((int) variable);
        }
        else if (BR.paper == variableId) {
            setPaper((cn.peldarel.tiaoyin.profile.data.PaperDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(int Status) {
        this.mStatus = Status;
    }
    @Override
    public void setPaper(@Nullable cn.peldarel.tiaoyin.profile.data.PaperDetail Paper) {
        this.mPaper = Paper;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.paper);
        super.requestRebind();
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
            // The flags are copied and then zeroed inside the lock. A setter that runs during this
            // pass therefore sets a fresh bit and schedules another pass, and its change is not
            // lost.
            mDirtyFlags = 0;
        }
        int paperId = 0;
        cn.peldarel.tiaoyin.profile.data.PaperDetail paper = mPaper;
        boolean isMatchTest = false;
        java.lang.String paperTitle = null;
        java.lang.String titleText = null;

        // The 0x6 mask matches a new paper (0x2) or a full rebind (0x4). A null paper gives id 0,
        // so it never counts as the match test.
        if ((dirtyFlags & 0x6L) != 0) {


                // read paper.paperId
                paperId = (paper != null) ? paper.getPaperId() : 0;


                // read paper.paperId == 1
                isMatchTest = (paperId) == (1);
            // Sets a branch bit in the local copy: 0x10 for the match test and 0x8 otherwise. The
            // paper title is read only under 0x8, when it will actually be shown.
            if((dirtyFlags & 0x6L) != 0) {
                if(isMatchTest) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {

                if (paper != null) {
                    // read paper.paperTitle
                    paperTitle = paper.getPaperTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read isMatchTest ? @string/match_test_title : paper.paperTitle
                titleText = (isMatchTest) ? (titleView.getResources().getString(cn.peldarel.tiaoyin.profile.R.string.match_test_title)) : (paperTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
