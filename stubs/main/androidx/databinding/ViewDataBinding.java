// Stands in for androidx.databinding.ViewDataBinding of the data-binding runtime (not served).
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Base of the binding classes. A binding holds the views of an inflated layout; its
 * executeBindings pushes the variables and observed LiveData values into them. Any change
 * (a setter, a LiveData value, invalidateAll) marks the binding dirty and posts one rebind on the
 * main looper, which runs executeBindings once the root view is attached and the lifecycle owner,
 * if any, is started.
 */
public abstract class ViewDataBinding extends BaseObservable {
    private static final String BINDING_TAG_PREFIX = "binding_";

    /** The binding of each root view; the root's own tag is left to the layout and to Epoxy. */
    private static final Map<View, ViewDataBinding> ROOT_BINDINGS = Collections.synchronizedMap(new WeakHashMap<>());

    /** Runs a rebind that was put off because the root view was not attached. */
    private static final View.OnAttachStateChangeListener ROOT_REATTACHED_LISTENER = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            v.removeOnAttachStateChangeListener(this);
            getBinding(v).rebind();
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
        }
    };

    protected final DataBindingComponent mBindingComponent;
    private final View root;
    private final LiveDataListener[] localFieldObservers;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable rebindRunnable = this::rebind;
    private final LifecycleEventObserver onStartListener = (source, event) -> {
        if (event == Lifecycle.Event.ON_START) {
            executePendingBindings();
        }
    };
    private boolean pendingRebind;
    private boolean executingPendingBindings;
    private boolean inLiveDataRegistration;
    private ViewDataBinding containingBinding;
    private LifecycleOwner lifecycleOwner;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        this.mBindingComponent = bindingComponent;
        this.root = root;
        this.localFieldObservers = new LiveDataListener[localFieldCount];
    }

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this((DataBindingComponent) bindingComponent, root, localFieldCount);
    }

    /** Marks every expression dirty and requests a rebind. */
    public abstract void invalidateAll();

    /** Whether a change has not been pushed into the views yet. */
    public abstract boolean hasPendingBindings();

    /** Sets the variable with this id; false when the layout has no such variable. */
    public abstract boolean setVariable(int variableId, Object value);

    /** Pushes the dirty expressions into the views. */
    protected abstract void executeBindings();

    /**
     * Called when the observed object of local field localFieldId changed; returns whether that
     * needs a rebind.
     */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** The outermost view of the layout. */
    public View getRoot() {
        return root;
    }

    /**
     * Sets the lifecycle owner whose lifecycle the observed LiveData follow. Rebinds wait until
     * it is started; a null owner stops observing.
     */
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (lifecycleOwner == owner) {
            return;
        }
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(onStartListener);
        }
        lifecycleOwner = owner;
        if (owner != null) {
            owner.getLifecycle().addObserver(onStartListener);
        }
        for (LiveDataListener listener : localFieldObservers) {
            if (listener != null) {
                listener.setLifecycleOwner(owner);
            }
        }
    }

    /**
     * Runs executeBindings now if anything is dirty (through the including binding when this one
     * is included in another layout).
     */
    public void executePendingBindings() {
        if (containingBinding == null) {
            executeBindingsInternal();
        } else {
            containingBinding.executePendingBindings();
        }
    }

    /** Stops observing every LiveData this binding observes. */
    public void unbind() {
        for (LiveDataListener listener : localFieldObservers) {
            if (listener != null) {
                listener.unregister();
            }
        }
    }

    /**
     * Posts a rebind on the main looper, once, unless the lifecycle owner is not started yet (it
     * then runs at ON_START). An included binding asks its including binding.
     */
    protected void requestRebind() {
        if (containingBinding != null) {
            containingBinding.requestRebind();
            return;
        }
        LifecycleOwner owner = lifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        handler.post(rebindRunnable);
    }

    private void rebind() {
        synchronized (this) {
            pendingRebind = false;
        }
        if (!root.isAttachedToWindow()) {
            root.removeOnAttachStateChangeListener(ROOT_REATTACHED_LISTENER);
            root.addOnAttachStateChangeListener(ROOT_REATTACHED_LISTENER);
            return;
        }
        executePendingBindings();
    }

    private void executeBindingsInternal() {
        if (executingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        executingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            executingPendingBindings = false;
        }
    }

    /** Runs the pending bindings of an included binding from its including binding's pass. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /** Makes included a binding included in this one: its rebinds run through this one. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.containingBinding = this;
        }
    }

    /** Records this binding as the binding of its root view. */
    protected void setRootTag(View view) {
        ROOT_BINDINGS.put(view, this);
    }

    /** The binding whose root view this is, or null. */
    static ViewDataBinding getBinding(View view) {
        return view == null ? null : ROOT_BINDINGS.get(view);
    }

    /**
     * Observes the LiveData as local field localFieldId with the lifecycle owner (from when one
     * is set); a new value calls onFieldChange and, if it returns true, requestRebind. A null
     * LiveData stops observing the previous one. Returns whether the observed object changed.
     */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        inLiveDataRegistration = true;
        try {
            LiveDataListener listener = localFieldObservers[localFieldId];
            if (observable == null) {
                return listener != null && listener.unregister();
            }
            if (listener == null) {
                listener = new LiveDataListener(this, localFieldId);
                listener.setLifecycleOwner(lifecycleOwner);
                localFieldObservers[localFieldId] = listener;
            } else if (listener.target == observable) {
                return false;
            }
            listener.setTarget(observable);
            return true;
        } finally {
            inLiveDataRegistration = false;
        }
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        // A registration delivers the current value at once; executeBindings reads it anyway.
        if (inLiveDataRegistration) {
            return;
        }
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    /**
     * Throws when this binding calls adapters of the component but was created without one.
     */
    protected void ensureBindingComponentIsNotNull(Class<?> oneExample) {
        if (mBindingComponent == null) {
            throw new IllegalStateException("Required DataBindingComponent is null in class "
                    + getClass().getSimpleName() + ". A BindingAdapter in " + oneExample.getCanonicalName()
                    + " is not static and requires an object to use, retrieved from the DataBindingComponent."
                    + " Set one with DataBindingUtil.setDefaultComponent.");
        }
    }

    /**
     * Finds the views of an inflated layout: slot 0 is the root (tag "layout/name_0"), slot i a
     * view tagged "binding_i", and a view without such a tag whose id is a key of viewsWithIds
     * goes to the mapped slot. A direct child of a tagged view whose tag is "layout/name_0" and
     * that includes lists for that view's slot is bound through the mapper, and its binding goes
     * to the listed slot. Views that already have a binding are skipped.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        String tag = view.getTag() instanceof String ? (String) view.getTag() : null;
        boolean isBound = false;
        int indexInIncludes = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int underscoreIndex = tag.lastIndexOf('_');
            if (underscoreIndex > 0 && isNumeric(tag, underscoreIndex + 1)) {
                int index = Integer.parseInt(tag.substring(underscoreIndex + 1));
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                indexInIncludes = includes == null ? -1 : index;
                isBound = true;
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            int index = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
            if (bindings[index] == null) {
                bindings[index] = view;
            }
            indexInIncludes = includes == null ? -1 : index;
            isBound = true;
        }
        if (!isBound && viewsWithIds != null && view.getId() > 0) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int minInclude = 0;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                boolean isInclude = false;
                if (indexInIncludes >= 0 && child.getTag() instanceof String) {
                    String childTag = (String) child.getTag();
                    if (childTag.endsWith("_0") && childTag.startsWith("layout") && childTag.indexOf('/') > 0) {
                        int includeIndex = findIncludeIndex(childTag, minInclude, includes, indexInIncludes);
                        if (includeIndex >= 0) {
                            isInclude = true;
                            minInclude = includeIndex + 1;
                            int index = includes.indexes[indexInIncludes][includeIndex];
                            int layoutId = includes.layoutIds[indexInIncludes][includeIndex];
                            bindings[index] = DataBindingUtil.bind(bindingComponent, child, layoutId);
                        }
                    }
                }
                if (!isInclude) {
                    mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
                }
            }
        }
    }

    private static int findIncludeIndex(String tag, int minInclude, IncludedLayouts includes, int includedIndex) {
        String layoutName = tag.substring(tag.indexOf('/') + 1, tag.length() - 2);
        String[] layouts = includes.layouts[includedIndex];
        if (layouts != null) {
            for (int i = minInclude; i < layouts.length; i++) {
                if (layoutName.equals(layouts[i])) {
                    return i;
                }
            }
        }
        return -1;
    }

    private static boolean isNumeric(String tag, int start) {
        if (start >= tag.length()) {
            return false;
        }
        for (int i = start; i < tag.length(); i++) {
            if (!Character.isDigit(tag.charAt(i))) {
                return false;
            }
        }
        return true;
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

    /** The colour of this resource in the view's theme. */
    public static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    public static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    /** {@link #getRoot()}. */
    public final View y() {
        return getRoot();
    }

    /** {@link #setLifecycleOwner}. */
    public final void P(LifecycleOwner owner) {
        setLifecycleOwner(owner);
    }

    /** {@link #hasPendingBindings()}. */
    public final boolean A() {
        return hasPendingBindings();
    }

    /** {@link #invalidateAll()}. */
    public final void B() {
        invalidateAll();
    }

    /** {@link #requestRebind()}. */
    protected final void J() {
        requestRebind();
    }

    /** {@link #notifyPropertyChanged}. */
    public final void e(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    /** {@link #setRootTag}. */
    protected final void Q(View view) {
        setRootTag(view);
    }

    /** {@link #setContainedBinding}. */
    protected final void O(ViewDataBinding included) {
        setContainedBinding(included);
    }

    /** {@link #executeBindingsOn}. */
    protected static void r(ViewDataBinding other) {
        executeBindingsOn(other);
    }

    /**
     * The layouts included under each slot: their names, the slots their bindings go to and their
     * layout ids.
     */
    public static class IncludedLayouts {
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
     * Observes one LiveData for local field localFieldId with the current lifecycle owner.
     */
    private static final class LiveDataListener implements Observer<Object> {
        private final ViewDataBinding binding;
        private final int localFieldId;
        private LiveData<?> target;
        private LifecycleOwner owner;

        LiveDataListener(ViewDataBinding binding, int localFieldId) {
            this.binding = binding;
            this.localFieldId = localFieldId;
        }

        void setLifecycleOwner(LifecycleOwner newOwner) {
            if (target != null) {
                if (owner != null) {
                    target.removeObserver(this);
                }
                if (newOwner != null) {
                    observe(newOwner);
                }
            }
            owner = newOwner;
        }

        void setTarget(LiveData<?> liveData) {
            unregister();
            target = liveData;
            if (owner != null) {
                observe(owner);
            }
        }

        boolean unregister() {
            if (target == null) {
                return false;
            }
            target.removeObserver(this);
            target = null;
            return true;
        }

        @SuppressWarnings("unchecked")
        private void observe(LifecycleOwner lifecycleOwner) {
            ((LiveData<Object>) target).observe(lifecycleOwner, this);
        }

        @Override
        public void onChanged(Object value) {
            binding.handleFieldChange(localFieldId, target, 0);
        }
    }
}
