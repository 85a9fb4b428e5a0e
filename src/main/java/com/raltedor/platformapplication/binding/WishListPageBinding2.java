/*
 * Binds the wish list page: an included empty-state layout, the favourites list, a count text and
 * the root. The item count comes from a LiveData on the view model. executeBindings registers it,
 * so a change in its value reaches onFieldChange with local id 1, sets bit 2 and triggers a
 * rebind. The bits are 1 included binding, 2 item count, 4 view model, 8 show empty state, 16 full
 * refresh. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also pass
 * through to the included binding so the two stay in step.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.bindings.ViewBindings;
import com.raltedor.platformapplication.features.wishlist.viewmodel.WishListPageViewModel;

public class WishListPageBinding2  extends WishListPageBinding 
{

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
	private static final SparseIntArray viewsWithIds;
	static 
	{
		// 5 slots. The included empty_wishlist layout sits inside the root (index 0) and takes
		// slot 3.
		includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(0, new String[] {"empty_wishlist"}, new int[] { 3 }, new int[] { R.layout.empty_wishlist });
		viewsWithIds = new SparseIntArray();
        // The favourites list takes slot 4. Slots 1 and 2 are the list container and the count
        // text.
        viewsWithIds.put(R.id.epoxy_favorite_listing, 4);
	}

	private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;
	public WishListPageBinding2(DataBindingComponent bindingComponent, View root) 
	{
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
	}

	private WishListPageBinding2(DataBindingComponent bindings, View root, Object[] bindingComponent) 
	{
        // The 2 is the number of observed local fields: 0 is the included binding, 1 is the
        // item-count LiveData.
        super(bindings, root, 2, (EmptyWishlistBinding) bindingComponent[3],
                (EpoxyRecyclerView) bindingComponent[4], (TextView) bindingComponent[2],
                (ConstraintLayout) bindingComponent[1]);
        ensureBindingComponentIsNotNull(ViewBindings.class);
		// Registers the included binding as a child of this one.
		setContainedBinding(emptyWishlist);
		this.wishlistCount.setTag(null);
		this.favoriteListing.setTag(null);
		rootLayout = (ConstraintLayout) bindingComponent[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() 
	{
		synchronized (this) 
		{
			dirtyFlags = 16;
		}
		// Also invalidates the included layout, so a full refresh rebinds both.
		this.emptyWishlist.invalidateAll();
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
		// This binding also counts as pending while the included layout has pending work.
		if (this.emptyWishlist.hasPendingBindings()) 
		{
    		return true;
		}
		return false;

	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) 
		{
			case 0 :
		    	// Local id 0 is the included binding.
		    	return onChangeEmptyWishlistBinding((EmptyWishlistBinding) object, fieldId);
			case 1 :
		    	// Local id 1 matches the updateLiveDataRegistration(1, ...) call in
		    	// executeBindings.
		    	return onChangeItemCount((LiveData<Integer>) object, fieldId);
		}
		return false;
	}
	
    private boolean onChangeEmptyWishlistBinding(EmptyWishlistBinding object, int fieldId) 
	{
		// Field id 0 reports a change of the whole object. Any other field id is ignored and
		// returns false.
		if (fieldId == 0) 
		{
		    synchronized (this) 
			{
		        dirtyFlags |= 1;
		    }
		    return true;
		}
		return false;
	}
	
	private boolean onChangeItemCount(LiveData<Integer> object, int fieldId) 
	{
		if (fieldId == 0) 
		{
		    synchronized (this) 
			{
		        dirtyFlags |= 2;
		    }
		    return true;
		}
		return false;
	}

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) 
	{
        super.setLifecycleOwner(lifecycleOwner);
		// Gives the included layout the same lifecycle owner, so anything it observes follows the
		// same lifecycle.
		this.emptyWishlist.setLifecycleOwner(lifecycleOwner);
    }

	@Override
	public boolean setVariable(int variableId, Object variable)  
	{
		boolean variableSet = true;
    	if (190 == variableId) 
		{
			setViewModel((WishListPageViewModel) variable);
		}
		else if (89 == variableId) 
		{
			// The Boolean is unboxed on the way into setShowEmptyState(boolean).
			setShowEmptyState((Boolean) variable);
		}
		else 
		{
        	variableSet = false;
    	}
    	return variableSet;
	}
	
	@Override
	public void setShowEmptyState(boolean ShowEmptyState) 
	{
        this.showEmptyState = ShowEmptyState;
		synchronized (this) 
		{
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
	}
	
	@Override
	public void setViewModel(WishListPageViewModel ViewModel) 
	{
		this.viewModel = ViewModel;
		synchronized (this) 
		{
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
	}

	@Override
    protected void executeBindings() 
	{
        int viewModelItemCountEmptyStateViewGm = 0;
        int ViewModelItemCountEmptyStateViewGone = 0;
        int showEmptyStateVisibility = 0;
        long dirtyFlags = 0;
		LiveData<Integer> viewModelItemCount = null;
        int ViewModelItemCountEmpty = 0;
        synchronized(this) 
		{
			dirtyFlags = this.dirtyFlags;
		    this.dirtyFlags = 0;
        }
		WishListPageViewModel viewModel = this.viewModel;
		boolean showEmptyState = this.showEmptyState;

        // Mask 22 is the item count (2), the view model (4) and refresh (16). A new view model has
        // to re-read and re-register the count.
        if ((dirtyFlags & 22) != 0) 
		{
			if(viewModel != null) 
			{
				// Left null when there is no view model.
				viewModelItemCount = viewModel.wishListCount;
			}
			
			// Moves the observation from any earlier LiveData to this one, or drops it when the
			// LiveData is null.
			updateLiveDataRegistration(1, viewModelItemCount);

			// A null LiveData or a null value unboxes to 0, which counts as empty.
			ViewModelItemCountEmpty = ViewDataBinding.safeUnbox(viewModelItemCount != null ? viewModelItemCount.getValue() : null);

			// true when the wish list holds no items
			boolean ViewModelItemCountEmptyState = (ViewModelItemCountEmpty == 0);

			// Records the chosen branch in the local copy: 256 and 1024 when empty, 128 and 512
			// otherwise.
			if (( dirtyFlags & 22 ) != 0) 
			{
            	if (ViewModelItemCountEmptyState) 
				{
                	dirtyFlags |= 256;
                	dirtyFlags |= 1024;
            	}
            	else 
				{
                	dirtyFlags |= 128;
                	dirtyFlags |= 512;
            	}
			}

            // Example: a count of 0 shows the empty layout and hides the list. A count of 3 hides
            // the empty layout and shows the list.
            if (ViewModelItemCountEmptyState) 
			{
                viewModelItemCountEmptyStateViewGm = View.VISIBLE;
            }
            else 
			{
                viewModelItemCountEmptyStateViewGm = View.GONE;
            }

            if (!ViewModelItemCountEmptyState) 
			{
                ViewModelItemCountEmptyStateViewGone = View.VISIBLE;
            }
            else 
			{
                ViewModelItemCountEmptyStateViewGone = View.GONE;
            }
		}
		
		// Mask 24 is the show-empty-state bit (8) plus refresh.
		if ((dirtyFlags & 24) != 0) 
		{
			if ((dirtyFlags & 24) != 0) 
			{
                dirtyFlags |= (showEmptyState ? 64 : 32);
            }

            // Inverted: when showEmptyState is true, the count text is hidden.
            if (showEmptyState) 
			{
                showEmptyStateVisibility = View.GONE;
            }
            else 
			{
                showEmptyStateVisibility = View.VISIBLE;
            }
		}
		
		if ((dirtyFlags & 22) != 0) 
		{
			this.emptyWishlist.getRoot().setVisibility(viewModelItemCountEmptyStateViewGm);
			// The count is passed to setWishlistCount even when it is 0.
			this.mBindingComponent.getViewBindings().setWishlistCount(this.wishlistCount, ViewModelItemCountEmpty);
            this.favoriteListing.setVisibility(ViewModelItemCountEmptyStateViewGone);
        }
        if ((dirtyFlags & 24) != 0) 
		{
            this.wishlistCount.setVisibility(showEmptyStateVisibility);
        }
        // Runs the included layout's pending bindings after this binding's own updates.
        executeBindingsOn(emptyWishlist);
	}
}
