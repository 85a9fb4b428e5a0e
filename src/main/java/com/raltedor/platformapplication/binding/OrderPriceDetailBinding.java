/*
 * Fills an order's price breakdown from two inputs: a fashion flag and an Order. The flag chooses
 * labels and visible rows. In fashion mode the fashion price layout and fashion total appear,
 * while the coupon, total and total-saving rows are hidden, and the discount and shipping labels
 * switch strings. The Order supplies amount, discount, coupon discount, shipping charges and
 * invoice amount, formatted through the ViewBindings price adapters, plus a total saving computed
 * as amount minus invoice amount. Mask 0x5 gates the flag-driven work and 0x6 the order-driven
 * work, so a change to one input leaves the other's views untouched.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import com.raltedor.bookhive.R;

public class OrderPriceDetailBinding extends com.raltedor.platformapplication.binding.OrderPriceDetailBindingBase {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views carry ids but no binding tags, so they are located by id into slots 15
        // to 17 and are not cleared with setTag below.
        sViewsWithIds.put(R.id.price_detail_heading_tv, 15);
        sViewsWithIds.put(R.id.price_heading, 16);
        sViewsWithIds.put(R.id.fashion_view_payment_detail_btn, 17);
    }
    // 0x1: fashion, 0x2: order, 0x4: invalidate all
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public OrderPriceDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 18 slots: 0 is the root, 1 to 14 are tagged views, and 15 to 17 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private OrderPriceDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the order of the base class's view parameters, not slot order;
        // bindings[13] is the fashion price layout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            );
        ensureBindingComponentIsNotNull(com.raltedor.platformapplication.bindings.ViewBindings.class);
        this.fashionPriceLayout.setTag(null);
        this.couponDiscountLabel.setTag(null);
        this.couponDiscountValue.setTag(null);
        this.totalValue.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.discountLabel.setTag(null);
        this.discountValue.setTag(null);
        this.amountValue.setTag(null);
        this.shippingChargesLabel.setTag(null);
        this.shippingChargesValue.setTag(null);
        this.totalSavingView.setTag(null);
        this.totalLabel.setTag(null);
        this.fashionTotalValue.setTag(null);
        this.fashionTotalLabel.setTag(null);
        this.invoiceAmountValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids: 89 is fashion and 137 order. A null value for id 89 throws NullPointerException
        // when unboxed to boolean.
        if (89 == variableId) {
            setFashion((boolean) variable);
        }
        else if (137 == variableId) {
            setOrder((com.raltedor.platformapplication.features.order.data.Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFashion(boolean Fashion) {
        this.mFashion = Fashion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    public void setOrder(com.raltedor.platformapplication.features.order.data.Order Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean fashion = mFashion;
        com.raltedor.platformapplication.features.order.data.Order order = mOrder;
        java.lang.String discountLabelText = null;
        java.lang.String shippingChargesLabelText = null;
        // visible only in fashion mode
        int fashionVisibility = 0;
        // hidden in fashion mode
        int nonFashionVisibility = 0;
        java.lang.Double InvoiceAmount = null;
        java.lang.Double orderDiscount = null;
        java.lang.Double orderShippingCharges = null;
        java.lang.Double orderAmount = null;
        java.lang.Double orderCouponDiscount = null;
        java.lang.String totalSaving = null;

        // 0x5 is fashion or invalidate-all.
        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                // These bits record the branch in the local copy of the flags only: 0x10, 0x40,
                // 0x100 and 0x400 for fashion, and 0x8, 0x20, 0x80 and 0x200 otherwise.
                if(fashion) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }

                // read fashion ? @string/discount_fashion : @string/price_discount
                discountLabelText = discountLabel.getResources().getString(fashion ? R.string.discount_fashion : R.string.price_discount);
                // read fashion ? @string/delivery_charges : @string/shipping_charges
                shippingChargesLabelText = shippingChargesLabel.getResources().getString(fashion ? R.string.delivery_charges : R.string.shipping_charges);
                // fashionVisibility starts as GONE and turns VISIBLE only in fashion mode.
                // nonFashionVisibility is always its opposite, so the two sets of rows never show
                // together.
                fashionVisibility = android.view.View.GONE;
                nonFashionVisibility = fashion ? android.view.View.GONE : android.view.View.VISIBLE;
                if (fashion) {
                    fashionVisibility = android.view.View.VISIBLE;
                }
        }
        // 0x6 is order or invalidate-all. With a null order every value stays null: safeUnbox
        // turns them into 0.0 for the saving, while the price adapters still receive null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (order != null) {
                    // read order.invoiceAmount
                    InvoiceAmount = order.getInvoiceAmount();
                    // read order.discount
                    orderDiscount = order.getDiscount();
                    // read order.shippingCharges
                    orderShippingCharges = order.getShippingCharges();
                    // read order.amount
                    orderAmount = order.getAmount();
                    // read order.couponDiscount
                    orderCouponDiscount = order.getCouponDiscount();
                }

                double invoiceAmountDouble0 = androidx.databinding.ViewDataBinding.safeUnbox(InvoiceAmount);
                // saving = amount - invoiceAmount
                double savingAmount = androidx.databinding.ViewDataBinding.safeUnbox(orderAmount) - invoiceAmountDouble0;
                // Example: amount 1200.0 and invoiceAmount 950.0 give 250.0, which is formatted
                // into the total_saving string.
                totalSaving = totalSavingView.getResources().getString(R.string.total_saving, Double.valueOf(savingAmount));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // fashionPriceLayout, fashionTotalValue and fashionTotalLabel follow
            // fashionVisibility. The coupon rows, totalValue, totalSavingView and totalLabel
            // follow nonFashionVisibility.
            this.fashionPriceLayout.setVisibility(fashionVisibility);
            this.couponDiscountLabel.setVisibility(nonFashionVisibility);
            this.couponDiscountValue.setVisibility(nonFashionVisibility);
            this.totalValue.setVisibility(nonFashionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountLabel, discountLabelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingChargesLabel, shippingChargesLabelText);
            this.totalSavingView.setVisibility(nonFashionVisibility);
            this.totalLabel.setVisibility(nonFashionVisibility);
            this.fashionTotalValue.setVisibility(fashionVisibility);
            this.fashionTotalLabel.setVisibility(fashionVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Only the coupon discount goes through setDiscountPriceText, which puts a minus before
            // it. The other values, shipping charges too, use plain setPriceText.
            com.raltedor.platformapplication.binding.BindingAdapters.getViewBindings().setDiscountPriceText(this.couponDiscountValue, orderCouponDiscount, true);
            // The invoice amount feeds three views: totalValue, fashionTotalValue and
            // invoiceAmountValue. The fashion flag's visibility decides which of the first two is
            // seen.
            com.raltedor.platformapplication.binding.BindingAdapters.getViewBindings().setPriceText(this.totalValue, InvoiceAmount);
            com.raltedor.platformapplication.binding.BindingAdapters.getViewBindings().setPriceText(this.discountValue, orderDiscount);
            com.raltedor.platformapplication.binding.BindingAdapters.getViewBindings().setPriceText(this.amountValue, orderAmount);
            com.raltedor.platformapplication.binding.BindingAdapters.getViewBindings().setPriceText(this.shippingChargesValue, orderShippingCharges);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalSavingView, totalSaving);
            com.raltedor.platformapplication.binding.BindingAdapters.getViewBindings().setPriceText(this.fashionTotalValue, InvoiceAmount);
            com.raltedor.platformapplication.binding.BindingAdapters.getViewBindings().setPriceText(this.invoiceAmountValue, InvoiceAmount);
        }
    }
}
