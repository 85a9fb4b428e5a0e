/*
 * Holds the views of an empty-state layout: two buttons, an actions container, a floating action
 * button, a message text and a content container. It declares setters for a title, subtitle,
 * button text and loading flag whose binding logic a subclass supplies.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class EmptyStateBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonPrimary;

  @NonNull
  public final Button buttonSecondary;

  @NonNull
  public final ConstraintLayout layoutActions;

  @NonNull
  public final FloatingActionButton fabAction;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * These are protected so a subclass that implements the setters can keep and read the values it
   * binds.
   */
  protected String titleText;

  protected String subtitleText;

  protected String buttonText;

  protected boolean isLoading;

  protected EmptyStateBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button buttonPrimary, @NonNull Button buttonSecondary,
      @NonNull ConstraintLayout layoutActions, @NonNull FloatingActionButton fabAction,
      @NonNull TextView textMessage, @NonNull ConstraintLayout layoutContent) {
    // The base receives the binding component, the root and the count of observed fields; the view
    // references are final and fixed once set here.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.layoutActions = layoutActions;
    this.fabAction = fabAction;
    this.textMessage = textMessage;
    this.layoutContent = layoutContent;
  }

  public abstract void setLoading(boolean isLoading);

  public abstract void setTitle(@Nullable String titleText);

  public abstract void setSubtitle(@Nullable String subtitleText);

  public abstract void setButtonText(@Nullable String buttonText);
}
