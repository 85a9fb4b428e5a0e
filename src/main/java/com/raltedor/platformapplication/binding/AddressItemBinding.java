/*
 * Binds one address card: the address line, a two-line landmark and city text, the visibility of
 * the edit and delete areas, the background of the mark-default area, and three click listeners.
 * Each of the six setters stores its value, ORs in its own bit and requests a rebind. The bits are
 * 1 delete listener, 2 default flag, 4 edit listener, 8 address, 16 show pickup, 32 mark-default
 * listener. invalidateAll sets 64, and every mask in executeBindings includes 64. executeBindings
 * takes and clears the bits, computes the values for each changed group, then applies each group
 * to its views.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.bindings.ViewBindings;
import com.raltedor.platformapplication.features.address.data.Address;

public  class AddressItemBinding extends AddressItemBindingBase 
{

    private static final ViewDataBinding.IncludedLayouts includedLayouts =null;
	private static final SparseIntArray viewsWithIds;
	static 
	{
		viewsWithIds = new SparseIntArray();
        // These five views are found by id and given slots 5 to 9 of the mapped array. They reach
        // the base class but this binding never updates them.
        viewsWithIds.put(R.id.iv_edit_icon, 5);
        viewsWithIds.put(R.id.tv_edit, 6);
        viewsWithIds.put(R.id.iv_delete_icon, 7);
        viewsWithIds.put(R.id.tv_delete, 8);
        viewsWithIds.put(R.id.iv_pickup_icon, 9);
	}

    private long dirtyFlags = -1;
	public AddressItemBinding(DataBindingComponent bindingComponent, View root) 
	{
		// The total slot count (10) must cover the highest slot index used below, which is 9.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
	}

	private AddressItemBinding(DataBindingComponent bindings, View root, Object[] bindingComponent) 
	{
        // Casts each slot to its view type. The arguments follow the base constructor's parameter
        // order, not the slot numbers.
        super(bindings, root, 0, (ConstraintLayout) bindingComponent[4],
                (ConstraintLayout) bindingComponent[3],
                (ImageView) bindingComponent[7], (ImageView) bindingComponent[5],
                (ImageView) bindingComponent[9],
                (ConstraintLayout) bindingComponent[0],
                (TextView) bindingComponent[1], (TextView) bindingComponent[8],
                (TextView) bindingComponent[6], (TextView) bindingComponent[2]);
        // Required because executeBindings calls getViewBindings().setSearchBoxBackground.
        ensureBindingComponentIsNotNull(ViewBindings.class);
		this.editLayout.setTag(null);
		this.deleteLayout.setTag(null);
		this.markDefaultLayout.setTag(null);
		this.addressText.setTag(null);
		this.locationText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() 
	{
		synchronized (this) 
		{
			// 64 is the full-refresh bit. Every group mask contains it, so the first pass binds
			// all views.
			dirtyFlags = 64;
		}
		requestRebind();
	}               

	@Override
	public boolean hasPendingBindings() 
	{

		synchronized (this) 
		{
			if (dirtyFlags != 0) 
			{
				return true;
			}
		}
		return false;

	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  
	{
		boolean variableSet = true;
    	// Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
    	// returns false.
    	if (59 == variableId) 
		{
			setDeleteClickListener((View.OnClickListener) variable);
		}
		else if (86 == variableId) 
		{
			// The Boolean may be null. executeBindings unboxes it with safeUnbox, which maps null
			// to false.
			setDefaultAddress((Boolean) variable);
		}
		else if (50 == variableId) 
		{
			setEditClickListener((View.OnClickListener) variable);
		}
		else if (10 == variableId) 
		{
			setAddress((Address) variable);
		}
		else if (25 == variableId) 
		{
			setShowPickup((Boolean) variable);
		}
		else if (126 == variableId) 
		{
			setMarkDefaultClickListener((View.OnClickListener) variable);
		}
		else 
		{
        	variableSet = false;
    	}
    	return variableSet;
	}
	
	public void setAddress(Address Address) 
	{
        this.address = Address;
		synchronized (this) 
		{
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
	}
	
	public void setShowPickup(Boolean ShowPickup) 
	{
        this.showPickup = ShowPickup;
		synchronized (this) 
		{
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
	}
	
	public void setEditClickListener(View.OnClickListener EditClickListener) 
	{
        this.editClickListener = EditClickListener;
		synchronized (this) 
		{
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
	}
	
	public void setDeleteClickListener(View.OnClickListener DeleteClickListener) 
	{
        this.deleteClickListener = DeleteClickListener;
		synchronized (this) 
		{
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
	}
	
	public void setDefaultAddress(Boolean DefaultAddress) 
	{
        this.defaultAddress = DefaultAddress;
		synchronized (this) 
		{
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
	}
	
	public void setMarkDefaultClickListener(View.OnClickListener MarkDefaultClickListener)
            
	{
        this.markDefaultClickListener = MarkDefaultClickListener;
		synchronized (this) 
		{
            dirtyFlags |= 32;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
	}
	

	@Override
    protected void executeBindings() 
	{
        View.OnClickListener deleteClickListener = null;
        View.OnClickListener markDefaultClickListener = null;
        int showPickupViewGone = 0;
        String addressToString = null;
        View.OnClickListener editClickListener = null;
        java.lang.String addressToStringBuilderNextLine3 = null;
        Address address = null;
        java.lang.String addressLandmarkStringBuilderNextLine1 = null;
        java.lang.String addressLandmark = null;
        java.lang.String addressToStringBuilder = null;
        Boolean showPickup = null;
        long dirtyFlags = 0;
        synchronized(this) 
		{
			dirtyFlags = this.dirtyFlags;
		    this.dirtyFlags = 0;
        }
		// Reads every field once into locals, so all view updates in this pass use one consistent
		// set of values.
		deleteClickListener = this.deleteClickListener;
		Boolean defaultAddressValue = this.defaultAddress;
		editClickListener = this.editClickListener;
		address = this.address;
		showPickup = this.showPickup;
		markDefaultClickListener = this.markDefaultClickListener;

		boolean DefaultAddressViewModeDefault = false;

		// Mask 66 is the default-flag bit (2) plus refresh (64).
		if ((dirtyFlags & 66) != 0) 
		{
    		DefaultAddressViewModeDefault = ViewDataBinding.safeUnbox(defaultAddressValue);
		}

		// Mask 72 is the address bit (8) plus refresh (64). The address line, landmark and city
		// are read only when the address is non-null.
		if ((dirtyFlags & 72) != 0) 
		{
			if (address != null) 
			{
	            addressToString = address.getAddress();
	            addressLandmark = address.getLandmark();
	            addressToStringBuilderNextLine3 = address.getCity();
			}

			// landmark and city on two lines
        	addressLandmarkStringBuilderNextLine1 = addressLandmark + "\n";
			// Example: landmark "Main Gate" and city "Springfield" give "Main Gate\nSpringfield",
			// so the location text shows two lines.
			addressToStringBuilder = addressLandmarkStringBuilderNextLine1 + addressToStringBuilderNextLine3;
		}

		boolean showPickupValue = false;

		// Mask 80 is the show-pickup bit (16) plus refresh (64).
		if ((dirtyFlags & 80) != 0) 
		{
    		showPickupValue = ViewDataBinding.safeUnbox(showPickup);
            // Records the chosen branch in the local copy: bit 256 when shown, 128 when hidden.
            if (( dirtyFlags & 80 ) != 0) 
			{
            	if (showPickupValue) 
				{
                	dirtyFlags |= 256;
            	}
            	else 
				{
                	dirtyFlags |= 128;
            	}
        	}

            // A null showPickup unboxes to false, which hides both areas with GONE.
            if (showPickupValue) 
			{
                showPickupViewGone = View.VISIBLE;
            }
            else 
			{
                showPickupViewGone = View.GONE;
            }
		}
		
		if ((dirtyFlags & 80) != 0) 
		{
			// The edit and delete areas share one visibility value, so they always appear or
			// disappear together.
			this.editLayout.setVisibility(showPickupViewGone);
			this.deleteLayout.setVisibility(showPickupViewGone);
		}
		// Mask 65 is the delete-listener bit (1) plus refresh. A null listener clears any earlier
		// one.
		if (( dirtyFlags & 65 ) != 0) 
		{
			this.deleteLayout.setOnClickListener(deleteClickListener);
		}
		if (( dirtyFlags & 66 ) != 0) 
		{
			// The background depends only on the default flag, so an unset flag draws the
			// non-default style.
			this.mBindingComponent.getViewBindings().setSearchBoxBackground(this.markDefaultLayout, DefaultAddressViewModeDefault);
		}
		// Mask 96 is the mark-default listener bit (32) plus refresh.
		if ((dirtyFlags & 96) != 0) 
		{
			this.markDefaultLayout.setOnClickListener(markDefaultClickListener);
        }
        if ((dirtyFlags & 72) != 0) 
		{
            TextViewBindingAdapter.setText(this.addressText, addressToString);
			TextViewBindingAdapter.setText(this.locationText, addressToStringBuilder);
		}
        // Mask 68 is the edit-listener bit (4) plus refresh.
        if ((dirtyFlags & 68) != 0) 
		{
			this.editLayout.setOnClickListener(editClickListener);
		}
	}
}
