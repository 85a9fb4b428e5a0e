/*
 * Abstract base for a notification row binding. It fixes references to the row's root layout, two
 * image views and three text views. It keeps a notification, a view model and a click listener as
 * protected variables for a concrete binding to set and bind.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.notification.viewmodel.NotificationViewModel;
import com.raltedor.platformapplication.repository.db.room.entity.Notification;

public abstract class NotificationItemBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView statusIcon;

  public final ImageView arrowIcon;

  public final TextView titleText;

  public final TextView messageText;

  public final TextView timeText;

  protected NotificationViewModel mState;

  protected Notification mNotification;

  protected View.OnClickListener mClickListener;

  /**
   * The six views arrive already mapped from the inflated layout and cannot be swapped later,
   * since each field is final.
   */
  protected NotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView statusIcon, ImageView arrowIcon, TextView titleText,
      TextView messageText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.statusIcon = statusIcon;
    this.arrowIcon = arrowIcon;
    this.titleText = titleText;
    this.messageText = messageText;
    this.timeText = timeText;
  }
}
