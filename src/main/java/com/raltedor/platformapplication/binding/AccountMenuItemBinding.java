/*
 * Binds one account menu row: an icon, a text label, and a click on the root layout that passes
 * the item's tag to a menu listener. The setters for item and menu callback store the value, set a
 * dirty bit and request a rebind. executeBindings later takes and clears the bits under the lock
 * and pushes only the changed values to the views. The click goes through a ClickCallback with id
 * 1, which calls back into onClick.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltedor.platformapplication.bindings.ViewBindings;
import com.raltedor.platformapplication.features.account.ui.AccountPage;
import com.raltedor.platformapplication.generated.callback.ClickCallback;
import com.raltedor.platformapplication.model.AccountMenuItem;

public  class AccountMenuItemBinding extends AccountMenuItemBindingBase  implements ClickCallback.Listener 
{

    private static final ViewDataBinding.IncludedLayouts includedLayouts =null;
	private static final SparseIntArray viewsWithIds =null;
	
    /**
     * Pending changes as bits: 1 is the item, 2 the menu callback, 4 a full refresh. Read and
     * written only while synchronized on this.
     */
    private long dirtyFlags = -1;
	public AccountMenuItemBinding(DataBindingComponent bindingComponent, View root) 
	{
		// mapBindings fills a 3-slot array with the layout's views: 0 the root, 1 the icon, 2 the
		// label.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
	}

	private AccountMenuItemBinding(DataBindingComponent bindings, View root, Object[] bindingComponent) 
	{
        super(bindings, root, 0, (ConstraintLayout) bindingComponent[0],
                (ImageView) bindingComponent[1], (TextView) bindingComponent[2]);
        // Required because executeBindings calls getViewBindings().setImageRes on the binding
        // component.
        ensureBindingComponentIsNotNull(ViewBindings.class);
		// Resets the tags that mapBindings matched on, so the three views carry no leftover
		// markers.
		this.root.setTag(null);
		this.icon.setTag(null);
		this.label.setTag(null);
		setRootTag(root);
        // Must exist before invalidateAll, because the first executeBindings pass (bit 4) attaches
        // this listener to the root.
        callback = new ClickCallback(this, 1);
		invalidateAll();
	}
	
	private final View.OnClickListener callback;

	@Override
	public void invalidateAll() 
	{
		synchronized (this) 
		{
			// Assigns rather than ORs. Bit 4 alone drives the click listener, and through mask 5
			// it also drives the icon and label.
			dirtyFlags = 4;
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
    	// These ids are the same ones the setters pass to notifyPropertyChanged. Any other id
    	// returns false and changes nothing.
    	if (110 == variableId) 
		{
			setItem((AccountMenuItem) variable);
		}
		else if (102 == variableId) 
		{
			setMenuCallback((AccountPage.MenuClickListener) variable);
		}
		else 
		{
        	variableSet = false;
    	}
    	return variableSet;
	}
	
	public void setMenuCallback(AccountPage.MenuClickListener MenuCallback) 
	{
        this.menuCallback = MenuCallback;
		synchronized (this) 
		{
            // No mask in executeBindings tests bit 2. onClick reads the callback field when the
            // click happens, so a new callback takes effect at the next click.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
	}
	
	public void setItem(AccountMenuItem Item) 
	{
		this.item = Item;
		synchronized (this) 
		{
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
	}
	
    @Override
    public final void onClick(int sourceId, View callbackArg) 
	{

        // Snapshots both fields into locals so the null checks and the call see the same objects.
        final AccountMenuItem item = this.item;
		AccountPage.MenuClickListener menuCallback = this.menuCallback;

		boolean listener_menuCallback_TmpBoolean = (menuCallback != null);
		boolean item_TmpBoolean = (item != null);
		if (listener_menuCallback_TmpBoolean && item_TmpBoolean) 
		{
			// If either the callback or the item is null, the click is dropped silently.
			menuCallback.onItemClick(item.getTag());
        }
	}

	@Override
    protected void executeBindings() 
	{
        int itemMenuIcon = 0;
        int itemMenuText = 0;
        long dirtyFlags = 0;
        synchronized(this) 
		{
			// Copies and clears under the lock. A setter that runs during this pass adds its bit
			// to the next pass, so the change is not lost.
			dirtyFlags = this.dirtyFlags;
		    this.dirtyFlags = 0;
        }
		AccountMenuItem item = this.item;

		// Mask 5 is the item bit (1) plus the refresh bit (4). With a null item, both the icon and
		// text ids stay 0.
		if ((dirtyFlags & 5) != 0) 
		{
			if (item != null) 
			{
				itemMenuIcon = item.getMenuIcon();
            	itemMenuText = item.getMenuText();
			}
		}
		if ((dirtyFlags & 4) != 0) 
		{
			// Set only on a full refresh, since the callback object is fixed at construction.
			this.root.setOnClickListener(this.callback);
		}
		if ((dirtyFlags & 5) != 0) 
		{
			this.mBindingComponent.getViewBindings().setImageRes(this.icon, itemMenuIcon);
            this.label.setText(itemMenuText);
        }
	}
}
