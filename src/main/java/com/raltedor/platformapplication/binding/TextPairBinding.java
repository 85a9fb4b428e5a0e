/*
 * Abstract base for a two-line text layout binding holding a title and a subtitle view, with
 * label, hint, enabled-flag and click-listener variables for a concrete binding to set and bind.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  protected String mLabel;

  /**
   * Boxed Boolean, so an unset value stays null rather than false.
   */
  protected Boolean mEnabled;

  protected View.OnClickListener mClickListener;

  protected String mHint;

  protected TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
