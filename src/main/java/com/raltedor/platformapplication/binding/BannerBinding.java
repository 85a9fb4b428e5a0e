/*
 * Abstract data-binding base for a banner view: it holds the banner's button, texts, image and
 * guideline as final fields set once in the constructor. It also holds the bound banner and click
 * listener, which subclasses fill through the two abstract setters.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.features.widget.banner.data.BannerWithButton;

public abstract class BannerBinding extends ViewDataBinding {
  protected BannerWithButton mBanner;

  protected View.OnClickListener mClickListener;

  public final Button actionButton;

  public final TextView subtitleText;

  public final Guideline guideline;

  public final ImageView bannerImage;

  public final TextView descriptionText;

  public final TextView titleText;

  protected BannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, Guideline guideline, ImageView bannerImage, TextView titleText,
      TextView subtitleText, TextView descriptionText) {
    // The parent receives the binding component, root view and count of observed local fields. The
    // six views are then stored in fields that never change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.guideline = guideline;
    this.bannerImage = bannerImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
  }

  public abstract void setBanner(BannerWithButton banner);

  public abstract void setClickListener(View.OnClickListener clickListener);
}
