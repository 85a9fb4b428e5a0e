/*
 * Binds a location search screen of 15 views. The array from mapBindings is cast into the base
 * class's fields, and only the container and root layouts have their tags cleared. The one
 * variable, a click listener, is stored without marking anything dirty. The dirty bits therefore
 * only carry the full refresh (bit 2) from invalidateAll, which executeBindings clears without
 * updating any view.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.raltedor.bookhive.R;

public  class LocationSearchBinding extends LocationSearchBindingBase 
{

    private static final ViewDataBinding.IncludedLayouts includedLayouts =null;
	private static final SparseIntArray viewsWithIds;
	static 
	{
		// The 13 id-mapped views take slots 2 to 14. Slots 0 and 1 are not in this table.
		viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.include_horizontal_line, 2);
        viewsWithIds.put(R.id.include_horizontal_line_1, 3);
        viewsWithIds.put(R.id.parent_card, 4);
        viewsWithIds.put(R.id.constraintLayout, 5);
        viewsWithIds.put(R.id.horizontal_line, 6);
        viewsWithIds.put(R.id.location_search, 7);
        viewsWithIds.put(R.id.location_et, 8);
        viewsWithIds.put(R.id.iv_clear, 9);
        viewsWithIds.put(R.id.use_location_iv, 10);
        viewsWithIds.put(R.id.use_my_location_tv, 11);
        viewsWithIds.put(R.id.address_epoxy, 12);
        viewsWithIds.put(R.id.add_new_address_tv, 13);
        viewsWithIds.put(R.id.bottom_constrain, 14);
	}

    private long dirtyFlags = -1;
	public LocationSearchBinding(DataBindingComponent bindingComponent, View root) 
	{
		// 15 slots, indices 0 to 14, matching the highest slot assigned above.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewsWithIds));
	}

	private LocationSearchBinding(DataBindingComponent bindings, View root, Object[] bindingComponent) 
	{
        super(bindings, root, 0, (TextView) bindingComponent[13],
                (EpoxyRecyclerView) bindingComponent[12],
                (ConstraintLayout) bindingComponent[14],
                (ConstraintLayout) bindingComponent[1],
                (ConstraintLayout) bindingComponent[5],
                (ConstraintLayout) bindingComponent[6], (View) bindingComponent[2],
                (View) bindingComponent[3], (ImageView) bindingComponent[9],
                (AutoCompleteTextView) bindingComponent[8],
                (ConstraintLayout) bindingComponent[7],
                (CardView) bindingComponent[4],
                (ConstraintLayout) bindingComponent[0],
                (ImageView) bindingComponent[10],
                (TextView) bindingComponent[11]);
		this.containerLayout.setTag(null);
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() 
	{
		synchronized (this) 
		{
			// 2 is the only bit set here. Nothing else marks this binding dirty.
			dirtyFlags = 2;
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
    	// Only id 130 is accepted. Every other id returns false.
    	if (130 == variableId) 
		{
			setClickListener((View.OnClickListener) variable);
		}
		else 
		{
        	variableSet = false;
    	}
    	return variableSet;
	}
	
	// The listener is stored only; no view in this layout is bound to it.
	public void setClickListener(View.OnClickListener ClickListener) 
	{
        // No dirty bit is set and notifyPropertyChanged is not called, so this neither schedules a
        // rebind nor notifies observers.
        this.clickListener = ClickListener;
	}
	
	@Override
    protected void executeBindings() 
	{
        synchronized(this) 
		{
		    // Only clears the pending state, so hasPendingBindings returns false after the first
		    // pass.
		    this.dirtyFlags = 0;
        }
	}
}
