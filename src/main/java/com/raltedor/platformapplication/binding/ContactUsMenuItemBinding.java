/*
 * Binds a contact-us menu row from three inputs: whether the row is selected, a click listener,
 * and a ContactUsMenuItem supplying icon and text resources. executeBindings resolves selected
 * once with safeUnbox, so null counts as false. That single value drives both the row background
 * (light grey when selected, color 0 otherwise) and the choice between the item's active and
 * inactive icon. Bits above 0x8 are set only on the local copy of the flags, to record which
 * branch the selection took in this pass.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;

import com.raltedor.bookhive.R;

public class ContactUsMenuItemBinding extends com.raltedor.platformapplication.binding.ContactUsMenuItemBindingBase {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // 0x1: selected, 0x2: clickListener, 0x4: menuItem, 0x8: invalidate all
    private long mDirtyFlags = -1L;
    public ContactUsMenuItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slots: the row layout at 0, which is also the root, the icon at 1 and the text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ContactUsMenuItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ensureBindingComponentIsNotNull(com.raltedor.platformapplication.bindings.ViewBindings.class);
        this.menuItemLayout.setTag(null);
        this.menuIcon.setTag(null);
        this.menuText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int branch) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids: 95 is selected, 102 clickListener and 110 menuItem; any other id returns false.
        if (95 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (102 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (110 == variableId) {
            setMenuItem((com.raltedor.platformapplication.model.ContactUsMenuItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelected(java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    public void setMenuItem(com.raltedor.platformapplication.model.ContactUsMenuItem MenuItem) {
        this.mMenuItem = MenuItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = mSelected;
        android.view.View.OnClickListener clickListener = mClickListener;
        com.raltedor.platformapplication.model.ContactUsMenuItem menuItem = mMenuItem;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelected1 = false;
        int menuItemInActiveIcon = 0;
        int androidxDatabindingViewDataBindingSafeUnboxSelectedColorLightGrey = 0;
        int menuItemActiveIconInt = 0;
        int menuItemMenuText = 0;

        // 0xd is selected, menuItem or invalidate-all. Each of these can change which icon is
        // shown, so selected is unboxed for all three.
        if ((dirtyFlags & 0xdL) != 0) {

                // read safeUnbox(selected)
                androidxDatabindingViewDataBindingSafeUnboxSelected1 = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0xdL) != 0) {
                // 0x20 marks the active-icon branch and 0x10 the inactive one. They exist only in
                // the local copy and decide which getter is called further down.
                if(androidxDatabindingViewDataBindingSafeUnboxSelected1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // 0x9 is selected or invalidate-all, the inputs of the background; 0x80 and 0x40 mark
            // its two branches.
            if((dirtyFlags & 0x9L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSelected1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // Color 0 is fully transparent once converted to a ColorDrawable, so an unselected row
            // shows no background color.
            if ((dirtyFlags & 0x9L) != 0) {
                // read safeUnbox(selected) ? @color/lightGray : 0
                androidxDatabindingViewDataBindingSafeUnboxSelectedColorLightGrey = androidxDatabindingViewDataBindingSafeUnboxSelected1 ? getColorFromResource(menuItemLayout, R.color.lightGray) : 0;
            }
        }
        // read safeUnbox(selected) ? menuItem.activeIcon : menuItem.inActiveIcon
        int androidxDatabindingViewDataBindingSafeUnboxSelectedMenuItemActiveIconIntMenuItemInActiveIcon = 0;

        // 0xc is menuItem or invalidate-all. The text is a string resource id, as the setText(int)
        // call below uses it.
        if ((dirtyFlags & 0xcL) != 0) {

                if (menuItem != null) {
                    // read menuItem.menuText
                    menuItemMenuText = menuItem.getMenuText();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // Only the getter for the chosen branch is called, and a null menuItem leaves both
                // ids at 0.
                if ((dirtyFlags & 0x20L) != 0 && menuItem != null) {
                    // read menuItem.activeIcon
                    menuItemActiveIconInt = menuItem.getActiveIcon();
                }
                if ((dirtyFlags & 0x10L) != 0 && menuItem != null) {
                    // read menuItem.inActiveIcon
                    menuItemInActiveIcon = menuItem.getInActiveIcon();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: selected true with an item whose activeIcon is A sets 0x20, reads A and
            // passes A to setImageRes. With selected null, safeUnbox gives false and the inactive
            // icon is used instead.
            androidxDatabindingViewDataBindingSafeUnboxSelectedMenuItemActiveIconIntMenuItemInActiveIcon = androidxDatabindingViewDataBindingSafeUnboxSelected1 ? menuItemActiveIconInt : menuItemInActiveIcon;
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.menuItemLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxSelectedColorLightGrey));
        }
        // 0xa is clickListener or invalidate-all; the listener goes on the whole row layout, not
        // the icon or text.
        if ((dirtyFlags & 0xaL) != 0) {

            this.menuItemLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.raltedor.platformapplication.binding.BindingAdapters.getViewBindings().setImageRes(this.menuIcon, androidxDatabindingViewDataBindingSafeUnboxSelectedMenuItemActiveIconIntMenuItemInActiveIcon);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.menuText.setText(menuItemMenuText);
        }
    }
}
