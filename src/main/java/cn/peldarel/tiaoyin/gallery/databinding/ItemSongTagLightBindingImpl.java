/*
 * Binds a SongTag and an Integer status onto a row made of a root layout, two text views and a
 * new-marker image. Each setter stores its value, sets a dirty bit (0x1 for the tag, 0x2 for
 * status) and requests a rebind, while invalidateAll sets 0x4. executeBindings later takes and
 * clears those bits and updates only the views whose inputs changed. The tag's selected, clicked
 * and bolNew fields choose the tag view's background, its text colour and the marker's visibility.
 * Status chooses which text view shows and the status view's background.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.peldarel.tiaoyin.common.bean.SongTag;
import cn.peldarel.tiaoyin.gallery.R;
import cn.peldarel.tiaoyin.gallery.BR;

public class ItemSongTagLightBindingImpl extends ItemSongTagLightBinding  {

    /**
     * Both are null, so mapBindings resolves views only through their binding tags, with no
     * included layouts or id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView statusTagView;
    @NonNull
    private final ImageView newIconView;

    /**
     * The count 4 sizes the array that the private constructor reads at slots 0 to 3.
     */
    public ItemSongTagLightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSongTagLightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes tagView in the superclass. The 0 is the number of observable fields,
        // which is why onFieldChange has nothing to report.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusTagView = (TextView) bindings[2];
        this.statusTagView.setTag(null);
        this.newIconView = (ImageView) bindings[3];
        this.newIconView.setTag(null);
        this.tagView.setTag(null);
        // Links this binding to its root view, then schedules the first full bind.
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

    /**
     * Returns true only for BR.data and BR.status. A value of the wrong type fails its cast with
     * ClassCastException, and any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setSongTag((SongTag) variable);
        }
        else if (BR.status == variableId) {
            setStatus((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This fires under BR.data. It sets only bit 0x1, so the views driven by status
     * are left alone.
     */
    public void setSongTag(@Nullable SongTag SongTag) {
        this.mSongTag = SongTag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    /**
     * Sets only bit 0x2, so the next pass recomputes visibility and the status background but
     * leaves the tag text, colour and marker as they are.
     */
    public void setStatus(@Nullable Integer Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.status);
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
            mDirtyFlags = 0;
        }
        SongTag songTag = mSongTag;
        Integer status = mStatus;
        String songTagTagName = null;
        Drawable tagViewBackground = null;
        int tagViewTextColor = 0;
        int newIconVisibility = 0;
        int statusValue = 0;
        boolean statusIsZero = false;
        int statusTagVisibility = 0;
        int tagViewVisibility = 0;
        Drawable statusTagBackground = null;

        // Runs for bit 0x1 or 0x4. A null songTag keeps the defaults, which give a null name, the
        // unselected background, grey text and a hidden marker.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean songTagIsSelected = false;
            boolean songTagIsClicked = false;
            int songTagBolNew = 0;
            if (songTag != null) {
                // read songTag.selected
                songTagIsSelected = songTag.isSelected();
                // read songTag.tagName
                songTagTagName = songTag.getTagName();
                // read songTag.bolNew
                songTagBolNew = songTag.getBolNew();
                // read songTag.clicked
                songTagIsClicked = songTag.isClicked();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (songTagIsSelected) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
            }
            tagViewBackground = songTagIsSelected
                    ? AppCompatResources.getDrawable(this.tagView.getContext(), R.drawable.round_rect_ffe142)
                    : AppCompatResources.getDrawable(this.tagView.getContext(), R.drawable.round_rect_41414b);
            tagViewTextColor = ViewDataBinding.getColorFromResource(this.tagView,
                    songTagIsSelected ? R.color.text_black : R.color.text_888888);
            // read !clicked & bolNew == 1
            boolean showNewIcon = !songTagIsClicked & songTagBolNew == 1;
            if ((dirtyFlags & 0x5L) != 0) {
                if (showNewIcon) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            newIconVisibility = showNewIcon ? View.VISIBLE : View.GONE;
        }
        // Runs for bit 0x2 or 0x4. safeUnbox turns a null status into 0, so null is handled like
        // status 0.
        if ((dirtyFlags & 0x6L) != 0) {
            statusValue = ViewDataBinding.safeUnbox(status);
            boolean statusLessThanThree = statusValue < 3;
            statusIsZero = statusValue == 0;
            if ((dirtyFlags & 0x6L) != 0) {
                if (statusLessThanThree) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
            }
            // Bit 0x8 is set only here and only for a non-zero status. The next block reads it to
            // choose between pink and yellow.
            if ((dirtyFlags & 0x6L) != 0) {
                if (statusIsZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // the status tag is shown below status 3, the plain tag from status 3 on
            statusTagVisibility = statusLessThanThree ? View.VISIBLE : View.GONE;
            tagViewVisibility = statusLessThanThree ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            boolean statusIsOne = statusValue == 1;
            if ((dirtyFlags & 0x8L) != 0) {
                if (statusIsOne) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            statusTagBackground = AppCompatResources.getDrawable(this.statusTagView.getContext(),
                    statusIsOne ? R.drawable.bg_item_tag_pink : R.drawable.bg_item_tag_yellow);
        }
        // Status 0 overrides the choice with purple. Traced: status 0 gives purple with the status
        // view shown and tagView hidden, status 1 gives pink, and status 4 gives yellow but hides
        // the status view and shows tagView. The null from the else branch is never applied,
        // because backgrounds are written only under 0x6.
        if ((dirtyFlags & 0x6L) != 0) {
            if (statusIsZero) {
                statusTagBackground = AppCompatResources.getDrawable(this.statusTagView.getContext(), R.drawable.bg_item_tag_purple);
            }
        }
        else {
            statusTagBackground = null;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapter.setBackground(this.statusTagView, statusTagBackground);
            this.statusTagView.setVisibility(statusTagVisibility);
            this.tagView.setVisibility(tagViewVisibility);
        }
        // Both text views get the same name, and the status-driven visibility above decides which
        // one is seen.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.statusTagView, songTagTagName);
            this.newIconView.setVisibility(newIconVisibility);
            ViewBindingAdapter.setBackground(this.tagView, tagViewBackground);
            TextViewBindingAdapter.setText(this.tagView, songTagTagName);
            this.tagView.setTextColor(tagViewTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
