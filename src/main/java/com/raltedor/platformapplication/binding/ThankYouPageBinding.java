/*
 * Abstract binding base for the order confirmation screen. A concrete subclass supplies the views
 * and implements the three abstract setters for the order summary and the two click listeners. The
 * public wrappers call those setters, and two of them also change views looked up by id from the
 * root at call time, so those views need not be fields here.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.Carousel;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.ordersummary.OrderSummary;

/**
 * Base for the order placed screen: the status message, the order status timeline, the address
 * and rating blocks, the order summary amounts and the continue button. The status timeline is
 * also reachable as statusCarousel, and the address block as mapView, the names the screen uses.
 */
public abstract class ThankYouPageBinding extends ViewDataBinding {

    public final Button continueButton;
    public final ConstraintLayout clAddress;
    public final ConstraintLayout clContainer;
    public final ConstraintLayout clOrderSummary;
    public final ImageView statusIcon;
    public final Carousel orderStatusProgress;
    public final Carousel statusCarousel;
    public final RatingBar ratingBar;
    public final ConstraintLayout thankyouPageOrderProgress;
    public final TextView title;
    public final TextView couponCodeText;
    public final TextView paymentReferenceText;
    public final TextView tvCartAmount;
    public final TextView tvBalanceDue;
    public final TextView tvCouponDiscount;
    public final TextView tvCouponDis;
    public final TextView tvInclOfTax;
    public final TextView tvInvoiceAmount;
    public final TextView tvOrderConfirm;
    public final TextView tvOrderSummary;
    public final TextView tvSuceessMsg;
    public final TextView tvPriceDiscount;
    public final TextView tvPriceDis;
    public final TextView tvShippingChargesLabel;
    public final TextView tvShippingCharges;
    public final TextView tvSlogan;
    public final TextView tvInvoiceAmt;
    public final TextView tvUsername;
    public final View mapView;

    protected OrderSummary orderItem;
    protected View.OnClickListener mOnContinueClickListener;
    protected View.OnClickListener mOnTrackClickListener;

    protected ThankYouPageBinding(Object bindingComponent, View root, int localFieldCount,
                                  Button continueButton, ConstraintLayout clAddress, ConstraintLayout clContainer,
                                  ConstraintLayout clOrderSummary, ImageView statusIcon, Carousel orderStatusProgress,
                                  RatingBar ratingBar, ConstraintLayout thankyouPageOrderProgress, TextView title,
                                  TextView couponCodeText, TextView paymentReferenceText, TextView tvCartAmount,
                                  TextView tvBalanceDue, TextView tvCouponDiscount, TextView tvCouponDis,
                                  TextView tvInclOfTax, TextView tvInvoiceAmount, TextView tvOrderConfirm,
                                  TextView tvOrderSummary, TextView tvSuceessMsg, TextView tvPriceDiscount,
                                  TextView tvPriceDis, TextView tvShippingChargesLabel, TextView tvShippingCharges,
                                  TextView tvSlogan, TextView tvInvoiceAmt, TextView tvUsername) {
        // localFieldCount is passed through unchanged to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.continueButton = continueButton;
        this.clAddress = clAddress;
        this.clContainer = clContainer;
        this.clOrderSummary = clOrderSummary;
        this.statusIcon = statusIcon;
        this.orderStatusProgress = orderStatusProgress;
        // There is no separate constructor argument for statusCarousel, so configuring either
        // field configures the same carousel.
        this.statusCarousel = orderStatusProgress;
        this.ratingBar = ratingBar;
        this.thankyouPageOrderProgress = thankyouPageOrderProgress;
        this.title = title;
        this.couponCodeText = couponCodeText;
        this.paymentReferenceText = paymentReferenceText;
        this.tvCartAmount = tvCartAmount;
        this.tvBalanceDue = tvBalanceDue;
        this.tvCouponDiscount = tvCouponDiscount;
        this.tvCouponDis = tvCouponDis;
        this.tvInclOfTax = tvInclOfTax;
        this.tvInvoiceAmount = tvInvoiceAmount;
        this.tvOrderConfirm = tvOrderConfirm;
        this.tvOrderSummary = tvOrderSummary;
        this.tvSuceessMsg = tvSuceessMsg;
        this.tvPriceDiscount = tvPriceDiscount;
        this.tvPriceDis = tvPriceDis;
        this.tvShippingChargesLabel = tvShippingChargesLabel;
        this.tvShippingCharges = tvShippingCharges;
        this.tvSlogan = tvSlogan;
        this.tvInvoiceAmt = tvInvoiceAmt;
        this.tvUsername = tvUsername;
        // Set from clAddress, so mapView is the address ConstraintLayout typed as a plain View.
        this.mapView = clAddress;
    }

    /**
     * Implemented by the concrete subclass; setSummary calls it before updating the order number
     * text.
     */
    public abstract void setOrderItem(OrderSummary orderItem);

    public abstract void setOnContinueClickListener(View.OnClickListener listener);

    /**
     * setLocateUsClickListener passes its listener here as well as to the Locate Us view.
     */
    public abstract void setOnTrackClickListener(View.OnClickListener listener);

    /**
     * Same as {@link #setOrderItem(OrderSummary)}, and shows the number of the summary's order.
     */
    public void setSummary(OrderSummary summary) {
        // The subclass's setter runs first, then the order number view is looked up and set
        // directly. summary and its order must be non-null, because the order's reference number
        // fills the order_number string's format argument.
        setOrderItem(summary);
        ((TextView) getRoot().findViewById(R.id.tv_order_number)).setText(
                getRoot().getContext().getString(R.string.order_number, summary.order.getReferenceNumber()));
    }

    /**
     * Same as {@link #setOnContinueClickListener(View.OnClickListener)}.
     */
    public void setContinueClickListener(View.OnClickListener listener) {
        setOnContinueClickListener(listener);
    }

    /**
     * Same as {@link #setOnTrackClickListener(View.OnClickListener)}: the listener for the pickup
     * store's location, which also shows the "Locate Us" link and hands its taps to it.
     */
    public void setLocateUsClickListener(View.OnClickListener listener) {
        setOnTrackClickListener(listener);
        // Looked up on every call instead of being held as a field; the same listener goes both to
        // the subclass setter and to this view.
        View locateUs = getRoot().findViewById(R.id.tv_locate_us);
        locateUs.setOnClickListener(listener);
        // Nothing in this class hides the link again after this call.
        locateUs.setVisibility(View.VISIBLE);
    }
}
