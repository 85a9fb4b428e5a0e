/*
 * Holds a root layout and three text views for a row, and leaves a subclass to bind a text value
 * and a click handler to them.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TextItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  /**
   * Values for setText and setClickHandler, protected so the subclass implementing those setters
   * can keep them for its binding pass.
   */
  protected String textValue;

  protected View.OnClickListener clickListener;

  protected TextItemBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ConstraintLayout layoutRoot, @NonNull TextView textFirst,
      @NonNull TextView textSecond, @NonNull TextView textThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
  }

  /**
   * The subclass decides which views receive the handler and the text.
   */
  public abstract void setClickHandler(@Nullable View.OnClickListener clickListener);

  public abstract void setText(@Nullable String textValue);
}
