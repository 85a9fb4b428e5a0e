/*
 * Holds a radio group and the linear layout that goes with it, for a subclass that supplies the
 * binding logic; it declares no variables or setters.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class OptionsGroupBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup groupOptions;

  @NonNull
  public final LinearLayout layoutOptions;

  protected OptionsGroupBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RadioGroup groupOptions,
      @NonNull LinearLayout layoutOptions) {
    // Both view references are final and set once from the views passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupOptions = groupOptions;
    this.layoutOptions = layoutOptions;
  }
}
