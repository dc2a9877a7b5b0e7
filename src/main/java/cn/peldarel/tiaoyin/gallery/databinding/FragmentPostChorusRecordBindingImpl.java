/*
 * Drives a chorus recording screen that embeds three included bindings (a title, a record layout
 * and a button) and pushes four variables into them. Each setter records a bit for its variable in
 * dirtyFlags and requests a rebind. executeBindings takes the bits under the lock, derives view
 * visibilities from the StateViewModel, forwards songInfo, whisperData, index and the view model
 * to the matching child bindings, and finally runs each child's own pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also fan out to the three children, which are watched
 * as local fields 0 to 2 through onFieldChange.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.gallery.R;

import cn.peldarel.tiaoyin.gallery.BR;

public class FragmentPostChorusRecordBindingImpl extends FragmentPostChorusRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nine slots in all: each setIncludes call names the parent slot (0, 1 or 4)
        // whose view contains the included layout and the slot (6, 5 or 7) where its binding
        // object is stored; record_text, located only by id, takes slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"post_chorus_record_layout"},
            new int[] {6},
            new int[] {cn.peldarel.tiaoyin.gallery.R.layout.post_chorus_record_layout});
        sIncludes.setIncludes(1, 
            new String[] {"include_chorus_record_title"},
            new int[] {5},
            new int[] {cn.peldarel.tiaoyin.gallery.R.layout.include_chorus_record_title});
        sIncludes.setIncludes(4, 
            new String[] {"include_post_chorus_record_button"},
            new int[] {7},
            new int[] {cn.peldarel.tiaoyin.gallery.R.layout.include_post_chorus_record_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.record_text, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    private long dirtyFlags = -1L;

    public FragmentPostChorusRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentPostChorusRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per included binding, numbered in
        // onFieldChange as title 0, layout 1 and button 2.
        super(bindingComponent, root, 3
            , (cn.peldarel.tiaoyin.gallery.databinding.IncludePostChorusRecordButtonBinding) bindings[7]
            , (cn.peldarel.tiaoyin.gallery.widget.RecordTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (cn.peldarel.tiaoyin.gallery.databinding.PostChorusRecordLayoutBinding) bindings[6]
            , (cn.peldarel.tiaoyin.gallery.databinding.IncludeChorusRecordTitleBinding) bindings[5]
            );
        // setContainedBinding attaches each included binding to this one as its container, and
        // this happens for all three before the first invalidateAll.
        setContainedBinding(this.button);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.chorusLayout.setTag(null);
        this.invitedText.setTag(null);
        setContainedBinding(this.layout);
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is the catch-all flag; every mask tested in executeBindings includes
                // it, so a full invalidation reapplies all four variables.
                dirtyFlags = 0x80L;
        }
        title.invalidateAll();
        layout.invalidateAll();
        button.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, then the children in the order title, layout, button; a
        // pending pass in any child counts as pending here.
        if (title.hasPendingBindings()) {
            return true;
        }
        if (layout.hasPendingBindings()) {
            return true;
        }
        if (button.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.index == variableId) {
            // setIndex takes an int, so a null passed for BR.index fails while being unboxed.
            setIndex((java.lang.Integer) variable);
        }
        else if (BR.songInfo == variableId) {
            setSongInfo((cn.peldarel.tiaoyin.common.bean.SongInfo) variable);
        }
        else if (BR.whisperData == variableId) {
            setWhisperData((cn.peldarel.tiaoyin.common.bean.WhisperData) variable);
        }
        else if (BR.stateViewModel == variableId) {
            setStateViewModel((cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }
    @Override
    public void setSongInfo(@Nullable cn.peldarel.tiaoyin.common.bean.SongInfo SongInfo) {
        this.mSongInfo = SongInfo;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.songInfo);
        super.requestRebind();
    }
    @Override
    public void setWhisperData(@Nullable cn.peldarel.tiaoyin.common.bean.WhisperData WhisperData) {
        this.mWhisperData = WhisperData;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.whisperData);
        super.requestRebind();
    }
    @Override
    public void setStateViewModel(@Nullable cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel StateViewModel) {
        this.mStateViewModel = StateViewModel;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.stateViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
        layout.setLifecycleOwner(lifecycleOwner);
        button.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order fixed by the constructor's count of 3 (0 title, 1 layout,
        // 2 button); any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((cn.peldarel.tiaoyin.gallery.databinding.IncludeChorusRecordTitleBinding) object, fieldId);
            case 1 :
                return onChangeLayout((cn.peldarel.tiaoyin.gallery.databinding.PostChorusRecordLayoutBinding) object, fieldId);
            case 2 :
                return onChangeButton((cn.peldarel.tiaoyin.gallery.databinding.IncludePostChorusRecordButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(cn.peldarel.tiaoyin.gallery.databinding.IncludeChorusRecordTitleBinding TitleViewModel, int fieldId) {
        // Only the BR._all notification marks bit 0x1, and returning true lets the base class
        // schedule a rebind. No mask in executeBindings tests bits 0x1 to 0x4, so such a pass only
        // clears them and reruns the children.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayout(cn.peldarel.tiaoyin.gallery.databinding.PostChorusRecordLayoutBinding LayoutViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButton(cn.peldarel.tiaoyin.gallery.databinding.IncludePostChorusRecordButtonBinding ButtonViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are copied and cleared inside the lock, so a setter called during this
            // pass sets bits for the next pass instead of being lost.
            this.dirtyFlags = 0;
        }
        int index = this.mIndex;
        cn.peldarel.tiaoyin.common.bean.SongInfo songInfo = this.mSongInfo;
        cn.peldarel.tiaoyin.common.bean.WhisperData whisperData = this.mWhisperData;
        cn.peldarel.tiaoyin.gallery.activity.record.song.StateViewModel stateViewModel = this.mStateViewModel;
        int titleFrameVisibility = 0;
        int buttonLayoutVisibility = 0;
        int chorusLayoutVisibility = 0;
        int invitedTextVisibility = 0;
        int layoutVisibility = 0;
        int titleVisibility = 0;

        // 0xc0 means the view model changed (0x40) or everything was invalidated (0x80). With a
        // null view model every boolean stays false, which leaves the button area and title
        // visible, the record layout gone, the invited text and chorus layout invisible, and the
        // title frame gone.
        if ((dirtyFlags & 0xc0L) != 0) {
            boolean bolRecording = false;
            boolean bolChorusInvite = false;
            boolean startPlay = false;
            int chorusEvent = 0;
            boolean showInvitedText = false;

            if (stateViewModel != null) {
                bolRecording = stateViewModel.isRecording();
                // A getBolInvite value of 1 marks an invitation; it drives bolChorusInvite,
                // chorusEvent and showInvitedText here.
                bolChorusInvite = (stateViewModel.getBolInvite() == 1);
                startPlay = !stateViewModel.isIdle();
                chorusEvent = stateViewModel.getBolInvite();
                showInvitedText = (stateViewModel.getBolInvite() == 1 && stateViewModel.isIdle());
            }
            boolean chorusEventStarted = chorusEvent == 1;

            // the view model is only asked when the cheaper flag does not already decide
            boolean bolChorusStart = bolRecording
                    || (stateViewModel != null && stateViewModel.isCountingDown());
            // chorusEventStarted and the second test both reduce to getBolInvite() == 1, so
            // invited, and therefore hideTitle, are true exactly when bolChorusInvite is.
            boolean invited = chorusEventStarted
                    || (stateViewModel != null && stateViewModel.getBolInvite() == 1);
            boolean showTitle = bolChorusStart
                    || (stateViewModel != null && stateViewModel.isIdle());
            boolean hideTitle = invited || bolChorusInvite;

            // Example: invite 1, idle, and neither recording nor counting down gives button area
            // GONE, record layout GONE, invited text VISIBLE, chorus layout INVISIBLE, title frame
            // VISIBLE and title GONE.
            buttonLayoutVisibility = bolChorusInvite ? View.GONE : View.VISIBLE;
            layoutVisibility = startPlay ? View.VISIBLE : View.GONE;
            invitedTextVisibility = showInvitedText ? View.VISIBLE : View.INVISIBLE;
            chorusLayoutVisibility = bolChorusStart ? View.VISIBLE : View.INVISIBLE;
            titleFrameVisibility = showTitle ? View.VISIBLE : View.GONE;
            // The title is hidden by an invitation or by an active recording or countdown, so it
            // is visible only when neither holds.
            titleVisibility = (hideTitle || bolChorusStart) ? View.GONE : View.VISIBLE;
        }

        // The same view model is handed to button, layout and title, and visibility is applied to
        // the included layout and title through their root views.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.button.setViewModel(stateViewModel);
            this.mboundView1.setVisibility(titleFrameVisibility);
            this.mboundView4.setVisibility(buttonLayoutVisibility);
            this.chorusLayout.setVisibility(chorusLayoutVisibility);
            this.invitedText.setVisibility(invitedTextVisibility);
            this.layout.getRoot().setVisibility(layoutVisibility);
            this.layout.setViewModel(stateViewModel);
            this.title.getRoot().setVisibility(titleVisibility);
            this.title.setStateViewModel(stateViewModel);
        }
        // Each remaining variable pairs its own bit with 0x80: songInfo (0x90) and whisperData
        // (0xa0) go to the layout, and index (0x88) goes to the title's record state.
        if ((dirtyFlags & 0x90L) != 0) {
            this.layout.setSongInfo(songInfo);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.layout.setWhisperData(whisperData);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.title.setRecordState(index);
        }
        // Children run their passes last, after this pass has set their variables, so they bind
        // the values just written.
        executeBindingsOn(title);
        executeBindingsOn(layout);
        executeBindingsOn(button);
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): layout
        flag 2 (0x4L): button
        flag 3 (0x8L): index
        flag 4 (0x10L): songInfo
        flag 5 (0x20L): whisperData
        flag 6 (0x40L): stateViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
