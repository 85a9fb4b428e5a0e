/*
 * Runs a navigation drawer panel that holds a category list you can drill into, a page list,
 * footer links, a support and contact section, social links and a customer header. onCreateView
 * inflates the binding and binds the fragment itself into the layout. onActivityCreated then gets
 * NavDrawerViewModel, builds each section, observes four LiveData streams and starts loading
 * categories and, when enabled, the footer. Category navigation funnels through
 * openCategoryBySlug, and many sections change shape depending on whether isRegisteredUser is
 * true. The binding, the view model and a single shared progress dialog are the state every
 * handler relies on.
 */
package com.raltedor.platformapplication.category;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.base.configurations.FeatureFlags;
import com.raltedor.platformapplication.binding.BaseNavigationMenuBinding;
import com.raltedor.platformapplication.bindings.ResourceUtils;
import com.raltedor.platformapplication.bindings.ViewUtils;
import com.raltedor.platformapplication.fragments.SinglePageBaseFragment;
import com.raltedor.platformapplication.features.account.ui.AccountPage;
import com.raltedor.platformapplication.features.account.ui.MyAccountPage;
import com.raltedor.platformapplication.features.account.ui.SignInPage;
import com.raltedor.platformapplication.features.dynamicpage.ui.DynamicPageFragment;
import com.raltedor.platformapplication.features.dynamicpage.ui.ProductListingPage;
import com.raltedor.platformapplication.features.navdrawer.viewmodel.NavDrawerViewModel;
import com.raltedor.platformapplication.features.widget.webview.ui.WebViewActivity;
import com.raltedor.platformapplication.repository.db.room.entity.Category;
import com.raltedor.platformapplication.repository.db.room.entity.Customer;
import com.raltedor.platformapplication.repository.db.room.entity.FooterLink;
import com.raltedor.platformapplication.repository.webservice.model.Response;
import com.raltedor.platformapplication.view.AppView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CategoryFragment extends SinglePageBaseFragment implements CategoryAdapter.CategoryClickListener, FooterLinkAdapter.FooterLinkClickListener {
    /**
     * Set in onCreateView; every other method touches it, so none may run before the view exists.
     */
    BaseNavigationMenuBinding binding;
    /**
     * Null until onActivityCreated; getLogoutHandler guards against that window.
     */
    NavDrawerViewModel navDrawerViewModel;
    /**
     * This field and the next three are filled by CategoryFragmentInjector's static setters before
     * onActivityCreated reads them.
     */
    ViewModelProvider viewModelProvider;
    ViewUtils imageLoader;
    AppView uiHelper;
    Config config;
    /**
     * Its current items are the only record of which level of the category tree is on screen;
     * navigateToParentCategory reads them.
     */
    CategoryAdapter categoryAdapter;
    /**
     * Created only in setupFooterLinks, which runs after a successful footer response while the
     * footer is enabled.
     */
    FooterLinkAdapter footerLinkAdapter;
    private View.OnClickListener externalClickListener;
    /**
     * One dialog shared by the logout, category-load and footer streams; created lazily and then
     * only re-messaged.
     */
    private ProgressDialog progressDialog;

    /**
     * Reached through the button wired in setupWhatsApp; the listener comes from
     * setExternalClickListener.
     */
    private void onExternalClick(View view) {
        externalClickListener.onClick(view);
    }

    private void onAccountClick(View view) {
        navDrawerViewModel.onProfileClick();
    }

    @Override
    public void onCategoryClick(Category category) {
        // Goes through the slug so that a leaf category opens its page and a parent category
        // drills down.
        openCategoryBySlug(category.getSlug());
    }

    /**
     * Null-tolerant twin of openCategory, used by the page list. The fragment tag equals the
     * route, e.g. slug "shoes" gives "category?url=shoes" for both.
     */
    private void openCategoryIfValid(Category category) {
        if (category != null && !category.getSlug().isEmpty()) {
            showBackAndBottomNav(0, false, false);
            closeDrawer();
            replaceFragment(DynamicPageFragment.newInstance("category?url=" + category.getSlug(), singlePageActivity), "category?url=" + category.getSlug(), true);
        }
    }

    /**
     * Expanded state is read from the container's visibility; colour and arrow icon follow it.
     */
    private void toggleFooterLinks(View view) {
        if (binding.footerLinksContainer.getVisibility() == View.GONE) {
            binding.footerToggleText.setTextColor(ResourceUtils.getColor(context, R.color.pharma_theme));
            binding.footerToggleIcon.setImageResource(R.drawable.ic_baseline_expand_less_24);
            binding.footerToggleIcon.setImageTintList(ColorStateList.valueOf(ResourceUtils.getColor(context, R.color.pharma_theme)));

            binding.footerLinksContainer.setVisibility(View.VISIBLE);
        } else {
            binding.footerToggleText.setTextColor(ResourceUtils.getColor(context, R.color.black));
            binding.footerToggleIcon.setImageResource(R.drawable.ic_baseline_expand_more_24);
            binding.footerToggleIcon.setImageTintList(ColorStateList.valueOf(ResourceUtils.getColor(context, R.color.black)));

            binding.footerLinksContainer.setVisibility(View.GONE);
        }
    }

    /**
     * The social handlers open the configured id appended to a base URL in a WebViewActivity
     * fragment tagged "webView".
     */
    private void openGooglePlus(View view) {
        showBackAndHideBottomNav(true, false);
        closeDrawer();
        replaceFragment(WebViewActivity.newInstance("https://www.plus.google.com/" + navDrawerViewModel.getGooglePlusId()), "webView", true);
    }

    private void openFacebook(View view) {
        showBackAndHideBottomNav(true, false);
        closeDrawer();
        replaceFragment(WebViewActivity.newInstance("https://www.facebook.com/" + navDrawerViewModel.getFacebookId()), "webView", true);
    }

    private void openTwitter(View view) {
        showBackAndHideBottomNav(true, false);
        closeDrawer();
        replaceFragment(WebViewActivity.newInstance("https://www.twitter.com/" + navDrawerViewModel.getTwitterId()), "webView", true);
    }

    /**
     * SUCCESS and ERROR take the same path: close the dialog, toast and restart the app, so a
     * failed logout still restarts.
     */
    private void onLogoutResponse(Response<Integer> response) {
        switch (response.status) {
            case LOADING:
                showProgressDialog(ResourceUtils.getString(context, R.string.logging_out));
                break;
            case SUCCESS:
            case ERROR:
                hideProgressDialog();
                uiHelper.showToast(context, ResourceUtils.getString(context, R.string.logged_out));
                uiHelper.restartApp(context);
                break;
        }
    }

    /**
     * A true payload reloads the top level (empty parent slug), which replaces any drilled-down
     * list. ERROR reads response.error's message, so it is expected to be non-null.
     */
    private void handleLoadResponse(Response<Boolean> response) {
        switch (response.status) {
            case LOADING:
                showProgressDialog(ResourceUtils.getString(context, R.string.loading));
                break;
            case SUCCESS:
                hideProgressDialog();
                if (response.data) {
                    setCategories(navDrawerViewModel.getCategories(""));
                }
                break;
            case ERROR:
                hideProgressDialog();
                uiHelper.showToast(context, response.error.getMessage());
                break;
            default:
                break;
        }
    }

    /**
     * A null customer puts back the sign-in prompt and re-checks the profile button against the
     * current sign-in state.
     */
    private void onCustomerChanged(Customer customer) {
        if (customer != null) {
            showCustomerName(customer);
        } else {
            binding.customerNameText.setText(ResourceUtils.getString(context, R.string.signin_signup));
            setupProfileButton();
        }
    }

    /**
     * Footer links are rebuilt only on success and only while the footer is enabled; errors use
     * showErrorMessage, not a toast.
     */
    private void handleFooterResponse(Response<Boolean> response) {
        switch (response.status) {
            case LOADING:
                showProgressDialog(ResourceUtils.getString(context, R.string.loading));
                break;
            case SUCCESS:
                hideProgressDialog();
                if (navDrawerViewModel.isFooterEnabled()) {
                    setupFooterLinks();
                }
                break;
            case ERROR:
                hideProgressDialog();
                uiHelper.showErrorMessage(context, response.error.getMessage());
                break;
            default:
                break;
        }
    }

    /**
     * Makes the same view-model call as onAccountClick; showCustomerName binds the button to this
     * handler.
     */
    private void onLogoutClick(View view) {
        navDrawerViewModel.onProfileClick();
    }

    /**
     * Guests see the bare name, registered users see it inside the hi_name format string; in both
     * cases the profile button is shown and rebound.
     */
    private void showCustomerName(Customer customer) {
        String name = customer.getName();
        if (!navDrawerViewModel.isRegisteredUser()) {
            binding.customerNameText.setText(name);
        } else {
            binding.customerNameText.setText(ResourceUtils.getStringWithArgs(context, R.string.hi_name, name));
        }
        binding.profileButton.setVisibility(View.VISIBLE);

        binding.profileButton.setOnClickListener(this::onLogoutClick);
    }

    private void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * With single-page support off, the button is hidden and gets no listener.
     */
    private void setupWhatsApp() {
        if (!FeatureFlags.isSinglePageSupported()) {
            binding.externalLinkButton.setVisibility(View.GONE);
            return;
        }

        binding.externalLinkButton.setOnClickListener(this::onExternalClick);
    }

    /**
     * Opens the configured link with ACTION_VIEW; any exception from parsing or from starting the
     * activity is caught and dropped, so the tap then does nothing.
     */
    public View.OnClickListener whatsAppClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(config.getWhatsAppLink()));
                startActivity(intent);
            } catch (Exception e) {
            }
        }
    };

    /**
     * Because the dialog is reused, overlapping LOADING states from two streams show a single
     * dialog, and the first hideProgressDialog closes it for both.
     */
    private void showProgressDialog(String message) {
        if (progressDialog == null) {
            progressDialog = uiHelper.createProgressDialog(context, message);
        } else {
            progressDialog.setMessage(message);
        }
        progressDialog.show();
    }

    /**
     * Expanded state is read from the email text's visibility. Expanding shows the email text at
     * once, the phone rows only when a phone is configured and the chat rows only when a chat id
     * is configured; collapsing hides them all.
     */
    private void toggleSupportSection(View view) {
        if (binding.supportEmailText.getVisibility() == View.GONE) {
            binding.supportEmailText.setVisibility(View.VISIBLE);
            binding.supportToggleText.setTextColor(ResourceUtils.getColor(context, R.color.pharma_theme));
            binding.supportToggleIcon.setImageResource(R.drawable.ic_baseline_expand_less_24);
            binding.supportToggleIcon.setImageTintList(ColorStateList.valueOf(ResourceUtils.getColor(context, R.color.pharma_theme)));

            if (config.getSupportPhone() != null) {
                binding.supportPhoneIcon.setVisibility(View.VISIBLE);
                binding.supportPhoneText.setVisibility(View.VISIBLE);
            }

            if (binding.supportEmailText.getText().length() > 0) {
                binding.supportEmailText.setVisibility(View.VISIBLE);
                binding.supportEmailIcon.setVisibility(View.VISIBLE);
            }

            if (config.getTawkToId() != null) {
                binding.chatButton.setVisibility(View.VISIBLE);
                binding.chatIcon.setVisibility(View.VISIBLE);
            }
        } else {
            binding.supportEmailText.setVisibility(View.GONE);
            binding.supportEmailIcon.setVisibility(View.GONE);

            binding.supportPhoneIcon.setVisibility(View.GONE);
            binding.supportPhoneText.setVisibility(View.GONE);

            binding.chatButton.setVisibility(View.GONE);
            binding.chatIcon.setVisibility(View.GONE);

            binding.supportToggleText.setTextColor(ResourceUtils.getColor(context, R.color.black));
            binding.supportToggleIcon.setImageResource(R.drawable.ic_baseline_expand_more_24);
            binding.supportToggleIcon.setImageTintList(ColorStateList.valueOf(ResourceUtils.getColor(context, R.color.black)));
        }
    }

    /**
     * Unlike openCategoryIfValid, this expects a non-null category; an empty slug does nothing.
     */
    public void openCategory(Category category) {
        if (!category.getSlug().isEmpty()) {
            showBackAndBottomNav(0, false, false);
            closeDrawer();
            replaceFragment(DynamicPageFragment.newInstance("category?url=" + category.getSlug(), singlePageActivity), "category?url=" + category.getSlug(), true);
        }
    }

    /**
     * The chat URL is formatted from the two configured ids, and the fragment tag is the localized
     * chat title.
     */
    public void openChat() {
        showBackAndHideBottomNav(true, false);
        closeDrawer();
        replaceFragment(WebViewActivity.newInstance(String.format("https://tawk.to/chat/%s/%s", config.getTawkToId(), config.getWidgetId()), false, false), ResourceUtils.getString(context,R.string.chat_with_us), true);
    }

    /**
     * Switches to the page layout and lists the subcategories there. The image falls back to a
     * generic placeholder while loading and on error. The parent row shows "all categories" when
     * the parent is not found or has an empty slug.
     */
    public void showCategoryDetails(Category category) {
        setCategories(category.getSubCategories());

        showPageLayout();

        binding.categoryTitle.setText(category.getName());

        Glide.with(context).load(category.getImageUrl())
                .apply(new RequestOptions().placeholder(R.drawable.ic_placeholder_generic).error(R.drawable.ic_placeholder_generic)).into(binding.categoryImage);

        Category parentCategory = navDrawerViewModel.findCategory(category.getParentSlug());
        if (parentCategory == null || parentCategory.getSlug().equalsIgnoreCase("")) {
            binding.parentCategoryText.setText(ResourceUtils.getString(context, R.string.all_categories));
        } else {
            binding.parentCategoryText.setText(parentCategory.getName());
        }
    }

    /**
     * Null is ignored, so the previous items stay on screen.
     */
    public void setCategories(List<Category> categories) {
        if (categories != null) {
            categoryAdapter.setItems(categories);
            categoryAdapter.notifyDataSetChanged();
        }
    }

    public void setFooterLinks(List<FooterLink> footerLinks) {
        footerLinkAdapter.setLinks(footerLinks);
        footerLinkAdapter.notifyDataSetChanged();
    }

    public void setExternalClickListener(View.OnClickListener externalClickListener) {
        this.externalClickListener = externalClickListener;
    }

    /**
     * The empty slug selects the top-level categories.
     */
    public void showAllCategories() {
        setCategories(navDrawerViewModel.getCategories(""));
        showCategoryLayout();
    }

    /**
     * The category and page layouts are mutually exclusive. The product listing button is offered
     * only to non-registered users, and only where the feature flag offers it.
     */
    public void showCategoryLayout() {
        // Also shows the page list and hides the page header and the empty state; this is the
        // mirror image of showPageLayout.
        binding.categoryLayout.setVisibility(View.VISIBLE);
        binding.pageLayout.setVisibility(View.GONE);

        binding.pageHeader.setVisibility(View.GONE);
        binding.pageRecyclerView.setVisibility(View.VISIBLE);
        binding.emptyStateView.setVisibility(View.GONE);

        // Nothing here hides the button again; showPageLayout does that.
        if (!navDrawerViewModel.isRegisteredUser() && FeatureFlags.isSinglePageSupported()) {
            binding.productListingButton.setVisibility(View.VISIBLE);
        }
    }

    public void showPageLayout() {
        binding.categoryLayout.setVisibility(View.GONE);
        binding.pageLayout.setVisibility(View.VISIBLE);

        binding.pageHeader.setVisibility(View.VISIBLE);
        binding.pageRecyclerView.setVisibility(View.GONE);
        binding.emptyStateView.setVisibility(View.GONE);

        // Always hidden here, whatever the user type or flag.
        binding.productListingButton.setVisibility(View.GONE);
    }

    @Override
    public void onFooterLinkClick(FooterLink footerLink) {
        showBackAndHideBottomNav(false, false);
        closeDrawer();
        // FooterPageFactory picks the fragment for the link; the link's name is the back-stack
        // tag.
        replaceFragment(FooterPageFactory.createFragment(footerLink), footerLink.getName(), true);
    }

    /**
     * An empty slug shows the top level; a category whose subcategories are null opens as a page;
     * anything else, including an empty subcategory list, drills into its details. For example, ""
     * leads to showAllCategories.
     */
    public void openCategoryBySlug(String slug) {
        if (slug.equalsIgnoreCase("")) {
            showAllCategories();
            return;
        }
        Category category = navDrawerViewModel.findCategory(slug);
        if (category.getSubCategories() == null) {
            openCategory(category);
            return;
        }
        showCategoryDetails(category);
    }

    /**
     * Selects bottom-nav slot 4 and starts a new fragment stack. Signed-in users get AccountPage
     * or MyAccountPage depending on the flag, and others get SignInPage.
     */
    public void openMyAccount() {
        showDrawerAndBottomNav(4, true, false);
        closeDrawer();
        if (navDrawerViewModel.isSignedIn()) {
            if (FeatureFlags.isSinglePageSupported()) {
                startNewFragmentStack(AccountPage.newInstance(), "myAccount");
            } else {
                startNewFragmentStack(MyAccountPage.newInstance(), "myAccount");
            }
        } else {
            startNewFragmentStack(SignInPage.newInstance(false, false, null), "signIn");
        }
    }

    /**
     * Returns false when the list is empty, when its first item is null, or when the current
     * category is missing or has a null parent slug; onParentCategoryClick then falls back to all
     * categories.
     */
    public boolean navigateToParentCategory() {
        // The shown items are subcategories; go up to the parent of their parent
        List<Category> categories = categoryAdapter.getItems();
        if (categories != null && categories.size() > 0 && categories.get(0) != null) {
            // Every shown item shares a parent, so the first item's parent slug identifies the
            // category on screen. For example, children of "b" under "a" open "a"; an empty parent
            // slug ends in showAllCategories.
            String parentSlug = categories.get(0).getParentSlug();
            Category currentCategory = navDrawerViewModel.findCategory(parentSlug);

            if (currentCategory != null && currentCategory.getParentSlug() != null) {
                String parentOfParentSlug = currentCategory.getParentSlug();
                openCategoryBySlug(parentOfParentSlug);
                return true;
            }
        }
        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must come before every setup call below, since they all read the view model.
        navDrawerViewModel = viewModelProvider.get(NavDrawerViewModel.class);
        // Feeds the layout's registered variable, which the XML bindings can use.
        binding.setRegistered(navDrawerViewModel.isRegisteredUser());

        setupCategoryList();
        setupPageList();
        // Social links exist only for non-registered users.
        if (!navDrawerViewModel.isRegisteredUser()) {
            setupSocialLinks();
        }
        if (navDrawerViewModel.isFooterEnabled()) {
            setupContactInfo();
        }
        setupProfileButton();
        setupWhatsApp();
        // Product listing opens with a fixed filter of three true flags. Putting booleans with
        // these literal keys does not fail in practice, and a JSONException would only be logged.
        binding.productListingButton.setOnClickListener((temView) -> {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("hasOffer", true);
                jsonObject.put("hasStock", true);
                jsonObject.put("hasImage", true);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            showBackAndBottomNav(0, true, false);
            closeDrawer();
            replaceFragment(ProductListingPage.newInstance(jsonObject, singlePageActivity), "Product Listing", true);
        });

        // showCategoryLayout checks the same flag before showing the button again.
        if (!FeatureFlags.isSinglePageSupported()) {
            binding.productListingButton.setVisibility(View.GONE);
        }

        // Bound to the view lifecycle so the observers stop with the view, and registered before
        // the loads below are started.
        navDrawerViewModel.logoutResponse.observe(getViewLifecycleOwner(), this::onLogoutResponse);
        navDrawerViewModel.loadResponse.observe(getViewLifecycleOwner(), this::handleLoadResponse);
        navDrawerViewModel.customer.observe(getViewLifecycleOwner(), this::onCustomerChanged);
        navDrawerViewModel.footerResponse.observe(getViewLifecycleOwner(), this::handleFooterResponse);

        navDrawerViewModel.loadCategories();
        if (navDrawerViewModel.isFooterEnabled()) {
            navDrawerViewModel.loadFooter();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to the container here; the fragment framework attaches the returned root.
        // The next lines let LiveData in the layout follow the view and expose this fragment to
        // it.
        binding = DataBindingUtil.inflate(inflater, R.layout.category_recycler_view, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(this);
        return binding.getRoot();
    }

    public NavDrawerViewModel getNavDrawerViewModel() {
        return navDrawerViewModel;
    }

    /**
     * Signs the customer out the way the drawer's profile button does; null before the drawer is
     * set up.
     */
    public LogoutHandler getLogoutHandler() {
        // The method reference is adapted to LogoutHandler.logOut.
        return navDrawerViewModel == null ? null : navDrawerViewModel::onProfileClick;
    }

    /**
     * Drawer header: the account page, or sign-in for a guest.
     */
    public void onHeaderClick() {
        openMyAccount();
    }

    /**
     * The parent row goes up one level, to all categories from the top level.
     */
    public void onParentCategoryClick() {
        // The top level has no parent, so it falls back to the full list.
        if (!navigateToParentCategory()) {
            showAllCategories();
        }
    }

    /**
     * The chat link opens the support chat.
     */
    public void onLinkClick() {
        openChat();
    }

    /**
     * Signs the customer out.
     */
    public interface LogoutHandler {
        void logOut();
    }

    public void setupCategoryList() {
        // Span count 1 in vertical orientation makes the grid a plain list, and nested scrolling
        // is off so the drawer scrolls as one piece.
        binding.categoryRecyclerView.setLayoutManager(new GridLayoutManager(context, 1, 1, false));
        binding.categoryRecyclerView.setNestedScrollingEnabled(false);

        categoryAdapter = new CategoryAdapter(context, imageLoader, this);

        Bundle bundle = getArguments();
        String slug = "";
        if (bundle != null) {
            String argumentSlug = bundle.getString("slug");
            // Only slugs containing "/category/" are used. The list opens at that category's
            // parent level with the category itself selected; an unknown slug falls back to the
            // top level.
            if (argumentSlug != null && argumentSlug.contains("/category/")) {
                slug = navDrawerViewModel.findCategory(argumentSlug) != null ? navDrawerViewModel.findCategory(argumentSlug).getParentSlug() : "";

                if (navDrawerViewModel.findCategory(argumentSlug) != null) {
                    categoryAdapter.setSelectedSlug(navDrawerViewModel.findCategory(argumentSlug).getSlug());
                }
            }
        }

        binding.categoryRecyclerView.setAdapter(categoryAdapter);
        openCategoryBySlug(slug);

        // Puts the cached customer's name in the header before the customer LiveData delivers it.
        if (navDrawerViewModel.isSignedIn()) {
            if (navDrawerViewModel.getCustomer() != null) {
                binding.customerNameText.setText(navDrawerViewModel.getCustomer().getName());
            }
        }
    }

    /**
     * Non-registered users get the section already expanded; registered users get a collapsed
     * header with a toggle. length() is called on the address, email and phone, so they are
     * expected to be non-null here.
     */
    public void setupContactInfo() {
        String address = config.getVisitAddress();
        String email = config.getSupportEmail();
        String phone = config.getSupportPhone();

        if (address.length() > 0 && !navDrawerViewModel.isRegisteredUser()) {
            binding.visitAddressContainer.setVisibility(View.VISIBLE);
        }

        if (email.length() > 0 || phone.length() > 0 || config.getTawkToId() != null) {
            if (!navDrawerViewModel.isRegisteredUser()) {
                binding.supportContainer.setVisibility(View.VISIBLE);
                binding.supportEmailText.setVisibility(View.VISIBLE);
                binding.supportEmailIcon.setVisibility(View.VISIBLE);

                binding.supportPhoneIcon.setVisibility(View.VISIBLE);
                binding.supportPhoneText.setVisibility(View.VISIBLE);
            } else {
                binding.supportContainer.setVisibility(View.VISIBLE);
                binding.supportToggleIcon.setVisibility(View.VISIBLE);
                binding.supportToggleText.setVisibility(View.VISIBLE);
            }
        }

        // Texts are set for every user; the lines below then decide again which phone and email
        // rows are visible.
        binding.visitAddressText.setText(address);
        binding.supportEmailText.setText(email);
        binding.supportPhoneText.setText(phone);

        if (config.getSupportPhone() != null && !navDrawerViewModel.isRegisteredUser()) {
            binding.supportPhoneIcon.setVisibility(View.VISIBLE);
            binding.supportPhoneText.setVisibility(View.VISIBLE);
        } else {
            binding.supportPhoneIcon.setVisibility(View.GONE);
            binding.supportPhoneText.setVisibility(View.GONE);
        }

        if (binding.supportEmailText.getText().length() > 0 && !navDrawerViewModel.isRegisteredUser()) {
            binding.supportEmailText.setVisibility(View.VISIBLE);
            binding.supportEmailIcon.setVisibility(View.VISIBLE);
        } else {
            binding.supportEmailText.setVisibility(View.GONE);
            binding.supportEmailIcon.setVisibility(View.GONE);
        }

        // Bound for every user, though only registered users get the toggle shown above.
        binding.supportToggleIcon.setOnClickListener(this::toggleSupportSection);
        if (config.getTawkToId() != null && !navDrawerViewModel.isRegisteredUser()) {
            binding.chatButton.setVisibility(View.VISIBLE);
            binding.chatIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds onAccountClick; showCustomerName later rebinds the same button to onLogoutClick.
     */
    public void setupProfileButton() {
        if (!navDrawerViewModel.isSignedIn()) {
            binding.profileButton.setVisibility(View.GONE);
        } else {
            binding.profileButton.setVisibility(View.VISIBLE);

            binding.profileButton.setOnClickListener(this::onAccountClick);
        }
    }

    public void setupPageList() {
        binding.pageRecyclerView.setLayoutManager(new GridLayoutManager(context, 1, 1, false));
        binding.pageRecyclerView.setNestedScrollingEnabled(false);

        // Page taps go to openCategoryIfValid. The adapter starts with an empty list.
        PageListAdapter pageListAdapter = new PageListAdapter(context, imageLoader, this::openCategoryIfValid);
        pageListAdapter.setItems(new ArrayList<>());

        // Set selected page category if on pages
        Bundle bundle = getArguments();
        if (bundle != null) {
            String slug = bundle.getString("slug");
            // Only slugs containing "/pages/" that resolve to a known category mark a page as
            // selected.
            if (slug != null && slug.contains("/pages/") && navDrawerViewModel.findCategory(slug) != null) {
                pageListAdapter.setSelectedSlug(navDrawerViewModel.findCategory(slug).getSlug());
            }
        }

        binding.pageRecyclerView.setAdapter(pageListAdapter);
    }

    /**
     * Runs again on each successful footer response and builds a new adapter each time.
     */
    public void setupFooterLinks() {
        binding.footerLinksContainer.setLayoutManager(new GridLayoutManager(context, 1, 1, false));
        binding.footerLinksContainer.setNestedScrollingEnabled(false);

        footerLinkAdapter = new FooterLinkAdapter(context, this);

        binding.footerLinksContainer.setAdapter(footerLinkAdapter);

        setFooterLinks(navDrawerViewModel.getFooterLinks());

        // The header appears only when there are links; registered users also get the toggle that
        // shows the list.
        if (footerLinkAdapter.getItemCount() != 0) {
            if (navDrawerViewModel.isRegisteredUser()) {
                binding.footerHeader.setVisibility(View.VISIBLE);
                binding.footerToggleText.setVisibility(View.VISIBLE);
                binding.footerToggleIcon.setVisibility(View.VISIBLE);
            } else {
                binding.footerHeader.setVisibility(View.VISIBLE);
            }
        }

        binding.footerToggleIcon.setOnClickListener(this::toggleFooterLinks);
    }

    public void setupSocialLinks() {
        if (navDrawerViewModel.isTwitterEnabled()) {
            binding.socialLinks.twitter.setVisibility(View.VISIBLE);
        }

        if (navDrawerViewModel.isFacebookEnabled()) {
            binding.socialLinks.facebook.setVisibility(View.VISIBLE);
        }

        if (navDrawerViewModel.isGooglePlusEnabled()) {
            binding.socialLinks.googlePlus.setVisibility(View.VISIBLE);
        }

        // The container is hidden when all three links are still GONE after the checks above.
        if (isGone(binding.socialLinks.facebook) && isGone(binding.socialLinks.googlePlus) && isGone(binding.socialLinks.twitter)) {
            binding.socialLinksContainer.setVisibility(View.GONE);
        }

        binding.socialLinks.facebook.setOnClickListener(this::openFacebook);
        binding.socialLinks.twitter.setOnClickListener(this::openTwitter);
        binding.socialLinks.googlePlus.setOnClickListener(this::openGooglePlus);
    }

    /**
     * Only GONE counts; INVISIBLE views return false.
     */
    public boolean isGone(View view) {
        return view.getVisibility() == View.GONE;
    }
}
