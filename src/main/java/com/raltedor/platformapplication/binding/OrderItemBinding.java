/*
 * Binds one order card: reference number, price, dates, slot, status text and colour, the
 * visibility of the status, icon and action button, and three click listeners. Each of the seven
 * setters stores its value, sets a bit and requests a rebind. The bits are 1 icon listener, 2 card
 * listener, 4 show details, 8 show icon, 16 show button, 32 action listener, 64 order.
 * invalidateAll sets 128, which every mask includes. executeBindings takes and clears the bits,
 * computes values for each changed group, then writes them to the views, handing price, date, slot
 * and status-colour formatting to ViewBindings on the binding component.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.bindings.ViewBindings;
import com.raltedor.platformapplication.features.order.data.Order;

public  class OrderItemBinding extends OrderItemBindingBase  
{

    private static final ViewDataBinding.IncludedLayouts includedLayouts =null;
	private static final SparseIntArray viewsWithIds;
	static 
	{
		viewsWithIds = new SparseIntArray();
        // These five id-only views take slots 10 to 14. Slots 0 to 9 hold the views the layout
        // binds.
        viewsWithIds.put(R.id.layout_order, 10);
        viewsWithIds.put(R.id.tv_order_id, 11);
        viewsWithIds.put(R.id.layout_order_details, 12);
        viewsWithIds.put(R.id.tv_preferred_date_slot, 13);
        viewsWithIds.put(R.id.tv_amount, 14);
	}

	/**
	 * These four views are not passed to the base constructor, so they are held here. They come
	 * from slots 0, 1, 5 and 6.
	 */
	private final CardView cardView;
    private final ConstraintLayout layoutOrder;
    private final Button actionButton;
    private final ImageView iconView;
    private long dirtyFlags = -1;
	public OrderItemBinding(DataBindingComponent bindingComponent, View root) 
	{
		// 15 slots, indices 0 to 14.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewsWithIds));
	}

	private OrderItemBinding(DataBindingComponent bindings, View root, Object[] bindingComponent) 
	{
        super(bindings, root, 0, (TextView) bindingComponent[9],
                (ConstraintLayout) bindingComponent[10],
                (ConstraintLayout) bindingComponent[12],
                (TextView) bindingComponent[7], (TextView) bindingComponent[8],
                (TextView) bindingComponent[14],
                (TextView) bindingComponent[3],
                (TextView) bindingComponent[11], (TextView) bindingComponent[2],
                (TextView) bindingComponent[4],
                (TextView) bindingComponent[13]);
        // Required because executeBindings calls several ViewBindings setters through the binding
        // component.
        ensureBindingComponentIsNotNull(ViewBindings.class);
		this.priceText.setTag(null);
		this.cardView = (CardView) bindingComponent[0];
		this.cardView.setTag(null);
		this.layoutOrder = (ConstraintLayout) bindingComponent[1];
		this.layoutOrder.setTag(null);
		this.actionButton = (Button) bindingComponent[5];
		this.actionButton.setTag(null);
		this.iconView = (ImageView) bindingComponent[6];
		this.iconView.setTag(null);
		this.preferredDate.setTag(null);
		this.preferredSlot.setTag(null);
		this.orderDate.setTag(null);
		this.orderNumberText.setTag(null);
		this.statusText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() 
	{
		synchronized (this) 
		{
			// 128 is the full-refresh bit, present in every mask, so the first pass binds every
			// view.
			dirtyFlags = 128;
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
    	if (60 == variableId) 
		{
			setIconClickListener((View.OnClickListener) variable);
		}
		else if (187 == variableId) 
		{
			setCardClickListener((View.OnClickListener) variable);
		}
		else if (175 == variableId) 
		{
			setShowDetails((Boolean) variable);
		}
		else if (61 == variableId) 
		{
			setShowIcon((Boolean) variable);
		}
		else if (141 == variableId) 
		{
			setShowButton((Boolean) variable);
		}
		else if (128 == variableId) 
		{
			setActionClickListener((View.OnClickListener) variable);
		}
		else if (137 == variableId) 
		{
			setOrder((Order) variable);
		}
		else 
		{
        	variableSet = false;
    	}
    	return variableSet;
	}
	
	public void setIconClickListener(View.OnClickListener IconClickListener) 
	{
        this.iconClickListener = IconClickListener;
		synchronized (this) 
		{
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
	}
	
	public void setShowIcon(boolean ShowIcon) 
	{
        this.showIcon = ShowIcon;
		synchronized (this) 
		{
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
	}
	
	public void setActionClickListener(View.OnClickListener ActionClickListener) 
	{
        this.actionClickListener = ActionClickListener;
		synchronized (this) 
		{
            dirtyFlags |= 32;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
	}
	
	public void setOrder(Order Order) 
	{
        this.order = Order;
		synchronized (this) 
		{
            dirtyFlags |= 64;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
	}
	
	public void setShowButton(boolean ShowButton) 
	{
        this.showButton = ShowButton;
		synchronized (this) 
		{
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
	}
	
	public void setShowDetails(boolean ShowDetails) 
	{
        this.showDetails = ShowDetails;
		synchronized (this) 
		{
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
	}
	
	public void setCardClickListener(View.OnClickListener CardClickListener) 
	{
        this.cardClickListener = CardClickListener;
		synchronized (this) 
		{
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
	}
	

	@Override
    protected void executeBindings() 
	{
        int showDetailsStatusTextVisibility = 0;
        int showIconViewVisible = 0;
        int showButtonActionButtonVisibility = 0;
        java.lang.String orderReferenceNumber = null;
        java.lang.String orderStatusCode = null;
        double orderAmount = 0 ;
        View.OnClickListener iconClickListener = null;
        View.OnClickListener cardClickListener = null;
        boolean showDetails = false;
        View.OnClickListener actionClickListener = null;
        Order order = null;
        boolean showIcon = false;
        boolean showButton = false;
        java.lang.String orderReferenceNumberBuilderReferenceNumber = null;
        long dirtyFlags = 0;
        synchronized(this) 
		{
			dirtyFlags = this.dirtyFlags;
		    this.dirtyFlags = 0;
        }
		// Reads every field once, so the whole pass works from one consistent snapshot.
		iconClickListener = this.iconClickListener;
		cardClickListener = this.cardClickListener;
		showDetails = this.showDetails;
		showIcon = this.showIcon;
		showButton = this.showButton;
		actionClickListener = this.actionClickListener;
		order = this.order;

		boolean showDetailsViewGm = false;

		// Mask 132 is the show-details bit (4) plus refresh (128).
		if ((dirtyFlags & 132) != 0) 
		{
    		showDetailsViewGm = showDetails;
            // Records the chosen branch in the local copy: 2048 when shown, 1024 when hidden.
            if (( dirtyFlags & 132 ) != 0) 
			{
            	if (showDetailsViewGm) 
				{
                	dirtyFlags |= 2048;
            	}
            	else 
				{
                	dirtyFlags |= 1024;
            	}
        	}

            if (!showDetailsViewGm) 
			{
                showDetailsStatusTextVisibility = View.GONE;
            }
            else 
			{
                showDetailsStatusTextVisibility = View.VISIBLE;
            }
		}

		boolean showIconViewVisibility = false;

		// Mask 136 is the show-icon bit (8) plus refresh.
		if ((dirtyFlags & 136) != 0) 
		{
    		showIconViewVisibility = showIcon;
            if (( dirtyFlags & 136 ) != 0) 
			{
            	if (showIconViewVisibility) 
				{
                	dirtyFlags |= 8192;
            	}
            	else 
				{
                	dirtyFlags |= 4096;
            	}
        	}

            if (!showIconViewVisibility) 
			{
                showIconViewVisible = View.GONE;
            }
            else 
			{
                showIconViewVisible = View.VISIBLE;
            }
		}

		boolean showButtonActionButtonVisibilityViewVisible = false;

		// Mask 144 is the show-button bit (16) plus refresh.
		if ((dirtyFlags & 144) != 0) 
		{
    		showButtonActionButtonVisibilityViewVisible = showButton;
            if (( dirtyFlags & 144 ) != 0) 
			{
            	if (showButtonActionButtonVisibilityViewVisible) 
				{
                	dirtyFlags |= 512;
            	}
            	else 
				{
                	dirtyFlags |= 256;
            	}
        	}

            if (!showButtonActionButtonVisibilityViewVisible) 
			{
                showButtonActionButtonVisibility = View.GONE;
            }
            else 
			{
                showButtonActionButtonVisibility = View.VISIBLE;
            }
		}

    	Order.Status orderStatus = null;
    	
    	java.lang.Double orderAmountToString = null;
		
		// Mask 192 is the order bit (64) plus refresh. With a null order, the reference, amount
		// and status all stay null.
		if ((dirtyFlags & 192) != 0) 
		{
			if(order != null) 
			{
            	orderReferenceNumber = order.getReferenceNumber();
            	orderAmountToString = order.getAmount();
            	orderStatus = order.getStatus();
			}

    		// Example: reference "A17" becomes "#A17" for the order number text.
    		orderReferenceNumberBuilderReferenceNumber = "#" + orderReferenceNumber;

			// getAmount returns a Double. safeUnbox turns a missing amount into 0.0 before it
			// reaches setPriceText.
			orderAmount = ViewDataBinding.safeUnbox(orderAmountToString);

			// The status code stays null when there is no status, and the status text is then set
			// to null.
			if(orderStatus != null) 
			{
    			orderStatusCode = orderStatus.getCode();
			}
		}
		
		if ((dirtyFlags & 192) != 0) 
		{
			// The date and slot helpers receive the whole order, which may be null, rather than
			// one of its fields.
			this.mBindingComponent.getViewBindings().setPriceText(this.priceText, orderAmount);
			this.mBindingComponent.getViewBindings().setPreferredDate(this.preferredDate, order);
			this.mBindingComponent.getViewBindings().setPreferredSlot(this.preferredSlot, order);
			this.mBindingComponent.getViewBindings().setOrderDate(this.orderDate, order);
            TextViewBindingAdapter.setText(this.orderNumberText, orderReferenceNumberBuilderReferenceNumber);
			TextViewBindingAdapter.setText(this.statusText, orderStatusCode);
			// The colour is chosen from the status object itself, which may be null.
			this.mBindingComponent.getViewBindings().setStatusTextColor(this.statusText, orderStatus);
		}
		// Mask 130 is the card-listener bit (2) plus refresh. The listener goes on layoutOrder
		// from slot 1, not on the root card.
		if (( dirtyFlags & 130 ) != 0) 
		{
			this.layoutOrder.setOnClickListener(cardClickListener);
		}
		// Mask 160 is the action-listener bit (32) plus refresh.
		if (( dirtyFlags & 160 ) != 0) 
		{
			this.actionButton.setOnClickListener(actionClickListener);
		}
		if ((dirtyFlags & 144) != 0) 
		{
			this.actionButton.setVisibility(showButtonActionButtonVisibility);
		}
		// Mask 129 is the icon-listener bit (1) plus refresh.
		if ((dirtyFlags & 129) != 0) 
		{
			this.iconView.setOnClickListener(iconClickListener);
		}
		if ((dirtyFlags & 136) != 0) 
		{
			this.iconView.setVisibility(showIconViewVisible);
		}
		// showDetails controls only the status text's visibility. The other order fields stay
		// visible.
		if ((dirtyFlags & 132) != 0) 
		{
			this.statusText.setVisibility(showDetailsStatusTextVisibility);
        }
	}
}
