/*
 * Holds the views of the drawer's category menu for a concrete subclass, together with a flag, a
 * view model typed CategoryFragment and a registered state. The constructor receives forty-three
 * views after the local field count, stores each under its parameter's name, then copies
 * twenty-eight of them into a second set of final fields, so those fields are aliases of the same
 * objects and not separate views. Only setRegistered has a body; setFlag and setViewModel are left
 * to the subclass.
 */
package com.raltedor.platformapplication.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltedor.platformapplication.category.CategoryFragment;

/**
 * Base for the navigation drawer's category menu: the sign-in header, the category and page
 * headers and lists, the quick links, the support, visit-us and social blocks, and the logout
 * row. Each view is held under its layout name and, where the drawer page uses another name for
 * it, also under that name (for example supportEmail is supportEmailText, quickLinksRV is
 * footerLinksContainer).
 */
public abstract class BaseNavigationMenuBinding extends ViewDataBinding {

    /**
     * First set: one field per constructor parameter, in parameter order. Fifteen of these have no
     * second name: clLoginHeader, the four chat views, headerImageSocialBlock,
     * headerTextSocialBlock, ivBackArrow, ivLogout, linkText, messageUsIcon, quickLinksIcon,
     * signInImage, visitUsHeading and visitUsIcon.
     */
    public final RecyclerView catRecyclerView;
    public final ConstraintLayout parentCategoryLayout;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout quickLinksHeader;
    public final ConstraintLayout clLoginHeader;
    public final ConstraintLayout clLogout;
    public final ConstraintLayout clNavigationHeader;
    public final TextView chatText;
    public final ImageView chatIcon;
    public final ConstraintLayout chatButton;
    public final ImageView chatArrow;
    public final ImageView emailIcon;
    public final ImageView headerImageHelpBlock;
    public final ImageView headerImageSocialBlock;
    public final TextView headerTextHelpBlock;
    public final TextView headerTextSocialBlock;
    public final ConstraintLayout helpLayout;
    public final ImageView ivBackArrow;
    public final ImageView ivLanguage;
    public final ImageView ivLogout;
    public final ImageView ivNavHeader;
    public final TextView linkText;
    public final ImageView messageUsIcon;
    public final RecyclerView navRecyclerView;
    public final ImageView phoneIcon;
    public final TextView quickLinksHeading;
    public final ImageView quickLinksIcon;
    public final ConstraintLayout shortcutLayout;
    public final RecyclerView quickLinksRV;
    public final ImageView quickLinksToggleIcon;
    public final ImageView signInImage;
    public final ConstraintLayout signInLayout;
    /**
     * Typed as BaseShareLinksBinding rather than a View, so the social block's own views are
     * reached through that object; socialLinks below refers to the same instance.
     */
    public final BaseShareLinksBinding socialMediaBlock;
    public final TextView supportEmail;
    public final TextView supportPhone;
    public final TextView tvBackButton;
    public final TextView tvHotDeals;
    public final TextView tvParentCat;
    public final TextView tvSignIn;
    public final TextView visitAddress;
    public final TextView visitUsHeading;
    public final ImageView visitUsIcon;
    public final ConstraintLayout footerLayout;

    /**
     * Second set: each field here is assigned one of the constructor's parameters, never a new
     * view, so for example categoryRecyclerView == catRecyclerView, and setting an adapter on
     * either shows in both.
     */
    public final RecyclerView categoryRecyclerView;
    public final ConstraintLayout pageLayout;
    public final ConstraintLayout pageHeader;
    public final ConstraintLayout footerHeader;
    public final ConstraintLayout profileButton;
    public final ConstraintLayout categoryLayout;
    public final ImageView supportEmailIcon;
    public final ImageView supportToggleIcon;
    public final TextView supportToggleText;
    public final ConstraintLayout supportContainer;
    public final ImageView categoryImage;
    public final ImageView externalLinkButton;
    public final RecyclerView pageRecyclerView;
    public final ImageView supportPhoneIcon;
    public final TextView footerToggleText;
    public final ConstraintLayout visitAddressContainer;
    public final RecyclerView footerLinksContainer;
    public final ImageView footerToggleIcon;
    public final ConstraintLayout socialLinksContainer;
    /**
     * Same instance as socialMediaBlock.
     */
    public final BaseShareLinksBinding socialLinks;
    public final TextView supportEmailText;
    public final TextView supportPhoneText;
    public final TextView categoryTitle;
    public final TextView productListingButton;
    public final TextView parentCategoryText;
    public final TextView customerNameText;
    public final TextView visitAddressText;
    /**
     * Holds the footerLayout view, so hiding emptyStateView hides footerLayout as well.
     */
    public final ConstraintLayout emptyStateView;

    /**
     * Boxed Boolean, so it may be null, true or false; setFlag is abstract, so how the value is
     * stored and used is up to the subclass.
     */
    protected Boolean flag;
    /**
     * Typed CategoryFragment; set through the abstract setViewModel.
     */
    protected CategoryFragment viewModel;
    /**
     * Primitive boolean, so it reads false until setRegistered is called.
     */
    protected boolean registered;

    protected BaseNavigationMenuBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView catRecyclerView,
            ConstraintLayout parentCategoryLayout,
            ConstraintLayout headerLayout,
            ConstraintLayout quickLinksHeader,
            ConstraintLayout clLoginHeader,
            ConstraintLayout clLogout,
            ConstraintLayout clNavigationHeader,
            TextView chatText,
            ImageView chatIcon,
            ConstraintLayout chatButton,
            ImageView chatArrow,
            ImageView emailIcon,
            ImageView headerImageHelpBlock,
            ImageView headerImageSocialBlock,
            TextView headerTextHelpBlock,
            TextView headerTextSocialBlock,
            ConstraintLayout helpLayout,
            ImageView ivBackArrow,
            ImageView ivLanguage,
            ImageView ivLogout,
            ImageView ivNavHeader,
            TextView linkText,
            ImageView messageUsIcon,
            RecyclerView navRecyclerView,
            ImageView phoneIcon,
            TextView quickLinksHeading,
            ImageView quickLinksIcon,
            ConstraintLayout shortcutLayout,
            RecyclerView quickLinksRV,
            ImageView quickLinksToggleIcon,
            ImageView signInImage,
            ConstraintLayout signInLayout,
            BaseShareLinksBinding socialMediaBlock,
            TextView supportEmail,
            TextView supportPhone,
            TextView tvBackButton,
            TextView tvHotDeals,
            TextView tvParentCat,
            TextView tvSignIn,
            TextView visitAddress,
            TextView visitUsHeading,
            ImageView visitUsIcon,
            ConstraintLayout footerLayout) {
        // Hands localFieldCount to ViewDataBinding; this base does not fix the number of observed
        // fields.
        super(bindingComponent, root, localFieldCount);
        // Stores every parameter under its own name first; the alias block below reads the same
        // parameters, not these fields, so the order of the two blocks does not change which view
        // a field gets.
        this.catRecyclerView = catRecyclerView;
        this.parentCategoryLayout = parentCategoryLayout;
        this.headerLayout = headerLayout;
        this.quickLinksHeader = quickLinksHeader;
        this.clLoginHeader = clLoginHeader;
        this.clLogout = clLogout;
        this.clNavigationHeader = clNavigationHeader;
        this.chatText = chatText;
        this.chatIcon = chatIcon;
        this.chatButton = chatButton;
        this.chatArrow = chatArrow;
        this.emailIcon = emailIcon;
        this.headerImageHelpBlock = headerImageHelpBlock;
        this.headerImageSocialBlock = headerImageSocialBlock;
        this.headerTextHelpBlock = headerTextHelpBlock;
        this.headerTextSocialBlock = headerTextSocialBlock;
        this.helpLayout = helpLayout;
        this.ivBackArrow = ivBackArrow;
        this.ivLanguage = ivLanguage;
        this.ivLogout = ivLogout;
        this.ivNavHeader = ivNavHeader;
        this.linkText = linkText;
        this.messageUsIcon = messageUsIcon;
        this.navRecyclerView = navRecyclerView;
        this.phoneIcon = phoneIcon;
        this.quickLinksHeading = quickLinksHeading;
        this.quickLinksIcon = quickLinksIcon;
        this.shortcutLayout = shortcutLayout;
        this.quickLinksRV = quickLinksRV;
        this.quickLinksToggleIcon = quickLinksToggleIcon;
        this.signInImage = signInImage;
        this.signInLayout = signInLayout;
        this.socialMediaBlock = socialMediaBlock;
        this.supportEmail = supportEmail;
        this.supportPhone = supportPhone;
        this.tvBackButton = tvBackButton;
        this.tvHotDeals = tvHotDeals;
        this.tvParentCat = tvParentCat;
        this.tvSignIn = tvSignIn;
        this.visitAddress = visitAddress;
        this.visitUsHeading = visitUsHeading;
        this.visitUsIcon = visitUsIcon;
        this.footerLayout = footerLayout;
        // Alias block: twenty-eight fields, each set from a parameter already stored above. Pairs
        // include pageLayout and parentCategoryLayout, pageHeader and clNavigationHeader,
        // footerHeader and quickLinksHeader, categoryLayout and headerLayout, and pageRecyclerView
        // and navRecyclerView.
        this.categoryRecyclerView = catRecyclerView;
        this.pageLayout = parentCategoryLayout;
        this.pageHeader = clNavigationHeader;
        this.footerHeader = quickLinksHeader;
        // profileButton refers to the clLogout view.
        this.profileButton = clLogout;
        this.categoryLayout = headerLayout;
        this.supportEmailIcon = emailIcon;
        this.supportToggleIcon = headerImageHelpBlock;
        this.supportToggleText = headerTextHelpBlock;
        this.supportContainer = helpLayout;
        this.categoryImage = ivNavHeader;
        // externalLinkButton refers to the ivLanguage view.
        this.externalLinkButton = ivLanguage;
        this.pageRecyclerView = navRecyclerView;
        this.supportPhoneIcon = phoneIcon;
        this.footerToggleText = quickLinksHeading;
        this.visitAddressContainer = shortcutLayout;
        this.footerLinksContainer = quickLinksRV;
        this.footerToggleIcon = quickLinksToggleIcon;
        // socialLinksContainer refers to the signInLayout view, not to socialMediaBlock, which
        // socialLinks takes on the next line.
        this.socialLinksContainer = signInLayout;
        this.socialLinks = socialMediaBlock;
        this.supportEmailText = supportEmail;
        this.supportPhoneText = supportPhone;
        // The text aliases follow: categoryTitle is tvBackButton, productListingButton is
        // tvHotDeals, parentCategoryText is tvParentCat and customerNameText is tvSignIn.
        this.categoryTitle = tvBackButton;
        this.productListingButton = tvHotDeals;
        this.parentCategoryText = tvParentCat;
        this.customerNameText = tvSignIn;
        this.visitAddressText = visitAddress;
        this.emptyStateView = footerLayout;
    }

    /**
     * Abstract: a subclass decides how the flag is stored and whether a rebind follows.
     */
    public abstract void setFlag(Boolean flag);

    /**
     * Abstract like setFlag; the protected viewModel field is there for a subclass to store the
     * value in.
     */
    public abstract void setViewModel(CategoryFragment viewModel);

    /**
     * Stores whether the customer is a registered user; the drawer page arranges the sections for
     * it itself.
     */
    public void setRegistered(boolean registered) {
        // Only assigns the field: no property change is notified and no rebind is requested here,
        // so this call alone schedules no binding pass.
        this.registered = registered;
    }
}
