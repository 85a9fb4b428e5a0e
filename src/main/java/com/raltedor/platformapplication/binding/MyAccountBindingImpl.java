/*
 * Binds an account screen that wraps an included header layout, with its own AccountHeaderBinding,
 * next to an Epoxy list. The customer variable is stored here and forwarded to the header binding
 * during executeBindings, which then runs the header's own pending bindings. Pending state,
 * invalidation and the lifecycle owner are all passed on to the header, so the two behave as one
 * binding.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.repository.db.room.entity.Customer;

public class MyAccountBindingImpl extends CustomerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout mboundView0;

  // 0x1: header binding changed, 0x2: customer changed, 0x4: invalidate all
  private long mDirtyFlags;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // The root (slot 0) holds one include of my_account_page_v1, whose binding goes to slot 1;
    // slot 2 is the id'd Epoxy list.
    sIncludes.setIncludes(0, new String[] {"my_account_page_v1"}, new int[] {1}, new int[] {R.layout.my_account_page_v1});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.my_account_epoxy, 2);
  }

  public MyAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private MyAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1: field 0 is the header binding, whose changes arrive in onFieldChange.
    super(bindingComponent, root, 1, (AccountHeaderBinding) bindings[1], (EpoxyRecyclerView) bindings[2]);
    this.mDirtyFlags = -1L;
    // Links the header to this binding so its rebind requests are scheduled through this one.
    setContainedBinding(this.accountLayout);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    // Checked after the lock is released; the header's own flags decide the rest.
    if (this.accountLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 4L;
    }
    // The header is invalidated too, so both rebind fully on the next pass.
    this.accountLayout.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
      return onHeaderChanged((AccountHeaderBinding) object, fieldId);
    }
    return false;
  }

  private boolean onHeaderChanged(AccountHeaderBinding HeaderObj, int fieldId) {
    switch (fieldId) {
      // A field-0 change of the header sets bit 0x1; any other field id is ignored and returns
      // false.
      case 0: {
        synchronized (this) {
          this.mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner to the header so any LiveData it binds is observed with the same lifecycle.
    this.accountLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    switch (variableId) {

      // 47 is the id setCustomer reports through notifyPropertyChanged.
      case 47 :
        setCustomer((com.raltedor.platformapplication.repository.db.room.entity.Customer) variable);
      break;
      default:
      variableSet = false;
      break;
    }
    return variableSet;
  }

  @Override
  public void setCustomer(com.raltedor.platformapplication.repository.db.room.entity.Customer Customer) {
    this.customer = Customer;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    com.raltedor.platformapplication.repository.db.room.entity.Customer customer = this.customer;

    // Example: after setCustomer(c) the flags are 0x2, and 0x2 & 0x6 is nonzero, so c is pushed to
    // the header. A header-only change sets 0x1, which misses the mask, so only executeBindingsOn
    // runs.
    if ((dirtyFlags & 0x6L) != 0) {
      this.accountLayout.setCustomer(customer);
    }
    // Runs the header's pending bindings on every pass, whatever flags were set here.
    executeBindingsOn(this.accountLayout);
  }

}
