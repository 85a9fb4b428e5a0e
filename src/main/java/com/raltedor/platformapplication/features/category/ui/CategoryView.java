/*
 * Displays one top-level category card with its name, an optional product count, an image and an
 * expandable list of SubCategoryView rows. Tapping the card toggles the list and animates the
 * drop-down arrow; tapping the name opens the category page through the hosting
 * SinglePageActivity. setBindingAdapters, and setAppView for the rows, must be called before
 * initCategory. initCategory resets children, visibility and arrow rotation, so one instance can
 * be rebound to another category.
 */
package com.raltedor.platformapplication.features.category.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.base.configurations.RegionConfig;
import com.raltedor.platformapplication.bindings.ViewBindings;
import com.raltedor.platformapplication.features.dynamicpage.ui.DynamicPageFragment;
import com.raltedor.platformapplication.features.dynamicpage.ui.SinglePageActivity;
import com.raltedor.platformapplication.repository.db.room.entity.Category;
import com.raltedor.platformapplication.view.AppView;

public class CategoryView extends ConstraintLayout {
    /**
     * Kept to build child rows and, during navigation, cast to SinglePageActivity.
     */
    private Context context;
    ConstraintLayout container;
    TextView subcategoryName;
    ImageView categoryImage;
    LinearLayout subCategoriesLayout;
    ImageView dropDownIcon;
    ViewBindings bindingAdapters;
    AppView appView;

    public CategoryView(Context context) {
        super(context);
        initViews(context,null,0);
    }

    /**
     * Animates from the current rotationX to the target over 600 ms; 180 flips the arrow and 0
     * restores it.
     */
    private void rotateDropDown(float value) {
        ObjectAnimator objectAnimator= ObjectAnimator.ofFloat(dropDownIcon,"rotationX",value);
        objectAnimator.setDuration(600);
        objectAnimator.start();
    }

    private void initViews(Context context, AttributeSet attributeSet, int i){
        // Inflates holder_category into this view as its root, then caches the child views looked
        // up from it.
        View view= View.inflate(context,R.layout.holder_category,this);
        this.context=context;

        container=view.findViewById(R.id.cl_category_container);
        subcategoryName=view.findViewById(R.id.tv_subcategory_name);
        categoryImage=view.findViewById(R.id.iv_category);
        subCategoriesLayout=view.findViewById(R.id.ll_subcategories);
        dropDownIcon=view.findViewById(R.id.iv_drop_down);
    }

    private void toggleSubCategories(View view) {
        // INVISIBLE is treated the same as GONE, so any hidden list opens on the next tap.
        switch (subCategoriesLayout.getVisibility()){
            case VISIBLE:
               rotateDropDown(0);
               subCategoriesLayout.setVisibility(GONE);
                break;
            case INVISIBLE:
            case GONE:
                rotateDropDown(180);
                subCategoriesLayout.setVisibility(VISIBLE);
                break;
        }
    }

    private void navigateToCategory(Category category, View view) {
        if (category.getSlug()==null|| category.getSlug().isEmpty()){
            return;
        }

        // The cast throws ClassCastException if the view was created with a context that is not a
        // SinglePageActivity.
        SinglePageActivity singlePageActivity=(SinglePageActivity)context;
        singlePageActivity.showBottomNavPage(0, true, false);
        singlePageActivity.showFragment(DynamicPageFragment.newInstance(
                "category?url=" + category.getSlug(),
                (SinglePageActivity) singlePageActivity),
               "category?url=" + category.getSlug()
                        , true);
    }

    public void initCategory(Category category){
        // The product count is left out when the configuration says so
        if (RegionConfig.shouldHideProductCount()) {
            // Passing null leaves the count out of the name text.
            bindingAdapters.setTextWithCount(subcategoryName, category.getName(),null);
        }else {
            bindingAdapters.setTextWithCount(subcategoryName, category.getName(),category.getProductsCount());
        }
        bindingAdapters.loadImageUrl(categoryImage,category.getImageUrl());
        // Clearing rows, collapsing the list and resetting the arrow stops a reused view from
        // showing the previous category's state.
        subCategoriesLayout.removeAllViews();
        subCategoriesLayout.setVisibility(GONE);
        dropDownIcon.setRotationX(0);
        // Null and empty subcategory lists are both treated as childless; INVISIBLE keeps the
        // arrow's space in the layout.
        if (category.getSubCategories()==null||category.getSubCategories().size()==0){
            dropDownIcon.setVisibility(INVISIBLE);
            // The click listener is removed so that a rebound childless card no longer toggles.
            container.setOnClickListener(null);
        }else {
            dropDownIcon.setVisibility(VISIBLE);
            for (Category subcategory:category.getSubCategories()){
                // Each row gets appView before it is added and bound to its subcategory.
                SubCategoryView subCategoryView=new SubCategoryView(context);
                subCategoryView.setAppView(appView);
                subCategoriesLayout.addView(subCategoryView);
                subCategoryView.setCategory(subcategory);
            }
            container.setOnClickListener( this::toggleSubCategories);
        }
        // The name has its own listener, so taps on it navigate instead of toggling the list.
        subcategoryName.setOnClickListener(view -> navigateToCategory(category,view));
        postInvalidate();
    }

    public void setAppView(AppView appView) {
        this.appView = appView;
    }

    public void setBindingAdapters(ViewBindings bindingAdapters) {
        this.bindingAdapters = bindingAdapters;
    }
}
