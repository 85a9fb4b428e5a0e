/*
 * Binds a layout made of a root ConstraintLayout and one EpoxyRecyclerView, with no bindable
 * variables. The dirty flag only tracks the initial full refresh that the constructor requests.
 * executeBindings just clears that flag without touching any view.
 */
package com.raltedor.platformapplication.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.raltedor.bookhive.R;

public class ChangePasswordBinding2 extends ChangePasswordBinding
{

	private static final ViewDataBinding.IncludedLayouts includedLayouts;
	private static final SparseIntArray viewsWithIds;
	static
	{
		includedLayouts = null;
		viewsWithIds = new SparseIntArray();
		// The list takes slot 1. Slot 0 is the root layout, which is kept in rootLayout below.
		viewsWithIds.put(R.id.change_password_epoxy, 1);
	}

	private final ConstraintLayout rootLayout;
	private long dirtyFlags = -1;
	public ChangePasswordBinding2(DataBindingComponent bindingComponent, View root)
	{
		// Two slots are enough: the root and the list.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
	}

	private ChangePasswordBinding2(DataBindingComponent bindings, View root, Object[] bindingComponent)
	{
		super(bindings, root, 0, (EpoxyRecyclerView) bindingComponent[1]);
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
			// Bit 1 is the only dirty bit this binding uses.
			dirtyFlags = 1;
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
		return variableSet;
	}

	@Override
	protected void executeBindings()
	{
		synchronized(this)
		{
			// There are no values to push. Clearing the flag makes hasPendingBindings return false
			// after the first pass.
			this.dirtyFlags = 0;
		}
	}
}
