/*
 * Epoxy data-binding model for one cart row. The caller fills the public fields before binding;
 * setDataBindingVariables then pushes the cart item and those fields into the layout through
 * numeric binding variable ids. It then builds one SubstitutionCellBindingModel_ per substitute
 * into a nested carousel, shown only when substitutes exist and substitution is allowed.
 */
package com.raltedor.platformapplication.epoxy;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.SubstitutionCellBindingModel_;
import com.raltedor.platformapplication.features.cart.data.CartWithSubstitution;
import com.raltedor.platformapplication.features.cart.data.ItemSubstitute;
import com.raltedor.platformapplication.features.cart.viewmodel.CartPageViewModel;
import com.raltedor.platformapplication.listeners.DoneClickListener;

import java.util.ArrayList;
import java.util.List;

public abstract class TmCartItemModel extends DataBindingEpoxyModel {
    /**
     * Looked up again on each bind, so it always points at the carousel of the currently bound
     * view.
     */
    private Carousel carouselView;

    public int discount;
    public boolean allowSubstitution = false;
    public Boolean showSubstitution = false;
    public CartWithSubstitution cartWithSubstitution;
    public DoneClickListener doneClickListener;
    public CartPageViewModel viewModel;
    public View.OnClickListener manualQuantityUpdateClick;
    /**
     * Passed to every substitution cell built in the loop below.
     */
    public EpoxyListeners.SubstitutionClickListener onClickListener;

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // cartWithSubstitution must be set before binding, since its cart item is read here and in
        // the loop below.
        binding.setVariable(29, cartWithSubstitution.getCartItem());
        binding.setVariable(57, doneClickListener);
        binding.setVariable(190, viewModel);
        binding.setVariable(55, discount);
        binding.setVariable(166, showSubstitution);
        binding.setVariable(11, allowSubstitution);
        binding.setVariable(109, manualQuantityUpdateClick);
        // The layout must contain this carousel id; otherwise findViewById returns null and the
        // next line throws.
        carouselView = binding.getRoot().findViewById(R.id.carousel_substitutions);
        // 2.3 shows two whole cells plus 0.3 of a third.
        carouselView.setNumViewsToShowOnScreen(2.3f);
        List<EpoxyModel<?>> substitutionModels = new ArrayList<EpoxyModel<?>>();

        // Each id joins the substitute id with the cart item id, e.g. substitute 7 under item 42
        // gives "substitution_item_742", so the same substitute under different cart items gets
        // different ids.
        for (final ItemSubstitute item : cartWithSubstitution.getSubstitutionList())
            substitutionModels.add(
                    new SubstitutionCellBindingModel_()
                            .id("substitution_item_" + item.id + cartWithSubstitution.getCartItem().getItemId())
                            .onClickListener(onClickListener)
                            .item(item)
            );

        // Both conditions are required; showSubstitution, bound above, plays no part in this
        // choice.
        if (!cartWithSubstitution.getSubstitutionList().isEmpty() && allowSubstitution) {
            carouselView.setVisibility(View.VISIBLE);
        } else {
            carouselView.setVisibility(View.GONE);
        }

        // Models are set even when the carousel is GONE, so it still holds the current list.
        carouselView.setModels(substitutionModels);
    }
}
