/*
 * Abstract base for a two-button layout. The primary and secondary buttons and their container are
 * fixed at construction, while the two click listeners are protected variables that a concrete
 * binding holds.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DualButtonBinding extends ViewDataBinding {
  public final Button primaryButton;

  public final Button secondaryButton;

  public final ConstraintLayout buttonContainer;

  protected View.OnClickListener mPrimaryClickListener;

  protected View.OnClickListener mSecondaryClickListener;

  /**
   * Each mapped view is assigned once to a final field, so a binding can never point these names
   * at other views.
   */
  protected DualButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, Button secondaryButton, ConstraintLayout buttonContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.buttonContainer = buttonContainer;
  }
}
