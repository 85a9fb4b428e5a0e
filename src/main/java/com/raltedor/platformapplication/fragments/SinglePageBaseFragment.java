/*
 * Base for Dagger-injected fragments hosted by SinglePageActivity. onCreate stores the host
 * activity, its Application and the Context in public fields; each helper then forwards its
 * arguments unchanged to one activity method and returns that method's result where there is one.
 * The helpers therefore work only after onCreate, because until then singlePageActivity is null
 * and any call throws NullPointerException. Several helpers forward to activity methods under a
 * different name, so the target method, not the helper name, decides what happens.
 */
package com.raltedor.platformapplication.fragments;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.raltedor.platformapplication.features.dynamicpage.ui.SinglePageActivity;
import com.raltedor.platformapplication.features.search.viewmodel.SearchPageViewModel;
import com.raltedor.platformapplication.category.CategoryFragment;
import com.raltedor.platformapplication.listeners.ActionCallback;

import dagger.android.support.DaggerFragment;

abstract public class SinglePageBaseFragment extends DaggerFragment {

    public Context context;
    public Application application;
    public Dialog progressDialog;
    public SinglePageActivity singlePageActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if the host is any other activity, and
        // requireActivity throws IllegalStateException if the fragment is not attached.
        singlePageActivity = (SinglePageActivity) requireActivity();
        application = requireActivity().getApplication();
        // Cached as the fragment's context for subclasses; requireContext throws if the fragment
        // is detached.
        context = requireContext();
    }

    /**
     * Forwards all three arguments to showBottomNavPage.
     */
    public void showBackAndBottomNav(int viewId, boolean animate, boolean isToolbarVisible) {
        singlePageActivity.showBottomNavPage(viewId, animate, isToolbarVisible);
    }

    /**
     * Forwards all three arguments to showNavPage.
     */
    public void showDrawerAndBottomNav(int viewId, boolean animate, boolean isToolbarVisible) {
        singlePageActivity.showNavPage(viewId, animate, isToolbarVisible);
    }

    /**
     * Takes no view id and forwards both flags to showPageWithoutNav.
     */
    public void showBackAndHideBottomNav(boolean animate, boolean isToolbarVisible) {
        singlePageActivity.showPageWithoutNav(animate, isToolbarVisible);
    }

    public void setActionBar(boolean isBackShown, boolean isNavShown, boolean isBottomNav) {
        singlePageActivity.setupToolbar(isBackShown, isNavShown, isBottomNav);
    }

    /**
     * Delegates to openFragment with the fragment and tag only; replaceFragment below uses
     * showFragment instead and also passes an animation flag.
     */
    public void startNewFragmentStack(Fragment fragment, String tag) {
        singlePageActivity.openFragment(fragment, tag);
    }

    public void replaceFragment(Fragment fragment, String name, boolean isAnimateTransaction) {
        singlePageActivity.showFragment(fragment, name, isAnimateTransaction);
    }

    public void changeToolBarScrollBehaviour(boolean isScrollable) {
        singlePageActivity.setActionBarScrollable(isScrollable);
    }

    /**
     * Calls the activity's setBackButtonAction with the flag and callback as given.
     */
    public void setDeleteCartItemsButtonState(boolean isVisible, ActionCallback callback) {
        singlePageActivity.setBackButtonAction(isVisible, callback);
    }

    /**
     * Calls the activity's setCartButtonAction with the flag and callback as given.
     */
    public void toggleDeleteAllAndSearchButton(boolean isVisible, ActionCallback callback) {
        singlePageActivity.setCartButtonAction(isVisible, callback);
    }

    /**
     * Passes the flag straight to the activity's setBottomNavVisible.
     */
    public void enableDisableDeleteAllButton(boolean isEnabled) {
        singlePageActivity.setBottomNavVisible(isEnabled);
    }

    public int getToolbarHeight() {
        return singlePageActivity.getToolbarHeight();
    }

    /**
     * Returns whatever the activity's getCategoryFragment returns.
     */
    public CategoryFragment getNavFragment() {
        return singlePageActivity.getCategoryFragment();
    }

    /**
     * Hands the view model to the activity's setSearchModel.
     */
    public void setVmToToolbar(SearchPageViewModel searchPageViewModel) {
        singlePageActivity.setSearchModel(searchPageViewModel);
    }

    public void showHideToolbarSearch(boolean isVisible) {
        singlePageActivity.setSearchBarVisible(isVisible);
    }

    /**
     * Passes the flag to the activity's setFilterVisible.
     */
    public void showHideToolbarTitle(boolean isVisible) {
        singlePageActivity.setFilterVisible(isVisible);
    }

    /**
     * Passes the title and replace flag to setSearchTitle.
     */
    public void overrideToolbarTitle(String title, boolean doReplace) {
        singlePageActivity.setSearchTitle(title, doReplace);
    }

    public boolean isToolbarSearchBoxVisible() {
        return singlePageActivity.isSearchBarVisible();
    }

    public void closeDrawer() {
        singlePageActivity.closeDrawer();
    }

    /**
     * Delegates to the activity's popCurrentPage.
     */
    public void popFragmentStack() {
        singlePageActivity.popCurrentPage();
    }
}
