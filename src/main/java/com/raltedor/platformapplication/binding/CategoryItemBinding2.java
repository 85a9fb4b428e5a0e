/*
 * Abstract base for a category item layout. It keeps fixed references to an icon and a label view,
 * and holds a category, two click listeners, a selected flag and a fragment handler as protected
 * state for a concrete binding to set and bind.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.features.category.ui.CategoryListingFragment;
import com.raltedor.platformapplication.repository.db.room.entity.Category;

public abstract class CategoryItemBinding2 extends ViewDataBinding {
  public final ImageView iconView;

  public final TextView labelText;

  protected Category mCategory;

  protected View.OnClickListener mItemClickListener;

  protected View.OnClickListener mRemoveClickListener;

  protected boolean mSelected;

  protected CategoryListingFragment mHandler;

  /**
   * The views arrive already inflated and mapped, and _localFieldCount tells ViewDataBinding how
   * many observable fields a subclass will track.
   */
  protected CategoryItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.labelText = labelText;
  }
}
