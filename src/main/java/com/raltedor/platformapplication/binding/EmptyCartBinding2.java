/*
 * Binds an empty-cart screen's message text and action button to three state values (isEmpty,
 * cartVisible, hasItems). Each of the three setters ORs its own bit into mDirtyFlags (0x1, 0x2,
 * 0x4), notifies the property id and requests a rebind. executeBindings then takes and clears the
 * flags under the lock and recomputes only the outputs whose masks overlap the taken bits.
 * invalidateAll sets bit 0x10, which every output mask includes, so the constructor's call makes
 * the first pass update every view.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.raltedor.bookhive.R;

public class EmptyCartBinding2 extends EmptyCartBinding {

    /**
     * No included layouts; the mapBindings call passes this as null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the imageView3 id to slot 3 of the bindings array, so that view is found by id rather
     * than by tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView3, 3);
    }

    /**
     * Root view from bindings slot 0; only this class holds it, since the superclass constructor
     * is not given it.
     */
    private final ConstraintLayout container;

    /**
     * mapBindings fills a 4-slot array from the root: slots 0 to 2 for tagged views and slot 3 for
     * imageView3.
     */
    public EmptyCartBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private EmptyCartBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        // Fails at construction if the component is not a ViewBindings, because executeBindings
        // calls mBindingComponent.getViewBindings() for the message style.
        this.ensureBindingComponentIsNotNull(com.raltedor.platformapplication.bindings.ViewBindings.class);
        // Slots 0 to 2 were found through their tags, so the tags are cleared once the views are
        // captured; imageView3 was found by id and is left alone.
        this.actionButton.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial value of mDirtyFlags with 0x10 and schedules the first
        // full pass.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10 alone is enough, because each mask tested in
            // executeBindings contains it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Routes a variable id to its setter and returns false for any other id. Id 94 must carry
        // a non-null Boolean, because the value is unboxed to call setIsEmpty, which takes a
        // primitive.
        if (94 == variableId) {
            setIsEmpty((Boolean) variable);
        }
        else if (89 == variableId) {
            setCartVisible((Boolean) variable);
        }
        else if (93 == variableId) {
            setHasItems((Boolean) variable);
        }
        else if (174 == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setCartVisible(Boolean CartVisible) {
        this.cartVisible = CartVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setHasItems(Boolean HasItems) {
        this.hasItems = HasItems;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setIsEmpty(boolean IsEmpty) {
        this.isEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    /**
     * Stores the listener without setting a dirty bit or requesting a rebind.
     */
    public void setListener(View.OnClickListener Listener) {
        this.clickListener = Listener;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a setter that runs during this
            // pass marks its bit for the next pass rather than having it discarded.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isEmpty = this.isEmpty;
        java.lang.Boolean cartVisible = this.cartVisible;
        java.lang.Boolean hasItems = this.hasItems;
        java.lang.String noText = null;
        // Mask 0x11 means isEmpty changed or a full rebind is pending.
        long isEmptyFlags = dirtyFlags & 0x11L;
        java.lang.String messageTextValue;
        if (isEmptyFlags != 0) {
            if (isEmptyFlags != 0) {
                if (isEmpty) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            // For example, isEmpty true gives the no_past_item_to_show string, and false gives
            // your_cart_is_empty.
            messageTextValue = messageText.getResources().getString(isEmpty ? R.string.no_past_item_to_show : R.string.your_cart_is_empty);
        } else {
            messageTextValue = null;
        }
        boolean showAddProducts = false;
        boolean cartVisibleUnboxed;
        if ((dirtyFlags & 0x12L) != 0) {
            // safeUnbox turns a null cartVisible into false, so an unset value behaves as not
            // visible.
            cartVisibleUnboxed = ViewDataBinding.safeUnbox(cartVisible);
            if ((dirtyFlags & 0x20L) != 0) {
                if (cartVisibleUnboxed) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x800L) != 0) {
                if (cartVisibleUnboxed) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        } else {
            cartVisibleUnboxed = false;
        }
        // Mask 0x17 covers any of the three inputs or a full pass, because showAddProducts and the
        // button text depend on all of them.
        long hasItemsFlags = dirtyFlags & 0x17L;
        boolean hasItemsUnboxed;
        if (hasItemsFlags != 0) {
            hasItemsUnboxed = ViewDataBinding.safeUnbox(hasItems);
            if (hasItemsFlags != 0) {
                if (hasItemsUnboxed) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // When hasItems is false and the padding must be recomputed, bit 0x800 is set. That
            // bit alone gates the margin lookup below, so the margin resource is only read when it
            // will be used.
            if ((dirtyFlags & 0x16L) != 0) {
                if (hasItemsUnboxed) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            hasItemsUnboxed = false;
        }
        boolean notEmpty;
        // Bit 0x100 is set only when hasItems is true, so notEmpty is left false whenever hasItems
        // is false.
        if ((dirtyFlags & 0x100L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                if (isEmpty) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            notEmpty = !isEmpty;
        } else {
            notEmpty = false;
        }
        float actionButtonPadding = 0f;
        float actionButtonMargin;
        if ((dirtyFlags & 0x800L) != 0) {
            cartVisibleUnboxed = ViewDataBinding.safeUnbox(cartVisible);
            if ((dirtyFlags & 0x20L) != 0) {
                if (cartVisibleUnboxed) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x800L) != 0) {
                if (cartVisibleUnboxed) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            // For example, cartVisible true with no items gives the margin_30 dimension, and
            // cartVisible false gives margin_8.
            actionButtonMargin = actionButton.getResources().getDimension(cartVisibleUnboxed ? R.dimen.margin_30 : R.dimen.margin_8);
        } else {
            actionButtonMargin = 0f;
        }
        long addProductsFlags = dirtyFlags & 0x17L;
        if (addProductsFlags != 0) {
            // the "add products" label only applies when there are items and the cart is not empty
            if (hasItemsUnboxed) {
                showAddProducts = notEmpty;
            }
            // Example: hasItems true and isEmpty false make showAddProducts true (bit 0x40). Any
            // other combination leaves it false and sets 0x20, which gates the shopping text
            // below.
            if (addProductsFlags != 0) {
                if (showAddProducts) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            if (hasItemsUnboxed) {
                // With items, the padding comes from the image_viewer_thumbnail_size dimension;
                // otherwise it reuses the margin picked above.
                actionButtonPadding = actionButton.getResources().getDimension(R.dimen.image_viewer_thumbnail_size);
            } else {
                actionButtonPadding = actionButtonMargin;
            }
        }
        long shoppingTextFlags = dirtyFlags & 0x20L;
        java.lang.String shoppingText;
        if (shoppingTextFlags != 0) {
            // Reached only when showAddProducts is false, which is the only case in which
            // shoppingText is shown.
            cartVisibleUnboxed = ViewDataBinding.safeUnbox(cartVisible);
            if (shoppingTextFlags != 0) {
                if (cartVisibleUnboxed) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x800L) != 0) {
                if (cartVisibleUnboxed) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            // For example, cartVisible true gives continue_shopping, and false gives
            // start_shopping.
            shoppingText = actionButton.getResources().getString(cartVisibleUnboxed ? R.string.continue_shopping : R.string.start_shopping);
        } else {
            shoppingText = null;
        }
        long actionTextFlags = dirtyFlags & 0x17L;
        // With any input dirty, the text is add_products when showAddProducts is true and
        // shoppingText otherwise; otherwise noText (null) is computed but not applied, since the
        // setText call is skipped.
        java.lang.String actionButtonText = actionTextFlags != 0 ? showAddProducts ? actionButton.getResources().getString(R.string.add_products) : shoppingText : noText;
        if ((dirtyFlags & 0x16L) != 0) {
            // The same computed value is passed to both ViewBindingAdapter.c and
            // ViewBindingAdapter.d.
            ViewBindingAdapter.c(this.actionButton, actionButtonPadding);
            ViewBindingAdapter.d(this.actionButton, actionButtonPadding);
        }
        if (actionTextFlags != 0) {
            TextViewBindingAdapter.setText(this.actionButton, actionButtonText);
        }
        // All-caps follows cartVisible and is applied only when the build SDK level is 14 or
        // higher.
        if ((dirtyFlags & 0x12L) != 0 && ViewDataBinding.getBuildSdkInt() >= 14) {
            actionButton.setAllCaps(cartVisibleUnboxed);
        }
        if ((0x11L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.messageText, messageTextValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // hasItems picks the message's style through the component's setNormalOrBold; this is
            // the call that needs the ViewBindings component checked in the constructor.
            mBindingComponent.getViewBindings().setNormalOrBold(this.messageText, hasItemsUnboxed);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed up is 0, so no
        // field change ever triggers a rebind.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
