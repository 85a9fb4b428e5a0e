/*
 * Binds the drawer's category list to rows built from holder_category inside a full-width
 * ConstraintLayout. Each bind sets the name, weight and colour from whether the row's slug equals
 * selectedSlug, shows the arrow only for a category with subcategories, loads the image with
 * Glide, and wires the tap to the listener. setSelectedSlug redraws every row so the highlight
 * moves.
 */
package com.raltedor.platformapplication.category;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.bindings.ViewUtils;
import com.raltedor.platformapplication.repository.db.room.entity.Category;

import java.util.ArrayList;
import java.util.List;

/**
 * Category rows of the navigation drawer: image, name and, for a category with subcategories, an
 * arrow. The row whose slug is the selected one is drawn in the theme colour.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryHolder> {

    /**
     * Receives the tapped category.
     */
    public interface CategoryClickListener {
        void onCategoryClick(Category category);
    }

    private final Context context;
    /**
     * Gives the colour resource of the current theme used for the selected row's text.
     */
    private final ViewUtils imageLoader;
    private final CategoryClickListener listener;
    /**
     * Replaced by setItems, which stores the list without notifying the adapter; getItemCount
     * treats a null list as no rows.
     */
    private List<Category> items = new ArrayList<>();
    /**
     * Null matches no row, since a row needs a non-null slug equal to this value.
     */
    private String selectedSlug;

    public CategoryAdapter(Context context, ViewUtils imageLoader, CategoryClickListener listener) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.listener = listener;
    }

    public List<Category> getItems() {
        return items;
    }

    public void setItems(List<Category> items) {
        this.items = items;
    }

    public void setSelectedSlug(String selectedSlug) {
        this.selectedSlug = selectedSlug;
        // A full refresh is needed because both the old and the new selected rows must change
        // weight and colour.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The wrapper gives each row a MATCH_PARENT width; holder_category is inflated into it
        // with attachToRoot true.
        ConstraintLayout row = new ConstraintLayout(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(context).inflate(R.layout.holder_category, row, true);
        return new CategoryHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryHolder holder, int position) {
        Category category = items.get(position);
        // A category with a null slug is never selected.
        boolean selected = category.getSlug() != null && category.getSlug().equals(selectedSlug);
        holder.name.setText(category.getName());
        holder.name.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        // The theme colour is a resource id, so it is resolved through ContextCompat just like
        // black.
        holder.name.setTextColor(ContextCompat.getColor(context, selected ? imageLoader.getThemeColor() : R.color.black));
        holder.arrow.setVisibility(category.getSubCategories() != null && !category.getSubCategories().isEmpty()
                ? View.VISIBLE : View.GONE);
        // The generic placeholder shows while the image loads and stays if loading fails.
        Glide.with(context).load(category.getImageUrl()).placeholder(R.drawable.ic_placeholder_generic)
                .error(R.drawable.ic_placeholder_generic).into(holder.image);
        // Set again on every bind so a recycled row reports the category it now shows.
        holder.itemView.setOnClickListener(v -> listener.onCategoryClick(category));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class CategoryHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;
        final ImageView arrow;

        CategoryHolder(View view) {
            super(view);
            image = view.findViewById(R.id.iv_category);
            name = view.findViewById(R.id.tv_subcategory_name);
            arrow = view.findViewById(R.id.iv_drop_down);
        }
    }
}
