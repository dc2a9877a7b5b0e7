/*
 * Fills one ranked search-suggestion row from a Word and an Integer position: the rank label's
 * text, color and weight, the keyword text, and whether a hot icon shows. setIndex and setWord
 * store the value in the base class, set their own dirty bit (0x1 or 0x2) and request a rebind.
 * executeBindings later takes and clears the bits under the object lock and redraws only the views
 * whose inputs changed. invalidateAll sets 0x4, which both update masks include, so every view is
 * redrawn.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.tiaoyin.common.bean.Word;
import cn.peldarel.tiaoyin.gallery.R;
import cn.peldarel.tiaoyin.gallery.BR;

import app.binding.MediaBindingAdaptersKt;

public class ItemSearchTabHostSearchBindingImpl extends ItemSearchTabHostSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdsMap = null;

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView rankText;
    @NonNull
    private final android.widget.TextView keywordText;
    @NonNull
    private final android.widget.ImageView hotIcon;
    private long dirtyFlags = -1L;

    public ItemSearchTabHostSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the four views of the inflated layout into an array, with the root
        // at slot 0, in the order the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdsMap));
    }

    private ItemSearchTabHostSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields means no value is registered for change callbacks, so only
        // the setters trigger rebinds.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rankText = (android.widget.TextView) bindings[1];
        this.rankText.setTag(null);
        this.keywordText = (android.widget.TextView) bindings[2];
        this.keywordText.setTag(null);
        this.hotIcon = (android.widget.ImageView) bindings[3];
        this.hotIcon.setTag(null);
        setRootTag(root);
        // The field starts at -1, with every bit set; invalidateAll narrows it to the full-rebind
        // bit so the first pass writes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Routes the generic variable ids to the typed setters; an unknown id returns false and
        // changes nothing, and a value of the wrong type fails the cast with ClassCastException.
        if (BR.index == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (BR.data == variableId) {
            setWord((cn.peldarel.tiaoyin.common.bean.Word) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value goes to the base class field word, while the notification uses BR.data, the id
     * that setVariable maps to this setter.
     */
    public void setWord(@Nullable cn.peldarel.tiaoyin.common.bean.Word Word) {
        super.word = Word;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setIndex(@Nullable java.lang.Integer Index) {
        super.position = Index;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setter that runs during this pass sets a
        // fresh bit and gets its own later rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer index = super.position;
        Word word = super.word;

        int indexInt0 = 0;
        boolean indexBoolean0 = false;
        int androidXpdatabindingViewDataBindingSafeUnboxIndex = 0;
        int rankTextColor = 0;
        if ((dirtyFlags & 0x5L) != 0) {
                // safeUnbox turns a null index into 0, so an unset position shows as a highlighted
                // rank 1.
                androidXpdatabindingViewDataBindingSafeUnboxIndex = ViewDataBinding.safeUnbox(index);
                // the first three ranks are highlighted
                indexBoolean0 = (androidXpdatabindingViewDataBindingSafeUnboxIndex) < (3);
            if((dirtyFlags & 0x5L) != 0) {
                if(indexBoolean0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // ranks are shown starting at 1
                indexInt0 = (androidXpdatabindingViewDataBindingSafeUnboxIndex) + (1);

                // Example: index 2 gives rank 3 in search_rec_hot_color; index 3 gives rank 4 in
                // text_888888.
                rankTextColor = ViewDataBinding.getColorFromResource(rankText, indexBoolean0 ? R.color.search_rec_hot_color : R.color.text_888888);
        }

        String wordKeyword = null;
        int wordHot = 0;
        int hotIconVisibility = View.VISIBLE;
        if ((dirtyFlags & 0x6L) != 0) {
                // A null word leaves keyword null and hot 0, so the keyword text is cleared and
                // the icon is hidden.
                if (word != null) {
                    wordKeyword = word.getKeyword();
                    wordHot = word.isHot();
                }
                // Only a hot value of exactly 1 shows the icon; 0, 2 or any other value hides it
                // with GONE.
                boolean wordIsHot = wordHot == 1;
            if((dirtyFlags & 0x6L) != 0) {
                if(wordIsHot) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                hotIconVisibility = wordIsHot ? View.VISIBLE : View.GONE;
        }

        // Views are written only after every value is computed, and each group only when its mask
        // matches, so a change to the word alone leaves the rank views untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            this.rankText.setTextColor(rankTextColor);
            MediaBindingAdaptersKt.setBold(this.rankText, indexBoolean0);
            // A dot is appended to the one-based rank, so index 0 becomes the text "1.".
            TextViewBindingAdapter.setText(this.rankText, indexInt0 + ".");
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.keywordText, wordKeyword);
            this.hotIcon.setVisibility(hotIconVisibility);
        }
    }
}
