// Stand-in for androidx.databinding:databinding-runtime ViewDataBinding (not served by the registry):
// the base of the generated *Binding classes. Finds bound views by their tags and ids, runs the
// generated executeBindings on the next frame, and watches Observable, ObservableList,
// ObservableMap and LiveData fields through weak listeners.
package androidx.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.Choreographer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

public abstract class ViewDataBinding extends BaseObservable {

    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final int BINDING_NUMBER_START = BINDING_TAG_PREFIX.length();

    /**
     * Key of the view tag that holds the binding of a root view. setTag(int, Object) takes any key
     * whose package byte is 2 or more; 0x02 is a package id that no resource table uses.
     */
    private static final int BINDING_TAG_KEY = 0x02ffdb01;

    private static final View.OnAttachStateChangeListener ROOT_REATTACHED_LISTENER =
            new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    ViewDataBinding binding = getBinding(v);
                    if (binding != null) {
                        binding.mRebindRunnable.run();
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            };

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            if (!mRoot.isAttachedToWindow()) {
                // Bind once the root is shown; the views are not drawn before that.
                mRoot.removeOnAttachStateChangeListener(ROOT_REATTACHED_LISTENER);
                mRoot.addOnAttachStateChangeListener(ROOT_REATTACHED_LISTENER);
                return;
            }
            executePendingBindings();
        }
    };

    private boolean mPendingRebind;
    private boolean mRebindHalted;
    private boolean mIsExecutingPendingBindings;
    private boolean mInLiveDataRegisterObserver;

    private final View mRoot;
    private final WeakListener[] mLocalFieldObservers;
    private final Choreographer mChoreographer;
    private final Choreographer.FrameCallback mFrameCallback;
    private final Handler mUIThreadHandler;

    protected final DataBindingComponent mBindingComponent;

    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private OnStartListener mOnStartListener;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mBindingComponent = bindingComponent;
        mLocalFieldObservers = new WeakListener[localFieldCount];
        mRoot = root;
        if (Looper.myLooper() == null) {
            throw new IllegalStateException("DataBinding must be created in view's UI Thread");
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            mChoreographer = Choreographer.getInstance();
            mFrameCallback = frameTimeNanos -> mRebindRunnable.run();
            mUIThreadHandler = null;
        } else {
            mChoreographer = null;
            mFrameCallback = null;
            mUIThreadHandler = new Handler(Looper.myLooper());
        }
    }

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this(checkAndCastToBindingComponent(bindingComponent), root, localFieldCount);
    }

    private static DataBindingComponent checkAndCastToBindingComponent(Object bindingComponent) {
        if (bindingComponent == null) {
            return null;
        }
        if (!(bindingComponent instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("The provided bindingComponent parameter must"
                    + " be an instance of DataBindingComponent.");
        }
        return (DataBindingComponent) bindingComponent;
    }

    public static int getBuildSdkInt() {
        return android.os.Build.VERSION.SDK_INT;
    }

    protected void setRootTag(View view) {
        view.setTag(BINDING_TAG_KEY, this);
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            view.setTag(BINDING_TAG_KEY, this);
        }
    }

    static ViewDataBinding getBinding(View v) {
        if (v != null) {
            Object tag = v.getTag(BINDING_TAG_KEY);
            if (tag instanceof ViewDataBinding) {
                return (ViewDataBinding) tag;
            }
        }
        return null;
    }

    @NonNull
    public View getRoot() {
        return mRoot;
    }

    @Nullable
    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /**
     * LiveData fields are observed only while an owner is set; with an owner, rebinding waits until
     * the owner is started and runs when it starts.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (mOnStartListener == null) {
                mOnStartListener = new OnStartListener(this);
            }
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
        for (WeakListener weakListener : mLocalFieldObservers) {
            if (weakListener != null) {
                weakListener.setLifecycleOwner(lifecycleOwner);
            }
        }
    }

    public abstract boolean setVariable(int variableId, @Nullable Object value);

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Runs the bindings now, on the calling thread, if any are pending. */
    public void executePendingBindings() {
        if (mContainingBinding == null) {
            executeBindingsInternal();
        } else {
            mContainingBinding.executePendingBindings();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        mRebindHalted = false;
        if (!mRebindHalted) {
            executeBindings();
        }
        mIsExecutingPendingBindings = false;
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /** Schedules executeBindings for the next frame (for an included binding, its parent's). */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        final LifecycleOwner owner = mLifecycleOwner;
        if (owner != null) {
            Lifecycle.State state = owner.getLifecycle().getCurrentState();
            if (!state.isAtLeast(Lifecycle.State.STARTED)) {
                return; // OnStartListener binds when the owner starts
            }
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        if (mChoreographer != null) {
            mChoreographer.postFrameCallback(mFrameCallback);
        } else {
            mUIThreadHandler.post(mRebindRunnable);
        }
    }

    /** Stops watching all fields; the views keep their last values. */
    public void unbind() {
        for (WeakListener weakListener : mLocalFieldObservers) {
            if (weakListener != null) {
                weakListener.unregister();
            }
        }
    }

    protected Object getObservedField(int localFieldId) {
        WeakListener listener = mLocalFieldObservers[localFieldId];
        return listener == null ? null : listener.getTarget();
    }

    protected boolean unregisterFrom(int localFieldId) {
        WeakListener listener = mLocalFieldObservers[localFieldId];
        if (listener != null) {
            return listener.unregister();
        }
        return false;
    }

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return updateRegistration(localFieldId, observable, PROPERTY);
    }

    protected boolean updateRegistration(int localFieldId, ObservableList observable) {
        return updateRegistration(localFieldId, observable, LIST);
    }

    protected boolean updateRegistration(int localFieldId, ObservableMap observable) {
        return updateRegistration(localFieldId, observable, MAP);
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        mInLiveDataRegisterObserver = true;
        try {
            return updateRegistration(localFieldId, observable, LIVE_DATA);
        } finally {
            mInLiveDataRegisterObserver = false;
        }
    }

    private boolean updateRegistration(int localFieldId, Object observable, int kind) {
        if (observable == null) {
            return unregisterFrom(localFieldId);
        }
        WeakListener listener = mLocalFieldObservers[localFieldId];
        if (listener == null) {
            registerTo(localFieldId, observable, kind);
            return true;
        }
        if (listener.getTarget() == observable) {
            return false;
        }
        unregisterFrom(localFieldId);
        registerTo(localFieldId, observable, kind);
        return true;
    }

    private void registerTo(int localFieldId, Object observable, int kind) {
        WeakListener listener = mLocalFieldObservers[localFieldId];
        if (listener == null || listener.mKind != kind) {
            listener = new WeakListener(this, localFieldId, kind);
            mLocalFieldObservers[localFieldId] = listener;
            if (mLifecycleOwner != null) {
                listener.setLifecycleOwner(mLifecycleOwner);
            }
        }
        listener.setTarget(observable);
    }

    void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (mInLiveDataRegisterObserver) {
            // LiveData delivers its value at once on observe; the binding is rebinding anyway.
            return;
        }
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    protected void ensureBindingComponentIsNotNull(Class<?> oneExample) {
        if (mBindingComponent == null) {
            throw new IllegalStateException("Required DataBindingComponent is null in class "
                    + getClass().getSimpleName() + ". A BindingAdapter in "
                    + oneExample.getCanonicalName()
                    + " is not static and requires an object to use, retrieved from the "
                    + "DataBindingComponent. If you don't use an inflation method taking a "
                    + "DataBindingComponent, use DataBindingUtil.setDefaultComponent or "
                    + "make all BindingAdapter methods static.");
        }
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(checkAndCastToBindingComponent(bindingComponent), view, layoutId);
    }

    protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater,
            int layoutId, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                checkAndCastToBindingComponent(bindingComponent));
    }

    // ---- view lookup ----

    /** Included layouts of each bound view: layout names, binding slots and layout ids. */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /**
     * Walks the view tree from root and fills one slot per bound view: the root by its tag
     * "layout/NAME_N", other views by "binding_N", views named in viewsWithIds by id, and included
     * layouts by binding them to their own generated classes.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds,
            boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object objTag = view.getTag();
        final String tag = (objTag instanceof String) ? (String) objTag : null;
        boolean isBound = false;
        final int indexInIncludes;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            final int underscoreIndex = tag.lastIndexOf('_');
            if (underscoreIndex > 0 && isNumeric(tag, underscoreIndex + 1)) {
                final int index = parseTagInt(tag, underscoreIndex + 1);
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                indexInIncludes = includes == null ? -1 : index;
                isBound = true;
            } else {
                indexInIncludes = -1;
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            int tagIndex = parseTagInt(tag, BINDING_NUMBER_START);
            if (bindings[tagIndex] == null) {
                bindings[tagIndex] = view;
            }
            isBound = true;
            indexInIncludes = includes == null ? -1 : tagIndex;
        } else {
            indexInIncludes = -1;
        }
        if (!isBound) {
            final int id = view.getId();
            if (id > 0 && viewsWithIds != null) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0 && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }
        if (view instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup) view;
            final int count = viewGroup.getChildCount();
            int minInclude = 0;
            for (int i = 0; i < count; i++) {
                final View child = viewGroup.getChildAt(i);
                boolean isInclude = false;
                if (indexInIncludes >= 0 && includes.layouts[indexInIncludes] != null
                        && child.getTag() instanceof String) {
                    String childTag = (String) child.getTag();
                    if (childTag.endsWith("_0") && childTag.startsWith("layout")
                            && childTag.indexOf('/') > 0) {
                        int includeIndex = findIncludeIndex(childTag, minInclude, includes,
                                indexInIncludes);
                        if (includeIndex >= 0) {
                            isInclude = true;
                            minInclude = includeIndex + 1;
                            final int index = includes.indexes[indexInIncludes][includeIndex];
                            final int layoutId = includes.layoutIds[indexInIncludes][includeIndex];
                            int lastMatchingIndex = findLastMatching(viewGroup, i);
                            if (lastMatchingIndex == i) {
                                bindings[index] = DataBindingUtil.bind(bindingComponent, child,
                                        layoutId);
                            } else {
                                final int includeCount = lastMatchingIndex - i + 1;
                                final View[] included = new View[includeCount];
                                for (int j = 0; j < includeCount; j++) {
                                    included[j] = viewGroup.getChildAt(i + j);
                                }
                                bindings[index] = DataBindingUtil.bind(bindingComponent, included,
                                        layoutId);
                                i += includeCount - 1;
                            }
                        }
                    }
                }
                if (!isInclude) {
                    mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
                }
            }
        }
    }

    private static int findIncludeIndex(String tag, int minInclude, IncludedLayouts included,
            int includedIndex) {
        final int slashIndex = tag.indexOf('/');
        final CharSequence layoutName = tag.subSequence(slashIndex + 1, tag.length() - 2);
        final String[] layouts = included.layouts[includedIndex];
        for (int i = minInclude; i < layouts.length; i++) {
            if (TextUtils.equals(layoutName, layouts[i])) {
                return i;
            }
        }
        return -1;
    }

    /** A merge-rooted include leaves several children tagged NAME_0, NAME_1 ...; finds the last. */
    private static int findLastMatching(ViewGroup viewGroup, int firstIncludedIndex) {
        final String firstViewTag = (String) viewGroup.getChildAt(firstIncludedIndex).getTag();
        final String tagBase = firstViewTag.substring(0, firstViewTag.length() - 1);
        final int tagSequenceIndex = tagBase.length();
        int max = firstIncludedIndex;
        for (int i = firstIncludedIndex + 1; i < viewGroup.getChildCount(); i++) {
            final Object objTag = viewGroup.getChildAt(i).getTag();
            final String tag = objTag instanceof String ? (String) objTag : null;
            if (tag != null && tag.startsWith(tagBase)) {
                if (tag.length() == firstViewTag.length() && tag.charAt(tag.length() - 1) == '0') {
                    return max; // another instance of the same include
                }
                if (isNumeric(tag, tagSequenceIndex)) {
                    max = i;
                }
            }
        }
        return max;
    }

    private static boolean isNumeric(String tag, int startIndex) {
        int length = tag.length();
        if (length == startIndex) {
            return false;
        }
        for (int i = startIndex; i < length; i++) {
            if (!Character.isDigit(tag.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    private static int parseTagInt(String str, int startIndex) {
        int val = 0;
        for (int i = startIndex; i < str.length(); i++) {
            val = val * 10 + (str.charAt(i) - '0');
        }
        return val;
    }

    // ---- helpers the generated expressions call ----

    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    protected static ColorStateList getColorStateListFromResource(View view, int resourceId) {
        return view.getContext().getColorStateList(resourceId);
    }

    protected static Drawable getDrawableFromResource(View view, int resourceId) {
        return view.getContext().getDrawable(resourceId);
    }

    protected static <T> T getFromArray(T[] arr, int index) {
        if (arr == null || index < 0 || index >= arr.length) {
            return null;
        }
        return arr[index];
    }

    protected static int getFromArray(int[] arr, int index) {
        if (arr == null || index < 0 || index >= arr.length) {
            return 0;
        }
        return arr[index];
    }

    protected static <T> T getFromList(List<T> list, int index) {
        if (list == null || index < 0 || index >= list.size()) {
            return null;
        }
        return list.get(index);
    }

    protected static <T> T getFromList(SparseArray<T> list, int index) {
        if (list == null || index < 0) {
            return null;
        }
        return list.get(index);
    }

    protected static <K, T> T getFrom(Map<K, T> map, K key) {
        if (map == null) {
            return null;
        }
        return map.get(key);
    }

    public static String safeUnbox(String boxed) {
        return boxed == null ? "" : boxed;
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static long safeUnbox(Long boxed) {
        return boxed == null ? 0L : boxed;
    }

    public static short safeUnbox(Short boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static byte safeUnbox(Byte boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static char safeUnbox(Character boxed) {
        return boxed == null ? '\u0000' : boxed;
    }

    public static double safeUnbox(Double boxed) {
        return boxed == null ? 0.0 : boxed;
    }

    public static float safeUnbox(Float boxed) {
        return boxed == null ? 0f : boxed;
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    // ---- field listeners ----

    private static final int PROPERTY = 0;
    private static final int LIST = 1;
    private static final int MAP = 2;
    private static final int LIVE_DATA = 3;

    /**
     * Watches one observed field for a binding, holding the binding weakly so that an observable
     * outliving its screen does not keep the views alive.
     */
    private static class WeakListener extends Observable.OnPropertyChangedCallback
            implements Observer<Object> {
        private final WeakReference<ViewDataBinding> mBinding;
        private final int mLocalFieldId;
        final int mKind;
        private final ObservableList.OnListChangedCallback<ObservableList<Object>> mListCallback;
        private final ObservableMap.OnMapChangedCallback<ObservableMap<Object, Object>, Object, Object>
                mMapCallback;
        private Object mTarget;
        private WeakReference<LifecycleOwner> mLifecycleOwner;

        WeakListener(ViewDataBinding binding, int localFieldId, int kind) {
            mBinding = new WeakReference<>(binding);
            mLocalFieldId = localFieldId;
            mKind = kind;
            mListCallback = new ObservableList.OnListChangedCallback<ObservableList<Object>>() {
                @Override
                public void onChanged(ObservableList<Object> sender) {
                    fire(sender, 0);
                }

                @Override
                public void onItemRangeChanged(ObservableList<Object> sender, int start, int count) {
                    fire(sender, 0);
                }

                @Override
                public void onItemRangeInserted(ObservableList<Object> sender, int start, int count) {
                    fire(sender, 0);
                }

                @Override
                public void onItemRangeMoved(ObservableList<Object> sender, int from, int to,
                        int count) {
                    fire(sender, 0);
                }

                @Override
                public void onItemRangeRemoved(ObservableList<Object> sender, int start, int count) {
                    fire(sender, 0);
                }
            };
            mMapCallback = new ObservableMap.OnMapChangedCallback<ObservableMap<Object, Object>, Object, Object>() {
                @Override
                public void onMapChanged(ObservableMap<Object, Object> sender, Object key) {
                    fire(sender, 0);
                }
            };
        }

        Object getTarget() {
            return mTarget;
        }

        void setLifecycleOwner(LifecycleOwner owner) {
            if (mKind != LIVE_DATA) {
                return;
            }
            LifecycleOwner previous = mLifecycleOwner == null ? null : mLifecycleOwner.get();
            if (previous == owner) {
                return;
            }
            mLifecycleOwner = owner == null ? null : new WeakReference<>(owner);
            if (mTarget != null) {
                ((LiveData<?>) mTarget).removeObserver(this);
                addListener(mTarget);
            }
        }

        void setTarget(Object object) {
            mTarget = object;
            if (object != null) {
                addListener(object);
            }
        }

        boolean unregister() {
            boolean unregistered = false;
            if (mTarget != null) {
                removeListener(mTarget);
                unregistered = true;
            }
            mTarget = null;
            return unregistered;
        }

        @SuppressWarnings("unchecked")
        private void addListener(Object target) {
            switch (mKind) {
                case PROPERTY:
                    ((Observable) target).addOnPropertyChangedCallback(this);
                    break;
                case LIST:
                    ((ObservableList<Object>) target).addOnListChangedCallback(mListCallback);
                    break;
                case MAP:
                    ((ObservableMap<Object, Object>) target).addOnMapChangedCallback(mMapCallback);
                    break;
                default:
                    LifecycleOwner owner = mLifecycleOwner == null ? null : mLifecycleOwner.get();
                    if (owner != null) {
                        ((LiveData<Object>) target).observe(owner, this);
                    }
                    break;
            }
        }

        @SuppressWarnings("unchecked")
        private void removeListener(Object target) {
            switch (mKind) {
                case PROPERTY:
                    ((Observable) target).removeOnPropertyChangedCallback(this);
                    break;
                case LIST:
                    ((ObservableList<Object>) target).removeOnListChangedCallback(mListCallback);
                    break;
                case MAP:
                    ((ObservableMap<Object, Object>) target).removeOnMapChangedCallback(mMapCallback);
                    break;
                default:
                    ((LiveData<Object>) target).removeObserver(this);
                    break;
            }
        }

        private void fire(Object sender, int fieldId) {
            ViewDataBinding binding = mBinding.get();
            if (binding == null) {
                unregister();
                return;
            }
            if (mTarget != sender) {
                return; // a stale notification
            }
            binding.handleFieldChange(mLocalFieldId, sender, fieldId);
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            fire(sender, propertyId);
        }

        @Override
        public void onChanged(Object value) {
            fire(mTarget, 0);
        }
    }

    /** Runs pending bindings when the lifecycle owner starts. */
    private static class OnStartListener implements LifecycleEventObserver {
        private final WeakReference<ViewDataBinding> mBinding;

        OnStartListener(ViewDataBinding binding) {
            mBinding = new WeakReference<>(binding);
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_START) {
                ViewDataBinding binding = mBinding.get();
                if (binding != null) {
                    binding.executePendingBindings();
                }
            }
        }
    }
}
