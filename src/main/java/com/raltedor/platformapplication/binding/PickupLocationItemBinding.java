/*
 * Abstract base for a pickup-location row binding. It fixes references to an icon, the row layout,
 * a check icon and name and address text views. It keeps the location, a selected flag and a click
 * listener as protected variables for a concrete binding to set and bind.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.repository.db.room.entity.PickupLocation;

public abstract class PickupLocationItemBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final ConstraintLayout rootLayout;

  public final ImageView checkIcon;

  public final TextView nameText;

  public final TextView addressText;

  protected PickupLocation mPickupLocation;

  /**
   * Boxed Boolean, so an unset value stays null rather than false.
   */
  protected Boolean mSelected;

  protected View.OnClickListener mClickListener;

  protected PickupLocationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, ConstraintLayout rootLayout, ImageView checkIcon, TextView nameText,
      TextView addressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.rootLayout = rootLayout;
    this.checkIcon = checkIcon;
    this.nameText = nameText;
    this.addressText = addressText;
  }
}
