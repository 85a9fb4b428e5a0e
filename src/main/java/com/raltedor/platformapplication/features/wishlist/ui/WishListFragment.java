/*
 * Shows the wishlist in an Epoxy-backed recycler view. The layout is a two-column grid in the
 * fashion theme and a vertical list otherwise. `onCreateView` inflates the binding first, then
 * `onActivityCreated` fetches the view model from the injected provider. It also observes the item
 * count for the toolbar title and the item list for rebuilds, and installs the model builder. Cell
 * clicks are routed to view-model actions. Cart actions first need a stored address; without one
 * the address-change screen opens instead. `viewModelFactory` and `config` must be injected before
 * `onActivityCreated` runs.
 */
package com.raltedor.platformapplication.features.wishlist.ui;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.epoxy.EpoxyController;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.FashionWishlistCellBindingModel_;
import com.raltedor.platformapplication.WishlistItemCellBindingModel_;
import com.raltedor.platformapplication.address.view.AddressFragmentProvider;
import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.binding.WishListPageBinding;
import com.raltedor.platformapplication.epoxy.EpoxyListeners;
import com.raltedor.platformapplication.features.dynamicpage.ui.DynamicPageFragment;
import com.raltedor.platformapplication.features.wishlist.viewmodel.WishListPageViewModel;
import com.raltedor.platformapplication.fragments.SinglePageBaseFragment;
import com.raltedor.platformapplication.repository.db.room.entity.WishListItem;

import java.util.List;

public class WishListFragment extends SinglePageBaseFragment implements EpoxyListeners {

    /**
     * Package-private so `WishListFragmentMembersInjector` can assign it directly; it is read in
     * `onActivityCreated`.
     */
    ViewModelProvider viewModelFactory;

    Config config;

    private WishListPageBinding binding;
    private WishListPageViewModel viewModel;


    /**
     * Only the fashion theme overrides the title, e.g. a count of 3 gives "Wishlist (3)". A null
     * count is concatenated as "null".
     */
    private void updateToolbarTitle(Integer integer) {
        if (config.isFashionTheme()) {
            overrideToolbarTitle("Wishlist (" + integer + ")", true);
        }
    }

    /**
     * The list argument is unused because `buildModels` reads `viewModel.wishListItems` directly.
     * While no cart is loaded, this change requests no rebuild.
     */
    private void onWishListChanged(List wishListItems) {
        if (viewModel.isCartLoaded()) {
            binding.recyclerView.requestModelBuild();
        }
    }

    public static WishListFragment newInstance() {
        return new WishListFragment();
    }


    private void openChangeAddress() {
        setActionBar(true, true, false);
        replaceFragment(AddressFragmentProvider.newInstance(false), "changeAddress", true);
    }


    private void onContinueShoppingClick(View v) {
        showDrawerAndBottomNav(1, true, true);
        startNewFragmentStack(DynamicPageFragment.newInstance("home", singlePageActivity), "home");
    }


    /**
     * Called last in `onActivityCreated` because `buildModels` needs `viewModel` to be set.
     */
    private void setupRecyclerView() {
        if (config.isFashionTheme()) {
            binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        } else {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        }
        binding.recyclerView.buildModelsWith(controller -> buildModels(controller));
    }


    private void onProductClick(WishListItem wishListItem, View v) {
        openProductPage(wishListItem);
    }

    private void onAddClick(WishListItem wishListItem, View v) {
        addToCart(wishListItem);
    }

    private void onRemoveClick(WishListItem wishListItem, View v) {
        removeItem(wishListItem);
    }

    private void onDeleteClick(WishListItem wishListItem, View v) {
        deleteItem(wishListItem);
    }

    private void onAddToCartClick(WishListItem wishListItem, View v) {
        onAddToCartWithView(v, wishListItem);
    }


    /**
     * An empty or null list adds no models. Each item gets the id "wish_list_item" plus its item
     * id, e.g. item 42 becomes "wish_list_item42", so ids stay distinct only while item ids in the
     * list are distinct.
     */
    private void buildModels(EpoxyController controller) {
        List<WishListItem> wishListItems = viewModel.wishListItems.getValue();
        if (wishListItems != null && wishListItems.size() > 0) {
            // Fashion cells wire only the product click; other actions reach the view model
            // through the bound `vm`.
            if (config.isFashionTheme()) {
                for (WishListItem wishListItem : wishListItems) {
                    new FashionWishlistCellBindingModel_()
                            .id("wish_list_item" + wishListItem.getItemId())
                            .wishListItem(wishListItem)
                            .productClick(v -> onProductClick(wishListItem, v))
                            .vm(viewModel)
                            .addTo(controller);
                }
            } else {
                // Standard cells wire add, remove, delete and add-to-cart clicks, each capturing
                // its own item.
                for (WishListItem wishListItem : wishListItems) {
                    new WishlistItemCellBindingModel_()
                            .id("wish_list_item" + wishListItem.getItemId())
                            .wishListItem(wishListItem)
                            .addClick(v -> onAddClick(wishListItem, v))
                            .removeClick(v -> onRemoveClick(wishListItem, v))
                            .vm(viewModel)
                            .deleteItem(v -> onDeleteClick(wishListItem, v))
                            .addToCartClick(v -> onAddToCartClick(wishListItem, v))
                            .addTo(controller);
                }
            }
        }
    }


    /**
     * A null store address sends the user to pick one; otherwise the item goes through
     * `moveToCart`.
     */
    public void onAddToCartWithView(View v, WishListItem wishListItem) {
        if (viewModel.getStoreAddress() == null) {
            openChangeAddress();
        } else {
            viewModel.moveToCart(wishListItem);
        }
    }

    /**
     * Delegates to `syncCartQuantities`, which in the fashion theme asks the repository to remove
     * the item from the wishlist.
     */
    public void deleteItem(WishListItem wishListItem) {
        viewModel.syncCartQuantities(wishListItem);
    }

    /**
     * The slug is URL-encoded and the same string serves as the back-stack tag, e.g. slug "red
     * shoe" gives "product?url=red%20shoe".
     */
    public void openProductPage(WishListItem wishListItem) {
        replaceFragment(DynamicPageFragment.newInstance("product?url=" + Uri.encode(wishListItem.getSlug()), singlePageActivity),
                "product?url=" + Uri.encode(wishListItem.getSlug()), true);
    }

    /**
     * With an address present, this path calls the view model's `addToCart`, not `moveToCart`.
     */
    public void removeItem(WishListItem wishListItem) {
        if (viewModel.getStoreAddress() == null) {
            openChangeAddress();
        } else {
            viewModel.addToCart(wishListItem);
        }
    }

    /**
     * Same address gate as `onAddToCartWithView`, ending in `moveToCart`.
     */
    public void addToCart(WishListItem wishListItem) {
        if (viewModel.getStoreAddress() == null) {
            openChangeAddress();
        } else {
            viewModel.moveToCart(wishListItem);
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Needs `onCreateView` to have run already, since the binding set up below comes from
        // there.
        viewModel = viewModelFactory.get(WishListPageViewModel.class);
        // Registers the view model on the fragment lifecycle, not the view lifecycle.
        getLifecycle().addObserver(viewModel);
        // Lets LiveData bound in the layout update with the view's lifecycle.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setVm(viewModel);
        if (config.isFashionTheme()) {
            binding.setIsFashionTheme(true);
            binding.emptyLayout.setIsFashionTheme(true);
        }
        // Observers use the view lifecycle owner, so they are removed when the view is destroyed.
        viewModel.wishListCount.observe(getViewLifecycleOwner(), integer -> updateToolbarTitle(integer));
        binding.emptyLayout.continueShoppingButton.setOnClickListener(v -> onContinueShoppingClick(v));
        viewModel.wishListItems.observe(getViewLifecycleOwner(), list -> onWishListChanged(list));
        setupRecyclerView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // `attachToRoot` is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wish_list_page, container, false);
        return binding.getRoot();
    }


}
