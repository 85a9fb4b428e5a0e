/*
 * Renders one subcategory row inside CategoryView, with its name, a drop-down arrow and
 * leaf-category TextViews built in code. Tapping the row toggles the leaf list with an arrow
 * animation. Tapping the name or a leaf opens that category's dynamic page through the hosting
 * SinglePageActivity. The constructor casts the context, so the view can only be created with a
 * SinglePageActivity context.
 */
package com.raltedor.platformapplication.features.category.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.features.dynamicpage.ui.DynamicPageFragment;
import com.raltedor.platformapplication.features.dynamicpage.ui.SinglePageActivity;
import com.raltedor.platformapplication.repository.db.room.entity.Category;
import com.raltedor.platformapplication.view.AppView;

import java.util.List;

public class SubCategoryView extends ConstraintLayout {
    private Context context;
    private TextView subcategoryName;
    private ImageView dropDownIcon;
    private LinearLayout leafCategoriesLayout;
    /**
     * Cast once at construction and reused for all navigation from this row and its leaves.
     */
    private SinglePageActivity activity;
    AppView appView;

    public SubCategoryView(Context context) {
        super(context);
        initViews(context,null,0);
    }

    /**
     * Animates rotationX from its current value to the target over 600 ms.
     */
    private void rotateDropDown(float value) {
        ObjectAnimator objectAnimator= ObjectAnimator.ofFloat(dropDownIcon,"rotationX",value);
        objectAnimator.setDuration(600);
        objectAnimator.start();
    }

    /**
     * Converts density-independent pixels to pixels and truncates the result; at density 2.0, 8 dp
     * becomes 16 px, and at 1.5, 8 dp becomes 12 px.
     */
    private int dpToPx(int dp){
        DisplayMetrics displayMetrics= getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dp,displayMetrics);
    }

    private void initViews(Context context, AttributeSet attributeSet, int i){
        // Inflates custom_subcategory with this view as its root, then finds children in the
        // inflated tree.
        View view= ViewGroup.inflate(context,R.layout.custom_subcategory,this);
        this.context=context;
        // A context that is not a SinglePageActivity throws ClassCastException here, at
        // construction time.
        activity=(SinglePageActivity) context;
        subcategoryName=view.findViewById(R.id.tv_subcategory_name);
        dropDownIcon=view.findViewById(R.id.iv_subcategory_dropdown);
        leafCategoriesLayout=view.findViewById(R.id.ll_leaf_categories);
        this.context=context;
    }

    /**
     * Opens a leaf category's page; leaves without a slug are ignored.
     */
    private void navigateToCategory(Category category, View view) {
        if (category.getSlug()==null|| category.getSlug().isEmpty()){
            return;
        }

        activity.showBottomNavPage(0, true, false);
        activity.showFragment(DynamicPageFragment.newInstance(
                "category?url=" + category.getSlug(),
                activity),
                "category?url=" + category.getSlug()
                , true);
    }

    private void toggleLeafCategories(View view) {
        // INVISIBLE and GONE both count as collapsed, so either one expands on a tap.
        switch (leafCategoriesLayout.getVisibility()){
            case VISIBLE:
                rotateDropDown(0);
                leafCategoriesLayout.setVisibility(GONE);
                break;
            case INVISIBLE:
            case GONE:
                rotateDropDown(180);
                leafCategoriesLayout.setVisibility(VISIBLE);
                break;
        }
    }

    /**
     * Opens this subcategory's own page, using the same slug check and route format as the leaves.
     */
    private void openCategory(Category category, View view) {
        if (category.getSlug()==null|| category.getSlug().isEmpty()){
            return;
        }

        activity.showBottomNavPage(0, true, false);
        activity.showFragment(DynamicPageFragment.newInstance(
                "category?url=" + category.getSlug(),
                activity),
                "category?url=" + category.getSlug()
                , true);
    }

    public void setAppView(AppView appView) {
        this.appView = appView;
    }

    /**
     * Sets the name and builds one styled TextView per leaf, each linked to its own page.
     */
    public void setCategory(Category category) {
        List<Category> subCategories= category.getSubCategories();
        subcategoryName.setText(category.getName());
        // Without leaves, the arrow is GONE, which removes its space, and the row gets no toggle
        // listener.
        if (subCategories==null||subCategories.size()==0){
            dropDownIcon.setVisibility(GONE);
        }else {
            for (Category leafCategory:subCategories){
                TextView textView= new TextView(context);
                textView.setText(leafCategory.getName());
                // The text size is 12 sp, so it scales with the user's font size setting.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
                textView.setTextColor(getResources().getColor(R.color.leaf_categories_text_color));
                textView.setTypeface(ResourcesCompat.getFont(context,R.font.roboto_regular));
                // 8 dp of padding on every side enlarges each leaf's tap area.
                textView.setPadding(dpToPx(8),dpToPx(8),dpToPx(8),dpToPx(8));
                textView.setOnClickListener(v -> navigateToCategory(leafCategory,v));
                leafCategoriesLayout.addView(textView);
            }
            // The listener is on the whole row, so any tap outside the name or the leaves toggles
            // the leaf list.
            setOnClickListener(this::toggleLeafCategories);
        }
        // The name keeps its own listener, so tapping it opens the page rather than toggling.
        subcategoryName.setOnClickListener(v -> openCategory(category,v));
        postInvalidate();
    }
}
