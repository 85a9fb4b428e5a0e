/*
 * Binds a filter screen layout of 26 mapped views, most of which are only passed up to
 * CheckoutFormBinding as references. The one variable, a click listener, is stored by
 * setClickListener, marked with dirty bit 0x1 and applied to iconImage on the next
 * executeBindings. Bit 0x2 is the invalidate-all bit. The constructor sets it through
 * invalidateAll, so the first pass applies whatever listener is held, including null.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

/**
 * Only iconImage receives a binding expression; every other view is held as a plain reference.
 */
public class FilterBindingImpl extends CheckoutFormBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout mboundView0;

  /**
   * Bit 0x1: click listener changed; bit 0x2: invalidate all.
   */
  private long mDirtyFlags;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids cover slots 2–25; slot 0 is the root and slot 1 is left for the tagged iconImage.
    sViewsWithIds.put(com.raltedor.bookhive.R.id.cl_app_bar, 2);
    sViewsWithIds.put(com.raltedor.bookhive.R.id.sv_scroll_view, 3);
    sViewsWithIds.put(com.raltedor.bookhive.R.id.bottom_sheet, 4);
    sViewsWithIds.put(com.raltedor.bookhive.R.id.tv_price_text, 5);
    sViewsWithIds.put(com.raltedor.bookhive.R.id.et_min_price, 6);
    sViewsWithIds.put(com.raltedor.bookhive.R.id.et_max_price, 7);
    sViewsWithIds.put(com.raltedor.bookhive.R.id.tv_min_max_invalid_warning, 8);
    sViewsWithIds.put(com.raltedor.bookhive.R.id.separator1, 9);
    sViewsWithIds.put(com.raltedor.bookhive.R.id.cl_category_filter, 10);
    sViewsWithIds.put(com.raltedor.bookhive.R.id.tv_category_text, 11);
    sViewsWithIds.put(com.raltedor.bookhive.R.id.et_search_category, 12);
    sViewsWithIds.put(com.raltedor.bookhive.R.id.cl_recycler_view, 13);
    sViewsWithIds.put(com.raltedor.bookhive.R.id.rv_category_recycler_view, 14);
    sViewsWithIds.put(com.raltedor.bookhive.R.id.tv_more_category_button, 15);
    sViewsWithIds.put(com.raltedor.bookhive.R.id.separator2, 16);
    sViewsWithIds.put(com.raltedor.bookhive.R.id.cl_brand_filter, 17);
    sViewsWithIds.put(com.raltedor.bookhive.R.id.tv_brands_text, 18);
    sViewsWithIds.put(com.raltedor.bookhive.R.id.et_search_brands, 19);
    sViewsWithIds.put(com.raltedor.bookhive.R.id.cl_brand_recycler_view, 20);
    sViewsWithIds.put(com.raltedor.bookhive.R.id.rv_brand_recycler_view, 21);
    sViewsWithIds.put(com.raltedor.bookhive.R.id.tv_more_brand_button, 22);
    sViewsWithIds.put(com.raltedor.bookhive.R.id.separator3, 23);
    sViewsWithIds.put(com.raltedor.bookhive.R.id.btn_clear_all, 24);
    sViewsWithIds.put(com.raltedor.bookhive.R.id.btn_apply, 25);
  }

  public FilterBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 26 slots: the root, the tagged icon and the 24 id'd views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }

  private FilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // These arguments must follow the order of CheckoutFormBinding's constructor, and each cast
    // must match the view's type in the layout, or construction throws ClassCastException.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[4], (Button) bindings[25], (Button) bindings[24]
        , (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[20]
        , (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[13], (EditText) bindings[7]
        , (EditText) bindings[6], (EditText) bindings[19], (EditText) bindings[12], (ImageView) bindings[1]
        , (EpoxyRecyclerView) bindings[21], (EpoxyRecyclerView) bindings[14], (View) bindings[9], (View) bindings[16]
        , (View) bindings[23], (ScrollView) bindings[3], (TextView) bindings[18], (TextView) bindings[11]
        , (TextView) bindings[8], (TextView) bindings[22], (TextView) bindings[15], (TextView) bindings[5]);
    // -1 holds every bit until invalidateAll sets exactly bit 0x2.
    this.mDirtyFlags = -1L;
    // iconImage comes from slot 1, the view found by tag rather than id, so that tag is cleared
    // after mapping.
    this.iconImage.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first pass, so the listener field is applied to iconImage even if
    // setClickListener is never called.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 119 is the id setClickListener reports through notifyPropertyChanged; any other id stores
    // nothing and returns false.
    if (119 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setClickListener(android.view.View.OnClickListener ClickListener) {
    // The field is written before the dirty bit is set, so a pass triggered by this rebind reads
    // the new listener.
    this.clickListener = ClickListener;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(119);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Flags are read and cleared together under the lock; a listener set while the pass runs
      // leaves bit 0x1 set for the next pass.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.clickListener;
    // Example: after setClickListener(l) the flags are 0x1, and 0x1 & 0x3 is nonzero, so l is set
    // on iconImage. After invalidateAll they are 0x2, which also matches the mask.
    if ((dirtyFlags & 0x3L) != 0) {
      this.iconImage.setOnClickListener(clickListener);
    }
  }
}
