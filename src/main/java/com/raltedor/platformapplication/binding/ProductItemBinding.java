/*
 * Binds a product card inside a CardView: a product image, brand, name, MRP, discount, selling
 * price and quantity texts, and add-to-cart and decrement buttons. Each setter that affects the
 * views stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * snapshots and clears those flags, derives visibilities and an image alpha from the item's
 * quantity, stock and discount, and updates only the views whose masks match. Formatting and image
 * loading are delegated to ViewBindings from the binding component.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.bindings.ViewBindings;

public class ProductItemBinding extends BaseProductItemBinding {


    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Two container views have ids but no binding tag, so mapBindings finds them by id and puts
     * them in slots 10 and 11 of the 12-slot array.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.linearLayout4, 10);
        VIEWS_WITH_IDS.put(R.id.constraintLayout3, 11);
    }

    /**
     * -1 marks every bit as dirty until the constructor's invalidateAll sets the value to 0x200.
     */
    private long mDirtyFlags = -1;
    /**
     * Root card, taken from slot 0 of the bindings array.
     */
    private final androidx.cardview.widget.CardView cardRoot;

    public ProductItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
    }

    private ProductItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0: no observable fields are tracked, so onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
        );
        // Throws if no binding component was supplied, because executeBindings calls
        // getViewBindings() on it for most of the views.
        ensureBindingComponentIsNotNull(ViewBindings.class);

        this.addToCartButton.setTag(null);
        this.decrementButton.setTag(null);
        this.productImage.setTag(null);
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.brandText.setTag(null);
        this.nameText.setTag(null);
        this.mrpText.setTag(null);
        this.discountText.setTag(null);
        this.sellingPriceText.setTag(null);
        this.quantityText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is the all-invalid bit; every mask in executeBindings (0x202, 0x240, 0x210,
            // 0x280, 0x300, 0x201 and 0x200) contains it, so a full invalidation rebinds every
            // view.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Nine variable ids are accepted here; any other id returns false.
        if (19 == variableId) {
            setProductClickListener((android.view.View.OnClickListener) variable);
        } else if (160 == variableId) {
            setItem((com.raltedor.platformapplication.features.widget.productdetail.data.Item) variable);
        } else if (152 == variableId) {
            setCardClickListener((android.view.View.OnClickListener) variable);
        } else if (109 == variableId) {
            setIncrementListener((android.view.View.OnClickListener) variable);
        } else if (8 == variableId) {
            setAddToCartListener((android.view.View.OnClickListener) variable);
        } else if (101 == variableId) {
            setProduct((com.raltedor.platformapplication.features.widget.productdetail.data.Item) variable);
        } else if (83 == variableId) {
            setItemAlpha((java.lang.Float) variable);
        } else if (183 == variableId) {
            setViewModel((com.raltedor.platformapplication.listeners.VariantClickListener) variable);
        } else if (154 == variableId) {
            setDecrementListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProductClickListener(android.view.View.OnClickListener ProductClickListener) {
        this.productClickListener = ProductClickListener;
        synchronized (this) {
            // Bit 0x1 is the brand text's click listener, applied under mask 0x201.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    public void setItem(com.raltedor.platformapplication.features.widget.productdetail.data.Item Item) {
        this.item = Item;
        synchronized (this) {
            // Bit 0x2 is the item; every item-derived value is recomputed under mask 0x202.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public void setCardClickListener(android.view.View.OnClickListener CardClickListener) {
        this.cardClickListener = CardClickListener;
        synchronized (this) {
            // Bit 0x10 is the listener for the card root, applied under mask 0x210.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    public void setIncrementListener(android.view.View.OnClickListener IncrementListener) {
        this.incrementListener = IncrementListener;
        synchronized (this) {
            // Bit 0x80, applied under mask 0x280; executeBindings attaches this listener to
            // quantityText.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    public void setAddToCartListener(android.view.View.OnClickListener AddToCartListener) {
        this.addToCartListener = AddToCartListener;
        synchronized (this) {
            // Bit 0x100, applied under mask 0x300, for the add-to-cart button.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public void setProduct(com.raltedor.platformapplication.features.widget.productdetail.data.Item product) {
        this.product = product;
    }

    public void setItemAlpha(java.lang.Float itemAlpha) {
        this.itemAlpha = itemAlpha;
    }

    public void setViewModel(com.raltedor.platformapplication.listeners.VariantClickListener viewModel) {
        this.viewModel = viewModel;
    }

    public void setDecrementListener(android.view.View.OnClickListener DecrementListener) {
        this.decrementListener = DecrementListener;
        synchronized (this) {
            // Bit 0x40, applied under mask 0x240, for the decrement button.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock; setters called while this pass runs mark bits for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners and the item are read into locals once, so every view in this pass sees the
        // same values.
        android.view.View.OnClickListener productClickListener = this.productClickListener;
        com.raltedor.platformapplication.features.widget.productdetail.data.Item item = this.item;
        android.view.View.OnClickListener clickListener = this.cardClickListener;
        android.view.View.OnClickListener decrementListener = this.decrementListener;
        android.view.View.OnClickListener incrementListener = this.incrementListener;
        android.view.View.OnClickListener addToCartListener = this.addToCartListener;
        // These locals start as null, 0 or false; when the item is null they keep those defaults
        // and are still written to the views.
        java.lang.Long itemStock = null;
        int itemQuantity = 0;
        java.lang.String itemBrand = null;
        java.lang.Double itemMrp = null;
        java.lang.String itemImageUrl = null;
        boolean viewHolderAddToCartCanAddToCart = false;
        java.lang.Double itemSellingPriceDiscountedPrice = null;
        java.lang.Double itemDiscount = null;
        float productItemAlpha10f3f = 0;
        int itemQuantityInt0VISIBLEGONE = 0;
        int itemDiscountDouble0DDoubleGT0Viewsiprice = 0;


        // 0x202 is the item bit 0x2 plus the all-invalid bit 0x200. Example: quantity 2, stock 0
        // and discount 10.0 give a visible decrement button and quantity text, image alpha 0.3,
        // and a VISIBLE MRP and discount.
        if ((dirtyFlags & 0x202L) != 0) {


            // A null item leaves quantity at 0 and stock and discount at null. The values derived
            // below then hide the quantity controls, dim the image to 0.3, and make the MRP and
            // discount invisible.
            if (item != null) {
                // read item.brand
                itemBrand = item.getBrand();
                // read item.mrp
                itemMrp = item.getMrp();
                // read item.imageUrl
                itemImageUrl = item.getImageUrl();
                // read item.canAddToCart()
                viewHolderAddToCartCanAddToCart = item.canAddToCart();
                // read item.quantity
                itemQuantity = item.getQuantity();
                // read item.stock
                itemStock = item.getStock();
                // read item.sellingPrice
                itemSellingPriceDiscountedPrice = item.getSellingPrice();
                // read item.discount
                itemDiscount = item.getDiscount();
            }


            // read item.quantity > 0
            boolean itemQuantityInt0 = itemQuantity > 0;
            // safeUnbox maps a null stock to 0 and a null discount to 0.0, so missing values count
            // as out of stock and as no discount.
            long itemStockLong0L = androidx.databinding.ViewDataBinding.safeUnbox(itemStock);
            double itemDiscountDouble0D = androidx.databinding.ViewDataBinding.safeUnbox(itemDiscount);
            if ((dirtyFlags & 0x202L) != 0) {
                if (itemQuantityInt0) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // read item.quantity > 0 ? View.VISIBLE : View.GONE
            itemQuantityInt0VISIBLEGONE = itemQuantityInt0 ? android.view.View.VISIBLE : android.view.View.GONE;
            // read item.stock > 0
            boolean itemStockLong0LLongGT0 = itemStockLong0L > 0;
            // read item.discount > 0
            boolean itemDiscountDouble0DDoubleGT0 = itemDiscountDouble0D > 0;
            if ((dirtyFlags & 0x202L) != 0) {
                if (itemStockLong0LLongGT0) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x202L) != 0) {
                if (itemDiscountDouble0DDoubleGT0) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            // read item.stock > 0 ? 1f : 0.3f
            productItemAlpha10f3f = itemStockLong0LLongGT0 ? 1f : 0.3f;
            // read item.discount > 0 ? View.VISIBLE : View.INVISIBLE
            itemDiscountDouble0DDoubleGT0Viewsiprice = itemDiscountDouble0DDoubleGT0 ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }

        // Each listener block runs only when its own bit or the all-invalid bit is set; for
        // example, setDecrementListener sets 0x40, which the mask 0x240 catches.
        if ((dirtyFlags & 0x240L) != 0) {

            this.decrementButton.setOnClickListener(decrementListener);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            this.cardRoot.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            this.quantityText.setOnClickListener(incrementListener);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            this.addToCartButton.setOnClickListener(addToCartListener);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            // setViewHighlight receives canAddToCart, which is false when the item is null.
            mBindingComponent.getViewBindings().setViewHighlight(this.addToCartButton, viewHolderAddToCartCanAddToCart);
            // The decrement button and the quantity text share one visibility: GONE unless the
            // quantity is above 0.
            this.decrementButton.setVisibility(itemQuantityInt0VISIBLEGONE);
            mBindingComponent.getViewBindings().loadImageUrl(this.productImage, itemImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandText, itemBrand);
            // The name and discount adapters receive the whole item rather than one field, and
            // they get null when no item is bound.
            mBindingComponent.getViewBindings().setItemNameHighlight(this.nameText, item);
            // MRP and discount use INVISIBLE rather than GONE, so they keep their space in the
            // layout when there is no discount.
            this.mrpText.setVisibility(itemDiscountDouble0DDoubleGT0Viewsiprice);
            mBindingComponent.getViewBindings().setPriceText(this.mrpText, itemMrp);
            this.discountText.setVisibility(itemDiscountDouble0DDoubleGT0Viewsiprice);
            mBindingComponent.getViewBindings().showDiscountPercent(this.discountText, item);
            mBindingComponent.getViewBindings().setPriceText(this.sellingPriceText, itemSellingPriceDiscountedPrice);
            this.quantityText.setVisibility(itemQuantityInt0VISIBLEGONE);
            mBindingComponent.getViewBindings().setQuantityText(this.quantityText, itemQuantity);
            // View.setAlpha exists only from API 11, hence the check; the alpha is 1 when the item
            // is in stock and 0.3 otherwise.
            if (getBuildSdkInt() >= 11) {
                this.productImage.setAlpha(productItemAlpha10f3f);
            }
        }
        if ((dirtyFlags & 0x201L) != 0) {

            this.brandText.setOnClickListener(productClickListener);
        }
        // The strikethrough on the MRP depends on no variable, so it is applied only on a full
        // invalidation (bit 0x200).
        if ((dirtyFlags & 0x200L) != 0) {

            mBindingComponent.getViewBindings().setStrikethrough(this.mrpText, true);
        }
    }

}
