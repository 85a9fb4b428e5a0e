/*
 * Binds a floating-action layout from three variables: a label shown in badgeText, and two Integer
 * image resources applied to icon and arrowIcon through the ViewBindings adapter held by the
 * binding component. Each setter stores its value in an inherited field, sets one dirty bit,
 * notifies under the same id setVariable accepts and requests a rebind. executeBindings then takes
 * and clears the bits under the lock and updates only the views whose masks match. The constructor
 * checks the binding component first, because every image update goes through it.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.bindings.ViewBindings;

public class FabContainerBindingImpl extends FabBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout mboundView0;

  // 0x1: icon resource, 0x2: label, 0x4: tint color, 0x8: invalidate all
  private long mDirtyFlags;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the container and cancel views are found by id; slots 1–3 carry binding expressions and
    // are found by tag instead, and slot 0 is the root.
    sViewsWithIds.put(R.id.container, 4);
    sViewsWithIds.put(R.id.cancel, 5);
  }

  public FabContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Six slots: the root, three tagged views and two id'd views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FabContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FloatingActionButton) bindings[5], (ConstraintLayout) bindings[4], (TextView) bindings[1]
        , (ImageView) bindings[3], (ImageView) bindings[2]);
    this.mDirtyFlags = -1L;
    // Fails at construction, rather than at the first image update, if no binding component
    // supplying ViewBindings was given.
    ensureBindingComponentIsNotNull(ViewBindings.class);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tags that let mapBindings find these views, now that they have been mapped.
    this.badgeText.setTag(null);
    this.icon.setTag(null);
    this.arrowIcon.setTag(null);
    setRootTag(root);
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
      // 8 is the invalidate-all bit, and it is in every mask executeBindings tests (0x9, 0xa,
      // 0xc), so the next pass rewrites the text and both images.
      this.mDirtyFlags = 8L;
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
    // Each id is the one its setter passes to notifyPropertyChanged. A value of the wrong type
    // throws ClassCastException here, and an unknown id returns false.
    if (149 == variableId) {
      setIconResource((java.lang.Integer) variable);
    }
    else if (111 == variableId) {
      setLabel((java.lang.String) variable);
    }
    else if (116 == variableId) {
      setTintColor((java.lang.Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setLabel(String Label) {
    // Stored in the inherited title field, which executeBindings reads back for badgeText.
    this.title = Label;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(111);
    super.requestRebind();
  }

  public void setTintColor(Integer TintColor) {
    this.maxAmount = TintColor;
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(116);
    super.requestRebind();
  }

  public void setIconResource(Integer IconResource) {
    // Stored in amount, which executeBindings applies to arrowIcon; setTintColor stores into
    // maxAmount, which is applied to icon.
    this.amount = IconResource;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(149);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking and clearing the flags in one locked step means a setter running during this pass
      // sets bits that survive for the next pass instead of being lost.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    java.lang.Integer arrowIconResource = this.amount;
    java.lang.String title = this.title;
    java.lang.Integer iconResource = this.maxAmount;

    int androidXDatabindingViewDataBindingSafeUnboxArrowIconResource = 0;
    int androidXDatabindingViewDataBindingSafeUnboxIconResource = 0;
    // safeUnbox turns a null Integer into 0, so an unset resource reaches setImageRes as 0.
    if ((dirtyFlags & 0x9L) != 0) {
      androidXDatabindingViewDataBindingSafeUnboxArrowIconResource = safeUnbox(arrowIconResource);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      androidXDatabindingViewDataBindingSafeUnboxIconResource = safeUnbox(iconResource);
    }
    // Example: after setLabel alone the flags are 0x2. Since 0x2 & 0xa is nonzero, the text is
    // set; 0x2 & 0xc and 0x2 & 0x9 are both zero, so neither image is touched.
    if ((dirtyFlags & 0xaL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeText, title);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.mBindingComponent.getViewBindings().setImageRes(this.icon, androidXDatabindingViewDataBindingSafeUnboxIconResource);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      this.mBindingComponent.getViewBindings().setImageRes(this.arrowIcon, androidXDatabindingViewDataBindingSafeUnboxArrowIconResource);
    }
  }

}
