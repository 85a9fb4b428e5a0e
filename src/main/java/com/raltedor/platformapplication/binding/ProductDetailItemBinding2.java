/*
 * Binds a product detail layout: image and variant carousels, title, prices, stock and cart state,
 * the description and many click targets. Fifteen variable ids reach setVariable. Most setters set
 * one dirty bit and request a rebind. executeBindings snapshots the bits, derives visibilities and
 * flags from the product, the item and the pharma switch, and updates only the views whose mask
 * matches. Bit 0x8000 means a full rebind and appears in every mask. The add-to-cart button and
 * icon use ClickCallback objects that route back to onClick, which reads the current cart handler
 * at click time.
 */
package com.raltedor.platformapplication.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.airbnb.epoxy.Carousel;
import com.google.android.material.imageview.ShapeableImageView;
import com.synnapps.carouselview.CarouselView;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.bindings.ViewBindings;
import com.raltedor.platformapplication.generated.callback.ClickCallback;
import com.raltedor.platformapplication.features.widget.productdetail.data.Item;
import com.raltedor.platformapplication.handlers.CartHandler;
import com.raltedor.platformapplication.listeners.VariantClickListener;

public class ProductDetailItemBinding2 extends ProductDetailItemBaseBinding implements ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slots 21 to 26 are located by view id. Slots 0 to 20 are views carrying binding tags, 27
        // slots in all.
        viewsWithIds.put(R.id.header_horizontal_line, 21);
        viewsWithIds.put(R.id.horizontal_line, 22);
        viewsWithIds.put(R.id.card_layout, 23);
        viewsWithIds.put(R.id.cl_item_image, 24);
        viewsWithIds.put(R.id.add_cart_buy_now, 25);
        viewsWithIds.put(R.id.layout_variants, 26);
    }

    /**
     * Bits: 0x2 product, 0x4 layout listener, 0x8 variants view model, 0x10 wishlist click
     * listener, 0x40 wishlist toggle listener, 0x100 price listener, 0x200 item, 0x400 navigation
     * listener, 0x800 add-to-cart listener, 0x1000 related listener, 0x2000 pharma, 0x4000 click
     * handler, 0x8000 full rebind. The field starts at -1 until the constructor's invalidateAll
     * sets 0x8000.
     */
    private long dirtyFlags = -1;

    /**
     * Both are ClickCallback objects pointing back at this binding. Id 2 is attached to the
     * add-to-cart icon and id 1 to the add-to-cart button, and onClick switches on that id.
     */
    private final View.OnClickListener callbackTwo;

    private final View.OnClickListener callbackOne;

    public ProductDetailItemBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 27, includes, viewsWithIds));
    }

    private ProductDetailItemBinding2(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 0
                , (ConstraintLayout) views[25]
                , (TextView) views[10]
                , (TextView) views[11]
                , (CardView) views[23]
                , (ConstraintLayout) views[24]
                , (ImageView) views[17]
                , (TextView) views[19]
                , (TextView) views[18]
                , (TextView) views[16]
                , (ImageView) views[2]
                , (View) views[21]
                , (View) views[22]
                , (ImageView) views[13]
                , (ImageView) views[15]
                , (ConstraintLayout) views[12]
                , (CarouselView) views[5]
                , (ConstraintLayout) views[26]
                , (ConstraintLayout) views[1]
                , (TextView) views[9]
                , (ConstraintLayout) views[0]
                , (Carousel) views[20]
                , (ShapeableImageView) views[3]
                , (TextView) views[6]
                , (TextView) views[8]
                , (TextView) views[4]
                , (TextView) views[14]
                , (TextView) views[7]
        );
        // executeBindings goes through mBindingComponent on every pass. A component missing
        // ViewBindings therefore fails here, at construction, not on the first bind.
        this.ensureBindingComponentIsNotNull(ViewBindings.class);
        this.addToCartButton.setTag(null);
        this.buyNowButton.setTag(null);
        // Unlike the other views, the expand icon and the description text keep a tag taken from
        // string resources instead of having it cleared.
        this.expandIcon.setTag(this.expandIcon.getResources().getString(R.string.collapse_exp_tag));
        this.descriptionText.setTag(this.descriptionText.getResources().getString(R.string.description_tag));
        this.descriptionMoreText.setTag(null);
        this.descriptionTitleText.setTag(null);
        this.wishlistIcon.setTag(null);
        this.addToCartIcon.setTag(null);
        this.navigationIcon.setTag(null);
        this.quantityLayout.setTag(null);
        this.imageCarousel.setTag(null);
        this.contentLayout.setTag(null);
        this.itemTitleText.setTag(null);
        this.rootLayout.setTag(null);
        this.variantsCarousel.setTag(null);
        this.actionImage.setTag(null);
        this.itemSubtitleText.setTag(null);
        this.mrpText.setTag(null);
        this.outOfStockText.setTag(null);
        this.quantityText.setTag(null);
        this.sellingPriceText.setTag(null);
        setRootTag(view);
        // The callbacks are built before invalidateAll requests the first pass, which attaches
        // them only under 0x8000.
        callbackTwo = new ClickCallback(this, 2);
        callbackOne = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32768 is 0x8000, the full-rebind bit contained in every mask of executeBindings.
            dirtyFlags = 32768;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each id maps to one setter. An unknown id stores nothing and returns false.
        if (19 == variableId) {
            setDetailClickListener((View.OnClickListener) variable);
        } else if (101 == variableId) {
            setProduct((Item) variable);
        } else if (23 == variableId) {
            setLayoutClickListener((View.OnClickListener) variable);
        } else if (183 == variableId) {
            setVariantsViewModel((VariantClickListener) variable);
        } else if (65 == variableId) {
            setWishlistClickListener((View.OnClickListener) variable);
        } else if (55 == variableId) {
            setQuantity((Integer) variable);
        } else if (69 == variableId) {
            setWishlistToggleListener((View.OnClickListener) variable);
        } else if (99 == variableId) {
            setShowCartButton((Boolean) variable);
        } else if (161 == variableId) {
            setPriceClickListener((View.OnClickListener) variable);
        } else if (182 == variableId) {
            setItem((Item) variable);
        } else if (154 == variableId) {
            setNavigationClickListener((View.OnClickListener) variable);
        } else if (68 == variableId) {
            setAddToCartClickListener((View.OnClickListener) variable);
        } else if (109 == variableId) {
            setRelatedClickListener((View.OnClickListener) variable);
        } else if (93 == variableId) {
            setPharma((Boolean) variable);
        } else if (8 == variableId) {
            setClickHandler((CartHandler) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setClickHandler(CartHandler ClickHandler) {
        this.cartHandler = ClickHandler;
        synchronized (this) {
            // No mask in executeBindings contains 0x4000. onClick reads the handler when the click
            // happens, so a new handler applies to the next click without any view update.
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public void setDetailClickListener(android.view.View.OnClickListener DetailClickListener) {
        this.detailClickListener = DetailClickListener;
    }

    public void setLayoutClickListener(android.view.View.OnClickListener LayoutClickListener) {
        this.layoutClickListener = LayoutClickListener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    public void setQuantity(int Quantity) {
        this.quantity = Quantity;
    }

    public void setWishlistClickListener(android.view.View.OnClickListener WishlistClickListener) {
        this.wishlistClickListener = WishlistClickListener;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        // Both ids do the same work. Each forwards the image carousel to the current handler's
        // onAddToCart, and does nothing when no handler is set.
        switch (sourceId) {
            case 1: {
                CartHandler cartHandler = this.cartHandler;
                boolean cartHandlerJavaLangObjectNull = (cartHandler != null);
                if (cartHandlerJavaLangObjectNull) {
                    cartHandler.onAddToCart(this.imageCarousel);
                }
                return;
            }
            case 2: {
                CartHandler cartHandler = this.cartHandler;
                boolean cartHandlerJavaLangObjectNull = (cartHandler != null);
                if (cartHandlerJavaLangObjectNull) {
                    cartHandler.onAddToCart(this.imageCarousel);
                }
                return;
            }
        }
    }

    public void setAddToCartClickListener(android.view.View.OnClickListener AddToCartClickListener) {
        this.addToCartClickListener = AddToCartClickListener;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    public void setWishlistToggleListener(android.view.View.OnClickListener WishlistToggleListener) {
        this.wishlistToggleListener = WishlistToggleListener;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    public void setPharma(boolean Pharma) {
        this.pharma = Pharma;
        synchronized (this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    public void setShowCartButton(boolean ShowCartButton) {
        this.showCartButton = ShowCartButton;
    }

    public void setProduct(Item Product) {
        this.product = Product;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    public void setRelatedClickListener(android.view.View.OnClickListener RelatedClickListener) {
        this.relatedClickListener = RelatedClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    public void setNavigationClickListener(android.view.View.OnClickListener NavigationClickListener) {
        this.navigationClickListener = NavigationClickListener;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    public void setPriceClickListener(android.view.View.OnClickListener PriceClickListener) {
        this.priceClickListener = PriceClickListener;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }

    public void setItem(Item Item) {
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    public void setVariantsViewModel(VariantClickListener VariantsViewModel) {
        this.variantsViewModel = VariantsViewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setter running during this pass leaves its
        // bit for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Item product = this.product;
        android.view.View.OnClickListener layoutClickListener = this.layoutClickListener;
        VariantClickListener variantsViewModel = this.variantsViewModel;
        android.view.View.OnClickListener wishlistClickListener = this.wishlistClickListener;
        android.view.View.OnClickListener wishlistToggleListener = this.wishlistToggleListener;
        android.view.View.OnClickListener priceClickListener = this.priceClickListener;
        Item item = this.item;
        android.view.View.OnClickListener navigationClickListener = this.navigationClickListener;
        android.view.View.OnClickListener addToCartClickListener = this.addToCartClickListener;
        android.view.View.OnClickListener relatedClickListener = this.relatedClickListener;
        boolean pharma = this.pharma;
        int notPharmaVisibility = 0;
        String description;
        int descriptionVisibility;
        long productFlags;
        // The description is derived only under 0x8002 (product or full rebind). A variants-only
        // change passes 0x800a but fails this test and takes the else defaults. Those defaults are
        // never written, because the description views are updated under the same 0x8002 mask.
        if ((dirtyFlags & 0x800aL) != 0 && (productFlags = dirtyFlags & 0x8002L) != 0) {
            if (product != null) {
                description = product.getDescription();
            } else {
                description = null;
            }
            // A null and an empty description both give length 0, so the expand icon, description
            // title and more-text views get 8 (View.GONE). Any non-empty text makes them visible
            // (0).
            boolean hasDescription = (description != null ? description.length() : 0) > 0;
            if (productFlags != 0) {
                dirtyFlags |= hasDescription ? 524288L : 262144L;
            }
            descriptionVisibility = hasDescription ? 0 : 8;
        } else {
            description = null;
            descriptionVisibility = 0;
        }
        double sellingPrice = 0.0;
        int quantityVisibility;
        boolean canAddMore;
        int outOfStockVisibility;
        boolean hasDiscount;
        boolean wishlisted;
        int discountVisibility;
        int addToCartVisibility;
        int cartQuantity;
        double mrp;
        // Entered for item, pharma, add-to-cart listener, toggle listener or full rebind. Price,
        // stock and cart values are derived only under 0x8200 (item or full rebind). The
        // wishlisted flag is derived under 0x8a40, which adds the two listener bits.
        if ((dirtyFlags & 0xaa40L) != 0) {
            long itemFlags = dirtyFlags & 0x8200L;
            if (itemFlags != 0) {
                Double itemMrp;
                int currentQuantity;
                Long stock;
                Double itemSellingPrice;
                Long availableStock;
                Double discount;
                if (item != null) {
                    itemMrp = item.getMrp();
                    cartQuantity = item.getQuantity();
                    currentQuantity = item.getQuantity();
                    stock = item.getStock();
                    itemSellingPrice = item.getSellingPrice();
                    availableStock = item.getStock();
                    discount = item.getDiscount();
                } else {
                    itemMrp = null;
                    stock = null;
                    itemSellingPrice = null;
                    availableStock = null;
                    discount = null;
                    currentQuantity = 0;
                    cartQuantity = 0;
                }
                // safeUnbox turns a null boxed value into 0 or 0.0, so a null item yields zero
                // price, stock and discount.
                mrp = safeUnbox(itemMrp);
                boolean notInCart = currentQuantity == 0;
                boolean inCart = currentQuantity > 0;
                long stockCount = safeUnbox(stock);
                sellingPrice = safeUnbox(itemSellingPrice);
                long availableStockCount = safeUnbox(availableStock);
                double discountValue = safeUnbox(discount);
                if (itemFlags != 0) {
                    dirtyFlags |= notInCart ? 8388608L : 4194304L;
                }
                if ((dirtyFlags & 0x8200L) != 0) {
                    dirtyFlags |= inCart ? 8589934592L : 4294967296L;
                }
                // 0 is View.VISIBLE and 8 is View.GONE. The add-to-cart button shows only while
                // the item's quantity is 0, and the quantity controls only once it is above 0.
                addToCartVisibility = notInCart ? 0 : 8;
                quantityVisibility = inCart ? 0 : 8;
                // Example: quantity 2 and stock 2 give 2 >= 2, so canAddMore is false and the cart
                // buttons lose their highlight. With no item both values are 0, 0 >= 0 holds, and
                // canAddMore is false as well.
                boolean stockReached = cartQuantity >= stockCount;
                boolean inStock = availableStockCount > 0L;
                hasDiscount = discountValue > 0.0;
                if ((dirtyFlags & 0x8200L) != 0) {
                    dirtyFlags |= inStock ? 2147483648L : 1073741824L;
                }
                if ((dirtyFlags & 0x8200L) != 0) {
                    dirtyFlags |= hasDiscount ? 33554432L : 16777216L;
                }
                canAddMore = !stockReached;
                // The out-of-stock label shows only when stock is 0 or less, which includes a null
                // item. The MRP text shows, struck through, only when the discount is above 0.0.
                outOfStockVisibility = inStock ? 8 : 0;
                discountVisibility = hasDiscount ? 0 : 8;
            } else {
                mrp = 0.0;
                hasDiscount = false;
                quantityVisibility = 0;
                canAddMore = false;
                outOfStockVisibility = 0;
                discountVisibility = 0;
                addToCartVisibility = 0;
                cartQuantity = 0;
            }
            long wishlistFlags = dirtyFlags & 0x8a40L;
            if (wishlistFlags != 0) {
                if (item != null) {
                    wishlisted = item.isWishlisted();
                } else {
                    wishlisted = false;
                }
                if (wishlistFlags != 0) {
                    dirtyFlags |= wishlisted ? 536870912L : 268435456L;
                }
            } else {
                wishlisted = false;
            }
        } else {
            mrp = 0.0;
            wishlisted = false;
            hasDiscount = false;
            quantityVisibility = 0;
            discountVisibility = 0;
            addToCartVisibility = 0;
            canAddMore = false;
            outOfStockVisibility = 0;
            cartQuantity = 0;
        }
        String descriptionTitle;
        Drawable addToCartBackground;
        boolean notPharma;
        // Entered for item, pharma or full rebind. The title string, button drawable and
        // visibilities are computed only under 0xa000 (pharma or full rebind). The item bit alone
        // only needs notPharma for the title setters further down.
        if ((dirtyFlags & 0xa200L) != 0) {
            if ((dirtyFlags & 0xa000L) != 0) {
                dirtyFlags |= pharma ? 134217728L : 67108864L;
            }
            notPharma = !pharma;
            if ((dirtyFlags & 0xa000L) != 0) {
                if (notPharma) {
                    dirtyFlags |= 0x20000L | 2097152L;
                } else {
                    dirtyFlags |= 0x10000L | 1048576L;
                }
            }
            long pharmaFlags = dirtyFlags & 0xa000L;
            if (pharmaFlags != 0) {
                // Example: setPharma(true) makes notPharma false. The buy-now button and wishlist
                // icon then get 8, the description title uses the pharma string and the
                // add-to-cart button gets the pharma drawable.
                notPharmaVisibility = notPharma ? 0 : 8;
                descriptionTitle = this.descriptionTitleText.getResources()
                        .getString(notPharma ? R.string.description_title : R.string.pharma_description_title);
            } else {
                descriptionTitle = null;
            }
            if (pharmaFlags != 0) {
                addToCartBackground = AppCompatResources.getDrawable(this.addToCartButton.getContext(),
                        pharma ? R.drawable.pharma_add_to_cart : R.drawable.fashion_add_to_cart);
            } else {
                addToCartBackground = null;
            }
        } else {
            addToCartBackground = null;
            descriptionTitle = null;
            notPharmaVisibility = 0;
            notPharma = false;
        }
        // The wishlist icon uses a different listener depending on whether the item is already wishlisted
        long wishlistListenerFlags = dirtyFlags & 0x8a40L;
        // When the item is not wishlisted, the icon gets the add-to-cart listener; when it is, the
        // toggle listener. Outside 0x8a40 the value is null but is never applied.
        android.view.View.OnClickListener wishlistListener = wishlistListenerFlags != 0
                ? !wishlisted ? addToCartClickListener : wishlistToggleListener
                : null;
        if ((dirtyFlags & 0xa000L) != 0) {
            ViewBindingAdapter.setBackground(this.addToCartButton, addToCartBackground);
            this.buyNowButton.setVisibility(notPharmaVisibility);
            TextViewBindingAdapter.setText(this.descriptionTitleText, descriptionTitle);
            this.wishlistIcon.setVisibility(notPharmaVisibility);
        }
        // The callbacks never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.addToCartButton.setOnClickListener(callbackOne);
            this.addToCartIcon.setOnClickListener(callbackTwo);
        }
        if ((dirtyFlags & 0x8200L) != 0) {
            this.addToCartButton.setVisibility(addToCartVisibility);
            mBindingComponent.getViewBindings().setViewHighlight(this.addToCartButton, canAddMore);
            mBindingComponent.getViewBindings().setViewHighlight(this.buyNowButton, canAddMore);
            // setAboutText and setupImageCarousel receive the item itself, which is null when no
            // item has been set.
            mBindingComponent.getViewBindings().setAboutText(this.descriptionMoreText, item);
            mBindingComponent.getViewBindings().setFavoriteIcon(this.wishlistIcon, wishlisted);
            mBindingComponent.getViewBindings().setViewHighlight(this.addToCartIcon, canAddMore);
            this.quantityLayout.setVisibility(quantityVisibility);
            mBindingComponent.getViewBindings().setupImageCarousel(this.imageCarousel, item);
            this.mrpText.setVisibility(discountVisibility);
            mBindingComponent.getViewBindings().setPriceText(this.mrpText, mrp);
            mBindingComponent.getViewBindings().setStrikethrough(this.mrpText, hasDiscount);
            this.outOfStockText.setVisibility(outOfStockVisibility);
            mBindingComponent.getViewBindings().setQuantityText(this.quantityText, cartQuantity);
            mBindingComponent.getViewBindings().setPriceText(this.sellingPriceText, sellingPrice);
        }
        if ((dirtyFlags & 0x8004L) != 0) {
            this.buyNowButton.setOnClickListener(layoutClickListener);
        }
        if ((dirtyFlags & 0x8010L) != 0) {
            this.expandIcon.setOnClickListener(wishlistClickListener);
            this.descriptionMoreText.setOnClickListener(wishlistClickListener);
        }
        if ((dirtyFlags & 0x8002L) != 0) {
            this.expandIcon.setVisibility(descriptionVisibility);
            TextViewBindingAdapter.setText(this.descriptionText, description);
            this.descriptionMoreText.setVisibility(descriptionVisibility);
            this.descriptionTitleText.setVisibility(descriptionVisibility);
        }
        if (wishlistListenerFlags != 0) {
            this.wishlistIcon.setOnClickListener(wishlistListener);
        }
        if ((dirtyFlags & 0x8400L) != 0) {
            this.navigationIcon.setOnClickListener(navigationClickListener);
        }
        if ((dirtyFlags & 0xa200L) != 0) {
            // Title and subtitle both receive the item and notPharma, so a change to either the
            // item or pharma rewrites both.
            mBindingComponent.getViewBindings().setItemTitle(this.itemTitleText, item, notPharma);
            mBindingComponent.getViewBindings().setItemTitle(this.itemSubtitleText, item, notPharma);
        }
        if ((dirtyFlags & 0x800aL) != 0) {
            // The carousel takes product and view model together, so a change to either (0x800a)
            // rebuilds it with both current values.
            mBindingComponent.getViewBindings().setupProductTabsCarousel(this.variantsCarousel, product, variantsViewModel);
        }
        if ((dirtyFlags & 0x8100L) != 0) {
            this.actionImage.setOnClickListener(priceClickListener);
        }
        if ((dirtyFlags & 0x9000L) != 0) {
            this.quantityText.setOnClickListener(relatedClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
