/*
 * Binds a notification list screen that switches between a content area and an included
 * empty-state layout based on an unread count. setDataItem stores a view model, and
 * executeBindings pulls its unreadCount LiveData and registers it as observed field 1. When the
 * count is 0 it shows the empty layout and hides footerLayout; otherwise it does the reverse.
 * Count updates come back through onFieldChange, set bit 0x2 and trigger another pass. The
 * lifecycle owner, pending state and invalidation are shared with the included binding.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.notification.viewmodel.NotificationViewModel;

public class NotificationListBindingImpl extends DataListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  // 0x1: empty-state binding, 0x2: count LiveData, 0x4: data item, 0x8: invalidate all
  private long mDirtyFlags;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The root (slot 0) includes activity_empty_notification, whose binding is placed in slot 2.
    // Slot 3 is the id'd list, and slot 1, with no id entry, is found by tag.
    sIncludes.setIncludes(0, new String[] {"activity_empty_notification"}, new int[] {2}, new int[] {R.layout.activity_empty_notification});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_notification_items, 3);
  }

  public NotificationListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private NotificationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 2: field 0 is the included binding, field 1 the unread-count LiveData.
    super(bindingComponent, root, 2, (BaseItemBinding) bindings[2], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[1]
        , (EpoxyRecyclerView) bindings[3]);
    this.mDirtyFlags = -1L;
    // Links the included binding so its rebind requests are scheduled through this one.
    setContainedBinding(this.toolbar);
    this.headerLayout.setTag(null);
    this.footerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    if (this.toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 8L;
    }
    this.toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
      return onEmptyStateChanged((BaseItemBinding) object, fieldId);
      case 1 :
      // Field 1 is whichever LiveData executeBindings last registered.
      return onVisibilityChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }

  private boolean onEmptyStateChanged(BaseItemBinding EmptyStateObj, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          this.mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onVisibilityChanged(androidx.lifecycle.LiveData<java.lang.Integer> Visibility, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          this.mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Data binding needs a lifecycle owner to observe the unread-count LiveData; the owner is
    // passed on to the included binding as well.
    this.toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 190 is the id setDataItem reports through notifyPropertyChanged.
    if (190 == variableId) {
      setDataItem((NotificationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDataItem(NotificationViewModel DataItem) {
    this.dataItem = DataItem;
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(190);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    NotificationViewModel dataItem = this.dataItem;

    int androidXDatabindingViewDataBindingSafeUnboxEmptyState = 0;
    androidx.lifecycle.LiveData<java.lang.Integer> unreadCount = null;
    boolean emptyState = false;
    int contentState = 0;
    int emptyVisibility = 0;
    // Mask 0xe covers a count change, a new data item and invalidate all; a change to the included
    // binding alone (0x1) skips this block.
    if ((dirtyFlags & 0xeL) != 0) {
      if (dataItem != null) {
        unreadCount = dataItem.unreadCount;
      }
      // Registering null, as happens when dataItem is null, drops any earlier observation, so a
      // replaced view model's count no longer triggers passes.
      updateLiveDataRegistration(1, unreadCount);
      // safeUnbox maps a null LiveData or a null value to 0, so a missing count shows the empty
      // state.
      androidXDatabindingViewDataBindingSafeUnboxEmptyState = safeUnbox(unreadCount != null ? unreadCount.getValue() : null);

      // A count of zero shows the empty view and hides the list
      emptyState = androidXDatabindingViewDataBindingSafeUnboxEmptyState == 0;
      if ((dirtyFlags & 0xeL) != 0) {
        if (emptyState) {
          dirtyFlags |= 0x20L;
          dirtyFlags |= 0x80L;
        }
        else {
          dirtyFlags |= 0x10L;
          dirtyFlags |= 0x40L;
        }
      }
      // Example: a count of 3 gives emptyState false, so contentState is VISIBLE and
      // emptyVisibility is GONE; a count of 0 gives the reverse.
      contentState = emptyState ? View.GONE : View.VISIBLE;

      emptyVisibility = emptyState ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // The included layout's root takes emptyVisibility and footerLayout takes contentState, so
      // exactly one of the two is visible after this pass.
      this.toolbar.getRoot().setVisibility(emptyVisibility);
      this.footerLayout.setVisibility(contentState);
    }
    // Runs the included binding's pending bindings on every pass, whatever flags were set here.
    executeBindingsOn(this.toolbar);
  }

}
