/*
 * Shows a bottom sheet for one cart item with the choices delete, move to wishlist or close.
 * Actions go to the CartPageViewModel handed in by newInstance, and each action dismisses the
 * sheet afterwards. A guest choosing move to wishlist is sent to sign-in through the parent
 * CartFragment instead of the view model.
 */
package com.raltedor.platformapplication.cart.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.binding.FragmentCartItemDeleteDialogBinding;
import com.raltedor.platformapplication.features.account.ui.SignInPage;
import com.raltedor.platformapplication.features.cart.viewmodel.CartPageViewModel;
import com.raltedor.platformapplication.repository.db.room.entity.CartItem;

public class CartItemDeleteDialog extends BottomSheetDialogFragment {

    private CartItem cartItem;
    private FragmentCartItemDeleteDialogBinding binding;
    private CartPageViewModel viewModel;

    private void onConfirmDelete(View view) {
        // dismiss follows the delete call directly, with no check of its outcome.
        viewModel.deleteCartItem(cartItem);
        dismiss();
    }

    /**
     * Item and view model are set as fields, not through the arguments bundle; the instance is
     * retained, so a rotation keeps both.
     */
    public static CartItemDeleteDialog newInstance(final CartItem cartItem, final CartPageViewModel viewModel) {
        final CartItemDeleteDialog cartItemDeleteDialog = new CartItemDeleteDialog();
        cartItemDeleteDialog.cartItem = cartItem;
        cartItemDeleteDialog.viewModel = viewModel;
        cartItemDeleteDialog.setRetainInstance(true);
        return cartItemDeleteDialog;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // binding is already set here because onCreateView runs before onActivityCreated.
        binding.setCartItem(cartItem);
        binding.closeButton.setOnClickListener(view -> {
            dismiss();
        });
        binding.setMoveToWishlistClick(view -> {
            // The cast below needs the sheet to be shown from a CartFragment's child fragment
            // manager, as showDeleteDialog does. Shown anywhere else, it fails with a
            // ClassCastException or a NullPointerException.
            if (!viewModel.isCustomerLoggedIn()) {
                ((CartFragment) getParentFragment()).replaceFragment(SignInPage.newInstance(false, false, null), "signIn", true);
            } else {
                viewModel.moveItemToWishlist(cartItem);
            }
            dismiss();
        });
        binding.setDeleteClick(view -> onConfirmDelete(view));
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cart_item_delete_dialog, container, false);
        return binding.y();
    }

    @Override
    public int getTheme() {
        // BottomSheetDialogFragment builds its dialog with the theme returned here.
        return R.style.AppBottomSheetDialogTheme;
    }
}
