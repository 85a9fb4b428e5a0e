/*
 * Keeps the checkout screen's views in step with a CheckoutSmeViewModel through Android data
 * binding. Ten LiveData fields of the view model are observed in local slots 0 to 9, and each
 * change sets the dirty bit 1 << slot. setViewModel sets bit 0x400, setLoading sets 0x800 and
 * invalidateAll sets 0x4000, and each of them requests a rebind. executeBindings then takes the
 * accumulated bits, reads only the values whose bits are set and pushes them into views, partly
 * through ViewBindings adapters. Two click callbacks and a two-way text listener on noteEdit send
 * user actions back into the view model.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.raltedor.platformapplication.features.checkout.data.DeliveryDay;
import com.raltedor.platformapplication.features.checkout.viewmodel.CheckoutSmeViewModel;
import com.raltedor.platformapplication.features.order.data.Order;

import java.util.List;

public class CheckoutSmeBindingImpl extends CheckoutSmeBinding implements com.raltedor.platformapplication.generated.callback.ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the IDs of views that have no binding expression to their index in the array filled by
     * mapBindings (18 to 40), so the superclass can receive them as typed fields.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.raltedor.bookhive.R.id.divider, 18);
        sViewsWithIds.put(com.raltedor.bookhive.R.id.main_layout, 19);
        sViewsWithIds.put(com.raltedor.bookhive.R.id.main_scroll_view, 20);
        sViewsWithIds.put(com.raltedor.bookhive.R.id.cl_body, 21);
        sViewsWithIds.put(com.raltedor.bookhive.R.id.select_address, 22);
        sViewsWithIds.put(com.raltedor.bookhive.R.id.add_new_address, 23);
        sViewsWithIds.put(com.raltedor.bookhive.R.id.change_address, 24);
        sViewsWithIds.put(com.raltedor.bookhive.R.id.date_time_outer_layout, 25);
        sViewsWithIds.put(com.raltedor.bookhive.R.id.tv_date_time, 26);
        sViewsWithIds.put(com.raltedor.bookhive.R.id.rv_delivery_time_slots, 27);
        sViewsWithIds.put(com.raltedor.bookhive.R.id.text_delivery_timing, 28);
        sViewsWithIds.put(com.raltedor.bookhive.R.id.payment_outer_layout, 29);
        sViewsWithIds.put(com.raltedor.bookhive.R.id.rg_payment_method, 30);
        sViewsWithIds.put(com.raltedor.bookhive.R.id.cl_order_summary, 31);
        sViewsWithIds.put(com.raltedor.bookhive.R.id.tv_price_Details, 32);
        sViewsWithIds.put(com.raltedor.bookhive.R.id.tv_price, 33);
        sViewsWithIds.put(com.raltedor.bookhive.R.id.tv_price_discount, 34);
        sViewsWithIds.put(com.raltedor.bookhive.R.id.tv_discount, 35);
        sViewsWithIds.put(com.raltedor.bookhive.R.id.tv_shipping, 36);
        sViewsWithIds.put(com.raltedor.bookhive.R.id.image_discount, 37);
        sViewsWithIds.put(com.raltedor.bookhive.R.id.rv_coupons, 38);
        sViewsWithIds.put(com.raltedor.bookhive.R.id.tv_total, 39);
        sViewsWithIds.put(com.raltedor.bookhive.R.id.tv_total_savings, 40);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Created once in the constructor; routes cancelButton clicks to onClick with callback id 2.
     */
    private final View.OnClickListener secondClickListener;
    /**
     * Routes payButton clicks to onClick with callback id 1.
     */
    private final View.OnClickListener firstClickListener;
    // Two-way binding: pushes the edited text back into the view model
    private InverseBindingListener noteEdittextandroidTextAttrChanged = new InverseBindingListener() {
        // Inverse half of noteEdit's two-way binding: reads the current text and stores it in
        // viewModel.selectedDate. It does nothing while no view model is set or its selectedDate
        // is null. The forward half is the setText call driven by bit 0x10 in executeBindings.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(noteEdit);
            CheckoutSmeViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != null;
            if (viewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<String> selectedDate = viewModel.selectedDate;
                boolean viewModelSelectedDateJavaLangObjectNull = (selectedDate) != null;
                if (viewModelSelectedDateJavaLangObjectNull) {
                    selectedDate.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces the value with 0x4000.
     */
    private long mDirtyFlags = -1L;

    public CheckoutSmeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The layout holds 41 views; mapBindings fills an array of that size, placing ID-mapped
        // views at the indices from sViewsWithIds and tagged views at 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    private CheckoutSmeBindingImpl(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        // The 10 passed here is the number of observable local field slots, matching cases 0 to 9
        // in onFieldChange.
        super(bindingComponent, root0, 10, (android.widget.TextView) bindings[23],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
            (android.widget.Button) bindings[14], (android.widget.Button) bindings[17],
            (android.widget.TextView) bindings[24],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[21],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[31],
            (android.widget.Spinner) bindings[5],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[25],
            (android.view.View) bindings[18], (android.widget.EditText) bindings[13],
            (android.widget.ImageView) bindings[37],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[19],
            (androidx.core.widget.NestedScrollView) bindings[20],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[29],
            (android.widget.RadioButton) bindings[8], (android.widget.RadioButton) bindings[7],
            (android.widget.RadioGroup) bindings[30], (com.airbnb.epoxy.EpoxyRecyclerView) bindings[38],
            (com.airbnb.epoxy.EpoxyRecyclerView) bindings[27], (android.widget.TextView) bindings[22],
            (com.facebook.shimmer.ShimmerFrameLayout) bindings[1],
            (android.widget.TextView) bindings[28], (android.widget.TextView) bindings[16],
            (android.widget.TextView) bindings[26], (android.widget.TextView) bindings[4],
            (android.widget.TextView) bindings[35], (android.widget.TextView) bindings[11],
            (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[6],
            (android.widget.TextView) bindings[33], (android.widget.TextView) bindings[32],
            (android.widget.TextView) bindings[34], (android.widget.TextView) bindings[10],
            (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[36],
            (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[39],
            (android.widget.TextView) bindings[40], (android.widget.TextView) bindings[15]);
        // executeBindings calls mBindingComponent.getViewBindings(), so the component passed in
        // must supply ViewBindings.
        this.ensureBindingComponentIsNotNull(com.raltedor.platformapplication.bindings.ViewBindings.class);
        // Clears the binding tags on the tagged views now that they are held in fields.
        this.summaryLayout.setTag(null);
        this.payButton.setTag(null);
        this.cancelButton.setTag(null);
        this.deliverySpinner.setTag(null);
        this.noteEdit.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.deliveryRadio.setTag(null);
        this.pickupRadio.setTag(null);
        this.shimmerLayout.setTag(null);
        this.taxText.setTag(null);
        this.discountText.setTag(null);
        this.couponText.setTag(null);
        this.walletText.setTag(null);
        this.tipText.setTag(null);
        this.addressText.setTag(null);
        this.phoneText.setTag(null);
        this.timeText.setTag(null);
        this.noteText.setTag(null);
        this.setRootTag(root0);
        // The listeners are created before invalidateAll so the first full pass can attach them to
        // the buttons.
        this.secondClickListener = new com.raltedor.platformapplication.generated.callback.ClickCallback(this, 2);
        this.firstClickListener = new com.raltedor.platformapplication.generated.callback.ClickCallback(this, 1);
        // Schedules the first full pass; bit 0x4000 matches every mask in executeBindings, so all
        // views are filled and listeners attached.
        invalidateAll();
    }

    /**
     * All ten onChange handlers follow the same pattern. A fieldId of 0 means the LiveData's value
     * changed. The handler sets that slot's bit under the lock, here slot 9 sets 0x200, and
     * returns true so a rebind is requested. Any other fieldId is ignored.
     */
    private boolean onChangeCouponCode(androidx.lifecycle.MutableLiveData<String> LivaData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtotal(LiveData<Double> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDeliveryLabel(androidx.lifecycle.MutableLiveData<String> ViewModelDeliveryLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDiscountAmount(androidx.lifecycle.MediatorLiveData<Double> LiveDataDiscountAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDeliveryDays(androidx.lifecycle.MutableLiveData<List<DeliveryDay>> SingleLiveEventDeliveryDays, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelectedDate(androidx.lifecycle.MutableLiveData<String> LivaData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShipping(androidx.lifecycle.MediatorLiveData<Double> LiveDataShipping, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePriceDiscount(androidx.lifecycle.MutableLiveData<Double> LiveDataPriceAfterDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePrice(androidx.lifecycle.MutableLiveData<Double> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCodAvailable(androidx.lifecycle.MutableLiveData<Boolean> LiveDataIsCashOnDeliveryAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the single 0x4000 bit forces every block of
                // executeBindings to run, so no other bit is needed.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateLiveDataRegistration in executeBindings;
        // slot n dispatches to the handler that sets bit 1 << n.
        switch (localFieldId) {
            case 0 :
                return onChangeDeliveryDays(((androidx.lifecycle.MutableLiveData<List<DeliveryDay>>) object), fieldId);
            case 1 :
                return onChangeDiscountAmount(((androidx.lifecycle.MediatorLiveData<Double>) object), fieldId);
            case 2 :
                return onChangeShipping(((androidx.lifecycle.MediatorLiveData<Double>) object), fieldId);
            case 3 :
                return onChangeSubtotal(((LiveData<Double>) object), fieldId);
            case 4 :
                return onChangeDeliveryLabel(((androidx.lifecycle.MutableLiveData<String>) object), fieldId);
            case 5 :
                return onChangeSelectedDate(((androidx.lifecycle.MutableLiveData<String>) object), fieldId);
            case 6 :
                return onChangePrice(((androidx.lifecycle.MutableLiveData<Double>) object), fieldId);
            case 7 :
                return onChangePriceDiscount(((androidx.lifecycle.MutableLiveData<Double>) object), fieldId);
            case 8 :
                return onChangeCodAvailable(((androidx.lifecycle.MutableLiveData<Boolean>) object), fieldId);
            case 9 :
                return onChangeCouponCode(((androidx.lifecycle.MutableLiveData<String>) object), fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable ids 190, 136, 34 and 137 are the generated ids for viewModel, loading,
        // clickListener and order; any other id returns false so the caller knows the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (190 == variableId) {
            setViewModel(((CheckoutSmeViewModel) variable));
        } else if (136 == variableId) {
            setLoading(((Boolean) variable));
        } else if (34 == variableId) {
            setClickListener(((android.view.View.OnClickListener) variable));
        } else if (137 == variableId) {
            setOrder(((com.raltedor.platformapplication.features.order.data.Order) variable));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        this.mIsLoading = Loading;
        synchronized(this) {
                // Bit 0x800 is read only by the pickupRadio visibility block; the 0x47ff mask
                // excludes it, so a loading change alone does not re-read any view-model LiveData.
                mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    public void setViewModel(CheckoutSmeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
                // Bit 0x400 is in every view-model mask, so a new view model re-reads all LiveData
                // and moves every observer registration over to the new instance.
                mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    public final void onClick(int callbackId, android.view.View callbackArg_0) {
        // Callback id 1 comes from payButton and calls refreshCheckout; id 2 comes from
        // cancelButton and calls placeOrder. Each call is skipped when no view model is set.
        switch (callbackId) {
            case 1 : {
                CheckoutSmeViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.refreshCheckout();
                }
                break;
            }
            case 2 : {
                CheckoutSmeViewModel viewModel0 = mViewModel;
                boolean viewModelJavaLangObjectNull0 = (viewModel0) != null;
                if (viewModelJavaLangObjectNull0) {
                    viewModel0.placeOrder();
                }
                break;
            }
        }
    }

    /**
     * Only stores the listener; it sets no dirty bit and requests no rebind.
     */
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }

    /**
     * Only stores the order; it sets no dirty bit and requests no rebind.
     */
    public void setOrder(Order Order) {
        this.mOrder = Order;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change that arrives during this pass sets
        // new bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckoutSmeViewModel viewModel = mViewModel;
        boolean isLoading = mIsLoading;
        List<DeliveryDay> viewModelDeliveryDaysGet = null;
        double couponDiscountUnboxed = 0.0;
        double cartAmountUnboxed = 0.0;
        double orderTotalD = 0.0;
        double totalPayableUnboxed = 0.0;
        String viewModelSelectedDateGet = null;
        boolean paymentAvailable = false;
        boolean onlinePaymentOnly = false;
        boolean cashOnDeliveryAvailable = false;
        String customerNameGet = null;
        int customerNameVisibility = 0;
        double shippingAmountUnboxed = 0.0;
        double payableAmountUnboxed = 0.0;
        boolean placeOrderEnabledUnboxed = false;
        String deliveryAddressTextGet = null;
        // 0x47ff covers slots 0 to 9, the view-model bit 0x400 and the full-rebind bit 0x4000.
        // Only these bits can require reading the view model.
        if ((dirtyFlags & 0x47ffL) != 0) {
            if ((dirtyFlags & 0x4401L) != 0) {
                LiveData<List<DeliveryDay>> viewModelDeliveryDays = null;
                if (viewModel != null) {
                    viewModelDeliveryDays = viewModel.deliveryDays;
                }
                // Registers the current LiveData in slot 0, replacing any earlier one, so its
                // later changes come back through onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelDeliveryDays);
                if (viewModelDeliveryDays != null) {
                    viewModelDeliveryDaysGet = viewModelDeliveryDays.getValue();
                }
            }
            if ((dirtyFlags & 0x440aL) != 0) {
                LiveData<Double> viewModelCouponDiscount = null;
                LiveData<Double> viewModelCartAmount = null;
                if (viewModel != null) {
                    viewModelCouponDiscount = viewModel.couponDiscount;
                    viewModelCartAmount = viewModel.cartAmount;
                }
                updateLiveDataRegistration(1, viewModelCouponDiscount);
                updateLiveDataRegistration(3, viewModelCartAmount);
                // A missing LiveData or a null value yields null, which safeUnbox turns into 0.0.
                Double couponDiscountAmt = viewModelCouponDiscount != null ? viewModelCouponDiscount.getValue() : null;
                Double cartAmount = viewModelCartAmount != null ? viewModelCartAmount.getValue() : null;
                couponDiscountUnboxed = ViewDataBinding.safeUnbox(couponDiscountAmt);
                cartAmountUnboxed = ViewDataBinding.safeUnbox(cartAmount);
                // The two values are added. For example, cartAmount 100.0 and couponDiscount 15.0
                // give 115.0, which is shown in taxText.
                orderTotalD = cartAmountUnboxed + couponDiscountUnboxed;
            }
            if ((dirtyFlags & 0x4404L) != 0) {
                LiveData<Double> viewModelTotalPayable = null;
                if (viewModel != null) {
                    viewModelTotalPayable = viewModel.totalPayable;
                }
                updateLiveDataRegistration(2, viewModelTotalPayable);
                totalPayableUnboxed = ViewDataBinding.safeUnbox(viewModelTotalPayable != null ? viewModelTotalPayable.getValue() : null);
            }
            if ((dirtyFlags & 0x4410L) != 0) {
                LiveData<String> viewModelSelectedDate = null;
                if (viewModel != null) {
                    viewModelSelectedDate = viewModel.selectedDate;
                }
                updateLiveDataRegistration(4, viewModelSelectedDate);
                if (viewModelSelectedDate != null) {
                    viewModelSelectedDateGet = viewModelSelectedDate.getValue();
                }
            }
            // These values come from plain method calls, not LiveData, so they are re-read only
            // when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x4400L) != 0 && viewModel != null) {
                paymentAvailable = viewModel.isPaymentAvailable();
                onlinePaymentOnly = viewModel.isOnlinePaymentOnly();
                cashOnDeliveryAvailable = viewModel.isCashOnDeliveryAvailable();
            }
            if ((dirtyFlags & 0x4420L) != 0) {
                LiveData<String> viewModelCustomerName = null;
                if (viewModel != null) {
                    viewModelCustomerName = viewModel.customerName;
                }
                updateLiveDataRegistration(5, viewModelCustomerName);
                if (viewModelCustomerName != null) {
                    customerNameGet = viewModelCustomerName.getValue();
                }
                // The 0x10000 and 0x8000 bits set below only change the local copy and are cleared
                // at the start of the next pass.
                boolean customerNameNotNull = customerNameGet != null;
                if ((dirtyFlags & 0x4420L) != 0) {
                    if (customerNameNotNull) {
                            dirtyFlags |= 0x10000L;
                    } else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // walletText is shown when a customer name exists and removed from the layout
                // (GONE) when it is null.
                customerNameVisibility = customerNameNotNull ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x4440L) != 0) {
                LiveData<Double> viewModelShippingAmountLive = null;
                if (viewModel != null) {
                    viewModelShippingAmountLive = viewModel.shippingAmountLive;
                }
                updateLiveDataRegistration(6, viewModelShippingAmountLive);
                shippingAmountUnboxed = ViewDataBinding.safeUnbox(viewModelShippingAmountLive != null ? viewModelShippingAmountLive.getValue() : null);
            }
            if ((dirtyFlags & 0x4480L) != 0) {
                LiveData<Double> viewModelPayableAmountLive = null;
                if (viewModel != null) {
                    viewModelPayableAmountLive = viewModel.payableAmountLive;
                }
                updateLiveDataRegistration(7, viewModelPayableAmountLive);
                payableAmountUnboxed = ViewDataBinding.safeUnbox(viewModelPayableAmountLive != null ? viewModelPayableAmountLive.getValue() : null);
            }
            if ((dirtyFlags & 0x4500L) != 0) {
                LiveData<Boolean> viewModelPlaceOrderEnabled = null;
                if (viewModel != null) {
                    viewModelPlaceOrderEnabled = viewModel.placeOrderEnabled;
                }
                updateLiveDataRegistration(8, viewModelPlaceOrderEnabled);
                placeOrderEnabledUnboxed = ViewDataBinding.safeUnbox(viewModelPlaceOrderEnabled != null ? viewModelPlaceOrderEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x4600L) != 0) {
                LiveData<String> viewModelDeliveryAddressText = null;
                if (viewModel != null) {
                    viewModelDeliveryAddressText = viewModel.deliveryAddressText;
                }
                updateLiveDataRegistration(9, viewModelDeliveryAddressText);
                if (viewModelDeliveryAddressText != null) {
                    deliveryAddressTextGet = viewModelDeliveryAddressText.getValue();
                }
            }
        }
        // Listeners and the text watcher are attached only on a full rebind; passing null for the
        // before, on and after callbacks leaves only the inverse listener.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.payButton.setOnClickListener(firstClickListener);
            this.cancelButton.setOnClickListener(secondClickListener);
            TextViewBindingAdapter.setTextWatcher(this.noteEdit, null, null, null, noteEdittextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x4500L) != 0) {
            // cancelButton's highlight follows placeOrderEnabled from slot 8; a null value counts
            // as false.
            this.mBindingComponent.getViewBindings().setViewHighlight(this.cancelButton, placeOrderEnabledUnboxed);
        }
        if ((dirtyFlags & 0x4401L) != 0) {
            // The list may be null when no view model is set or deliveryDays has no value.
            this.mBindingComponent.getViewBindings().setDeliveryDaySpinner(this.deliverySpinner, viewModelDeliveryDaysGet);
        }
        if ((dirtyFlags & 0x4410L) != 0) {
            // TextViewBindingAdapter.setText replaces the text only when it differs, so the
            // inverse listener writing selectedDate back does not loop.
            TextViewBindingAdapter.setText(this.noteEdit, viewModelSelectedDateGet);
        }
        if ((dirtyFlags & 0x4400L) != 0) {
            // deliveryRadio is both checked and made visible from cash-on-delivery availability,
            // while pickupRadio is checked from online-payment-only.
            CompoundButtonBindingAdapter.setChecked(this.deliveryRadio, cashOnDeliveryAvailable);
            this.mBindingComponent.getViewBindings().setViewVisible(this.deliveryRadio, cashOnDeliveryAvailable);
            CompoundButtonBindingAdapter.setChecked(this.pickupRadio, onlinePaymentOnly);
            this.mBindingComponent.getViewBindings().setViewVisible(this.tipText, paymentAvailable);
        }
        if ((dirtyFlags & 0x4800L) != 0) {
            // pickupRadio's visibility follows the loading flag rather than any view-model value.
            this.mBindingComponent.getViewBindings().setViewVisible(this.pickupRadio, isLoading);
        }
        if ((dirtyFlags & 0x440aL) != 0) {
            this.mBindingComponent.getViewBindings().setPriceText(this.taxText, (orderTotalD));
        }
        if ((dirtyFlags & 0x4600L) != 0) {
            TextViewBindingAdapter.setText(this.discountText, deliveryAddressTextGet);
        }
        if ((dirtyFlags & 0x4402L) != 0) {
            // couponText and addressText use the discount formatter with true as the third
            // argument; the other amount views use setPriceText.
            this.mBindingComponent.getViewBindings().setDiscountPriceText(this.couponText, couponDiscountUnboxed, true);
        }
        if ((dirtyFlags & 0x4420L) != 0) {
            TextViewBindingAdapter.setText(this.walletText, customerNameGet);
            this.walletText.setVisibility(customerNameVisibility);
        }
        if ((dirtyFlags & 0x4408L) != 0) {
            this.mBindingComponent.getViewBindings().setDiscountPriceText(this.addressText, cartAmountUnboxed, true);
        }
        if ((dirtyFlags & 0x4404L) != 0) {
            this.mBindingComponent.getViewBindings().setPriceText(this.phoneText, (totalPayableUnboxed));
        }
        if ((dirtyFlags & 0x4440L) != 0) {
            this.mBindingComponent.getViewBindings().setPriceText(this.timeText, (shippingAmountUnboxed));
        }
        if ((dirtyFlags & 0x4480L) != 0) {
            this.mBindingComponent.getViewBindings().setPriceText(this.noteText, (payableAmountUnboxed));
        }
    }
}
