/*
 * Binds a cart line: product image, brand, name, MRP and selling price, quantity and discount
 * text, plus add, remove, edit and delete buttons. Each setter records a bit in mDirtyFlags and
 * requests a rebind; executeBindings takes the bits and refreshes only the view groups whose masks
 * match. The bits are 1 view model, 2 item, 8 edit listener, 16 delete listener, 32 selected and
 * 64 full refresh. The add and remove buttons use this class as their ClickCallback listener, so
 * onClick reads the current view model and item at click time and calls updateCartItem or
 * removeCartItem on the view model.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.bindings.ViewBindings;
import com.raltedor.platformapplication.features.cart.viewmodel.CartPageViewModel;
import com.raltedor.platformapplication.generated.callback.ClickCallback;
import com.raltedor.platformapplication.repository.db.room.entity.CartItem;

public class CartItemBinding extends BaseCartItemBinding implements ClickCallback.Listener {
    @Nullable
    private static final IncludedLayouts ID_INCLUDES = null;

    /**
     * Views that have ids but no binding expression get slots 11 to 17, so mapBindings can hand
     * them to the base class along with the tagged views in slots 0 to 10.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.iv_item_image_layout, 12);
        sViewsWithIds.put(R.id.tv_color_text, 13);
        sViewsWithIds.put(R.id.view_variant_color, 14);
        sViewsWithIds.put(R.id.tv_size_text, 15);
        sViewsWithIds.put(R.id.tv_variant_size, 16);
        sViewsWithIds.put(R.id.quantityLayout, 17);
    }

    private long mDirtyFlags;

    /**
     * Fixed callbacks for the add button (source id 1) and the remove button (source id 2); both
     * lead to onClick.
     */
    private final OnClickListener mAddCallback;

    private final OnClickListener mRemoveCallback;

    public CartItemBinding(@NonNull DataBindingComponent component, @NonNull View variable) {
        // Eighteen slots: 0 to 10 come from layout tags and 11 to 17 from sViewsWithIds.
        this(component, variable, mapBindings(component, variable, 18, ID_INCLUDES, sViewsWithIds));
    }

    private CartItemBinding(DataBindingComponent component, View view, Object[] bBinding) {
        super(component, view, 0, (View) bBinding[11], (ImageView) bBinding[8], (ImageView) bBinding[10], (ImageView) bBinding[1], (CardView) bBinding[12], (ConstraintLayout) bBinding[0], (TextView) bBinding[7], (ConstraintLayout) bBinding[17], (ImageButton) bBinding[4], (TextView) bBinding[2], (TextView) bBinding[13], (TextView) bBinding[3], (TextView) bBinding[6], (TextView) bBinding[9], (TextView) bBinding[5], (TextView) bBinding[15], (TextView) bBinding[16], (View) bBinding[14]);
        this.mDirtyFlags = -1;
        ensureBindingComponentIsNotNull(ViewBindings.class);
        this.addButton.setTag(null);
        this.removeButton.setTag(null);
        this.productImage.setTag(null);
        this.editButton.setTag(null);
        this.discountText.setTag(null);
        this.deleteButton.setTag(null);
        this.brandText.setTag(null);
        this.nameText.setTag(null);
        this.mrpText.setTag(null);
        this.quantityText.setTag(null);
        this.sellingPriceText.setTag(null);
        setRootTag(view);
        // The callbacks are created before invalidateAll requests the first pass, which attaches
        // them under bit 64.
        this.mRemoveCallback = new ClickCallback(this, 2);
        this.mAddCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object data, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids map to view model 190, item 29, position 55, edit listener 152, delete listener 131
        // and selected 93; any other id returns false. Position and selected are unboxed to int
        // and boolean, so their values must not be null.
        if (190 == variableId) {
            setViewModel((CartPageViewModel) variable);
        } else if (29 == variableId) {
            setItem((CartItem) variable);
        } else if (55 == variableId) {
            setPosition((Integer) variable);
        } else if (152 == variableId) {
            setEditListener((OnClickListener) variable);
        } else if (131 == variableId) {
            setDeleteListener((OnClickListener) variable);
        } else if (93 != variableId) {
            return false;
        } else {
            setSelected((Boolean) variable);
        }
        return true;
    }

    public void setItem(@Nullable CartItem item) {
        this.cartItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Only stores the value: it sets no dirty bit, sends no notification and requests no rebind,
     * so changing it alone refreshes no view.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    public void setDeleteListener(@Nullable OnClickListener deleteListener) {
        this.deleteListener = deleteListener;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    public void setEditListener(@Nullable OnClickListener editListener) {
        this.editListener = editListener;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    /**
     * Reads viewModel and cartItem as they are at click time, so a view model set after binding is
     * used without any rebind. With no view model the click does nothing; the item is passed on
     * even when it is null.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        CartPageViewModel viewModel;
        CartItem item;
        switch (sourceId) {
            case 1:
                viewModel = this.viewModel;
                item = this.cartItem;
                if (viewModel != null) {
                    viewModel.updateCartItem(item);
                    return;
                }
                return;
            case 2:
                viewModel = this.viewModel;
                item = this.cartItem;
                if (viewModel != null) {
                    viewModel.removeCartItem(item);
                    return;
                }
                return;
            default:
                return;
        }
    }

    public void setViewModel(@Nullable CartPageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        CartItem item;
        OnClickListener editListener;
        OnClickListener deleteListener;
        boolean selected;
        Long stock = null;
        String brand;
        String image;
        String name;
        boolean inStock;
        boolean hasDiscount;
        int discountVisibility;
        int brandVisibility;
        int quantity;
        double mrpValue;
        double sellPriceValue = 0.0d;
        String brandValue = null;
        boolean brandEmptyFlag;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        item = this.cartItem;
        editListener = this.editListener;
        deleteListener = this.deleteListener;
        selected = this.selected;
        // Item fields are read only when bit 2 or 64 is set, because 66 lies inside 98. Otherwise
        // the else branch gives neutral defaults, which are never shown because the views that use
        // them update only under that same mask.
        if ((dirtyFlags & 98) != 0 && (dirtyFlags & 66) != 0) {
            int itemQuantity;
            Double discount;
            Double sellPrice;
            Double mrp;
            if (item != null) {
                name = item.getName();
                itemQuantity = item.getQuantity();
                stock = item.getStock();
                brand = item.getBrand();
                discount = item.getDiscount();
                sellPrice = item.getSellingPrice();
                mrp = item.getMrp();
                quantity = item.getQuantity();
                image = item.getImage();
            } else {
                name = null;
                brand = null;
                discount = null;
                sellPrice = null;
                mrp = null;
                image = null;
                itemQuantity = 0;
                quantity = 0;
            }
            // safeUnbox turns a null stock, discount or price into zero.
            long stockValue = safeUnbox(stock);
            double discountValue = safeUnbox(discount);
            sellPriceValue = safeUnbox(sellPrice);
            mrpValue = safeUnbox(mrp);
            // The flag starts true only for an empty string; a null brand gives false here and is
            // handled through bit 128 below.
            if (brand != null) {
                brandEmptyFlag = brand.isEmpty();
            } else {
                brandEmptyFlag = false;
            }
            if ((dirtyFlags & 66) != 0) {
                if (brandEmptyFlag) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            // A line counts as in stock only while its quantity is below the stock. Example:
            // quantity 3 with stock 5 gives inStock true and the add button is highlighted;
            // quantity 5 with stock 5, or any quantity of zero or more with a null stock, gives
            // false.
            boolean outOfStock = itemQuantity >= stockValue;
            hasDiscount = discountValue > 0.0d;
            if ((dirtyFlags & 66) != 0) {
                if (hasDiscount) {
                    dirtyFlags |= 4096;
                } else {
                    dirtyFlags |= 2048;
                }
            }
            inStock = !outOfStock;
            // 0 and 8 are View.VISIBLE and View.GONE: the MRP text shows only when the discount is
            // above zero, so 10.0 shows it and 0.0 or null hides it.
            if (hasDiscount) {
                discountVisibility = 0;
            } else {
                discountVisibility = 8;
            }
        } else {
            mrpValue = 0.0d;
            brand = null;
            image = null;
            name = null;
            inStock = false;
            hasDiscount = false;
            discountVisibility = 0;
            brandEmptyFlag = false;
            quantity = 0;
        }
        // A non-empty brand is still hidden when it is null
        boolean isBrandNull = false;
        // Bit 128 marks a brand that is not empty, or is null. Example: brand "" sets bit 256 and
        // stays hidden; brand null sets 128 and the flag turns true, so it is hidden; brand "X"
        // sets 128, is not null and is shown.
        if ((dirtyFlags & 128) != 0) {
            if (brand == null) {
                isBrandNull = true;
            }
            brandEmptyFlag = isBrandNull;
        }
        if ((dirtyFlags & 66) != 0) {
            if (brandEmptyFlag) {
                dirtyFlags |= 1024;
            } else {
                dirtyFlags |= 512;
            }
            if (brandEmptyFlag) {
                brandVisibility = 8;
            } else {
                brandVisibility = 0;
            }
            brandValue = brand;
        } else {
            brandVisibility = 0;
        }
        // Bit 64 only: the add and remove callbacks are final objects, so they are attached on a
        // full refresh and need nothing more.
        if ((dirtyFlags & 64) != 0) {
            this.addButton.setOnClickListener(this.mAddCallback);
            this.removeButton.setOnClickListener(this.mRemoveCallback);
        }
        if ((dirtyFlags & 66) != 0) {
            mBindingComponent.getViewBindings().setViewHighlight(this.addButton, inStock);
            mBindingComponent.getViewBindings().loadImageUrl(this.productImage, image);
            TextViewBindingAdapter.setText(this.brandText, brandValue);
            this.brandText.setVisibility(brandVisibility);
            TextViewBindingAdapter.setText(this.nameText, name);
            this.mrpText.setVisibility(discountVisibility);
            // setPriceText formats the MRP, and setStrikethrough strikes it through only when
            // there is a discount.
            mBindingComponent.getViewBindings().setPriceText(this.mrpText, mrpValue);
            mBindingComponent.getViewBindings().setStrikethrough(this.mrpText, hasDiscount);
            mBindingComponent.getViewBindings().setQuantityText(this.quantityText, quantity);
            mBindingComponent.getViewBindings().setPriceText(this.sellingPriceText, sellPriceValue);
        }
        // Mask 72 is the edit listener bit 8 or a full refresh; the mask 80 below is the delete
        // listener bit 16 or a full refresh.
        if ((dirtyFlags & 72) != 0) {
            this.editButton.setOnClickListener(editListener);
        }
        // Mask 98 covers item, selected and full refresh, since showCartDiscount uses both the
        // item and the selected state.
        if ((dirtyFlags & 98) != 0) {
            mBindingComponent.getViewBindings().showCartDiscount(this.discountText, item, selected);
        }
        if ((dirtyFlags & 80) != 0) {
            this.deleteButton.setOnClickListener(deleteListener);
        }
    }
}
