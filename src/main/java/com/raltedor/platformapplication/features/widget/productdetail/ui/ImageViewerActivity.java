/*
 * A fragment that shows a list of image URLs as one large ImageView over a horizontal RecyclerView
 * of cells. newInstance stores the list in the arguments, and onCreateView builds both views
 * inside the inflated layout's root. onViewCreated then reads the list back, shows the first image
 * and attaches the adapter. The inner adapter shares the fragment's images field, and a tap on a
 * cell only swaps what largeImage displays.
 */
package com.raltedor.platformapplication.features.widget.productdetail.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltedor.bookhive.R;
import com.raltedor.platformapplication.binding.BindingAdapters;
import com.raltedor.platformapplication.binding.ImageTextBinding;
import com.raltedor.platformapplication.fragments.SinglePageBaseFragment;

import java.util.ArrayList;

/**
 * Full-screen viewer of a product's images: the chosen image large, with a row of thumbnails
 * below to choose another.
 */
public class ImageViewerActivity extends SinglePageBaseFragment {
    private ArrayList<String> images;
    private ImageView largeImage;
    private RecyclerView thumbnails;

    /**
     * The list goes into the arguments under the key images, which onViewCreated reads back; a
     * null list is stored as null and later treated as empty.
     */
    public static ImageViewerActivity newInstance(ArrayList<String> images) {
        ImageViewerActivity fragment = new ImageViewerActivity();
        Bundle args = new Bundle();
        args.putStringArrayList("images", images);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root of activity_image_viewer must be a ViewGroup, because the built content is
        // added to it. largeImage and thumbnails are created only here, so onViewCreated, which
        // uses both, depends on this running first.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_image_viewer, container, false);
        ViewGroup root = (ViewGroup) binding.getRoot();
        LinearLayout content = new LinearLayout(inflater.getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        largeImage = new ImageView(inflater.getContext());
        largeImage.setAdjustViewBounds(true);
        largeImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        content.addView(largeImage, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        thumbnails = new RecyclerView(inflater.getContext());
        content.addView(thumbnails, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // images is filled before the adapter is attached because getItemCount and
        // onBindViewHolder read it. A missing list becomes empty, so the large view is given an
        // empty string and no thumbnails appear.
        images = requireArguments().getStringArrayList("images");
        if (images == null) {
            images = new ArrayList<>();
        }
        showImage(images.isEmpty() ? "" : images.get(0));
        thumbnails.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        thumbnails.setAdapter(new ThumbnailAdapter());
    }

    private void showImage(String url) {
        BindingAdapters.getViewBindings().loadImageUrl(largeImage, url);
    }

    /**
     * One image_viewer_cell per image; tapping one shows it large.
     */
    private class ThumbnailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageTextBinding cell = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.image_viewer_cell, parent, false);
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the cell's
            // root; onBindViewHolder finds the binding again from that view.
            return new RecyclerView.ViewHolder(cell.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageTextBinding cell = DataBindingUtil.getBinding(holder.itemView);
            String url = images.get(position);
            // The cell's binding receives the URL as its text, and executePendingBindings applies
            // it at once rather than on the next frame, so a recycled cell is not drawn with its
            // previous URL.
            cell.setText(url);
            cell.executePendingBindings();
            // The listener is set again on every bind and captures this position's url, so a
            // recycled cell opens its current image rather than the one it first showed.
            holder.itemView.setOnClickListener(v -> showImage(url));
        }

        @Override
        public int getItemCount() {
            return images.size();
        }
    }
}
