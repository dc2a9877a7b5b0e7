/*
 * Binds an MSheet to a list row. The sheet's song-with-singer text goes to a TextView, and its
 * user's portrait URL goes to the avatar image. A tap on the avatar opens that user through
 * UserRouter. setSheet and invalidateAll set dirty bits 0x1 and 0x2 under the binding's lock, and
 * executeBindings copies and clears them before pushing values into the views. The use button is
 * exposed on the base class but receives no data or listener here.
 */
package cn.peldarel.tiaoyin.gallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.tiaoyin.common.bean.MSheet;
import cn.peldarel.tiaoyin.common.bean.User;
import cn.peldarel.tiaoyin.common.bean.UserBase;
import cn.peldarel.tiaoyin.gallery.BR;

import cn.peldarel.tiaoyin.gallery.generated.callback.OnClickListener;

import app.image.BindingAdaptersKt;

public class ItemMsheetListBindingImpl extends ItemMsheetListBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The use button has no binding tag, so it is located by its id and placed in slot 3. That
        // is also why its tag is never cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.tiaoyin.gallery.R.id.use, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView songText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public ItemMsheetListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: 0 root layout, 1 avatar image, 2 song text, 3 use button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMsheetListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The avatar and the button go to the base class's public fields and are read back later
        // as this.avatarImage and this.useButton.
        super(bindingComponent, root, 0
            , (cn.peldarel.bblib.view.BBImageView) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.songText = (android.widget.TextView) bindings[2];
        this.songText.setTag(null);
        // Only views found through binding tags get their tag cleared; the use button is skipped.
        this.avatarImage.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);
        // invalidateAll runs after the listener is created, because the first full bind attaches
        // it to the avatar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing rather than OR-ing drops the all-ones starting value and any pending
                // 0x1, leaving one full bind that also attaches the listener.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only BR.item is handled, and any other id returns false.
        if (BR.item == variableId) {
            setSheet((MSheet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSheet(@Nullable MSheet Sheet) {
        // Null is accepted, and the song text and avatar URL are then bound as null.
        this.mSheet = Sheet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
        MSheet sheet = mSheet;
        java.lang.String sheetGetSongWithSinger = null;
        java.lang.String userbaseGetPortraitUrl = null;
        User user = null;
        UserBase userbase = null;

        // Either bit 0x1 or bit 0x2 triggers reading the sheet and its user chain.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null sheet, user or userBase stops the chain, and everything after it stays
                // null.
                if (sheet != null) {
                    // read sheet.songWithSinger
                    sheetGetSongWithSinger = sheet.getSongWithSinger();
                    // read sheet.user
                    user = sheet.getUser();
                }


                if (user != null) {
                    // read sheet.user.userBase
                    userbase = user.getUserBase();
                }


                if (userbase != null) {
                    // read sheet.user.userBase.portraitUrl
                    userbaseGetPortraitUrl = userbase.getPortraitUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.songText, sheetGetSongWithSinger);
            BindingAdaptersKt.setImageUrl(this.avatarImage, userbaseGetPortraitUrl, false, false, null);
        }
        // The listener is attached only on a full invalidate. onClick reads mSheet when the tap
        // happens, so a later setSheet needs no new listener.
        if ((dirtyFlags & 0x2L) != 0) {

            this.avatarImage.setOnClickListener(clickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {


        // sheet
        cn.peldarel.tiaoyin.common.bean.MSheet sheet = mSheet;
        // The router singleton is read on each tap.
        cn.peldarel.tiaoyin.common.router.UserRouter router = cn.peldarel.tiaoyin.common.router.UserRouter.INSTANCE;
        // sheet != null
        boolean sheetJavaLangObjectNull = false;


        // A null sheet makes the tap do nothing. Otherwise its user, which may be null, is passed
        // with the root view's context.
        sheetJavaLangObjectNull = (sheet) != (null);
        if (router != null && sheetJavaLangObjectNull) {
                    User user = sheet.getUser();
                    router.showUser(this.getRoot().getContext(), user);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
